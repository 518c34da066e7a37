// Stand-in for Urban Airship's JSON classes (no registry serves the SDK): thrown when a value is
// not valid JSON or not of the expected kind.
package com.urbanairship.json;

public class JsonException extends Exception {

    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
