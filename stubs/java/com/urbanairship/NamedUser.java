// Stand-in for Urban Airship's named user (no registry serves the SDK): keeps the id the app
// links the device to (null when unlinked).
package com.urbanairship;

public class NamedUser {

    private String id;

    public synchronized void setId(String id) {
        this.id = id;
    }

    public synchronized String getId() {
        return id;
    }
}
