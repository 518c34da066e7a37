package com.brasalio.sellanor.network.Error;

public class MCareParseError extends MCareError {
}
