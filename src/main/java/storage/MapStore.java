/*
 * Store that gives StoreBase a NoOpCodec and a MapCodec and adds nothing else.
 */
package storage;

final class MapStore extends StoreBase {

    public MapStore() {
        super(new NoOpCodec(), new MapCodec());
    }
}
