/*
 * Store that gives StoreBase an ObjectStringifier and an ArrayCodec and adds nothing else.
 */
package storage;

final class SetStore extends StoreBase {

    public SetStore() {
        super(new ObjectStringifier(), new ArrayCodec());
    }
}
