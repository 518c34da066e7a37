/*
 * Contract for a listenable key-value store. Typed put methods for ints, longs, doubles, booleans,
 * strings, their arrays and JSON objects each take an UpdatePhoneNumberCallback, while get,
 * getString, keys and asMap read values back and remove deletes one key. Listeners added through
 * addListener receive single-value changes and key-set changes. SecureStoreHelper.snapshot returns
 * asMap directly and does not use its second argument.
 */
package storage;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import ao.Exportable;
import vn.Listenable;

public interface SecureStore extends Listenable {
    void putInt(String key, int value, UpdatePhoneNumberCallback callback);

    void putLong(String key, long value, UpdatePhoneNumberCallback callback);

    void putDouble(String key, double value, UpdatePhoneNumberCallback callback);

    void putDoubleArray(String key, Double[] values, UpdatePhoneNumberCallback callback);

    void putBoolean(String key, boolean value, UpdatePhoneNumberCallback callback);

    void putBooleanArray(String key, Boolean[] values, UpdatePhoneNumberCallback callback);

    void putString(String key, String value, UpdatePhoneNumberCallback callback);

    void putStringArray(String key, String[] values, UpdatePhoneNumberCallback callback);

    void putJsonObject(String key, JSONObject value, UpdatePhoneNumberCallback callback);

    void remove(String key);

    void addListener(ChangeListener listener);

    Object get(String key);

    List keys();

    Map asMap();

    String getString(String key);

    abstract class SecureStoreHelper {
        public static Object snapshot(SecureStore store, pv.d_2 continuation) {
            return store.asMap();
        }
    }

    interface ChangeListener extends Exportable {
        void onValueChanged(String key, Object value);

        void onKeysChanged(Set keys);
    }
}
