// Stand-in for Urban Airship's JSON classes (no registry serves the SDK): an unchangeable JSON
// array.
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class JsonList implements Iterable<JsonValue>, JsonSerializable {

    public static final JsonList EMPTY_LIST = new JsonList(null);

    private final List<JsonValue> list;

    public JsonList(List<JsonValue> list) {
        this.list = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    }

    public JsonValue get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public List<JsonValue> getList() {
        return list;
    }

    @Override
    public Iterator<JsonValue> iterator() {
        return list.iterator();
    }

    @Override
    public JsonValue toJsonValue() {
        return JsonValue.wrapOpt(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonList && list.equals(((JsonList) o).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return toJsonValue().toString();
    }
}
