/*
 * Drives the phone side-menu drawer: it fills the header (name, number or account ID, avatar,
 * inbox badge, account switcher), builds the expandable navigation list and handles clicks on it.
 * onCreateView finds every view and creates the adapter before setNavigationAdapterDataSource and
 * initializeListeners use them. onResume registers the EventBus and inbox listeners and onPause
 * removes them; setUserVisibleHint and onHiddenChanged run onResume again when the menu is shown.
 * Three postpaid flags (VVL offer, pending SIMs, MNP) are fields shared by the check methods,
 * which set badges on the "vertrag", "tariff" and "esim" items and may auto-expand "vertrag".
 */
package com.brasalio.sellanor.vf.side_menu.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushInbox;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.vf.side_menu.presenter.VfSideMenuPhonePresenter;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUpdateAvatarEvent;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements RichPushInbox.Listener so that changes to the push inbox reach onInboxUpdated and
 * refresh the unread badge.
 */
public class VfSideMenuPhoneFragment extends VfSideMenuBaseFragment<VfSideMenuPhonePresenter> implements RichPushInbox.Listener {

    private TextView userNameTextView;

    private TextView userMsisdnTextView;

    private ImageView inboxImageView;

    private TextView inboxTextView;

    private View inboxBadgeView;

    private FrameLayout inboxContainerView;

    private Button userSwitcherButton;

    private VfUserAvatarImage avatarImage;

    private View.OnClickListener inboxClickListener;

    /**
     * Re-read from VfLoggedUserModel on each setNavigationAdapterDataSource call; it is null until
     * the first such call.
     */
    private VfLoggedUserModel loggedUser;
    /**
     * True only while the postpaid user is eligible for the offer and it has not been shown yet.
     */
    private boolean isEligibleToNewContractVvlOffer;
    private boolean hasPendingSims;
    /**
     * Set only by checkHasMNP, so checkHasPendingSims combines it with whatever value that method
     * left last.
     */
    private boolean hasMNPActivation;
    /**
     * Stays null unless Urban Airship tags are enabled and push handling is running; every use
     * checks for null, so without it the unread count is 0.
     */
    private RichPushInbox richPushInbox;

    boolean mIsDsl = true;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.75, 10 dp gives
     * 27.5 + 0.5 = 28.0, so 28 px.
     */
    public static int dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        shouldCallOnResume = true;
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is inflated by the base onCreateView call, so this cast must come after it.
        root = (ViewGroup) rootView;
        navigationList = root.findViewById(R.id.drawer_expandable_list);
        userNameTextView = root.findViewById(R.id.side_menu_customer_name);
        userMsisdnTextView = root.findViewById(R.id.side_menu_customer_msisdn);
        inboxImageView = root.findViewById(R.id.side_menu_inbox_icon);
        inboxTextView = root.findViewById(R.id.side_menu_inbox_text);
        inboxBadgeView = root.findViewById(R.id.side_menu_inbox_badge);
        inboxContainerView = root.findViewById(R.id.side_menu_inbox);
        userSwitcherButton = root.findViewById(R.id.switcher_btn);
        avatarImage = rootView.findViewById(R.id.side_menu_customer_circle);

        // The adapter has to exist before setNavigationAdapterDataSource, which calls
        // buildMenuItems on it.
        navigationAdapter = new VfSideMenuBaseAdapter(this.getContext());

        // On a fresh instance loggedUser is still unset here because the next data-source call
        // assigns it; updateSideMenuInfo later sets the user model if the avatar is not yet
        // initialized.
        updateAvatarImage();

        // Passing null fills the header from the logged user and builds the list before any
        // service model is available.
        setNavigationAdapterDataSource(null);
        navigationList.setAdapter(navigationAdapter);

        navigationManager = BaseNavigationManager.getInstance();

        // The inbox is fetched only under both conditions; otherwise it stays null and all inbox
        // steps are skipped.
        if (LibrariesManager.getInstance().isUrbanAirShipTagsEnabled() == BusinessConstants.permissionStatus.Enabled && VfPushNotificationManager.getInstance().isPusNotificationRunning()) {
            richPushInbox = UAirship.shared().getInbox();
        }

        initializeListeners();
        return root;
    }

    private void updateAvatarImage() {
        avatarImage.setUserModel(loggedUser);
        avatarImage.setFragment(this);
        avatarImage.setup();
        avatarImage.setAvatarLocation(VfUserAvatarImage.AvatarLocation.Menu);
    }

    @Override
    protected VfSideMenuPhonePresenter createPresenter() {
        return new VfSideMenuPhonePresenter();
    }

    public void updateSideMenuItemsBadges() {
        if (navigationAdapter != null) {
            navigationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Removing the listener before adding it stops duplicate registration, since onResume also
        // runs from setUserVisibleHint and onHiddenChanged.
        if (richPushInbox != null) {
            richPushInbox.removeListener(this);
            richPushInbox.addListener(this);
        }

        // Tints the current inbox icon black on every resume; dimDrawable returns null when the
        // view has no drawable.
        inboxImageView.setImageDrawable(dimDrawable(inboxImageView.getDrawable()));

        // Greenrobot EventBus throws if a subscriber registers twice, so both registrations are
        // guarded against repeated onResume calls.
        if (!EventBus.getDefault().isRegistered(avatarImage)) {
            EventBus.getDefault().register(avatarImage);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Only postpaid users refresh the flags; for other user types the fields keep their
        // earlier values.
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {


            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            isEligibleToNewContractVvlOffer = vfPostpaidUserModel.isEligibleToNewContractVvlOffer() && !vfPostpaidUserModel.isVVLOfferShown();
            hasPendingSims = vfPostpaidUserModel.isHasPendingSims();
        }

        // Auto-expansion needs the service model because the menu items come from it.
        if (navigationAdapter != null && vfSideMenuServiceModel != null) {

            autoExpandTariffItemIfEligibleToVvlOffer();
        }

        navigationAdapter.notifyDataSetChanged();

        // Recomputes the VVL and pending-SIM badges and the expansion each time the menu resumes.
        onDrawerOpened();

        // When the avatar is deleted, running setup again redraws it for the still logged-in user.
        avatarImage.setAvatarChangeListener((delete) -> {
            if (this.avatarImage != null && this.loggedUser != null && delete) {
                this.avatarImage.setFragment(this);
                this.avatarImage.setup();
            }
        });
    }

    @Override
    public void setData(VfSideMenuServiceModel menuModel) {
        // The base class stores the model first, which the checks below need because they test
        // vfSideMenuServiceModel.
        super.setData(menuModel);

        // Order matters: checkHasMNP runs last, so it decides the "esim" badge (MNP flag only) and
        // the final "vertrag" badge (any of the three flags).
        checkVVLOfferEligibility();
        checkHasPendingSims();
        checkHasMNP();
    }

    @Override
    public void openContextMenu(View v) {

        PRunnable onGrantedRunnable = new PRunnable() {
            @Override
            public void run() {
                VfSideMenuPhoneFragment.super.openContextMenu(v);
            }
        };

        PRunnable onDeniedRunnable = new PRunnable() {
            @Override
            public void run() {
                String title = VfSideMenuPhoneFragment.this.getContext().getString(R.string.vf_camera_access_denied_title);
                String body = VfSideMenuPhoneFragment.this.getContext().getString(R.string.vf_avatar_camera_accessdenied_enable);

                VfSideMenuPhoneFragment.this.showDialog(title, body, false, null);
            }
        };

        new PermissionRequestBuilder()
                .setPath("sidemenu/avatar")
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupAvatar")
                .setOnGrantedPRunnable(onGrantedRunnable)
                .setOnDeniedPRunnable(onDeniedRunnable)
                .setReAskCondition(new AlwaysAskCondition())
                .setAskIfNotGranted(true)
                .build()
                .ask();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors onResume, so events and inbox updates reach this fragment only while it is
        // resumed.
        EventBus.getDefault().unregister(avatarImage);
        EventBus.getDefault().unregister(this);

        if (richPushInbox != null) {
            richPushInbox.removeListener(this);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    protected void initializeListeners() {

        // Each row's tag holds its VfFlatMenuItem; enabled groups toggle expansion at that
        // position, enabled leaf items are tracked and then navigated, and disabled items do
        // nothing.
        onItemClickListener = (AdapterView.OnItemClickListener) (parent, v, position, id) -> {

            VfSideMenuServiceModel.VfFlatMenuItem item = (VfSideMenuServiceModel.VfFlatMenuItem) v.getTag();

            if (item.isGroup() && item.isEnabled()) {
                navigationAdapter.updateGroup(position);
            } else if (item.isEnabled()) {
                trackSideMenuItemClick(item);
                menuNavigation(item);
            }
        };

        navigationList.setOnItemClickListener(onItemClickListener);

        // DSL and mobile users get separate confirmation dialogs, and logout runs only when the
        // continue button is pressed; other user types get no reaction.
        userSwitcherButton.setOnClickListener(view -> {

            if (VfLoggedUserModel.isDSLUser(VfLoggedUserModel.getLoggedUserModel())) {

                TrackLogOutButtonAction(true);

                final Runnable runnable = () -> presenter.logoutDSL();
                showDialog(getString(R.string.dsl_switch_account_confirmation_popup_title),
                        getString(R.string.dsl_switch_account_confirmation_popup_body),
                        true, runnable, getString(R.string.dsl_switch_account_confirmation_popup_continue_button), getString(R.string.dialog_cancel_button));
            } else if (VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getLoggedUserModel())) {

                TrackLogOutButtonAction(false);

                final Runnable runnable = () -> presenter.logoutMobile();
                showDialog(getString(R.string.vf_switch_account_confirmation_popup_title),
                        getString(R.string.vf_switch_account_confirmation_popup_body),
                        true, runnable, getString(R.string.vf_switch_account_confirmation_popup_continue_button), getString(R.string.dialog_cancel_button));
            }
        });

        inboxContainerView.setOnClickListener((v) -> {
            BaseNavigationManager.getInstance().navigateToVfInboxFragment();
        });

    }

    /**
     * Tracks the switch account button click for DSL and mobile users
     */
    private void TrackLogOutButtonAction(boolean Dsl) {
        // Replaces the shared contextData map on each call, so no keys from earlier events are
        // carried over.
        contextData = new HashMap<>();
        contextData.put("vf.Action", "button:click");
        // The ID names the direction of the switch: a DSL user gets "dsl:switch to mobile".
        String id = Dsl ? "dsl:switch to mobile" : "mobile:switch to dsl";
        contextData.put("vf.ButtonID", id);
        trackingManager.trackPageEvent("button:click", contextData);
    }

    /**
     * Builds the tracked ID as "parent:id" when both are set (parent "vertrag", id "esim" gives
     * "vertrag:esim"), or the bare ID when there is no parent. If the ID is empty, the parent is
     * ignored and no event is sent.
     */
    private void trackSideMenuItemClick(VfSideMenuServiceModel.VfFlatMenuItem item) {

        if (item != null) {

            String menuItemId = null;

            if (!StringUtils.isEmpty(item.getId())) {

                menuItemId = item.getId();

                if (!StringUtils.isEmpty(item.getParentId())) {
                    menuItemId = item.getParentId() + ":" + item.getId();
                }
            }

            if (!StringUtils.isEmpty(menuItemId)) {

                HashMap<String, String> contextData = new HashMap<>();
                contextData.put("vf.MenuItemID", menuItemId);
                contextData.put("vf.MenuLocation", "Side menu");

                trackingManager.trackPageEvent("menu:click", contextData);
            }
        }
    }

    @Override
    protected void setNavigationAdapterDataSource(VfSideMenuServiceModel menuModel) {
        boolean isLoggedUserGroupItemUpdated = false;

        loggedUser = VfLoggedUserModel.getLoggedUserModel();

        if (loggedUser != null) {
            isLoggedUserGroupItemUpdated = updateSideMenuInfo();
        }

        navigationAdapter.buildMenuItems(menuModel, isLoggedUserGroupItemUpdated);
    }

    /**
     * Fills the header for the account type and returns true only when a mobile user's displayed
     * number changes. DSL users get a hidden inbox and their ACN, mobile users a visible inbox and
     * a formatted MSISDN; any other type leaves the header untouched and returns false.
     */
    private boolean updateSideMenuInfo() {
        boolean isLoggedUserGroupItemUpdated;

        isLoggedUserGroupItemUpdated = false;

        if (VfLoggedUserModel.isDSLUser(loggedUser)) {

            // INVISIBLE rather than GONE keeps the inbox's space in the layout.
            inboxContainerView.setVisibility(View.INVISIBLE);
            userSwitcherButton.setText(getString(R.string.mvf_switcher_button));

            if ((((DSLUserModel) loggedUser).getUserData() != null)) {
                userNameTextView.setText(((DSLUserModel) loggedUser).getUserData().getUserAccountVBO().getOnlineUser().getUserName());
            } else {
                userNameTextView.setVisibility(View.GONE);
            }

            if (((DSLUserModel) loggedUser).getAcn() != null) {
                userMsisdnTextView.setText(((DSLUserModel) loggedUser).getAcn());
            }

            if(avatarImage != null && !avatarImage.isInitialized()) {
                avatarImage.setUserModel(loggedUser);
                avatarImage.setup();
            }
        } else if (loggedUser instanceof VfMobileUserModel) {
            userSwitcherButton.setText(getString(R.string.dsl_switcher_button));

            inboxContainerView.setVisibility(View.VISIBLE);

            if (loggedUser.getName() != null) {
                userNameTextView.setVisibility(View.VISIBLE);
                userNameTextView.setText(Html.fromHtml(loggedUser.getName()));
            } else {
                // With no name shown, the number gets a top margin of 20 dp on tablets or 10 dp on
                // phones so it does not sit against the top; the new params replace any it had.
                userNameTextView.setVisibility(View.GONE);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, dp2px(getResources(), isTablet() ? 20 : 10), 0, 0);

                userMsisdnTextView.setLayoutParams(params);
            }

            if (((VfMobileUserModel) loggedUser).getMsisdn() != null) {

                // The formatted number is compared with the text already shown, so a first fill or
                // an account change returns true, while a repeat call with the same number returns
                // false.
                String newMsisdn = Html.fromHtml(StringUtils.headerFormatMsisdn(((VfMobileUserModel) loggedUser).getMsisdn())).toString();
                String prevMsisdn = userMsisdnTextView.getText().toString();

                if (!newMsisdn.equals(prevMsisdn)) {
                    isLoggedUserGroupItemUpdated = true;
                }

                userMsisdnTextView.setText(Html.fromHtml(StringUtils.headerFormatMsisdn(((VfMobileUserModel) loggedUser).getMsisdn())).toString());
            }

            if(avatarImage != null && !avatarImage.isInitialized()) {
                avatarImage.setUserModel(loggedUser);
                avatarImage.setup();
            }

            // Only mobile users have a visible inbox, so only they refresh the unread count here.
            updateUnreadMessagesCount();
        }

        return isLoggedUserGroupItemUpdated;
    }

    @Subscribe
    public void updateOnUserLogin(VfUpdateAvatarEvent event) {
        if (event != null) {
            updateBackgroundImage(event.isHasAvatar());
        }
    }

    /**
     * Reaches this fragment only while it is registered, between onResume and onPause.
     */
    @Subscribe
    public void redrawMenu(UpdatePontisEvent event) {
        navigationList.invalidate();
    }

    @Override
    public void onDrawerOpened() {
        checkVVLOfferEligibility();
        checkHasPendingSims();
    }

    /**
     * Sets both the "vertrag" and "tariff" badges from the VVL flag alone; within onDrawerOpened,
     * checkHasPendingSims then overwrites "vertrag" with the combined flags.
     */
    private void checkVVLOfferEligibility() {
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {

            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            if (VfLoggedUserModel.getLoggedUserModel() != null) {
                isEligibleToNewContractVvlOffer = vfPostpaidUserModel.isEligibleToNewContractVvlOffer() && !vfPostpaidUserModel.isVVLOfferShown();
            }

            if(navigationAdapter != null && vfSideMenuServiceModel != null) {
                navigationAdapter.updateMenuItemNotificationBadge("vertrag", isEligibleToNewContractVvlOffer);
                navigationAdapter.updateMenuItemNotificationBadge("tariff", isEligibleToNewContractVvlOffer);

                autoExpandTariffItemIfEligibleToVvlOffer();
            }
        }
    }

    private void checkHasPendingSims() {
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            if (VfLoggedUserModel.getLoggedUserModel() != null) hasPendingSims = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isHasPendingSims();

            if(navigationAdapter != null && vfSideMenuServiceModel != null) {
                // "vertrag" is badged if any of the three conditions holds, using hasMNPActivation
                // from the last checkHasMNP call.
                navigationAdapter.updateMenuItemNotificationBadge("vertrag", hasPendingSims || isEligibleToNewContractVvlOffer || hasMNPActivation);

                // The eSIM badge needs a pending SIM that the user has not yet seen, tracked under
                // the "has_pending_sim" key.
                boolean shouldShowEsimBadge = hasPendingSims && !VfPhoneMainFragment.isBadgeSeen("has_pending_sim");
                navigationAdapter.updateMenuItemNotificationBadge("esim", shouldShowEsimBadge);

                autoExpandTariffItemIfHasPendingSims();
            }
        }
    }

    private void autoExpandTariffItemIfHasPendingSims() {
        // Expands "vertrag" only when an eSIM item exists in the menu; it never collapses it.
        if (hasPendingSims && !VfPhoneMainFragment.isBadgeSeen("has_pending_sim") && navigationAdapter.sideMenuEsimExist()) {
            navigationAdapter.expandOrCollapseMenuItem("vertrag", true);
        }
    }

    private void autoExpandTariffItemIfEligibleToVvlOffer() {
        // Only ever expands; a false flag leaves the current expansion state alone.
        if (isEligibleToNewContractVvlOffer) {
            navigationAdapter.expandOrCollapseMenuItem("vertrag", true);
        }
    }

    @Override
    protected void setupAvatarModel() {
        if(avatarImage != null) {
            avatarImage.setUserModel(VfLoggedUserModel.getLoggedUserModel());
        }
    }


    /**
     * Reads the unread count (0 without an inbox) and sets the badge: hidden at 0 or below, "+99"
     * above 99 (150 shows "+99"), otherwise the number (5 shows "5").
     */
    public void updateUnreadMessagesCount() {

        int unreadMessagesCount = 0;

        if (richPushInbox != null) {
            unreadMessagesCount = richPushInbox.getUnreadCount();
        }

        if (unreadMessagesCount <= 0) {
            inboxBadgeView.setVisibility(View.GONE);
        } else if (unreadMessagesCount > 99) {
            inboxTextView.setText("+99");
            inboxBadgeView.setVisibility(View.VISIBLE);
        } else {
            inboxTextView.setText(String.valueOf(unreadMessagesCount));
            inboxBadgeView.setVisibility(View.VISIBLE);
        }

        // The raw count (not the capped text) is stored under "vf_inbox" in the shared
        // VfBadgedItemsModel, and the app badges are refreshed only when the current activity's
        // fragment is a VfPhoneMainFragment.
        WeakReference currentActivity = BaseNavigationManager.getInstance().getCurrentActivity();

        if (currentActivity != null && currentActivity.get() != null) {
            BaseActivity baseActivity = (BaseActivity) currentActivity.get();

            if (baseActivity != null && baseActivity.getFragment() != null) {
                if (baseActivity.getFragment() instanceof VfPhoneMainFragment) {
                    VfBadgedItemsModel vfBadgedItemsModel = VfBadgedItemsModel.getInstance();

                    vfBadgedItemsModel.setBadgedItems("vf_inbox", unreadMessagesCount);

                    VfBadgedItemsModel.setVfBadgedItemsModel(vfBadgedItemsModel);
                    ((VfPhoneMainFragment) baseActivity.getFragment()).updateAppBadges();
                }
            }
        }
    }

    private Drawable dimDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // Wrapping makes tinting work on older platform versions; the wrapped drawable must
        // replace the original in the view for the tint to show.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, Color.BLACK);

        return wrappedDrawable;
    }

    @Override
    public void onInboxUpdated() {
        // Called by the inbox while the listener is registered in onResume, so the badge follows
        // new or read messages.
        updateUnreadMessagesCount();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calls onResume before the base method when the menu becomes visible; the listener and
        // registration guards in onResume make repeat calls harmless.
        if (isVisibleToUser) {
            onResume();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming unhidden refreshes the menu the same way a resume does.
        if (!hidden) {
            onResume();
        }
        super.onHiddenChanged(hidden);
    }

    private void autoExpandTariffItemIfHasMNPActivation() {
        // Like the pending-SIM case, MNP auto-expansion requires an eSIM item in the menu.
        if (hasMNPActivation && navigationAdapter.sideMenuEsimExist()) {
            navigationAdapter.expandOrCollapseMenuItem("vertrag", true);
        }
    }

    private void checkHasMNP() {
        // Sets "vertrag" from all three flags and "esim" from the MNP flag alone, replacing any
        // pending-SIM value set earlier.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            if (VfLoggedUserModel.getLoggedUserModel() != null)
                hasMNPActivation = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isHasMNP();

            if (navigationAdapter != null && vfSideMenuServiceModel != null) {
                navigationAdapter.updateMenuItemNotificationBadge("vertrag", hasMNPActivation || hasPendingSims || isEligibleToNewContractVvlOffer);
                navigationAdapter.updateMenuItemNotificationBadge("esim", hasMNPActivation);

                autoExpandTariffItemIfHasMNPActivation();
            }
        }
    }

    private void updateBackgroundImage(boolean hasAvatar) {
    }
}
