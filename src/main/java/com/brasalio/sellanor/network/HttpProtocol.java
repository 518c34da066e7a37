/*
 * Maps each protocol to the URL prefix its toString returns, which formatUrl puts before the base
 * URL.
 */
package com.brasalio.sellanor.network;

public enum HttpProtocol {
    HTTP("http://"),
    HTTPS("https://");

    HttpProtocol(String method) {
        this.method = method;
    }

    private String method;

    @Override
    public String toString() {
        return method;
    }
}
