/*
 * Lists the HTTP verbs a request can use; MCareBaseRequest defaults to GET.
 */
package com.brasalio.sellanor.network;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    HEAD,
    DELETE
}
