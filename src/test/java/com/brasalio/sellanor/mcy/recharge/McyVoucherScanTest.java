package com.brasalio.sellanor.mcy.recharge;

import android.Manifest;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.recharge.view.qr.McyRechargeVoucherScanBaseFragment;
import com.brasalio.sellanor.start.StartPath;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voucher scanner, opened from the top-up screen's scan button, hands a scanned code to the voucher field; sent, it raises the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyvoucherscan") // a fresh app process
public class McyVoucherScanTest {

    @Test
    public void scannedCodeTopsUp() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "12,50"));
        shadowOf(app.front().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.view(R.id.voucher_scan_btn).performClick();
        assertTrue(app.await(() -> scanner(((FragmentActivity) app.front()).getSupportFragmentManager()) != null));
        scanner(((FragmentActivity) app.front()).getSupportFragmentManager())
                .handleResult(new Result("123456789012345", null, null, BarcodeFormat.QR_CODE)); // the camera read the code
        assertTrue(app.await(() -> app.view(R.id.voucher_code_et) != null
                && "123456789012345".equals(((TextView) app.view(R.id.voucher_code_et)).getText().toString())));
        app.view(R.id.voucher_send_btn).performClick();
        assertTrue(app.await(() -> app.text().contains("Ihr Guthaben: 27,50")));
    }

    private static McyRechargeVoucherScanBaseFragment scanner(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof McyRechargeVoucherScanBaseFragment && fragment.isResumed()) return (McyRechargeVoucherScanBaseFragment) fragment;
            McyRechargeVoucherScanBaseFragment inner = scanner(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
