// Stand-in for Urban Airship's message centre (no registry serves the SDK): the inbox that
// MessageCenter and UAirship share.
package com.urbanairship.messagecenter;

import com.urbanairship.richpush.RichPushInbox;

public class Inbox extends RichPushInbox {
}
