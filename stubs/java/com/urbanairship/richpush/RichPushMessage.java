// Stand-in for Urban Airship's message-centre message (no registry serves the SDK), read from
// its JSON: "message_id", "title", "message_sent" (milliseconds since 1970), "unread" (true if
// absent) and "extra" (a map of strings, also given as a Bundle).
package com.urbanairship.richpush;

import android.os.Bundle;

import com.urbanairship.json.JsonValue;

import java.util.Date;
import java.util.Map;

public class RichPushMessage {

    private final JsonValue raw;
    private final String messageId;
    private final Bundle extras = new Bundle();
    private final boolean read;
    RichPushInbox inbox;

    public RichPushMessage(JsonValue raw) {
        this.raw = raw;
        messageId = raw.optMap().containsKey("message_id") ? raw.optMap().get("message_id").getString() : null;
        JsonValue unread = raw.optMap().get("unread");
        read = unread != null && "false".equals(unread.toString());
        JsonValue extra = raw.optMap().get("extra");
        if (extra != null) {
            for (Map.Entry<String, JsonValue> entry : extra.optMap()) {
                extras.putString(entry.getKey(), entry.getValue().getString(entry.getValue().toString()));
            }
        }
    }

    public String getMessageId() {
        return messageId;
    }

    public JsonValue getRawMessageJson() {
        return raw;
    }

    public String getTitle() {
        JsonValue title = raw.optMap().get("title");
        return title == null ? null : title.getString();
    }

    public Date getSentDate() {
        JsonValue sent = raw.optMap().get("message_sent");
        try {
            return new Date(sent == null ? 0 : Long.parseLong(sent.toString()));
        } catch (NumberFormatException e) {
            return new Date(0);
        }
    }

    public Bundle getExtras() {
        return extras;
    }

    public boolean isRead() {
        return read;
    }

    /** Removes the message from its inbox. */
    public void delete() {
        if (inbox != null && messageId != null) {
            inbox.deleteMessages(java.util.Collections.singleton(messageId));
        }
    }
}
