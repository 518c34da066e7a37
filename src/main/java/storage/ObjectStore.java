/*
 * Store that gives StoreBase an ObjectStringifier and an ObjectCodec and adds nothing else.
 */
package storage;

final class ObjectStore extends StoreBase {

    public ObjectStore() {
        super(new ObjectStringifier(), new ObjectCodec());
    }
}
