// Stand-in for Urban Airship's channel (no registry serves the SDK): keeps the device's tags.
package com.urbanairship.channel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AirshipChannel {

    private final Set<String> tags = new HashSet<>();

    /** A copy the caller may change; setTags stores it. */
    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public synchronized void setTags(Set<String> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
    }

    /** Adds and removes in one step; used by the push manager's tag editor. */
    public synchronized void editTags(Collection<String> add, Collection<String> remove) {
        tags.addAll(add);
        tags.removeAll(remove);
    }
}
