package com.brasalio.sellanor.network.Error;

/**
 * A technical failure of a request (no answer, a failed transport, an unreadable body), as opposed
 * to a business error that the server reports inside a readable body. Subclasses name the kind.
 */
public abstract class MCareError extends Exception {

    private int statusCode;
    private String serverResponse;

    public MCareError() {
    }

    public MCareError(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The HTTP status, or the code the request manager gave the failure; 0 when none was known.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public String getServerResponse() {
        return serverResponse;
    }

    public void setServerResponse(String serverResponse) {
        this.serverResponse = serverResponse;
    }
}
