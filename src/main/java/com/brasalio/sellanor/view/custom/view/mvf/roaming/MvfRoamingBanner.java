/*
 * Builds a roaming banner that loads its own data and tells a listener whether it should appear.
 * prepareData starts the presenter load. setRoamingData stores the model and reports visibility
 * through notifyListener, which respects the showOnce setting and the static showOnHome flag. The
 * listener then calls createView, which inflates, binds and fills the banner from the stored
 * model. Clicking the banner navigates by country. The dismiss button removes the banner from its
 * parent and, when showOnce is set, silences later reports from every banner that uses showOnce.
 */
package com.brasalio.sellanor.view.custom.view.mvf.roaming;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.mvf.roaming.presenter.MvfRoamingNotifierScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.view.common.roaming.MvfRoamingView;

public class MvfRoamingBanner extends BaseCustomView<MvfRoamingNotifierScreenPresenter> implements MvfRoamingView {

    @BindView(R.id.home_banner_ausland)
    public ViewGroup bannerLayout;
    @BindView(R.id.banner_roaming_flag_imageview)
    public ImageView flagDrawee;
    @BindView(R.id.dismiss_button)
    public LinearLayout dismissButton;
    @BindView(R.id.roaming_banner_welcome_line)
    public TextView welcomeLineTextView;

    /**
     * This flag is static, so all instances share it and it outlives any single banner. A showOnce
     * dismissal clears it, and MvfHomeBannerView.resetHomeBanner sets it back to true.
     */
    public static boolean showOnHome = true;

    private View view;
    private MvfRoamingNotifierServiceModel mvfRoamingNotifierServiceModel;
    /**
     * When this is false, a banner click with no detected country does nothing.
     */
    private boolean navigateOnUndetected = true;
    private OnRoamingBannerDataPreparedListener listener;
    private boolean showOnce;

    public MvfRoamingBanner(Context context) {
        this(context, null);
    }

    public MvfRoamingBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvfRoamingBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected MvfRoamingNotifierScreenPresenter createPresenter() {
        return new MvfRoamingNotifierScreenPresenter();
    }

    /**
     * Run this only after setRoamingData has stored a model, because updateUI reads the model
     * without a null check; the listener is told true only for a non-null model.
     */
    public View createView() {
        view = LayoutInflater.from(context).inflate(R.layout.mvf_layout_roaming_banner, this);
        ButterKnife.bind(this, view);
        updateUI();
        return view;
    }

    private void updateUI() {
        if (mvfRoamingNotifierServiceModel.getFlagUrl() != null &&
                (!mvfRoamingNotifierServiceModel.getFlagUrl().isEmpty())) {
            Glide.with(getContext()).load(mvfRoamingNotifierServiceModel.getFlagUrl()).
                    placeholder(R.drawable.ic_roaming_default).into(flagDrawee);
        } else {
            flagDrawee.setImageResource(R.drawable.ic_roaming_default);
        }
        String country = mvfRoamingNotifierServiceModel.getCountry();
        // The country is parsed as HTML and appended after the welcome label and a colon with a
        // line break. With no country, the layout's own text stays.
        if (country != null && !country.isEmpty()) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(getResources().getString(R.string.mvf_roaming_banner_welcome_country));
            stringBuilder.append(":\n");
            stringBuilder.append(Html.fromHtml(country));
            welcomeLineTextView.setText(stringBuilder);
        }
    }

    public void prepareData() {
        presenter.loadViewData();
    }

    @OnClick(R.id.dismiss_button)
    public void handleDismissButton() {
        dismiss();
        // Only showOnce banners clear the shared flag; dismissing any other banner leaves later
        // banners unaffected.
        if (showOnce) {
            showOnHome = false;
        }
    }

    @OnClick(R.id.home_banner_ausland)
    public void handelClickOnBanner() {
        navigate();
    }


    private void dismiss() {
        ViewParent viewParent = getParent();
        // Does nothing if the banner was never attached to a ViewGroup.
        if (viewParent != null && viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(this);
        }
    }

    private void navigate() {
        String country = mvfRoamingNotifierServiceModel.getCountry();
        if (country == null || country.isEmpty()) {
            if (navigateOnUndetected) {
                BaseNavigationManager.getInstance().navigateToMvfRoamingHomeFragment();
            }
        } else {
            BaseNavigationManager.getInstance().navigateToMvfRoamingCountryDetailsFragment(country);
        }
    }

    @Override
    public void setRoamingData(MvfRoamingNotifierServiceModel model) {
        mvfRoamingNotifierServiceModel = model;
        // A null model counts as not visible instead of causing a failure.
        if (model != null && model.isShouldShowBanner()) {
            notifyListener(true);
        } else {
            notifyListener(false);
        }
    }

    protected void notifyListener(boolean visibility) {
        if (listener != null) {
            // If showOnce is false, the result is always forwarded. If showOnce is true, it is
            // forwarded only while showOnHome is true; otherwise the listener hears nothing at
            // all, not even false.
            if (!showOnce) {
                listener.onRoamingBannerDataPrepared(visibility);
            } else if (showOnHome) {
                listener.onRoamingBannerDataPrepared(visibility);
            }
        }
    }

    public void setListener(OnRoamingBannerDataPreparedListener listener) {
        this.listener = listener;
    }

    public void setFlags(boolean navigateOnUndetected, boolean showOnce) {
        this.navigateOnUndetected = navigateOnUndetected;
        this.showOnce = showOnce;
    }

    public interface OnRoamingBannerDataPreparedListener {
        void onRoamingBannerDataPrepared(boolean visibility);
    }

}
