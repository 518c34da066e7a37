/*
 * Sends info, warning and error calls to android.util.Log, while debug and verbose calls write
 * nothing. Every method first builds a JoinPoint holding its arguments, using a static part that
 * initJoinPoints prepares once at class load. In the writing methods, any Throwable raised while
 * formatting or logging goes with that join point to the ExceptionHandler aspect's
 * ExceptionLogging, then is rethrown unchanged. The logged text is the inherited formatString
 * applied to message and args.
 */
package org.altbeacon.beacon.logging;

import android.util.Log;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class InfoAndroidLogger extends AbstractAndroidLogger{

    @Override
    public void i(String tag, String message, Object ... args) {
        // The varargs array goes in as one element, so the join point holds three arguments:
        // i("Scan", "found %s", "x", "y") records {"Scan", "found %s", ["x","y"]}, not four. It is
        // built before the try, so the handler still gets it if formatString throws.
        JoinPoint point = Factory.makeJP(infoPoint, this, this, new Object[]{tag, message, args});
        try {
            Log.i(tag, formatString(message, args));
        } catch (Throwable e) {
            // Reports the failure together with this call's join point; what gets recorded is
            // decided inside ExceptionLogging.
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // Rethrowing means the caller sees the same Throwable it would see without the
            // handler. The compiler accepts this because the try body declares no checked
            // exception.
            throw e;
        }
    }

    @Override
    public void i(Throwable t, String tag, String message, Object ... args) {
        JoinPoint point = Factory.makeJP(infoThrowablePoint, this, this, new Object[]{t, tag, message, args});
        try {
            // Passing t third makes Log.i write its stack trace after the formatted message; the
            // join point has four arguments with t first.
            Log.i(tag, formatString(message, args), t);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void w(String tag, String message, Object ... args) {
        // Warning level, with the same capture, report and rethrow steps as i.
        JoinPoint point = Factory.makeJP(warningPoint, this, this, new Object[]{tag, message, args});
        try {
            Log.w(tag, formatString(message, args));
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void w(Throwable t, String tag, String message, Object ... args) {
        JoinPoint point = Factory.makeJP(warningThrowablePoint, this, this, new Object[]{t, tag, message, args});
        try {
            Log.w(tag, formatString(message, args), t);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void e(String tag, String message, Object ... args) {
        JoinPoint point = Factory.makeJP(errorPoint, this, this, new Object[]{tag, message, args});
        try {
            // Error level, with the same reporting and rethrow on failure as i and w.
            Log.e(tag, formatString(message, args));
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void e(Throwable t, String tag, String message, Object ... args) {
        JoinPoint point = Factory.makeJP(errorThrowablePoint, this, this, new Object[]{t, tag, message, args});
        try {
            Log.e(tag, formatString(message, args), t);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void d(String tag, String message, Object ... args) {
        // Debug output is suppressed: the join point is built and dropped, formatString is never
        // called, and nothing reaches Log.
        Factory.makeJP(debugPoint, this, this, new Object[]{tag, message, args});
    }

    @Override
    public void d(Throwable t, String tag, String message, Object ... args) {
        Factory.makeJP(debugThrowablePoint, this, this, new Object[]{t, tag, message, args});
    }

    @Override
    public void v(String tag, String message, Object ... args) {
        // Verbose is suppressed the same way as debug.
        Factory.makeJP(verbosePoint, this, this, new Object[]{tag, message, args});
    }

    @Override
    public void v(Throwable t, String tag, String message, Object ... args) {
        Factory.makeJP(verboseThrowablePoint, this, this, new Object[]{t, tag, message, args});
    }

    static{initJoinPoints();}
    /**
     * One static part per overload, assigned once by initJoinPoints from the static block above.
     * There is no initializer because it would run after that block and reset the value.
     */
    private static JoinPoint.StaticPart verbosePoint;
    private static JoinPoint.StaticPart verboseThrowablePoint;
    private static JoinPoint.StaticPart debugPoint;
    private static JoinPoint.StaticPart debugThrowablePoint;
    private static JoinPoint.StaticPart infoPoint;
    private static JoinPoint.StaticPart infoThrowablePoint;
    private static JoinPoint.StaticPart warningPoint;
    private static JoinPoint.StaticPart warningThrowablePoint;
    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart errorThrowablePoint;

    // Builds the static join points describing the method executions of this class
    private static void initJoinPoints() {
        // The file name and class tie each join point to this type. Each makeMethodSig call lists
        // modifiers, method name, declaring type, colon-separated parameter types and names,
        // exceptions and return type.
        Factory factory = new Factory("InfoAndroidLogger.java", InfoAndroidLogger.class);
        verbosePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "v", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 29);
        // [Ljava.lang.Object; is the JVM name of Object[], the varargs parameter; the Throwable
        // overloads list java.lang.Throwable and t first.
        verboseThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "v", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 32);
        debugPoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "d", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 35);
        debugThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "d", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 38);
        infoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "i", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 42);
        infoThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "i", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 47);
        warningPoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "w", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 52);
        warningThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "w", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 57);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "e", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 62);
        errorThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "e", "org.altbeacon.beacon.logging.InfoAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 67);
    }
}
