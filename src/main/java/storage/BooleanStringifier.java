/*
 * Turns Boolean values into the text "1" for true and "0" for false.
 */
package storage;

final class BooleanStringifier implements Stringifier {

    public BooleanStringifier() {
    }

    @Override
    public String convert(Object value) {
        return this.toText((Boolean) value);
    }

    public String toText(boolean input) {
        return String.valueOf(input ? 1 : 0);
    }
}
