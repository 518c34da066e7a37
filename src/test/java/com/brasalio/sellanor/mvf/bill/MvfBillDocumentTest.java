package com.brasalio.sellanor.mvf.bill;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A bill of the archive is downloaded (the stand-in's PDF) and, tapped again, opens in the app's document viewer, whose share
 * hands it on through the app's file provider. Robolectric's PdfRenderer draws no page (no shadow of it), so the test reads
 * the document the viewer opens rather than a page drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.billdocument") // a fresh app process: a sandbox of its own
public class MvfBillDocumentTest {

    @Test
    public void aDownloadedBillOpensInTheViewer() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("archive").build());
        assertTrue(app.await(() -> app.shows("MvfBillArchiveFragment") && app.view(R.id.bill_archive_container_ll) != null));
        app.view(R.id.bill_archive_container_ll).performClick(); // downloads the bill
        assertTrue(app.await(() -> shadowOf(((ImageView) app.view(R.id.bill_archive_row_entry_state_iv)).getDrawable()).getCreatedFromResId() == R.drawable.ic_arrow_navigate));
        app.view(R.id.bill_archive_container_ll).performClick(); // opens it
        assertTrue(app.await(() -> app.shows("MvfBillArchiveDocumentViewFragment") && app.view(R.id.bill_pv) != null));
        File[] bills = app.front().getFilesDir().listFiles((dir, name) -> name.endsWith(".pdf"));
        assertTrue(bills.length == 1 && new String(Files.readAllBytes(bills[0].toPath())).startsWith("%PDF"));
        shadowOf(app.front()).clickMenuItem(R.id.share_mi); // shares it
        Intent shared = shadowOf(app.front()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        try (Cursor file = app.front().getContentResolver().query(shared.getParcelableExtra(Intent.EXTRA_STREAM), null, null, null, null)) {
            assertTrue("application/pdf".equals(shared.getType()) && file.moveToFirst() && bills[0].getName().equals(file.getString(0)));
        }
    }
}
