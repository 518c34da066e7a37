/*
 * Keeps parsed field values in an Android ContentValues and uses it to back the storage hooks of
 * FastJsonResponse. Each setter puts a boxed value under its key, isPrimitiveFieldSet tests
 * whether the key is present, and getValueObject reads the value back. Each of these methods, and
 * getValues, first builds a join point from a static part prepared when the class initializes. It
 * then runs its single step inside a try and, on any Throwable, passes the join point and the
 * throwable to ExceptionHandler before rethrowing. The ContentValues instance is the only
 * per-object state, and getValues hands it out directly.
 */
package com.google.android.gms.common.server.response;

import android.content.ContentValues;

import com.google.android.gms.common.util.VisibleForTesting;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so a concrete subclass must still supply whatever abstract members FastJsonResponse
 * leaves open; this class fills only the value storage.
 */
public abstract class FastContentValuesJsonResponse extends FastJsonResponse {
    /**
     * One static part per woven method, set once in ajc$preClinit: tjp_0 to tjp_2 cover
     * getValueObject, isPrimitiveFieldSet and getValues, and tjp_3 to tjp_9 cover the typed
     * setters and setDecodedBytes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Final and set only by a constructor, so every read and write goes to the same ContentValues
     * for the object's lifetime; keys are whatever strings the setters receive.
     */
    private final ContentValues contentValues;

    static {
        // Runs at class initialization, so every ajc$tjp field is set before any instance method
        // passes one to makeJP.
        ajc$preClinit();
    }

    // Join point metadata used by the exception logging aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", FastContentValuesJsonResponse.class);
        // The first signature argument holds the modifier flags, 4 for protected and 1 for public
        // as in java.lang.reflect.Modifier, and parameter types use JVM names such as [B for
        // byte[]; changing a method's signature means changing its entry here to match.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getValueObject", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "java.lang.String", "arg0", "", "java.lang.Object"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isPrimitiveFieldSet", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "java.lang.String", "arg0", "", "boolean"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValues", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "", "", "", "android.content.ContentValues"), 0);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setInteger", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "java.lang.String:int", "arg0:arg1", "", "void"), 0);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setLong", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "java.lang.String:long", "arg0:arg1", "", "void"), 0);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setFloat", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "java.lang.String:float", "arg0:arg1", "", "void"), 0);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setDouble", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "java.lang.String:double", "arg0:arg1", "", "void"), 0);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setBoolean", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "java.lang.String:boolean", "arg0:arg1", "", "void"), 0);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setString", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "java.lang.String:java.lang.String", "arg0:arg1", "", "void"), 0);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setDecodedBytes", "com.google.android.gms.common.server.response.FastContentValuesJsonResponse", "java.lang.String:[B", "arg0:arg1", "", "void"), 0);
    }

    public FastContentValuesJsonResponse() {
        // Starting empty means isPrimitiveFieldSet is false for every key until a setter runs.
        this.contentValues = new ContentValues();
    }

    @VisibleForTesting
    public FastContentValuesJsonResponse(ContentValues contentValues) {
        // Keeps the caller's instance rather than building a new one, so keys already in it count
        // as set and later writes land in it; with a null argument every later access throws
        // NullPointerException, which the catch blocks log and rethrow.
        this.contentValues = contentValues;
    }

    @Override
    protected Object getValueObject(String key) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, key);
        try {
            // Returns null both for an absent key and for a key stored with a null value; only
            // isPrimitiveFieldSet tells the two apart.
            return contentValues.get(key);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // Rethrowing a caught Throwable compiles because the try body throws only unchecked
            // exceptions, so callers receive the original exception unchanged after it is logged.
            throw e;
        }
    }

    public ContentValues getValues() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            // Hands out the live field, so edits made through it change what getValueObject and
            // isPrimitiveFieldSet later report.
            return contentValues;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected boolean isPrimitiveFieldSet(String key) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, key);
        try {
            // A presence test only: after setString(key, null) this is true even though
            // getValueObject returns null for that key.
            return contentValues.containsKey(key);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void setBoolean(String key, boolean value) {
        // Conversions boxes the primitive only to fill the join point's argument array; the stored
        // value is boxed separately below.
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, key, Conversions.booleanObject(value));
        try {
            // A later put under the same key replaces any earlier value of any type, so
            // setInteger("a", 1) then setBoolean("a", true) leaves only true.
            contentValues.put(key, Boolean.valueOf(value));
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void setDecodedBytes(String key, byte[] value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, key, value);
        try {
            contentValues.put(key, value);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void setDouble(String key, double value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, key, Conversions.doubleObject(value));
        try {
            contentValues.put(key, Double.valueOf(value));
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void setFloat(String key, float value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, key, Conversions.floatObject(value));
        try {
            // The value stays a Float rather than widening to Double, so getValueObject returns
            // the boxed type that was set: 1.5f reads back as Float 1.5.
            contentValues.put(key, Float.valueOf(value));
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void setInteger(String key, int value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, key, Conversions.intObject(value));
        try {
            contentValues.put(key, Integer.valueOf(value));
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void setLong(String key, long value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, key, Conversions.longObject(value));
        try {
            // Long keeps the full 64 bits, so 4294967296L is stored whole rather than cut to an
            // int.
            contentValues.put(key, Long.valueOf(value));
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void setString(String key, String value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, key, value);
        try {
            contentValues.put(key, value);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
