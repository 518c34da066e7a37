/*
 * Builds a home-screen tab that shows a campaign offer read from the master config held by the
 * hosting fragment. init inflates the layout, binds the views and shows a loading overlay, then
 * fills the image, four texts and up to two buttons from the config's permanent tab section. The
 * overlay is hidden when the image load succeeds or fails, or at once when there is no image URL
 * or no tab section. Button taps are tracked first and then either open the web view fragment with
 * the first button's link or hand the second button's link to the dialer.
 */
package com.brasalio.sellanor.view.custom.view.mvf.red_plus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.red_plus.presenter.MvfRedPlusWhiteListUserScreenPresenter;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.view.IVfHomeItemView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfRedPlusBlackListedUserView extends BaseCustomView<MvfRedPlusWhiteListUserScreenPresenter> implements IVfHomeItemView {
    /**
     * Optional binding: this field stays null when the inflated layout has no view with this id,
     * unlike the required bindings below.
     */
    @BindView(R.id.mvf_red_plus_offer_angebota_btn1)
    @Nullable
    Button angebotaButton1;
    @BindView(R.id.mvf_red_plus_offer_call_btn2)
    @Nullable
    Button callButton2;
    @BindView(R.id.mvf_red_plus_offer_img)
    ImageView mOfferImageView;
    @BindView(R.id.red_plus_tab_loading_view)
    protected VfLoadingView tabLoadingView;
    @BindView(R.id.red_plus_tab_loading_rl)
    protected RelativeLayout tabLoadingRelativeLayout;
    @BindView(R.id.mvf_red_plus_offer_title)
    BaseTextView mvfRedPlusOfferTitle;
    @BindView(R.id.mvf_red_plus_offer_sub_title)
    BaseTextView mvfRedPlusOfferSubTitle;
    @BindView(R.id.mvf_red_plus_offer_short_desc)
    BaseTextView mvfRedPlusOfferShortDesc;

    @BindView(R.id.mvf_red_plus_offer_long_desc)
    BaseTextView mvfRedPlusOfferLongDesc;
    /**
     * Read once in init from the hosting fragment; the click listeners read button links from this
     * same object when a tap happens.
     */
    VfMasterConfigModel masterConfigModel;
    protected BaseNavigationManager navigationManager;
    /**
     * View.inflate with this view as the root attaches the layout to it and returns the root, so
     * this holds this view itself.
     */
    private View mainView;
    private VfHomePhoneView homePhoneView;

    public MvfRedPlusBlackListedUserView(Context context) {
        super(context);
    }

    public MvfRedPlusBlackListedUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfRedPlusBlackListedUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();

        // Inflating and binding must come first, because every step below reads the @BindView
        // fields.
        mainView = inflate(getContext(), R.layout.mvf_layout_white_list_home_tab, this);
        ButterKnife.bind(this, mainView);

        navigationManager = BaseNavigationManager.getInstance();
        masterConfigModel = getMasterConfig();
        // The overlay is shown before the image request starts, so it stays visible until a Glide
        // callback or one of the branches below hides it.
        showTabLoading();

        // Without a permanent tab section, the texts and buttons keep their layout defaults and
        // only the overlay is removed.
        if (masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab() != null) {
            if (!StringUtils.isNullEmpty(masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab().getImage_filename())) {
                String url = masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab().getImage_filename();
                loadOfferImage(url);
            } else {
                // With no image URL no Glide callback will run, so the overlay has to be hidden
                // here or the tab would stay in the loading state.
                mOfferImageView.setVisibility(View.GONE);
                showTabContent();
            }

            setButtonsTitle();

            setMvfRedPlusOfferData(masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab());

        } else {
            showTabContent();
        }
        // Listeners are attached in both branches; they look up the permanent tab section only
        // when a button is tapped.
        initializeActions();
    }

    /**
     * Each of the four texts follows the same rule: a non-empty value becomes the view's text, and
     * a null or empty value hides that view. For example, an empty subtitle hides only the
     * subtitle.
     */
    private void setMvfRedPlusOfferData(VfCampaignConfigModel.PermanentRedPlusTab permanentRedPlusTab) {
        if (!StringUtils.isNullEmpty(permanentRedPlusTab.getMvfRedPlusOfferTitle())) {
            mvfRedPlusOfferTitle.setText(permanentRedPlusTab.getMvfRedPlusOfferTitle());
        } else {
            mvfRedPlusOfferTitle.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullEmpty(permanentRedPlusTab.getMvfRedPlusOfferSubTitle())) {
            mvfRedPlusOfferSubTitle.setText(permanentRedPlusTab.getMvfRedPlusOfferSubTitle());
        } else {
            mvfRedPlusOfferSubTitle.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullEmpty(permanentRedPlusTab.getMvfRedPlusOfferShortDesc())) {
            mvfRedPlusOfferShortDesc.setText(permanentRedPlusTab.getMvfRedPlusOfferShortDesc());
        } else {
            mvfRedPlusOfferShortDesc.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullEmpty(permanentRedPlusTab.getMvfRedPlusOfferLongDesc())) {
            mvfRedPlusOfferLongDesc.setText(permanentRedPlusTab.getMvfRedPlusOfferLongDesc());
        } else {
            mvfRedPlusOfferLongDesc.setVisibility(View.GONE);
        }
    }


    private void loadOfferImage(String url) {
        // If densityToStandardDensity returns 480, the suffix is "_480dpi", and a URL such as
        // "banner-0-.png" becomes "banner_480dpi.png".
        String suffix = "_" + Integer.toString(ScreenUtils.densityToStandardDensity(ScreenUtils.getScreenDensity(context))) + "dpi";
        // Every "-0-" in the URL is replaced; a URL without it is loaded unchanged.
        url = url.replace("-0-", suffix);

        RequestListener<Drawable> mRequestListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                mOfferImageView.setVisibility(View.GONE);
                showTabContent();
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                showTabContent();
                return false;
            }
        };

        // The load is asynchronous, so init returns while the overlay is still visible.
        Glide.with(getContext()).load(url).listener(mRequestListener).into(mOfferImageView);

    }

    /**
     * The container's visibility and the loading animation are switched together here and in
     * showTabContent, so the animation runs only while the overlay is visible.
     */
    public void showTabLoading() {
        tabLoadingRelativeLayout.setVisibility(View.VISIBLE);
        tabLoadingView.startAnimation();
    }

    public void showTabContent() {
        tabLoadingRelativeLayout.setVisibility(View.GONE);
        tabLoadingView.stopAnimation();
    }

    /**
     * Needs the weak reference to still hold a BaseFragment when called; init calls this before
     * any config field is read.
     */
    public VfMasterConfigModel getMasterConfig() {
        return ((BaseFragment) baseFragmentWeakReference.get()).getMasterConfig();
    }

    /**
     * Called only when the permanent tab section exists. Each button's enable flag decides whether
     * it is shown, and when shown its title comes from the config.
     */
    public void setButtonsTitle() {
        // Button 1
        if (masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab().isBtn1_enable()) {
            angebotaButton1.setVisibility(View.VISIBLE);
            angebotaButton1.setText(masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab().getBtn1_title());
        } else {
            angebotaButton1.setVisibility(View.GONE);
        }

        if (masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab().isBtn2_enable()) {
            callButton2.setVisibility(View.VISIBLE);
            callButton2.setText(masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab().getBtn2_title());
        } else {
            callButton2.setVisibility(View.GONE);
        }

    }

    /**
     * Each tap sends its tracking id before navigating, and the link is read from the config at
     * the moment of the tap.
     */
    private void initializeActions() {
        angebotaButton1.setOnClickListener(view -> {
            TrackingManager.getInstance().trackButtonClick(TrackingConstants.MVF_RED_PLUS_ACTION_WEB_ID);
            navigateToInternalBrowser(masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab().getBtn1_link());
        });

        callButton2.setOnClickListener(view -> {
            TrackingManager.getInstance().trackButtonClick(TrackingConstants.MVF_RED_PLUS_ACTION_PHONE_ID);
            navigateToDialerApp(masterConfigModel.getCampaignConfigModel().getPermanentRedPlusTab().getBtn2_link());
        });
    }

    /**
     * The screen id passed along stays empty when the fragment reference is missing or already
     * cleared. The web view is titled with the same string that getViewTitle returns.
     */
    public void navigateToInternalBrowser(String url) {
        String screenId = "";
        if (getBaseFragmentWeakReference() != null && getBaseFragmentWeakReference().get() != null) {
            screenId = getBaseFragmentWeakReference().get().getScreenId();
        }
        navigationManager.navigateToVfWebViewFragment(url, getResources().getString(R.string.vf_home_new_tabs_redplus), screenId);
    }

    public void navigateToDialerApp(String phoneNumber) {
        // The number is passed through as configured, with no formatting or check in this class.
        PhoneUtils.callNumber(context, phoneNumber);
    }

    @Override
    protected MvfRedPlusWhiteListUserScreenPresenter createPresenter() {
        return new MvfRedPlusWhiteListUserScreenPresenter();
    }

    public void trackView() {
        // Uses the tracking manager inherited from the base view rather than
        // TrackingManager.getInstance().
        trackingManager.trackState(TrackingConstants.MVF_RED_PLUS_ACTION);
    }

    @Override
    public int getViewPosition() {
        return 3;
    }

    @Override
    public String getViewTitle() {
        return getResources().getString(R.string.vf_home_new_tabs_redplus);
    }

    @Override
    public void setHomeView(VfHomePhoneView homeView) {
        this.homePhoneView = homeView;
    }
}
