/*
 * An IllegalArgumentException that carries the missing key, which callers read back through
 * getKey. The one-key constructors build the message "Missing key: " plus the key, so a null key
 * appears as "null". The other constructors use the given message as is. getKey wraps its field
 * read so that any throwable goes to ExceptionHandler and is rethrown.
 */
package com.radiusnetworks.util;

import android.support.annotation.Nullable;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class MissingKeyException extends IllegalArgumentException {

    /**
     * Set once by every constructor and may be null.
     */
    @Nullable private final String key;

    public MissingKeyException(@Nullable String key) {
        this("Missing key: " + key, key);
    }

    public MissingKeyException(@Nullable String message, @Nullable String key) {
        super(message);
        this.key = key;
    }

    /**
     * Calling new MissingKeyException("k", null) does not compile, because it matches both this
     * constructor and the (message, key) one. Cast the null to choose between them.
     */
    public MissingKeyException(@Nullable String key, @Nullable Throwable throwable) {
        this("Missing key: " + key, key, throwable);
    }

    public MissingKeyException(@Nullable String message, @Nullable String key, @Nullable Throwable throwable) {
        super(message, throwable);
        this.key = key;
    }

    static {
        initJoinPoints();
    }

    private static JoinPoint.StaticPart getKeyJoinPoint;
    private static void initJoinPoints() {
        Factory factory = new Factory("MissingKeyException.java", MissingKeyException.class);
        getKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.radiusnetworks.util.MissingKeyException", "", "", "", "java.lang.String"), 115);
    }

    @Nullable
    public String getKey() {
        // Built on every call, before the field is read.
        JoinPoint makeJP = Factory.makeJP(getKeyJoinPoint, this, this);
        try {
            return this.key;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
