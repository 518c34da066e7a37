/*
 * Shows three consent toggles (analytics, online marketing and offers) and fills their texts from
 * the CMS config once it loads. onCreateView reads the "mode" argument and styles the views, and
 * onConfigLoaded sets the toggles from the logged user's permissions model before it attaches
 * their change listeners. Each listener updates its subtitle and sends a tracking event; in mode 0
 * it also asks the presenter to post the new state. The public update methods set the main
 * fragment's refresh flag and its offer and tariff badges from LibrariesManager's offers
 * permission status.
 */
package com.brasalio.sellanor.vf.info.view.analtyics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.info.presenter.VfInfoAnalyticsBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsSettingsModel;
import com.brasalio.sellanor.vf.onboard.view.VfDataProtectionTermsAndConditionsDialog;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class VfInfoAnalyticsBaseFragment extends BaseScreenFragment<VfInfoAnalyticsBaseScreenPresenter> implements ClickCellClickListener {

    @BindView(R.id.tv_info_omniture)
    BaseTextView vfInfoOmnitureTextView;
    @BindView(R.id.tv_preferences_omniture_subtitle)
    BaseTextView vfPreferencesOmnitureSubtitleTextView;
    @BindView(R.id.clickcell_info_enable_analytics)
    BaseClickCell enableAnalyticsClickCell;
    @BindView(R.id.clickcell_info_enable_online_marketing)
    BaseClickCell enableOnlineMarketingClickCell;
    @BindView(R.id.clickcell_info_enable_angebota)
    BaseClickCell enableAngeboteClickCell;
    @BindView(R.id.tv_analytics_description)
    BaseTextView descriptionTextView;
    @BindView(R.id.divider_1)
    View divider_1;
    @BindView(R.id.divider_2)
    View divider_2;
    @BindView(R.id.divider_3)
    View divider_3;
    @BindView(R.id.togglesBG)
    LinearLayout togglesBG;
    @BindView(R.id.analytics_scroll_view)
    NestedScrollView scrollView;

    /**
     * The three toggle listeners are rebuilt on each onConfigLoaded so they hold that call's
     * config model; they stay null until it first runs.
     */
    private CompoundButton.OnCheckedChangeListener onAnalyticsCheckedChangeListener;
    private CompoundButton.OnCheckedChangeListener onOnlineMarketingCheckedChangeListener;
    private CompoundButton.OnCheckedChangeListener onAngeboteCheckedChangeListener;
    private VfDataProtectionTermsAndConditionsDialog dialog;
    /**
     * Created lazily once, so the same instance can be removed again in onConfigLoaded and
     * onDestroy.
     */
    private FragmentManager.OnBackStackChangedListener onBackStackChangedListener = null;
    /**
     * Read from the "mode" fragment argument; 0 gives the toolbar screen that posts each change at
     * once, and any other value uses the login screen tag and posts nothing.
     */
    private int mode;

    @Override
    protected VfInfoAnalyticsBaseScreenPresenter createPresenter() {
        return new VfInfoAnalyticsBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_analytics;
    }

    @Override
    public boolean isHasToolBar() {
        return mode == 0;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Mode is read before super.onCreateView runs, so fragmentTheme and isHasToolBar already
        // reflect it during that call; any non-zero mode sets the theme value to 5.
        mode = getArguments().getInt("mode");
        if (mode != 0) {
            fragmentTheme = 5;
        }

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after super.onCreateView, because it touches the @BindView fields.
        initUI();

        return view;
    }

    @Override
    public void onDestroy() {
        if (null != onBackStackChangedListener && getActivity() != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(onBackStackChangedListener);
        }
        super.onDestroy();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {

        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            if (null == onBackStackChangedListener) {
                onBackStackChangedListener = this::showContent;
            }
            // Removing before adding keeps a single registration when the config loads more than
            // once.
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(onBackStackChangedListener);
            getActivity().getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);
        }

        boolean isOnlineMarketingEnabled = false;
        boolean isAngebotaEnabled = false;
        boolean isAnalyticsEnabled = false;

        // With no logged user or settings model, all three flags stay false and every toggle
        // starts off.
        VfPermissionsSettingsModel vfPermissionsSettingsModel = getPermissionsModel();
        if (null != vfPermissionsSettingsModel) {
            isOnlineMarketingEnabled = vfPermissionsSettingsModel.isLi_om();
            isAngebotaEnabled = vfPermissionsSettingsModel.isLi_nba();
            isAnalyticsEnabled = vfPermissionsSettingsModel.isLi_opt();
        }

        vfInfoOmnitureTextView.setText(StringUtils.getStringFromCMS("vf_info_send_customer_data", vfMasterConfigModel));
        vfPreferencesOmnitureSubtitleTextView.setText(StringUtils.getStringFromCMS("vf_preferences_omniture_subtitle", vfMasterConfigModel));
        descriptionTextView.setText(StringUtils.getStringFromCMS("vf_preferences_omniture_description", vfMasterConfigModel));
        enableAnalyticsClickCell.setTitle(StringUtils.getStringFromCMS("vf_preferences_omniture_send_user_data", vfMasterConfigModel));
        enableOnlineMarketingClickCell.setTitle(StringUtils.getStringFromCMS("vf_online_marketing_cookies", vfMasterConfigModel));
        enableAngeboteClickCell.setTitle(StringUtils.getStringFromCMS("vf_angebote", vfMasterConfigModel));


        // Listeners must be detached here; otherwise each setToggleButtonChecked call below would
        // fire a listener, post to the backend in mode 0 and send a tracking event.
        removeToggleChangedListeners();
        enableAnalyticsClickCell.setToggleButtonChecked(isAnalyticsEnabled);
        enableOnlineMarketingClickCell.setToggleButtonChecked(isOnlineMarketingEnabled);
        enableAngeboteClickCell.setToggleButtonChecked(isAngebotaEnabled);

        enableAnalyticsClickCell.setSubtitleMovementMethod();
        enableOnlineMarketingClickCell.setSubtitleMovementMethod();
        enableAngeboteClickCell.setSubtitleMovementMethod();

        if (isAnalyticsEnabled) {
            enableAnalyticsClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_performance_cookies_on", vfMasterConfigModel));
        } else {
            enableAnalyticsClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_performance_cookies_off", vfMasterConfigModel));
        }

        if (isOnlineMarketingEnabled) {
            enableOnlineMarketingClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_online_marketing_cookies_on", vfMasterConfigModel));
        } else {
            enableOnlineMarketingClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_online_marketing_cookies_off", vfMasterConfigModel));
        }

        if (isAngebotaEnabled) {
            enableAngeboteClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_angebote_on", vfMasterConfigModel));
        } else {
            enableAngeboteClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_angebote_off", vfMasterConfigModel));
        }

        // Cell clicks reach the empty onClickCellClicked; the switch listeners below are what
        // react to a change.
        enableAnalyticsClickCell.setOnClickCellListener(this);
        enableAnalyticsClickCell.setMainRelativeLayoutClick(false);
        enableOnlineMarketingClickCell.setOnClickCellListener(this);
        enableOnlineMarketingClickCell.setMainRelativeLayoutClick(false);
        enableAngeboteClickCell.setOnClickCellListener(this);
        enableAngeboteClickCell.setMainRelativeLayoutClick(false);

        // In mode 0 every toggle change is posted to the backend right away
        onAnalyticsCheckedChangeListener = (buttonView, isChecked) -> {
            // The state is read back from the cell rather than from isChecked, so the subtitle and
            // tracking follow what the cell reports.
            if (isAnalyticsToggleON()) {
                enableAnalyticsClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_performance_cookies_on", vfMasterConfigModel));
            } else {
                enableAnalyticsClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_performance_cookies_off", vfMasterConfigModel));
            }
            if(mode == 0) {
                presenter.startFCAPIPostService();
            }
            trackSwitchActions(isAnalyticsToggleON(), "usage data login");
        };

        onOnlineMarketingCheckedChangeListener = (buttonView, isChecked) -> {
            if (isOnlineMarketingToggleON()) {
                enableOnlineMarketingClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_online_marketing_cookies_on", vfMasterConfigModel));
            } else {
                enableOnlineMarketingClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_online_marketing_cookies_off", vfMasterConfigModel));
            }
            if(mode == 0) {
                presenter.startFCAPIPostService();
            }
            trackSwitchActions(isOnlineMarketingToggleON(), "online marketing data login");
        };

        onAngeboteCheckedChangeListener = (buttonView, isChecked) -> {
            if (isAngeboteToggleON()) {
                enableAngeboteClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_angebote_on", vfMasterConfigModel));
            } else {
                enableAngeboteClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_angebote_off", vfMasterConfigModel));
            }
            if(mode == 0) {
                presenter.startFCAPIPostService();
            }
            trackSwitchActions(isAngeboteToggleON(), "personalised marketing login");
        };

        // Attached only after every toggle holds its stored value.
        setToggleChangedListeners();

        presenter.loadViewData();

        if(mode == 0) {
            setScreenStateTag("settings and info:data privacy setings:usage data");
        } else {
            setScreenStateTag("login:data privacy:permissions");
        }
    }

    /**
     * Decides whether the main fragment must refresh, by comparing the offers permission status
     * with the main fragment's opt-in flag.
     */
    public void updateOffersstate() {
        showContent();

        boolean presentRefresh = false;
        boolean isUserOptedIn = false;
        // If the host is not a BaseActivity showing VfPhoneMainFragment, the opt-in flag stays
        // false and neither branch below reaches a fragment to update.
        if (getActivity() != null && getActivity() instanceof BaseActivity && getBaseActivity().getFragment() instanceof VfPhoneMainFragment) {
            isUserOptedIn = ((VfPhoneMainFragment) getBaseActivity().getFragment()).isUserOptedIn();
        }

        // A refresh is needed when the offers permission no longer matches the user's opt-in state
        if ((LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Disabled && isUserOptedIn) ||
                (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled && !isUserOptedIn)) {
            // Example: status Disabled while the user is opted in gives true; Enabled and opted in
            // gives false, as does any status that is neither Enabled nor Disabled.
            presentRefresh = true;
        }

        if (presentRefresh) {
            if ((getActivity() != null && getActivity() instanceof BaseActivity && getBaseActivity().getFragment() instanceof VfPhoneMainFragment)) {
                ((VfPhoneMainFragment) getBaseActivity().getFragment()).setToRefresh(true);
            }
        } else {
            if ((getActivity() != null && getActivity() instanceof BaseActivity && getBaseActivity().getFragment() instanceof VfPhoneMainFragment)) {
                ((VfPhoneMainFragment) getBaseActivity().getFragment()).setToRefresh(false);
            }
        }
    }

    /**
     * Acts only for an onboarded prepaid user whose current activity shows VfPhoneMainFragment; it
     * corrects the "offer" badge count and then redraws the app badges.
     */
    public void updatePontisOfferBadge() {
        if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel().isUserOnBoarded()
                && VfLoggedUserManager.getLoggedUserModel() instanceof VfPrepaidUserModel) {
            WeakReference activityWeakReference = BaseNavigationManager.getInstance().getCurrentActivity();
            if (activityWeakReference != null && activityWeakReference.get() != null) {
                BaseActivity activity = (BaseActivity) activityWeakReference.get();
                if (activity != null && activity.getFragment() != null) {
                    if (activity.getFragment() instanceof VfPhoneMainFragment) {
                        VfBadgedItemsModel badgeModel = VfBadgedItemsModel.getInstance();
                        HashMap<String, Integer> badgedItems = badgeModel.getBadgedItems();
                        if (badgedItems != null) {
                            if (badgedItems.containsKey("offer")) {

                                // Example: a count of 3 with offers Disabled becomes 0; a count of
                                // 0 with offers Enabled becomes 1 only when the user has a
                                // non-empty list of pontis offer flags.
                                if (badgedItems.get("offer") > 0 && LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Disabled) {
                                    badgeModel.setBadgedItems("offer", 0);
                                } else {
                                    if (badgedItems.get("offer") == 0 && LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled) {
                                        if (((VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getPontisOfferFlags() != null && !((VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getPontisOfferFlags().isEmpty())
                                            badgeModel.setBadgedItems("offer", 1);
                                    }
                                }

                                // Stores the adjusted model back as the shared instance.
                                VfBadgedItemsModel.setVfBadgedItemsModel(badgeModel);

                            }
                        }

                        ((VfPhoneMainFragment) activity.getFragment()).updateAppBadges();
                    }
                }
            }
        }
    }

    /**
     * Postpaid counterpart of updatePontisOfferBadge for the "tariff" badge; the badge logic runs
     * for any current fragment, but only VfPhoneMainFragment gets its badges redrawn.
     */
    public void updateTariffBadge() {
        if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel().isUserOnBoarded()
                && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            WeakReference activityWeakReference = BaseNavigationManager.getInstance().getCurrentActivity();
            if (activityWeakReference != null && activityWeakReference.get() != null) {
                BaseActivity activity = (BaseActivity) activityWeakReference.get();
                if (activity != null && activity.getFragment() != null) {
                    {
                        VfBadgedItemsModel badgeModel = VfBadgedItemsModel.getInstance();
                        HashMap<String, Integer> badgedItems = badgeModel.getBadgedItems();
                        if (badgedItems != null) {
                            if (badgedItems.containsKey("tariff")) {

                                // Example: a tariff count of 2 with offers Disabled is set to 0.
                                if (badgedItems.get("tariff") > 0 && LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Disabled) {
                                    badgeModel.setBadgedItems("tariff", 0);
                                } else {
                                    if (badgedItems.get("tariff") == 0 && LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled) {
                                        badgeModel.setBadgedItems("tariff", 0);
                                    }
                                }

                                VfBadgedItemsModel.setVfBadgedItemsModel(badgeModel);
                            }
                        }

                        if (activity.getFragment() instanceof VfPhoneMainFragment) {
                            ((VfPhoneMainFragment) activity.getFragment()).updateAppBadges();
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners hold whatever onConfigLoaded last built; before that they are null and nothing is
     * attached.
     */
    private void setToggleChangedListeners() {
        enableAnalyticsClickCell.getClickCellSwitch().setOnCheckedChangeListener(onAnalyticsCheckedChangeListener);
        enableOnlineMarketingClickCell.getClickCellSwitch().setOnCheckedChangeListener(onOnlineMarketingCheckedChangeListener);
        enableAngeboteClickCell.getClickCellSwitch().setOnCheckedChangeListener(onAngeboteCheckedChangeListener);
    }

    /**
     * Detaches all three switch listeners so toggle state can be set from code without side
     * effects.
     */
    private void removeToggleChangedListeners() {
        enableAnalyticsClickCell.getClickCellSwitch().setOnCheckedChangeListener(null);
        enableOnlineMarketingClickCell.getClickCellSwitch().setOnCheckedChangeListener(null);
        enableAngeboteClickCell.getClickCellSwitch().setOnCheckedChangeListener(null);
    }


    public boolean isAnalyticsToggleON() {
        return enableAnalyticsClickCell.isToggleButtonChecked();
    }

    public boolean isOnlineMarketingToggleON() {
        return enableOnlineMarketingClickCell.isToggleButtonChecked();
    }

    public boolean isAngeboteToggleON() {
        return enableAngeboteClickCell.isToggleButtonChecked();
    }

    /**
     * Returns null when there is no logged user or no settings model; callers then treat every
     * permission as off.
     */
    private VfPermissionsSettingsModel getPermissionsModel() {
        VfPermissionsSettingsModel vfPermissionsSettingsModel = null;
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (null != vfLoggedUserModel && vfLoggedUserModel.getVfSettingsModel() != null) {
            vfPermissionsSettingsModel = vfLoggedUserModel.getVfSettingsModel().getPermissions();
        }
        return vfPermissionsSettingsModel;
    }

    /**
     * Gives each cell's switch a fixed view id and applies the colors in code; setSubtitleColor is
     * passed the color resource id itself, whereas the other calls pass a value resolved from
     * getResources.
     */
    private void initUI() {
        enableAnalyticsClickCell.getClickCellSwitch().setId(R.id.performance_cookies_tb);
        enableOnlineMarketingClickCell.getClickCellSwitch().setId(R.id.OnlineMarketing_cookies_tb);
        enableAngeboteClickCell.getClickCellSwitch().setId(R.id.PersonalizedAngebote_tb);
        togglesBG.setBackground(getResources().getDrawable(R.drawable.white_background));

        vfInfoOmnitureTextView.setTextColor(getResources().getColor(R.color.black333333));
        vfPreferencesOmnitureSubtitleTextView.setTextColor(getResources().getColor(R.color.black333333));
        descriptionTextView.setTextColor(getResources().getColor(R.color.black333333));
        enableAnalyticsClickCell.setTitleColor(getResources().getColor(R.color.black333333));
        enableOnlineMarketingClickCell.setTitleColor(getResources().getColor(R.color.black333333));
        enableAngeboteClickCell.setTitleColor(getResources().getColor(R.color.black333333));
        enableAnalyticsClickCell.setSubtitleColor(R.color.black333333);
        enableOnlineMarketingClickCell.setSubtitleColor(R.color.black333333);
        enableAngeboteClickCell.setSubtitleColor(R.color.black333333);
        divider_1.setBackgroundColor(getResources().getColor(R.color.greyEAEAEA));
        divider_2.setBackgroundColor(getResources().getColor(R.color.greyEAEAEA));
        divider_3.setBackgroundColor(getResources().getColor(R.color.greyEAEAEA));
    }

    @Override
    public void onClickCellClicked(View view) {
    }

    /**
     * Sends a "ConsentSwitch" page event whose parameters name the toggle and give its new state
     * as "on" or "off".
     */
    private void trackSwitchActions(boolean isOn, String toggleName) {


            TrackingManager manager = TrackingManager.getInstance();

            HashMap<String, String> params = new HashMap<>();
            params.put("vf.ToggleName", toggleName);
            if (isOn) {
                params.put("vf.ToggleAction", "on");
            } else {
                params.put("vf.ToggleAction", "off");
            }

            manager.trackPageEvent("ConsentSwitch", params);

    }
    /**
     * Resets texts and toggles from the stored permissions using the inherited masterConfig, with
     * listeners detached meanwhile so nothing is posted or tracked; unlike onConfigLoaded it does
     * not rebuild the listeners or set the cell click handling.
     */
    public void setToggleValues() {
        removeToggleChangedListeners();
        boolean isOnlineMarketingEnabled = false;
        boolean isAngebotaEnabled = false;
        boolean isAnalyticsEnabled = false;

        VfPermissionsSettingsModel vfPermissionsSettingsModel = getPermissionsModel();
        if (null != vfPermissionsSettingsModel) {
            isOnlineMarketingEnabled = vfPermissionsSettingsModel.isLi_om();
            isAngebotaEnabled = vfPermissionsSettingsModel.isLi_nba();
            isAnalyticsEnabled = vfPermissionsSettingsModel.isLi_opt();
        }

        vfInfoOmnitureTextView.setText(StringUtils.getStringFromCMS("vf_info_send_customer_data", masterConfig));
        vfPreferencesOmnitureSubtitleTextView.setText(StringUtils.getStringFromCMS("vf_preferences_omniture_subtitle", masterConfig));
        descriptionTextView.setText(StringUtils.getStringFromCMS("vf_preferences_omniture_description", masterConfig));
        enableAnalyticsClickCell.setTitle(StringUtils.getStringFromCMS("vf_preferences_omniture_send_user_data", masterConfig));
        enableOnlineMarketingClickCell.setTitle(StringUtils.getStringFromCMS("vf_online_marketing_cookies", masterConfig));
        enableAngeboteClickCell.setTitle(StringUtils.getStringFromCMS("vf_angebote", masterConfig));

        enableAnalyticsClickCell.setToggleButtonChecked(isAnalyticsEnabled);
        enableOnlineMarketingClickCell.setToggleButtonChecked(isOnlineMarketingEnabled);
        enableAngeboteClickCell.setToggleButtonChecked(isAngebotaEnabled);

        if (isAnalyticsEnabled) {
            enableAnalyticsClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_performance_cookies_on", masterConfig));
        } else {
            enableAnalyticsClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_performance_cookies_off", masterConfig));
        }

        if (isOnlineMarketingEnabled) {
            enableOnlineMarketingClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_online_marketing_cookies_on", masterConfig));
        } else {
            enableOnlineMarketingClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_online_marketing_cookies_off", masterConfig));
        }

        if (isAngebotaEnabled) {
            enableAngeboteClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_angebote_on", masterConfig));
        } else {
            enableAngeboteClickCell.setSubtitle(StringUtils.getStringFromCMS("vf_angebote_off", masterConfig));
        }

        // Reattaches the listeners from the last onConfigLoaded, so later user changes post and
        // track again.
        setToggleChangedListeners();
    }

    public int getMode() {
        return mode;
    }
}
