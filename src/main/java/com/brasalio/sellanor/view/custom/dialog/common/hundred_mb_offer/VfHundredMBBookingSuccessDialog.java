/*
 * Shows a one-button success dialog for the hundred MB offer booking. onCreateView inflates the
 * layout and binds the four views through ButterKnife. It then blocks outside-touch cancellation,
 * lets initUi pick the message text by user type, and wires the OK button to dismiss. onDestroy
 * releases the bindings.
 */
package com.brasalio.sellanor.view.custom.dialog.common.hundred_mb_offer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseDialog;

public class VfHundredMBBookingSuccessDialog extends BaseDialog {

    private String message;
    View rootView;
    @BindView(R.id.hundred_mb_msg_tv)
    TextView messageTextView;

    @BindView(R.id.hundred_mb_confirm_btn)
    Button okButton;

    @BindView(R.id.hundred_mb_img)
    ImageView dialogImageView;

    @BindView(R.id.hundred_mb_success_container_ll)
    LinearLayout containerLayout;

    private Unbinder mUnbinder;

    private int imageRes = -1;


    public VfHundredMBBookingSuccessDialog(){

    }
    public VfHundredMBBookingSuccessDialog(String message){
        this.message = message;
    }





    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the no-title style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        rootView = inflater.inflate(getLayout(), container, false);
        // Binding has to come before initUi and the click listener, because both use the bound
        // fields, which are null until this call.
        mUnbinder = ButterKnife.bind(this, rootView);
        // Taps outside the window no longer close the dialog; back key handling is left as it was.
        getDialog().setCanceledOnTouchOutside(false);
        initUi();

        okButton.setOnClickListener(v -> {
            dismiss();
        });

        return rootView;
    }

    protected void initUi() {
        String message;
        // Only a postpaid mobile user gets the mvf text. Every other case gets the mcy text: a
        // prepaid mobile user, a model of another type, or a null model, since instanceof fails on
        // null.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel
                && ((VfMobileUserModel) VfLoggedUserManager
                .getLoggedUserModel()).isPostPaidUser()) {
            message = getString(R.string.mvf_hundred_mb_offer_booking_success_msg);
        } else {
            message = getString(R.string.mcy_hundred_mb_offer_booking_success_msg);
        }

        messageTextView.setText(message);
        dialogImageView.setImageResource(R.drawable.hundredmb_success_image);
    }

    @Override
    public void onDestroy() {
        // mUnbinder is still null if the fragment is destroyed before onCreateView bound its
        // views, so the check skips unbinding in that case.
        if(mUnbinder!=null){
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    private int getLayout() {
        return  R.layout.mvf_dialog_hundred_mb_success;
    }


}
