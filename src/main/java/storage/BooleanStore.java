/*
 * Store that gives StoreBase a BooleanStringifier and a BooleanCodec and adds nothing else.
 */
package storage;

final class BooleanStore extends StoreBase {

    public BooleanStore() {
        super(new BooleanStringifier(), new BooleanCodec());
    }
}
