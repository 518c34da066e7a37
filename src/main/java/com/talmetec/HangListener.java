package com.talmetec;

/**
 * Receives each UI hang that UiHangDetector measures, in milliseconds.
 */
public interface HangListener {
    void onHangDetected(Long value);
}
