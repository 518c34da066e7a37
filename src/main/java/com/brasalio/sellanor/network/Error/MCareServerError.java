package com.brasalio.sellanor.network.Error;

public class MCareServerError extends MCareError {

    public MCareServerError(int statusCode) {
        super(statusCode);
    }
}
