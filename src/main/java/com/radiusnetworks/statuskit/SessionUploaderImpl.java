/*
 * Uploads the tracked sessions last detected up to now. Only when the API reports success does it
 * delete sessions by that same cutoff and record the success time; a failure is logged and the
 * sessions are kept for a later attempt. One Calendar taken at the start serves as the attempt
 * time, the success time and the cutoff for both the read and the delete.
 */
package com.radiusnetworks.statuskit;

import android.util.Log;

import com.radiusnetworks.statuskit.api.Response;
import com.radiusnetworks.statuskit.api.StatusKitApi;

import java.util.Calendar;

final class SessionUploaderImpl implements SessionUploader {
    private static final String TAG = "SessionUploader";
    private static final String ERROR_FORMAT = "%s (%d): %s";

    private final StatusKitApi mApi;

    private Calendar mLastSuccessfulUpload;
    private Calendar mLastUploadAttempt;

    SessionUploaderImpl(StatusKitApi api) {
        mApi = api;

        mLastSuccessfulUpload = null;
    }

    @Override
    public Calendar getLastSuccessfulUpload() {
        // Returns a copy, so callers cannot change the stored time.
        return (mLastSuccessfulUpload == null) ? null : (Calendar)mLastSuccessfulUpload.clone();
    }

    @Override
    public Calendar getLastUploadAttempt() {
        return (mLastUploadAttempt == null) ? null : (Calendar)mLastUploadAttempt.clone();
    }

    @Override
    public void uploadEvents(SessionTracker session) {
        final Calendar now = Calendar.getInstance();
        mLastUploadAttempt = now;

        Response response = mApi.uploadSessions(session.getSessions(now));
        if (response.isSuccessful()) {
            mLastSuccessfulUpload = now;
            session.removeSessions(now);
        }
        else
            Log.e(TAG, formatError(response));
    }


    //
    // Internal methods
    //

    private String formatError(Response response) {
        return String.format(ERROR_FORMAT,
                response.getStatusMessage(), response.getStatusCode(), response.getErrorDetails());
    }
}
