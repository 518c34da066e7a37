/*
 * Lets the user enter a voucher code by typing or by scanning a QR code, and passes it to the
 * presenter when send is tapped. A text watcher enables the send button only at 15 or more
 * characters, and clears scannedCode on every edit. The scan button asks for camera permission
 * and, if granted, navigates to the scanner. The result comes back as an EventBus event, which is
 * only received while the view is attached. The success and error dialogs both empty the field
 * afterwards, which disables the button again.
 */
package com.brasalio.sellanor.view.custom.view.mcy.voucher;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeVoucherBaseScreenPresenter;
import com.brasalio.sellanor.mcy.recharge.view.qr.McyVoucherScanFinishedEvent;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  The charge button is disabled when the min length (15 characters) is not reached.
 */

public class McyRechargeVoucherBaseView extends BaseCustomView<McyRechargeVoucherBaseScreenPresenter> {

    /**
     * Bound by the binding class during ButterKnife.bind in init, and null before that.
     */
    @BindView(R.id.voucher_title_textview)
    CustomBaseTextView voucherTitleTextView;

    @BindView(R.id.voucher_code_et)
    EditText voucherCodeEditText;

    @BindView(R.id.voucher_send_btn)
    Button voucherSendButton;

    @BindView(R.id.voucher_scan_btn)
    ImageButton voucherScanButton;

    /**
     * Used as a minimum length: 14 characters keep the send button disabled, and 15 or more enable
     * it.
     */
    private final static int MAX_VOUCHER_CODE = 15;

    /**
     * True only while the field holds a scanned code of at least 15 characters that has not been
     * edited since.
     */
    private boolean scannedCode = false ;

    public McyRechargeVoucherBaseView(Context context) {
        super(context);
    }

    public McyRechargeVoucherBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McyRechargeVoucherBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected McyRechargeVoucherBaseScreenPresenter createPresenter() {
        return new McyRechargeVoucherBaseScreenPresenter();
    }

    @Override
    public void init() {
        super.init();
        // Inflated without a parent and then added, so ButterKnife looks up the ids in this child.
        View view = FrameLayout.inflate(getContext(), R.layout.mcy_layout_recharge_voucher, null);
        addView(view);
        ButterKnife.bind(this, view);

        voucherCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit counts as manual entry, so the scanned flag is dropped. Clearing the
                // field also lands here.
                scannedCode = false;
                // Checked on every change; pasting 20 characters at once enables the button in a
                // single step.
                if (s.length() < MAX_VOUCHER_CODE) {
                    voucherSendButton.setEnabled(false);
                } else {
                    voucherSendButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the unregister on detach. EventBus rejects registering the same subscriber
        // twice, so the calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.voucher_send_btn)
    void recharge() {
        // The raw text is sent untrimmed; spaces count toward the length rule.
        String vouhcerNumber = voucherCodeEditText.getText().toString();
        presenter.onChargeButtonClick(vouhcerNumber);
    }

    public void showValidationErrorDialog() {
        // Clearing after the dialog fires the watcher, which disables send and resets scannedCode.
        showDialog(context.getString(R.string.vf_info),
                context.getString(R.string.mcy_komfort_error_no_valid_voucher_code), false, null);
        clearVoucherCodeField();
    }

    public void showConfirmationMessage(String confirmation) {
        showDialog(context.getString(R.string.vf_popup_success_title),
                confirmation, false, null);
        clearVoucherCodeField();
    }

    public void setTitleText(String title){
        // Each of these setters ignores null or blank input and does nothing before the views are
        // bound.
        if (title != null && !title.trim().isEmpty() && voucherTitleTextView != null) {
            voucherTitleTextView.setText(title);
        }
    }

    public void setEditHintText(String hint){
        if (hint != null && !hint.trim().isEmpty() && voucherCodeEditText != null) {
            voucherCodeEditText.setHint(hint);
        }
    }

    public void setButtonText(String buttonText){
        if (buttonText != null && !buttonText.trim().isEmpty() && voucherSendButton != null) {
            voucherSendButton.setText(buttonText);
        }
    }

    @OnClick(R.id.voucher_scan_btn)
    public void goToScanView() {
        // The event is tracked on every tap, even when the permission request below is skipped.
        trackQrScannerOpen();

        // The permission request needs the hosting activity. If the fragment reference or its
        // activity is missing, the tap does nothing further.
        if (getBaseFragmentWeakReference() != null && getBaseFragmentWeakReference().get() != null && getBaseFragmentWeakReference().get().getBaseActivity() != null) {

            PRunnable onGranted = new PRunnable() {
                @Override
                public void run() {
                    // The scanner reports back through McyVoucherScanFinishedEvent, which
                    // updateOnEvent receives.
                    navigationManager.navigateToMcyVoucherScan();
                }
            };

            PRunnable onDenied = new PRunnable() {
                @Override
                public void run() {
                    String title = getContext().getString(R.string.vf_camera_access_denied_title);
                    String message = getContext().getString(R.string.vf_avatar_camera_accessdenied_enable);
                    showDialog(title, message, false, null);
                }
            };

            // ask() starts the request; the builder then runs whichever PRunnable matches the
            // outcome.
            new PermissionRequestBuilder()
                    .setActivity(getBaseFragmentWeakReference().get().getBaseActivity())
                    .setPermissionGroupId("PermissionGroupCamera")
                    .setOnGrantedPRunnable(onGranted)
                    .setOnDeniedPRunnable(onDenied)
                    .build().ask();

        }
    }

    private void trackQrScannerOpen() {
        HashMap<String, String> params = new HashMap<>();
        params.put("vf.Action", "qr-scanner:open");
        trackingManager.trackPageEvent("qr-scanner:open", params);
    }

    @Subscribe
    public void updateOnEvent(McyVoucherScanFinishedEvent event) {
        if(voucherCodeEditText != null) {
            // The flag is set after setText because setText fires the watcher, which drops it. A
            // scanned code shorter than 15 characters stays false.
            voucherCodeEditText.setText(event.getVoucherString());
            scannedCode = voucherCodeEditText.length() >= MAX_VOUCHER_CODE ;
        }
    }

    public boolean isScannedCode () {
        return scannedCode ;
    }

    /**
     * Clearing the field fires the watcher, leaving send disabled and scannedCode false. Calling
     * this before init hits an unbound field.
     */
    public void clearVoucherCodeField () {
        voucherCodeEditText.setText("");
    }
}
