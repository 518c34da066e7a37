/*
 * Single-method conversion of a value to text, implemented by BooleanStringifier and
 * ObjectStringifier.
 */
package storage;

public interface Stringifier {
    String convert(Object value);
}
