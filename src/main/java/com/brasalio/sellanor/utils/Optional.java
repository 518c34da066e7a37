package com.brasalio.sellanor.utils;

/**
 * Holds a value that may be null, so it can travel through an RxJava 2 stream, which cannot emit
 * null itself.
 */
public class Optional<T> {

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        return value;
    }
}
