package com.ixvoza.vis.mchat.network;

/**
 * Selects requestGet or requestPost in RequestFactory.executeRequest.
 */
public enum HttpMethod {
    Post,
    Get
}
