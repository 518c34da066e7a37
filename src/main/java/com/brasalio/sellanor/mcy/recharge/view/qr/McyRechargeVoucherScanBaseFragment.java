/*
 * Shows a camera barcode scanner inside the bound container and sends the first decoded text to
 * the rest of the app. On every resume it asks for camera permission. A grant registers this
 * fragment as the result handler and starts the camera, and a denial navigates back. onPause stops
 * the camera. A result is posted as McyVoucherScanFinishedEvent on the default EventBus, and the
 * screen then navigates back, so the caller receives the voucher text through its subscription
 * rather than a return value.
 */
package com.brasalio.sellanor.mcy.recharge.view.qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.zxing.Result;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeVoucherScanBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyZXingScannerView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class McyRechargeVoucherScanBaseFragment extends BaseScreenFragment<McyRechargeVoucherScanBaseScreenPresenter> implements ZXingScannerView.ResultHandler {

    /**
     * Created in onCreateView and placed inside mContentView. Later lifecycle methods use it, so
     * they depend on onCreateView having run first.
     */
    public McyZXingScannerView mScannerView;
    /**
     * Passed unchanged to startCamera on each grant. Nothing in this class changes it.
     */
    private int mCameraId = -1;
    @BindView(R.id.scan_view)
    public FrameLayout mContentView;


    @Override
    protected McyRechargeVoucherScanBaseScreenPresenter createPresenter() {
        return new McyRechargeVoucherScanBaseScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        getPresenter().loadViewData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_voucher_scan;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call comes first because the next lines use mContentView and rootView, which
        // this class never assigns itself.
        super.onCreateView(inflater, container, savedInstanceState);
        mScannerView = new McyZXingScannerView(getActivity());
        mContentView.addView(mScannerView);
        return rootView;
    }

    /**
     * Asks for the camera permission group. Scanning starts only in the granted callback, and a
     * refusal leaves the screen.
     */
    private void initUi() {
        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                mScannerView.setResultHandler(McyRechargeVoucherScanBaseFragment.this); // Register ourselves as a handler for scan results.
                mScannerView.startCamera(mCameraId);          // Start camera on resume
            }
        };
        PRunnable onRejected = new PRunnable() {
            @Override
            public void run() {
                navigationManager.navigateBack();
            }
        };
        PermissionRequestBuilder builder = new PermissionRequestBuilder();
        builder.setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupCamera")
                .setOnGrantedPRunnable(onGranted)
                .setOnDeniedPRunnable(onRejected)
                .build().ask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the permission is asked for again and the camera restarts after
        // every pause.
        initUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        // The event is posted before navigating back. It carries only the decoded text, not the
        // barcode format.
        McyVoucherScanFinishedEvent event = new McyVoucherScanFinishedEvent();
        event.setVoucherString(rawResult.getText());
        EventBus.getDefault().post(event);
        navigationManager.navigateBack();
    }
}
