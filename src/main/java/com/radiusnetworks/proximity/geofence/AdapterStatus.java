package com.radiusnetworks.proximity.geofence;

import android.support.annotation.NonNull;

/**
 * Status codes reported by plugable adapters.
 */
public interface AdapterStatus {

    /**
     * Interface fields are implicitly public static final. The shared SUCCESS_STATUS and
     * GENERIC_ERROR instances return these codes, so a custom adapter status should keep isSuccess
     * and getStatusCode consistent with them.
     */
    int SUCCESS = 0;
    int ERROR = 13;

    /**
     * Use this object to communicate that the plugable adapter
     * has succeeded.
     */
    @NonNull
    AdapterStatus SUCCESS_STATUS = new AdapterStatus() {
        @Override
        public boolean isSuccess() {
            return true;
        }

        @Override
        public int getStatusCode() {
            return SUCCESS;
        }
    };
    /**
     * Use this object to communicate any generic failure.
     */
    @NonNull
    AdapterStatus GENERIC_ERROR = new AdapterStatus() {
        @Override
        public boolean isSuccess() {
            return false;
        }

        @Override
        public int getStatusCode() {
            return ERROR;
        }
    };

    /**
     * Test if a status is a successful status
     * @return true when the result is successful
     */
    boolean isSuccess();

    /**
     * Get the integer status code.
     * @return status code
     */
    int getStatusCode();

}
