/*
 * Store that gives StoreBase an ObjectStringifier and a ListCodec and adds nothing else.
 */
package storage;

final class IntStore extends StoreBase {

    public IntStore() {
        super(new ObjectStringifier(), new ListCodec());
    }
}
