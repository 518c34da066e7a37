/*
 * Store that gives StoreBase a NoOpCodec and a LongCodec and adds nothing else.
 */
package storage;

final class LongStore extends StoreBase {

    public LongStore() {
        super(new NoOpCodec(), new LongCodec());
    }
}
