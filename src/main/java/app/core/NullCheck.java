/*
 * Throws ClassCastException for any non-null argument; null passes silently.
 */
package app.core;

public abstract class NullCheck {
    public static void assertNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }
}
