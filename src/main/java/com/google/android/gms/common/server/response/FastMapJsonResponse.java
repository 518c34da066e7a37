/*
 * Keeps parsed field values in a HashMap keyed by string and uses it for FastJsonResponse's
 * storage hooks. It stores scalars, lists of each scalar type, decoded bytes and string maps. Each
 * setter puts its argument under the key and replaces whatever was there; getValueObject reads a
 * key back, isPrimitiveFieldSet checks only presence, and getValues returns the map itself. Each
 * of these methods builds a join point from a static part prepared when the class initializes,
 * does its one map operation inside a try, and passes any Throwable with the join point to
 * ExceptionHandler before rethrowing it. The map is the only per-object state.
 */
package com.google.android.gms.common.server.response;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Unlike the ContentValues variant, this one can hold BigInteger and BigDecimal values, ArrayLists
 * and string maps, because the HashMap accepts any Object.
 */
public abstract class FastMapJsonResponse extends FastJsonResponse {
    /**
     * The numbering does not follow member order: getValues is tjp_0, getValueObject is tjp_1, and
     * setInteger through setFloats run from tjp_3 to tjp_10. Each method must pass the static part
     * whose signature names it, as setBoolean does with tjp_15.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Created once per object and final, so every setter and reader shares it; HashMap accepts a
     * null key and null values, keeps no iteration order and is not synchronized, so concurrent
     * setters on one object need outside locking.
     */
    private final HashMap<String, Object> valueMap = new HashMap<>();

    static {
        // Runs at class initialization, so all twenty-one static parts exist before any method
        // builds a join point from them.
        ajc$preClinit();
    }

    // Join point metadata used by the exception logging aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", FastMapJsonResponse.class);
        // getValueObject is recorded with flag 1 because it is declared public here, while
        // isPrimitiveFieldSet, setFloat and setFloats keep flag 4 for protected; each flag must
        // match its declaration.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValues", "com.google.android.gms.common.server.response.FastMapJsonResponse", "", "", "", "java.util.HashMap"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueObject", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String", "arg0", "", "java.lang.Object"), 0);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setFloats", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.util.ArrayList", "arg0:arg1", "", "void"), 0);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDouble", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:double", "arg0:arg1", "", "void"), 0);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDoubles", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.util.ArrayList", "arg0:arg1", "", "void"), 0);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBigDecimal", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.math.BigDecimal", "arg0:arg1", "", "void"), 0);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBigDecimals", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.util.ArrayList", "arg0:arg1", "", "void"), 0);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBoolean", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:boolean", "arg0:arg1", "", "void"), 0);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBooleans", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.util.ArrayList", "arg0:arg1", "", "void"), 0);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setString", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.lang.String", "arg0:arg1", "", "void"), 0);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStrings", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.util.ArrayList", "arg0:arg1", "", "void"), 0);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDecodedBytes", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:[B", "arg0:arg1", "", "void"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isPrimitiveFieldSet", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String", "arg0", "", "boolean"), 0);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStringMap", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.util.Map", "arg0:arg1", "", "void"), 0);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInteger", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:int", "arg0:arg1", "", "void"), 0);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntegers", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.util.ArrayList", "arg0:arg1", "", "void"), 0);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBigInteger", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.math.BigInteger", "arg0:arg1", "", "void"), 0);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBigIntegers", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.util.ArrayList", "arg0:arg1", "", "void"), 0);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLong", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:long", "arg0:arg1", "", "void"), 0);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLongs", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:java.util.ArrayList", "arg0:arg1", "", "void"), 0);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setFloat", "com.google.android.gms.common.server.response.FastMapJsonResponse", "java.lang.String:float", "arg0:arg1", "", "void"), 0);
    }

    @Override
    public Object getValueObject(String key) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, key);
        try {
            // Null comes back both for an absent key and for one stored with a null value.
            return valueMap.get(key);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // The try body throws only unchecked exceptions, so rethrowing the caught Throwable
            // compiles and the caller sees the original exception after logging.
            throw e;
        }
    }

    public HashMap<String, Object> getValues() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Returns the live map, so a caller's put or remove changes what the other methods
            // see.
            return valueMap;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected boolean isPrimitiveFieldSet(String key) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, key);
        try {
            // Uses containsKey, not a null check, so after setString("s", null) this reports true
            // while getValueObject("s") is null.
            return valueMap.containsKey(key);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setBigDecimal(String key, BigDecimal bigDecimal) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, key, bigDecimal);
        try {
            // Stored as given, so the scale is kept: 1.50 and 1.5 are not equal as BigDecimal
            // values.
            valueMap.put(key, bigDecimal);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setBigDecimals(String key, ArrayList<BigDecimal> arrayList) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, key, arrayList);
        try {
            // The list object itself goes in, not its elements, so getValueObject returns this
            // same ArrayList and later changes to it show through.
            valueMap.put(key, arrayList);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setBigInteger(String key, BigInteger bigInteger) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, key, bigInteger);
        try {
            // Holds values past the long range, such as 2 to the 64th, which setLong cannot
            // represent.
            valueMap.put(key, bigInteger);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setBigIntegers(String key, ArrayList<BigInteger> arrayList) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, key, arrayList);
        try {
            // An empty list is still stored, so the key counts as set even with no elements.
            valueMap.put(key, arrayList);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setBoolean(String key, boolean value) {
        // The boolean is boxed for the join point arguments only; the put below autoboxes it again
        // for storage.
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, key, Conversions.booleanObject(value));
        try {
            // Autoboxing stores a Boolean, the same type the ContentValues variant stores
            // explicitly.
            valueMap.put(key, value);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setBooleans(String key, ArrayList<Boolean> arrayList) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, key, arrayList);
        try {
            // A null list is stored as a null value, which still leaves the key present.
            valueMap.put(key, arrayList);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setDecodedBytes(String key, byte[] value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, key, value);
        try {
            // The array is stored by reference, so writing into it afterwards changes what
            // getValueObject returns for this key.
            valueMap.put(key, value);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setDouble(String key, double value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, key, Conversions.doubleObject(value));
        try {
            // Autoboxes to Double; any earlier value under the key, whatever its type, is
            // replaced.
            valueMap.put(key, value);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setDoubles(String key, ArrayList<Double> arrayList) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, key, arrayList);
        try {
            valueMap.put(key, arrayList);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void setFloat(String key, float value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, key, Conversions.floatObject(value));
        try {
            // Autoboxes to Float, not Double, so 0.1f reads back from getValueObject as a Float.
            valueMap.put(key, value);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void setFloats(String key, ArrayList<Float> arrayList) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, key, arrayList);
        try {
            // One entry per key: the whole list replaces any scalar stored under the same key
            // before.
            valueMap.put(key, arrayList);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setInteger(String key, int value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, key, Conversions.intObject(value));
        try {
            // Overwriting ignores type: setString("n", "7") followed by setInteger("n", 7) leaves
            // Integer 7.
            valueMap.put(key, value);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setIntegers(String key, ArrayList<Integer> arrayList) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, key, arrayList);
        try {
            valueMap.put(key, arrayList);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setLong(String key, long value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, key, Conversions.longObject(value));
        try {
            // Autoboxes to Long, keeping all 64 bits, so 4294967296L reads back unchanged.
            valueMap.put(key, value);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setLongs(String key, ArrayList<Long> arrayList) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, key, arrayList);
        try {
            // The list is kept as a single value, so its elements are reached only through
            // getValueObject(key).
            valueMap.put(key, arrayList);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setString(String key, String value) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, key, value);
        try {
            // A null value still adds the key, so isPrimitiveFieldSet turns true while
            // getValueObject stays null.
            valueMap.put(key, value);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setStringMap(String key, Map<String, String> map) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, key, map);
        try {
            // The map is stored as one value under the key, not merged into valueMap, so its
            // entries are reached only through getValueObject(key).
            valueMap.put(key, map);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void setStrings(String key, ArrayList<String> arrayList) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, key, arrayList);
        try {
            // Replaces any earlier entry for the key; calling this twice with different lists
            // keeps only the second list.
            valueMap.put(key, arrayList);
            return;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
