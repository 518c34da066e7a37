/*
 * Wraps one JsonValue so an action value can be exposed as JSON and passed through a Parcel. A
 * null value is always stored as JsonValue.NULL, so the accessors and isNull never work on a null
 * reference. Equality, hashing and toString all delegate to the wrapped value.
 */
package app.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonList;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonSerializable;
import com.urbanairship.json.JsonValue;

public class ActionValueWrapper implements JsonSerializable, Parcelable {

    private final JsonValue value;

    /**
     * Reads back the single Parcelable that writeToParcel writes, using JsonValue's class loader.
     * A null read becomes JsonValue.NULL through the constructor.
     */
    public static final Creator<ActionValueWrapper> CREATOR = new Creator<ActionValueWrapper>() {

        public ActionValueWrapper createFromParcel(Parcel source) {

            return new ActionValueWrapper((JsonValue)source.readParcelable(JsonValue.class.getClassLoader()));
        }

        public ActionValueWrapper[] newArray(int size) {

            return new ActionValueWrapper[size];
        }
    };

    /**
     * Any JsonException from JsonValue.wrap is rethrown as the checked
     * InvalidActionValueException, with the rejected object in its message.
     */
    public static ActionValueWrapper fromObject(Object object) throws InvalidActionValueException {

        try {

            return new ActionValueWrapper(JsonValue.wrap(object));
        } catch (JsonException exception) {

            throw new InvalidActionValueException("Invalid ActionValue object: " + object, exception);
        }
    }

    public static ActionValueWrapper fromJsonString(String jsonString) {

        return new ActionValueWrapper(JsonValue.wrapString(jsonString));
    }

    public ActionValueWrapper(JsonValue actionValue) { this.value = actionValue == null ? JsonValue.NULL : actionValue; }

    public ActionValueWrapper() { this.value = JsonValue.NULL; }

    public JsonList getPrimitive() { return this.value.optList(); }

    public JsonMap getStructured() { return this.value.optMap(); }

    public String getString() { return this.value.optString(); }

    public String getStringFor(String fieldName) { return this.value.getString(fieldName); }

    public int describeContents() {

        return 0;
    }

    public boolean isNull() { return this.value.isNull(); }

    /**
     * Delegating both equals and hashCode to the JsonValue keeps them consistent: two wrappers are
     * equal exactly when their JSON values are.
     */
    public boolean equals(Object o) { return o instanceof ActionValueWrapper && this.value.equals(((ActionValueWrapper)o).value); }

    public int hashCode() {

        return this.value.hashCode();
    }

    public String toString() {

        return this.value.toString();
    }

    @Override
    public JsonValue toJsonValue() {

        return this.value;
    }

    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(this.value, flags);
    }
}
