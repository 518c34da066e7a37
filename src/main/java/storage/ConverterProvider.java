/*
 * Pairs a KeyValueReader for reading values with a Stringifier for turning them into text.
 */
package storage;

public interface ConverterProvider {
    KeyValueReader getReader();

    Stringifier getConverter();
}
