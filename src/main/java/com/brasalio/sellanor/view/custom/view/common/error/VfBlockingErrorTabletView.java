/*
 * Extends the blocking error view for tablets: besides the base bindings, it binds the message
 * container. When the refresh button is hidden, it restyles that container so the message sits
 * centered on its own.
 */
package com.brasalio.sellanor.view.custom.view.common.error;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;

public class VfBlockingErrorTabletView extends VfBlockingErrorBaseView {

    @Bind(R.id.blockingerror_container_rl)
    View containerRelativeLayout;

    public VfBlockingErrorTabletView(Context context) {
        super(context);
    }

    public VfBlockingErrorTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfBlockingErrorTabletView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setErrorViewData(boolean isRefreshBtnVisible, String message) {
        super.setErrorViewData(isRefreshBtnVisible, message);
        if (!isRefreshBtnVisible) {
                //no refresh button should be visible, so stretching container view to match_parent and centering message in container
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                layoutParams.gravity = Gravity.CENTER;
                containerRelativeLayout.setLayoutParams(layoutParams);
                // The container's background becomes transparent and the message turns white,
                // centered, with the title hidden. None of this is undone by a later call with the
                // button visible.
                containerRelativeLayout.setBackgroundColor(Color.TRANSPARENT);
                messageTextView.setTextColor(Color.WHITE);
                messageTextView.setGravity(Gravity.CENTER);
                titleTextView.setVisibility(GONE);
        }
    }
}
