/*
 * Store that gives StoreBase a NoOpCodec and a StringCodec and adds nothing else.
 */
package storage;

final class StringStore extends StoreBase {

    public StringStore() {
        super(new NoOpCodec(), new StringCodec());
    }
}
