// Stand-in for Urban Airship's JSON classes (no registry serves the SDK): anything that can be
// given as a JsonValue.
package com.urbanairship.json;

public interface JsonSerializable {

    JsonValue toJsonValue();
}
