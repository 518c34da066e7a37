package com.radiusnetworks.statuskit;

/**
 * Where Status Kit uploads its beacon sessions and the token it sends.
 */
public interface ApiConfig {
    String getUrl();

    String getToken();
}
