package com.brasalio.sellanor.mvf.transfer;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Balance transfer (screen id transfer_postpaid): the amounts offered are the config's thresholds; credit sent to a
 * malformed number gets the screen's error message; a credit request answered with an amount shows the number and
 * the amount sent, and leaves the list on the next read; each request shows the name its number has in the contacts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.balancetransfer") // a fresh app process: a sandbox of its own
public class MvfBalanceTransferTest {

    @Test
    public void answeredRequestLeavesTheList() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("transfer_postpaid").build());
        assertTrue(app.await(() -> app.view(R.id.transfer_number_tv) != null));
        // the first row, too, carries its contact's name (two requests at first)
        assertTrue(app.await(() -> Contacts.NAME.equals(((TextView) app.view(R.id.transfer_name_tv)).getText().toString())));
        String asking = ((TextView) app.view(R.id.transfer_number_tv)).getText().toString(); // the first open request, whatever other tests left
        ((TextView) app.view(R.id.transfer_msisdn_et)).setText("0172");
        app.view(R.id.transfer_send_fund_btn).performClick();
        pick(app, 0);
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains(app.front().getString(R.string.mvf_transfer_error_message))));
        app.view(R.id.dialog_ok_btn).performClick();
        app.view(R.id.transfer_request_item_accept_imageview).performClick();
        pick(app, 1);
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains(app.front().getString(R.string.mvf_transfer_success_message, asking, "10"))));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> !app.text().contains(asking) && app.view(R.id.transfer_send_fund_btn) != null));
    }

    /** The device's contacts: every number looked up belongs to one contact. */
    public static class Contacts extends ContentProvider {
        static final String NAME = "Erika Mustermann";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[]{"1", NAME, null, null});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Picks an amount of the dialog, whose rows are the thresholds of android_config.json (5, 10, 15). */
    private static void pick(StartPath app, int row) throws InterruptedException {
        assertTrue(app.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        AlertDialog amounts = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("10 " + app.front().getString(R.string.mcy_make_transfer_value_suffix), shadowOf(amounts).getItems()[1].toString());
        shadowOf(amounts).clickOnItem(row);
    }
}
