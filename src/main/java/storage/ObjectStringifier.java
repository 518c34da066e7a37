/*
 * Stringifier that uses String.valueOf, so null becomes "null" and other objects use their
 * toString.
 */
package storage;

final class ObjectStringifier implements Stringifier {

    public ObjectStringifier() {
    }

    @Override
    public String convert(Object value) {
        return String.valueOf(value);
    }
}
