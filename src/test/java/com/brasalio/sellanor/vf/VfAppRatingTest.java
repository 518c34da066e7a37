package com.brasalio.sellanor.vf;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** App rating: on the postpaid customer's second visit of the settings screen (the misc config's rating screen), the app asks for a rating;
 * the sheet also opens when the system recreates it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfapprating") // a fresh app process
public class VfAppRatingTest {

    @Test
    public void secondVisitAsksForARating() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        for (String id : new String[]{"info", "faq", "info"}) {
            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId(id).build());
            assertTrue(app.await(() -> app.shows(id.equals("faq") ? "VfFaqBaseFragment" : "VfInfoOverviewPhoneFragment")));
        }
        assertTrue(app.await(() -> app.shows("AppRatingBottomSheetFragment")));

        // the system recreates a shown sheet through its no-argument constructor (rotation, process death):
        // it opens, and the user's answer closes it
        DialogFragment sheet = (DialogFragment) app.fragment("AppRatingBottomSheetFragment");
        FragmentManager manager = sheet.getParentFragmentManager();
        sheet.dismiss();
        assertTrue(app.await(() -> !sheet.isAdded()));
        DialogFragment recreated = (DialogFragment) manager.getFragmentFactory().instantiate(sheet.getClass().getClassLoader(), sheet.getClass().getName());
        recreated.show(manager, "AppRatingBottomSheetFragment");
        assertTrue(app.await(recreated::isResumed));
        app.view(R.id.redirect_to_feedback_btn).performClick();
        assertTrue(app.await(() -> !recreated.isAdded()));
    }
}
