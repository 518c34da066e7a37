/*
 * Decodes a permission change delivered through an Android ResultReceiver and hands it to a
 * subclass. The final onReceiveResult reads three JSON strings from the result Bundle and parses
 * them with the two static helpers. It calls onPermissionChanged only when all three parse.
 */
package app.actions;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.settings2.Permission;
import app.settings2.PermissionStatus;

import com.urbanairship.UALog;

import json.JsonException;
import json.JsonValue;

public abstract class PermissionResultReceiver extends ResultReceiver {

    public abstract void onPermissionChanged(Permission permission, PermissionStatus before, PermissionStatus after);

    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        // Arguments are parsed left to right: permission, then before, then after. A JsonException
        // from any of them skips the callback and is only logged. The result code is not used.
        try {

            this.onPermissionChanged(
                    parsePermission(resultData, "permission"),
                    parseState(resultData, "before"),
                    parseState(resultData, "after")
            );
        } catch (JsonException jsonException) {

            UALog.e(
                    jsonException,
                    "Failed to parse result"
            );
        }
    }

    public PermissionResultReceiver(Handler handler) {

        super(handler);
    }

    public static Permission parsePermission(Bundle resultData, String key) throws JsonException {

        return Permission.fromJson(JsonValue.parseString(resultData.getString(key)));
    }

    public static PermissionStatus parseState(Bundle resultData, String key) throws JsonException {

        return PermissionStatus.fromJson(JsonValue.parseString(resultData.getString(key)));
    }
}
