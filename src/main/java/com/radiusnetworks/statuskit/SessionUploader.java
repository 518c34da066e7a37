package com.radiusnetworks.statuskit;

import java.util.Calendar;

/**
 * Uploads the sessions of a tracker and removes those the server took.
 */
interface SessionUploader {
    Calendar getLastSuccessfulUpload();

    Calendar getLastUploadAttempt();

    void uploadEvents(SessionTracker session);
}
