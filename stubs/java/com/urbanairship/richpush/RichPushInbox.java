// Stand-in for Urban Airship's message-centre inbox (no registry serves the SDK): keeps the
// messages put into it (there is no message server) and tells its listeners of every change.
package com.urbanairship.richpush;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RichPushInbox {

    public interface Listener {
        void onInboxUpdated();
    }

    private final Map<String, RichPushMessage> messages = new LinkedHashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Puts a message in the inbox (in place of one with the same id). */
    public void addMessage(RichPushMessage message) {
        synchronized (messages) {
            message.inbox = this;
            messages.put(message.getMessageId(), message);
        }
        notifyUpdated();
    }

    public List<RichPushMessage> getMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages.values());
        }
    }

    public Set<String> getMessageIds() {
        synchronized (messages) {
            return new LinkedHashSet<>(messages.keySet());
        }
    }

    public int getUnreadCount() {
        int unread = 0;
        for (RichPushMessage message : getMessages()) {
            unread += message.isRead() ? 0 : 1;
        }
        return unread;
    }

    public void deleteMessages(Set<String> messageIds) {
        synchronized (messages) {
            messages.keySet().removeAll(messageIds);
        }
        notifyUpdated();
    }

    /** There is no server to fetch from: the listeners are told the inbox is as it is. */
    public void fetchMessages() {
        notifyUpdated();
    }

    void notifyUpdated() {
        for (Listener listener : listeners) {
            listener.onInboxUpdated();
        }
    }
}
