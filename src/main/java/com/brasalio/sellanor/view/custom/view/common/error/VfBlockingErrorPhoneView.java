/*
 * Extends the blocking error view for phones: when the refresh button is hidden, it also hides the
 * title and centers the message in its RelativeLayout.
 */
package com.brasalio.sellanor.view.custom.view.common.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

public class VfBlockingErrorPhoneView extends VfBlockingErrorBaseView {

    public VfBlockingErrorPhoneView(Context context) {
        super(context);
    }

    public VfBlockingErrorPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfBlockingErrorPhoneView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setErrorViewData(boolean isRefreshBtnVisible, String message) {
        // The base method runs first, so the button visibility and message text are already set
        // before the layout changes.
        super.setErrorViewData(isRefreshBtnVisible, message);
        if (!isRefreshBtnVisible) {
            //no refresh button should be visible, so centering message in container
            titleTextView.setVisibility(GONE);
            // The new params replace the message's earlier rules with wrap-content sizing and a
            // single centering rule. A later call with the button visible does not bring back the
            // title or the old params.
            RelativeLayout.LayoutParams newLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            newLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            messageTextView.setGravity(Gravity.CENTER);
            messageTextView.setLayoutParams(newLayoutParams);
        }
    }
}
