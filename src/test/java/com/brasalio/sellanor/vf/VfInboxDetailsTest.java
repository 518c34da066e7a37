package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.urbanairship.UAirship;
import com.urbanairship.json.JsonValue;
import com.urbanairship.richpush.RichPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Inbox (screen id inbox): a message the push service delivered opens in its details screen, and deleting it there takes it out of the inbox. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfinbox") // a fresh app process
public class VfInboxDetailsTest {

    @Test
    public void messageOpensAndIsDeleted() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        UAirship.shared().getInbox().addMessage(new RichPushMessage(JsonValue.parseString(
                "{\"message_id\":\"m1\",\"title\":\"Ihre Rechnung ist da\",\"message_sent\":1765700000000}")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("inbox").build());
        assertTrue(app.await(() -> app.view(R.id.inbox_read_btn) != null));
        app.view(R.id.inbox_read_btn).performClick();
        assertTrue(app.await(() -> app.shows("VfInboxDetailsBaseFragment") && app.view(R.id.inbox_details_delete) != null));
        assertTrue(app.text().contains("Ihre Rechnung ist da"));
        app.view(R.id.inbox_details_delete).performClick();
        assertTrue(app.await(() -> UAirship.shared().getInbox().getMessages().isEmpty() && app.view(R.id.inbox_read_btn) == null));
    }
}
