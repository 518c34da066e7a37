package com.brasalio.sellanor.network.Error;

public class MCareNoConnectionError extends MCareError {

    public MCareNoConnectionError(int statusCode) {
        super(statusCode);
    }
}
