/*
 * Holds an int situation, an action value and a metadata Bundle. The constructor replaces null
 * inputs with empty defaults.
 */
package app.actions;

import android.os.Bundle;

public final class ActionArguments {

    private final int situation;
    private final ActionValueWrapper value;
    private final Bundle metadata;

    public Bundle getMetadata() { return this.metadata; }

    public int getSituation() { return this.situation; }

    public ActionValueWrapper getValue() { return this.value; }

    public String toString() {

        return "ActionArguments { situation: " + this.situation + ", value: " + this.value + ", metadata: " + this.metadata + " }";
    }

    public ActionArguments(int situation, ActionValueWrapper value, Bundle metadata) {

        this.situation = situation;
        this.value = value == null ? (new ActionValueWrapper()) : value;
        // The caller's Bundle is copied, so later puts or removes on that Bundle do not change
        // these arguments.
        this.metadata = (metadata == null) ? (new Bundle()) : (new Bundle(metadata));
    }
}
