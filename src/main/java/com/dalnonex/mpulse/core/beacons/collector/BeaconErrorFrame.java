/*
 * Holds one error stack frame: function, file, class, source text, and line and column numbers.
 * The line and column are Integer so they may hold null. The fields are public and the setters
 * private, so code outside the class reads through getters or fields but can write only through
 * the fields.
 */
package com.dalnonex.mpulse.core.beacons.collector;

public class BeaconErrorFrame {
    public String _functionName;
    public String _fileName;
    public Integer _lineNumber;
    public Integer _columnNumber;
    public String _source;
    public String _className;

    public String getFunctionName() {
        return _functionName;
    }

    private void setFunctionName(String functionName) {
        _functionName = functionName;
    }

    public String getFileName() {
        return _fileName;
    }

    private void setFileName(String fileName) {
        _fileName = fileName;
    }

    public Integer getLineNumber() {
        return _lineNumber;
    }

    private void setLineNumber(int lineNumber) {
        _lineNumber = lineNumber;
    }

    public Integer getColumnNumber() {
        return _columnNumber;
    }

    private void setColumnNumber(int _column) {
        _columnNumber = _column;
    }

    public String getSource() {
        return _source;
    }

    private void setSource(String source) {
        _source = source;
    }

    public String getClassName() {
        return _className;
    }

    private void setClassName(String className) {
        _className = className;
    }
}
