/*
 * Contract that encodes a long value into a byte array.
 */
package app.config2;

public interface LongEncoder {

    byte[] encode(final long data);
}
