/*
 * Provides a blocking error overlay. It inflates its own layout, binds the views, and always
 * measures itself to the full screen size. A refresh click shows loading and asks
 * VfBlockingErrorBasePresenter to retry. setErrorViewData toggles the refresh button and sets the
 * message; the phone and tablet subclasses extend it to rearrange the layout when there is no
 * refresh button.
 */
package com.brasalio.sellanor.view.custom.view.common.error;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.common.blocking_error.VfBlockingErrorBasePresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public abstract class VfBlockingErrorBaseView extends BaseCustomView<VfBlockingErrorBasePresenter> {

    @Bind(R.id.blockingerror_title_tv)
    TextView titleTextView;
    @Bind(R.id.blockingerror_message_tv)
    TextView messageTextView;
    @Bind(R.id.blockingerror_refresh_btn)
    Button refreshButton;

    public VfBlockingErrorBaseView(Context context) {
        super(context);
    }

    public VfBlockingErrorBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfBlockingErrorBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public void init() {
        super.init();
        // The layout is inflated without a parent and added explicitly, and binding happens after
        // addView against that inflated view, so the bound fields are usable only after init has
        // run.
        View alertsContainerView = inflate(getContext(), R.layout.vf_layout_blocking_error, null);
        addView(alertsContainerView);
        ButterKnife.bind(this, alertsContainerView);
    }

    @Override
    protected VfBlockingErrorBasePresenter createPresenter() {
        // The new presenter is also stored in the presenter field, which handleOnRefreshBtnClick
        // uses.
        presenter = new VfBlockingErrorBasePresenter();
        return presenter;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measurement is done first and then overwritten, so whatever size the parent
        // offers, the final size is the screen's width and height in pixels.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //keeps the blocking-error view at screen size, no matter on which view it is added
        setMeasuredDimension(ScreenUtils.getScreenPixelsWidth(getContext()), ScreenUtils.getScreenPixelsHeight(getContext()));
    }

    @OnClick(R.id.blockingerror_refresh_btn)
    public void handleOnRefreshBtnClick() {
        // Loading is shown before the service call starts, so the view displays it while the retry
        // is in progress.
        showLoading();
        presenter.startBlockingErrorService();
    }

    public void setErrorViewData(boolean isRefreshBtnVisible, String message) {
        if (isRefreshBtnVisible) {
            refreshButton.setVisibility(VISIBLE);
        } else {
            refreshButton.setVisibility(GONE);
        }
        // A null or empty message keeps whatever text the message view already shows.
        if (!TextUtils.isEmpty(message)) {
            messageTextView.setText(message);
        }
    }

}
