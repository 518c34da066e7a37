/*
 * Checked exception thrown by fromObject, wrapping the JsonException that rejected a value.
 */
package app.actions;

public class InvalidActionValueException extends Exception {

    public InvalidActionValueException(String message, Exception cause) {

        super(message, cause);
    }
}
