// Stand-in for Urban Airship's message centre (no registry serves the SDK): hears of changes to
// the inbox.
package com.urbanairship.messagecenter;

import com.urbanairship.richpush.RichPushInbox;

public interface InboxListener extends RichPushInbox.Listener {
}
