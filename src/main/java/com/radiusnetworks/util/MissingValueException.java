/*
 * An IllegalArgumentException for a key that is present but has no value, keeping that key for
 * getKey. With only a key, the message becomes "No value set for key: " followed by the key. For
 * example, key "name" gives "No value set for key: name", and null gives "... key: null". getKey
 * passes any throwable to ExceptionHandler and then rethrows it.
 */
package com.radiusnetworks.util;

import android.support.annotation.Nullable;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class MissingValueException extends IllegalArgumentException {

    /**
     * Assigned once in every constructor, and null is allowed.
     */
    @Nullable private final String key;

    public MissingValueException(@Nullable String key) {
        this("No value set for key: " + key, key);
    }

    public MissingValueException(@Nullable String message, @Nullable String key) {
        super(message);
        this.key = key;
    }

    /**
     * Passing a bare null as the second argument is ambiguous with the (message, key) constructor.
     * A cast picks the intended one.
     */
    public MissingValueException(@Nullable String key, @Nullable Throwable throwable) {
        this("No value set for key: " + key, key, throwable);
    }

    public MissingValueException(@Nullable String message, @Nullable String key, @Nullable Throwable throwable) {
        super(message, throwable);
        this.key = key;
    }

    static {
        initJoinPoints();
    }

    private static JoinPoint.StaticPart getKeyJoinPoint;
    private static void initJoinPoints() {
        Factory factory = new Factory("MissingValueException.java", MissingValueException.class);
        getKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.radiusnetworks.util.MissingValueException", "", "", "", "java.lang.String"), 117);
    }

    @Nullable
    public String getKey() {
        // A new join point is made each time getKey runs, before the key is returned.
        JoinPoint makeJP = Factory.makeJP(getKeyJoinPoint, this, this);
        try {
            return this.key;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
