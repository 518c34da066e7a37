package com.brasalio.sellanor.network.Error;

public class MCareTimeoutError extends MCareError {

    public MCareTimeoutError(int statusCode) {
        super(statusCode);
    }
}
