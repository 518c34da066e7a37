package com.brasalio.sellanor.network.Error;

public class MCareNetworkError extends MCareError {

    public MCareNetworkError(int statusCode) {
        super(statusCode);
    }
}
