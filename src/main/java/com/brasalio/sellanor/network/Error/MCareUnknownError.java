package com.brasalio.sellanor.network.Error;

public class MCareUnknownError extends MCareError {

    public MCareUnknownError() {
    }

    public MCareUnknownError(int statusCode) {
        super(statusCode);
    }
}
