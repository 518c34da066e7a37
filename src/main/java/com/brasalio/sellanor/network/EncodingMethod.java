/*
 * Names two character encodings whose toString gives the charset name, such as ISO-8859-1 for
 * LATIN.
 */
package com.brasalio.sellanor.network;

public enum EncodingMethod {
    UTF8("UTF-8"),
    LATIN("ISO-8859-1");

    EncodingMethod(String method) {
        this.method = method;
    }

    private String method;

    @Override
    public String toString() {
        return method;
    }
}
