/*
 * Shows a camera barcode scanner and returns the first decoded text to the app. onCreateView puts
 * a scanner view into the bound container, and each onResume asks for the camera permission group.
 * When it is granted, this fragment becomes the result handler and the camera starts. When it is
 * denied, navigation goes back. onPause stops the camera. A decoded result is posted on the
 * default EventBus as a McyVoucherScanFinishedEvent, and then the host activity finishes.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.qr;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.google.zxing.Result;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mcy.recharge.McyRechargeVoucherScanBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyZXingScannerView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;

public class McyRechargeVoucherScanBaseFragment extends BaseScreenFragment<McyRechargeVoucherScanBasePresenter>
        implements ZXingScannerView.ResultHandler {

    /**
     * Created in onCreateView and used by initUi and onPause, so those run only after the view is
     * created.
     */
    public McyZXingScannerView mScannerView;

    @Bind(R.id.scan_view) public FrameLayout mContentView;
    /**
     * Passed unchanged to startCamera every time the permission is granted.
     */
    private int mCameraId = -1;

    @Override
    protected McyRechargeVoucherScanBasePresenter createPresenter() {
        return new McyRechargeVoucherScanBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_voucher_scan;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        getPresenter().loadViewData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call has to come first, because mContentView is used on the next lines and
        // rootView is returned, and both are filled in by that call.
        super.onCreateView(inflater, container, savedInstanceState );

        mScannerView = new McyZXingScannerView(getActivity());
        mContentView.addView(mScannerView);

        return rootView;
    }

    /**
     * Runs on every resume, so a permission granted or revoked while paused is checked again
     * before the camera restarts.
     */
    private void initUi() {

        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                mScannerView.setResultHandler(McyRechargeVoucherScanBaseFragment.this);
                mScannerView.startCamera(mCameraId);
            }
        };

        PRunnable onDenied = new PRunnable() {
            @Override
            public void run() {
                // Without the permission the screen cannot scan, so the user is sent back instead
                // of seeing an idle scanner.
                navigationManager.navigateBack();
            }
        };

        PermissionRequest request = new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupCamera")
                .setOnGrantedPRunnable(onGranted)
                .setOnDeniedPRunnable(onDenied)
                .build();

        request.ask();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is stopped in onPause, so it has to be requested and started again here on
        // each resume.
        initUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        McyVoucherScanFinishedEvent event = new McyVoucherScanFinishedEvent();
        event.setVoucherString(rawResult.getText());

        EventBus.getDefault().post(event);
        getActivity().finish();
    }
}
