package com.brasalio.sellanor.network.Error;

public class MCareAuthFailureError extends MCareError {

    public MCareAuthFailureError(int statusCode) {
        super(statusCode);
    }
}
