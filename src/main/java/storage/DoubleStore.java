/*
 * Store that gives StoreBase a NoOpCodec and a ByteCodec and adds nothing else.
 */
package storage;

final class DoubleStore extends StoreBase {

    public DoubleStore() {
        super(new NoOpCodec(), new ByteCodec());
    }
}
