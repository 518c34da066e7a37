/*
 * Store that gives StoreBase an ObjectStringifier and a JsonCodec and adds nothing else.
 */
package storage;

final class ArrayStore extends StoreBase {

    public ArrayStore() {
        super(new ObjectStringifier(), new JsonCodec());
    }
}
