/*
 * Selects GET or POST in RequestFactory; any value other than Get sends a POST.
 */
package com.ixvoza.vis.onlinesupport.network;

public enum HttpMethod {
    Post,
    Get
}
