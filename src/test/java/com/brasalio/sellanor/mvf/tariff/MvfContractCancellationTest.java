package com.brasalio.sellanor.mvf.tariff;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractPhoneView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * From the booked tariff's contract tab the contract is cancelled (a reason, a malformed e-mail the screen refuses, then the validated one);
 * the tariff screen opened anew shows the cancellation and offers its reversal, which the stand-in takes back: the success shows,
 * and the tariff screen read next shows the next cancellation date without the revert button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.contractcancel") // a fresh app process: a sandbox of its own
public class MvfContractCancellationTest {

    @Test
    public void cancelledContractIsRevertedFromTheTariffScreen() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("tariff").build());
        assertTrue(app.await(() -> app.view(R.id.cc_cancel_contract) != null));
        app.view(R.id.cc_cancel_contract).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.cc_giving_no_reason) != null));
        ((BaseClickCell) app.view(R.id.cc_giving_no_reason)).getRadioButton().performClick();
        app.view(R.id.btn_proceed).performClick();
        assertTrue(app.await(() -> app.view(R.id.mvf_contract_cancel_email_validation_btn) != null
                && ((TextView) app.view(R.id.mvf_contract_cancel_email_validation_email_edit_text)).getText().toString().contains("@")));
        TextView email = (TextView) app.view(R.id.mvf_contract_cancel_email_validation_email_edit_text);
        String validated = email.getText().toString(); // the customer's validated e-mail from the stand-in
        email.setText("kein-mail");
        assertTrue(app.await(() -> app.view(R.id.mvf_contract_cancel_email_validation_not_valid_btn) != null));
        app.view(R.id.mvf_contract_cancel_email_validation_not_valid_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.mvf_contract_cancel_email_validation_not_valid_text) != null));
        email.setText(validated);
        assertTrue(app.await(() -> app.view(R.id.mvf_contract_cancel_email_validation_btn) != null));
        app.view(R.id.mvf_contract_cancel_email_validation_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains(app.front().getString(R.string.mvf_contract_cancel_Success_Alert_title))));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.tariff_contract_revert_cancellation_button) != null));
        app.view(R.id.tariff_contract_revert_cancellation_button).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick(); // confirms the reversal
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains(app.front().getString(R.string.mvf_pass_details_revert_cancelled_success_title))));
        app.view(R.id.dialog_ok_btn).performClick();
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("tariff").build()); // the next read
        View[] newest = new View[1];
        assertTrue(app.await(() -> (newest[0] = newestContract(app.front().getWindow().getDecorView(), null)) != null
                // the stand-in's contract has a next subsidy date: the next cancellation date shows in the subsidy section
                && newest[0].findViewById(R.id.tariff_contract_next_cancellation_next_subsidy_container).isShown()
                && !newest[0].findViewById(R.id.tariff_contract_cancellation_container).isShown()
                && !newest[0].findViewById(R.id.tariff_contract_revert_cancellation_button).isShown()));
    }

    /** The contract view built last: the tariff screens opened before stay below it in the tree. */
    private static View newestContract(View view, View found) {
        if (view instanceof MvfTarifContractPhoneView && view.isShown()) found = view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found = newestContract(((ViewGroup) view).getChildAt(i), found);
        return found;
    }
}
