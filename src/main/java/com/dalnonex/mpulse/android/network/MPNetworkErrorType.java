/*
 * Maps a network failure message to one of a fixed set of error kinds, each pairing an expected
 * cause message with a numeric code. The static lookup compares the message against each
 * constant's cause without regard to case, and falls back to the unknown kind.
 */
package com.dalnonex.mpulse.android.network;

/**
 * An enum to represent the different networks errors we can get
 *
 */
public enum MPNetworkErrorType {
    
    UNKNOWN_NETWORK_EXCEPTION("", 1),
    CONNECTION_REFUSED_EXCEPTION("connect failed: ECONNREFUSED (Connection refused)", 2),
    CONNECTION_TIMED_OUT_EXCEPTION("connect failed: ETIMEDOUT (Connection timed out)", 3),
    CONNECTION_HOST_UNREACHABLE_EXCEPTION("connect failed: EHOSTUNREACH (No route to host)", 4);
    
    private String _exceptionCause;
    private int _errorCode; 
    
    MPNetworkErrorType(String exceptionCause, int errorCode) {
        _exceptionCause = exceptionCause;
        _errorCode = errorCode;
    }
    
    public String getExceptionCause() {
        return _exceptionCause;
    }
    
    public int getErrorCode() {
        return _errorCode;
    }
    
    /**
     * A null cause matches no constant, since equalsIgnoreCase returns false for null, so it
     * yields UNKNOWN_NETWORK_EXCEPTION.
     */
    public static MPNetworkErrorType getNetworkExceptionForCause(String cause ) {
        for(MPNetworkErrorType exception : MPNetworkErrorType.values()) {
            if(exception.getExceptionCause().equalsIgnoreCase(cause)) {
                return exception;
            }
        }
        return MPNetworkErrorType.UNKNOWN_NETWORK_EXCEPTION;
    }
}
