/*
 * Full-screen error view that shows a message and an optional refresh button and, when refresh is
 * pressed, asks its presenter to rerun work for whichever screen is showing. init inflates the
 * layout and binds its widgets. After that, setErrorViewData sets the button visibility and the
 * message text, and shows a no-connection message instead when offline. On refresh the view takes
 * a presenter class name from the hosting fragment, preferring the first menu-visible child screen
 * fragment that has a presenter. It shows loading and passes that name to
 * VfBlockingErrorBaseScreenPresenter.startBlockingErrorService.
 */
package com.brasalio.sellanor.vf.blocking_error.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.vf.blocking_error.presenter.VfBlockingErrorBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public abstract class VfBlockingErrorBaseView extends BaseCustomView<VfBlockingErrorBaseScreenPresenter> {

    @BindView(R.id.blockingerror_title_tv)
    TextView titleTextView;

    @BindView(R.id.blockingerror_message_tv)
    TextView messageTextView;

    @Nullable
    @BindView(R.id.blockingerror_onboarding_message_tv)
    TextView onBoardingMessageTextView;

    @Nullable
    @BindView(R.id.blockingerror_onboarding_subtitle_tv)
    TextView onBoardingSubtitleTextView;

    @Nullable
    @BindView(R.id.blockingerror_onboarding_refresh_btn)
    Button onBoardingRefreshButton;

    @BindView(R.id.blockingerror_refresh_btn)
    Button refreshButton;

    /**
     * Stays null until init runs.
     */
    VfLoggedUserModel vfLoggedUserModel = null;

    public VfBlockingErrorBaseView(Context context) {
        super(context);
    }

    public VfBlockingErrorBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfBlockingErrorBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();

        vfLoggedUserModel = VfLoggedUserModel.getInstance();

        // Inflated without a parent and then added as a child; the bound fields below stay null
        // until this runs.
        View view = FrameLayout.inflate(getContext(), R.layout.vf_layout_blocking_error_mva10, null);
        addView(view);

        // Binding must follow inflation because the lookups search the inflated view.
        ButterKnife.bind(this, view);
    }

    @Override
    protected VfBlockingErrorBaseScreenPresenter createPresenter() {
        // Assigns the field as well as returning it, so presenter is set even if the caller
        // ignores the return value.
        return presenter = new VfBlockingErrorBaseScreenPresenter();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the parent measured with the full screen size in pixels, so the view
        // covers the whole screen whatever measure specs it gets.
        setMeasuredDimension(ScreenUtils.getScreenPixelsWidth(getContext()),
                ScreenUtils.getScreenPixelsHeight(getContext()));
    }

    @OnClick(R.id.blockingerror_refresh_btn)
    @Optional
    public void handleOnRefreshBtnClick() {
        onRefreshButtonClickedAction();
    }

    //Callback for refresh button in all errorViews which sets the controller over to the presenter and calls the refresh there
    @SuppressLint("RestrictedApi")
    public void onRefreshButtonClickedAction() {
        // Nothing happens if the host fragment reference is missing or has been cleared.
        if (baseFragmentWeakReference != null && baseFragmentWeakReference.get() != null) {
            String presenterName = null;

            // With child fragments present, the name comes from the first child that is
            // menu-visible, is a BaseScreenFragment and has a presenter; the host's own presenter
            // is used only when there are no children, so children without a match leave
            // presenterName null.
            if (baseFragmentWeakReference.get().getChildFragmentManager() != null &&
                    baseFragmentWeakReference.get().getChildFragmentManager().getFragments() != null &&
                    baseFragmentWeakReference.get().getChildFragmentManager().getFragments().size() > 0) {

                for (Fragment fragment : baseFragmentWeakReference.get().getChildFragmentManager().getFragments()) {
                    if (fragment.isMenuVisible() && fragment instanceof BaseScreenFragment) {
                        BaseScreenFragment baseFragment = (BaseScreenFragment) fragment;
                        if (baseFragment.getPresenter() != null) {
                            presenterName = baseFragment.getPresenter().getClass().getName();
                            break;
                        }
                    }
                }
            } else {
                if (baseFragmentWeakReference.get().getPresenter() != null) {
                    presenterName = baseFragmentWeakReference.get().getPresenter().getClass().getName();
                }
            }

            // Loading is shown only when a name was found; otherwise the click just logs an error
            // and the view stays as it is.
            if (presenterName != null) {
                showLoading();
                presenter.startBlockingErrorService(presenterName);
            } else {
                Log.e("RetryButtonAction", "presenter equals null");
            }
        }
    }

    public void setErrorViewData(boolean pIsButtonAllowed, String pMessageText) {
        if (pIsButtonAllowed) {
            refreshButton.setVisibility(View.VISIBLE);
        } else {
            refreshButton.setVisibility(View.GONE);
        }

        if (messageTextView != null) {
            messageTextView.setVisibility(View.VISIBLE);
        }

        // When offline the passed message is ignored and the no-connection string is shown; with a
        // connection, a null or empty message leaves the current text in place.
        if (!NetworkConnectionUtils.isConnected(context)) {
            messageTextView.setText(getResources().getString(R.string.error_noconnection));
        } else {
            if (!TextUtils.isEmpty(pMessageText)){
                // The text colour is set to black only when the message equals the no-offers
                // string.
                if (pMessageText.equals(getResources().getString(R.string.vf_offers_no_offers))){
                   messageTextView.setTextColor(getResources().getColor(R.color.black000000));
                }
                messageTextView.setText(pMessageText);
            }
        }
    }

    //returns the visibility state of the refresh button
    public int getRefreshButtonVisibilityState() {
        // Returns View.VISIBLE or View.GONE as chosen by setErrorViewData, or the layout's initial
        // visibility before that is called.
        return refreshButton.getVisibility();
    }
}
