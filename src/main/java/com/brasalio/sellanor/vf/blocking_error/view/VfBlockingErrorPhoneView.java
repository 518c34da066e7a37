/*
 * Phone variant of the blocking error view that lets a refresh go ahead only when the device is on
 * Wi-Fi or mobile data. It binds two more optional fields to the same message and refresh ids as
 * the base view and also listens to the onboarding refresh button. setErrorViewData adds nothing
 * to the base behaviour.
 */
package com.brasalio.sellanor.vf.blocking_error.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.network.NetworkConnectionUtils;

public class VfBlockingErrorPhoneView extends VfBlockingErrorBaseView {

    private final static String SCREEN_TAG = VfBlockingErrorPhoneView.class.getName();

    @Nullable
    @BindView(R.id.blockingerror_message_tv)
    TextView onboardingmessageTextView;

    @Nullable
    @BindView(R.id.blockingerror_refresh_btn)
    Button onboardingrefreshButton;

    public VfBlockingErrorPhoneView(Context context) {
        super(context);
    }

    public VfBlockingErrorPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfBlockingErrorPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param pIsButtonAllowed
     * @param pMessageText     sets the error view depending on the type of tile
     */
    @Override
    public void setErrorViewData(boolean pIsButtonAllowed, String pMessageText) {
        super.setErrorViewData(pIsButtonAllowed, pMessageText);
    }

    @Override
    @OnClick(R.id.blockingerror_onboarding_refresh_btn)
    @Optional
    public void handleOnRefreshBtnClick() {
        // This override also replaces the handler behind the base refresh button, so a tap on
        // either button while offline does nothing, not even showing loading.
        if (NetworkConnectionUtils.isConnectedWifi(getContext()) || NetworkConnectionUtils.isConnectedMobile(getContext())) {
            onRefreshButtonClickedAction();
        }
    }

}
