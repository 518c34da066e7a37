package com.lorrania.foundation.network.networkservice

enum class RequestType {
    GET,
    /** POST with a form-url-encoded body made of the request's fields. */
    POST_FORM_URL
}
