/*
 * Shows the user's passes on a home tab as swipeable cards. Separate loading, error, content and
 * no-booked-passes containers exist, and each state method makes one of them visible at a time.
 * init inflates the layout, binds the fields, starts in the loading state and wires three controls
 * to the same bookable-options navigation. loadContent hands off to the presenter. setViewData
 * then stores the pass list, builds the pager, switches to content, fills the used-amount label,
 * and stamps the load time on the logged-in user model before saving it. The viewDidLoad flag is
 * set by the content, error and no-booked states and is exposed through a getter and setter.
 */
package com.brasalio.sellanor.view.custom.view.mvf.enjoy_more;

import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.presenter.MvfEnjoyMoreHomeBasePresenter;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfVodafonePassesHomeAdapter;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.home.view.IVfHomeItemView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * MVF Enjoy More home screen view class
 */

public class MvfEnjoyMoreHomeBaseView extends BaseCustomView<MvfEnjoyMoreHomeBasePresenter> implements IVfHomeItemView{

    /**
     * Holds one card per pass; changing the page updates the name and description labels below it.
     */
    @BindView(R.id.mvf_enjoy_more_tarif_viewpager) ViewPager passesViewPager;
    @BindView(R.id.enjoy_more_tab_error_view_fl) protected FrameLayout tabErrorViewFrameLayout;
    @BindView(R.id.enjoy_more_tab_content_fl) protected FrameLayout tabContentFrameLayout;
    @BindView(R.id.enjoy_more_tab_loading_rl) protected RelativeLayout tabLoadingRelativeLayout;
    @BindView(R.id.enjoy_more_tab_loading_view) protected VfLoadingView tabLoadingView;
    @BindView(R.id.textViewPassAmount) protected TextView textViewPassAmount;
    @BindView(R.id.textViewPassName) protected TextView textViewPassName;
    @BindView(R.id.textViewShortDescription) protected TextView textViewShortDescription;
    @BindView(R.id.mvf_enjoy_more_home_button) BaseButton infoButton;
    @BindView(R.id.mvf_enjoy_more_home_no_booked_button) BaseButton noBookedInfoButton;
    @BindView(R.id.no_booked_passes_container) protected ScrollView noBookedPassesView;
    @BindView(R.id.no_booked_passes_iv) ImageView noBookedPassesImageView;

    private View mainView;
    /**
     * Kept in a field so the page-change listener, which outlives the call that created it, can
     * look up the model for a newly selected page.
     */
    private List<MvfEnjoyMorePassModel> moreModels;
    /**
     * Index of the card shown; reset to 0 whenever the cards are rebuilt.
     */
    private int selectedIndex;
    private MvfEnjoyMorePassModel selectedEnjoyMorePassModel;
    /**
     * Stays false from init until the content, error or no-booked state is shown; the loading
     * state does not change it.
     */
    private boolean viewDidLoad;
    private VfHomePhoneView homePhoneView;
    /**
     * Formatted used-amount label, rebuilt on each setViewData call.
     */
    String mAmountText;

    @Override
    protected MvfEnjoyMoreHomeBasePresenter createPresenter() {
        return new MvfEnjoyMoreHomeBasePresenter();
    }

    @Override
    public String getViewTitle() {
        return getContext().getString(R.string.mvf_home_tabs_enjoy_more_tab_title);
    }

    @Override
    public int getViewPosition() {
        return 0;
    }

    @Override
    public void setHomeView(VfHomePhoneView homeView) {
        this.homePhoneView = homeView;
    }

    public MvfEnjoyMoreHomeBaseView(Context context) {
        super(context);
    }

    public MvfEnjoyMoreHomeBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfEnjoyMoreHomeBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        // Reset before inflating, so a re-initialised view counts as not loaded until data or an
        // error arrives.
        viewDidLoad = false;
        // Inflates with this view as the root, so the layout's children are attached here and
        // ButterKnife can find them through mainView.
        mainView = View.inflate(getContext(), R.layout.mvf_layout_enjoy_more_home_tab, this);
        ButterKnife.bind(this, mainView);

        // Starts in the loading state; content stays hidden until another state method switches
        // it.
        showTabLoading();
        initializeActions();

    }

    /**
     * All three controls go through one handler, so each click is tracked and then navigates
     * identically.
     */
    private void initializeActions() {
        infoButton.setOnClickListener(view -> {
            navigateToMvfTariffBookableFragment();
        });
        noBookedInfoButton.setOnClickListener(view -> {
            navigateToMvfTariffBookableFragment();
        });
        noBookedPassesImageView.setOnClickListener(view -> {
            navigateToMvfTariffBookableFragment();
        });
    }

    private void navigateToMvfTariffBookableFragment() {
        trackInfoButtonClick();
        navigationManager.navigateToMvfTariffBookableFragment(null, "home");
    }

    private void navigateToMvfTarriffBookableFromDeepLink() {
        String title = context.getString(R.string.vf_tariffoptions_label);
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isYoloUser()) {
            title = context.getString(R.string.mvf_menu_item_label_yolo);

        }
        // Navigates by screen id with fromDeeplink set to false. The title stays the tariff
        // options label unless the user is a postpaid user whose isYoloUser returns true.
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setTitle(title)
                .setScreenId("tariffoptions")
                .setFromDeeplink(false)
                .build()
        );
    }

    private void trackInfoButtonClick() {
        HashMap<String, String> trackingInfo = new HashMap<>();
        // One fixed button id is used for all three controls, so the event does not say which one
        // was tapped.
        trackingInfo.put("vf.ButtonID", "home:vodafone pass:cta");
        trackingManager.trackPageEvent("button:click", trackingInfo);

    }

    /**
     * Only starts the presenter's load; this method changes no visibility itself.
     */
    public void loadContent() {
        presenter.loadViewData();
    }

    public void showPassesCards(List<MvfEnjoyMorePassModel> tariffEnjoyMoreModels) {
        // A new adapter is built on each call and replaces the previous one, so calling again
        // rebuilds every card.
        MvfVodafonePassesHomeAdapter adapter = new MvfVodafonePassesHomeAdapter(getContext(), tariffEnjoyMoreModels, "");
        // Turns off clipping to padding so that neighbouring cards can show inside the pager's
        // padding.
        passesViewPager.setClipToPadding(false);
        passesViewPager.setAdapter(adapter);
        // Expects a non-empty list, because updateIndex calls get(0), which throws on an empty
        // one.
        selectedIndex = 0;
        updateIndex(selectedIndex, tariffEnjoyMoreModels);

        passesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads moreModels rather than the parameter; setViewData assigns the same list to
                // both before calling this method.
                updateIndex(position, moreModels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping a card marks the pass as coming from home and passes it, serialized under the
        // key enjoyMorePass, to the details screen with home as its parent.
        adapter.setOnClickListener(passModel -> {

            Bundle mBundle = new Bundle();
            passModel.setCameFrom(MvfEnjoyMorePassModel.CameFrom.HOME);
            mBundle.putSerializable("enjoyMorePass", passModel);
            NavigationModel.Builder builder = new NavigationModel.Builder()
                    .setParameters(mBundle)
                    .setScreenId("mvf_enjoy_more_pass_details")
                    .setParentScreenId("home")
                    .setTitle(context.getString(R.string.vf_tariffoptions_label));
            AppNavigationManager.getInstance().navigateWithID(builder.build());

        });
        // The general info button is hidden when the presenter reports eligibility for the offer;
        // nothing in this class shows it again.
        if(presenter.isEligibletoBigBangOffer())
            infoButton.setVisibility(GONE);
    }

    /**
     * The position must be a valid index into the list; the model at that index becomes the
     * selection and fills the two labels.
     */
    private void updateIndex(int position, List<MvfEnjoyMorePassModel> tariffEnjoyMoreModels) {
        selectedEnjoyMorePassModel = tariffEnjoyMoreModels.get(position);
        textViewPassName.setText(selectedEnjoyMorePassModel.getName());
        textViewShortDescription.setText(selectedEnjoyMorePassModel.getShortDescription());
    }

    public void setViewData(List<MvfEnjoyMorePassModel> tariffEnjoyMoreModels) {
        moreModels = tariffEnjoyMoreModels;
        showPassesCards(moreModels);
        showTabContent();
        viewDidLoad = true;
        VfLoggedUserModel loggedModel = VfLoggedUserModel.getLoggedUserModel();
        // Uses the used-passes amount only for a mobile user model whose value is non-null. A
        // different model type, or a null amount, both produce the label formatted with "0 MB".
        if (loggedModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedModel).getUsedPassesAmount() != null) {
            mAmountText =
                    this.getResources().getString(R.string.mvf_home_tabs_enjoy_more__tab_amount, ((VfMobileUserModel) loggedModel).getUsedPassesAmount());
        } else {
            mAmountText = this.getResources().getString(R.string.mvf_home_tabs_enjoy_more__tab_amount, "0 MB");
        }
        textViewPassAmount.setText(mAmountText);
        // Stores the current time as the Date's string form; only mobile user models receive the
        // stamp.
        if (loggedModel instanceof VfMobileUserModel) {
            ((VfMobileUserModel) loggedModel).setEnjoymoreLastTimeLoaded(String.valueOf(Calendar.getInstance().getTime()));
        }
        // Runs for every model type, including when no timestamp was set.
        VfLoggedUserModel.saveLoggedUserModel(loggedModel);
    }

    /**
     * Hides the pager, content, loading and no-booked containers, stops the spinner and counts the
     * view as loaded.
     */
    public void showTabError() {
        passesViewPager.setVisibility(GONE);
        tabErrorViewFrameLayout.setVisibility(View.VISIBLE);
        tabContentFrameLayout.setVisibility(View.GONE);
        tabLoadingRelativeLayout.setVisibility(GONE);
        noBookedPassesView.setVisibility(GONE);
        tabLoadingView.stopAnimation();
        viewDidLoad = true;
    }

    /**
     * The only state that starts the loading animation; it leaves viewDidLoad unchanged.
     */
    public void showTabLoading() {
        passesViewPager.setVisibility(View.GONE);
        tabLoadingRelativeLayout.setVisibility(VISIBLE);
        tabErrorViewFrameLayout.setVisibility(GONE);
        tabContentFrameLayout.setVisibility(View.GONE);
        noBookedPassesView.setVisibility(GONE);
        tabLoadingView.startAnimation();
    }

    /**
     * Does not set viewDidLoad; setViewData sets it after calling this method.
     */
    public void showTabContent() {
        passesViewPager.setVisibility(View.VISIBLE);
        tabContentFrameLayout.setVisibility(View.VISIBLE);
        tabErrorViewFrameLayout.setVisibility(View.GONE);
        tabLoadingRelativeLayout.setVisibility(View.GONE);
        noBookedPassesView.setVisibility(GONE);
        tabLoadingView.stopAnimation();

    }

    /**
     * Leaves the pager's visibility unchanged, unlike the error and loading states.
     */
    public void showNoBookedPassesView() {
        noBookedPassesView.setVisibility(VISIBLE);
        tabLoadingRelativeLayout.setVisibility( View.GONE);
        tabErrorViewFrameLayout.setVisibility(View.GONE);
        tabContentFrameLayout.setVisibility(View.GONE);
        tabLoadingView.stopAnimation();
        viewDidLoad = true;
    }

    /**
     * Reports a fixed page-state name to analytics each time the tab is tracked.
     */
    @Override
    public void trackView() {
        trackingManager.trackState("home:vodafone pass");
    }
    public boolean isViewDidLoad() {
        return viewDidLoad;
    }

    public void setViewDidLoad(boolean viewDidLoad) {
        this.viewDidLoad = viewDidLoad;
    }

    /**
     * Removes the cached entry keyed by the subscriber-details service's class name. Any exception
     * is swallowed, so a cache failure does not stop the refresh.
     */
    private void resetSubscriberDetailsCaching() {
        try {
            BaseCacheManager.getInstance().removeEntry(MvfNilSubscriberDetailsService.class.getName());

        } catch (Exception e) {

        }
    }

    /**
     * Steps run in order: clear the cached entry, show the loading state, then request data, so
     * the spinner is up before the load starts.
     */
    private void onRefreshPressed() {
        resetSubscriberDetailsCaching();
        showTabLoading();
        loadContent();
    }
}
