/*
 * Store that gives StoreBase a NoOpCodec and an IntCodec and adds nothing else.
 */
package storage;

final class FloatStore extends StoreBase {

    public FloatStore() {
        super(new NoOpCodec(), new IntCodec());
    }
}
