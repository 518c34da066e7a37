/*
 * Store that gives StoreBase an ObjectStringifier and a SetCodec and adds nothing else.
 */
package storage;

final class ByteStore extends StoreBase {

    public ByteStore() {
        super(new ObjectStringifier(), new SetCodec());
    }
}
