/*
 * Store that gives StoreBase an ObjectStringifier and a FloatCodec and adds nothing else.
 */
package storage;

final class JsonObjectStore extends StoreBase {

    public JsonObjectStore() {
        super(new ObjectStringifier(), new FloatCodec());
    }
}
