/*
 * Phone side menu that binds the drawer list, the user's name and number, the inbox badge and the
 * avatar, and builds list items for the logged-in user. onCreateView creates the adapter with no
 * menu model yet and wires the item and inbox clicks. onResume sets up the avatar and registers it
 * and the fragment on the default event bus, and onPause unregisters both. Item taps either expand
 * a group or go through menuNavigation, which this class extends to update the chat button. Avatar
 * events, redraw events and drawer opening keep the list and its badges current.
 */
package com.brasalio.sellanor.view.fragment.common.side_menu;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.urbanairship.UAirship;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.side_menu.VfSideMenuServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.presenter.common.side_menu.VfSideMenuPhonePresenter;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.adapter.common.side_menu.VfSideMenuBaseAdapter;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUpdateAvatarEvent;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.navigation.PhoneNavigationManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VfSideMenuPhoneFragment extends VfSideMenuBaseFragment<VfSideMenuPhonePresenter> {

    //Phone
    private ImageView userImageView;
    private TextView userNameTextView;
    private TextView userMsisdnTextView;
    private FrameLayout inboxContainerView;
    private TextView inboxTextView;
    private ImageView inboxImageView;
    private View inboxBadgeView;
    private VfLoggedUserModel loggedUser;
    private View.OnClickListener inboxClickListener;
    private VfUserAvatarImage avatarImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        root = (ViewGroup) rootView;
        //Common
        navigationList = (ListView) root.findViewById(R.id.drawer_expandable_list);
        //Phone
        userNameTextView = (TextView) root.findViewById(R.id.side_menu_customer_name);
        userMsisdnTextView = (TextView) root.findViewById(R.id.side_menu_customer_msisdn);
        inboxImageView = (ImageView) root.findViewById(R.id.side_menu_inbox_icon);
        inboxTextView = (TextView) root.findViewById(R.id.side_menu_inbox_text);
        inboxBadgeView = (View) root.findViewById(R.id.side_menu_inbox_badge);
        inboxContainerView = (FrameLayout) root.findViewById(R.id.side_menu_inbox);

        navigationAdapter = new VfSideMenuBaseAdapter(getContext());

        // Builds the first items without a menu model; if no user is logged in, this also locks
        // the drawer, provided setUp has already run.
        setNavigationAdapterDataSource(null);
        navigationList.setAdapter(navigationAdapter);
        // Replaces the navigation manager that menuNavigation uses with the shared instance.
        navigationManager = BaseNavigationManager.getInstance();

        // Must come after the list and inbox views are found, because listeners are attached to
        // them.
        initializeListeners();
        return root;
    }



    @Override
    protected VfSideMenuPhonePresenter createPresenter() {
        return new VfSideMenuPhonePresenter();
    }

    @Override
    public void enableNavigationMenu() {

        // Without setUp nothing changes and the menu stays disabled.
        if (drawerLayout != null) {
            sideMenuEnabled = true;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            // Turns off the toggle's own drawer icon so that the home-as-up icon chosen below is
            // shown instead.
            drawerToggle.setDrawerIndicatorEnabled(false);
            drawerToggle.syncState();

            // Any unread inbox message switches to the menu icon variant with a notification mark.
            if (UAirship.shared().getInbox().getUnreadCount() > 0) {
                drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_white_notfy);
            } else {
                drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_white);
            }
            sideMenuEnabled = true;
        }


    }


    public void onResume() {
        super.onResume();
        // The avatar is looked up and set up again on every resume; the isRegistered checks keep
        // repeated resumes from registering twice, which EventBus rejects with an exception.
        avatarImage = (VfUserAvatarImage) rootView.findViewById(R.id.side_menu_customer_circle);
        avatarImage.setFragment(this);
        avatarImage.setup();
        avatarImage.setAvatarLocation(VfUserAvatarImage.AvatarLocation.Menu);
        if (!EventBus.getDefault().isRegistered(avatarImage)) {
            EventBus.getDefault().register(avatarImage);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void openContextMenu(final View v) {
        // Opening the context menu is gated by the avatar permission group: if granted, the normal
        // context menu opens; if denied, a camera-access dialog is shown.
        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                // The qualified super call reaches the fragment's own openContextMenu from inside
                // the anonymous class instead of re-entering this override.
                VfSideMenuPhoneFragment.super.openContextMenu(v);
            }
        };
        PRunnable onDeniedPRunnable = new PRunnable() {
            @Override
            public void run() {
                String title = getContext().getString(R.string.vf_camera_access_denied_title);
                String subtitle = getContext().getString(R.string.vf_avatar_camera_accessdenied_enable);
                showDialog(title, subtitle, false, null);
            }
        };
        PermissionRequest request = new PermissionRequestBuilder()
                .setPath("sidemenu/avatar")
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupAvatar")
                .setOnGrantedPRunnable(onGranted)
                .setOnDeniedPRunnable(onDeniedPRunnable)
                .setReAskCondition(new AlwaysAskCondition())
                .setAskIfNotGranted(true)
                .build();
        request.ask();
    }

    public void onPause() {
        super.onPause();
        // Undoes the registrations made in onResume.
        EventBus.getDefault().unregister(avatarImage);
        EventBus.getDefault().unregister(this);
    }

    public void onCreateContextMenu(
            ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {

        super.onCreateContextMenu(menu, v, menuInfo);
    }

    protected void initializeListeners() {

        onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row view's tag as its menu item.
                VfSideMenuServiceModel.VfFlatMenuItem item = (VfSideMenuServiceModel.VfFlatMenuItem) view.getTag();
                // Enabled groups expand or collapse through updateGroup, enabled leaves navigate,
                // and disabled rows are ignored.
                if (item.isGroup() && item.isEnabled()) {
                    navigationAdapter.updateGroup(position);
                } else if (item.isEnabled()) {
                    menuNavigation(item);
                }
            }
        };
        navigationList.setOnItemClickListener(onItemClickListener);

        inboxContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike menuNavigation, this pops whenever the previous screen isn't home, and it
                // leaves prevClickedItemId unchanged.
                boolean popBackStack = prevClickedItemId != null &&
                        !prevClickedItemId.equals("home");
                if (popBackStack && getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                PhoneNavigationManager.getInstance().navigateToVfInboxFragment();
            }
        });
    }

    /**
     * With a logged-in user, the header is refreshed and wasLoggedIn is true only if the shown
     * number changed; with none, the drawer is locked. Example: a header already showing this
     * user's number gives false, so the items are built as not logged in.
     */
    protected void setNavigationAdapterDataSource(VfSideMenuServiceModel menuModel) {
        boolean wasLoggedIn;
        loggedUser = VfLoggedUserModel.getLoggedUserModel();
        if (loggedUser != null) {
            wasLoggedIn = updateSideMenuInfo();
        } else {
            wasLoggedIn = false;
            disableNavigationMenu();
        }
        navigationAdapter.buildMenuItems(menuModel, wasLoggedIn);
    }

    /**
     * Fills the header from loggedUser and returns whether the formatted number differs from the
     * text shown before.
     */
    private boolean updateSideMenuInfo() {
        boolean wasLoggedIn = false;
        if (loggedUser != null) {
            if (loggedUser.getName() != null) {
                userNameTextView.setVisibility(View.VISIBLE);
                userNameTextView.setText(Html.fromHtml(loggedUser.getName()));
            } else {
                userNameTextView.setVisibility(View.GONE);
            }
            if (loggedUser.getMsisdn() != null) {
                // The comparison is on plain text, so rendering the same number again counts as
                // unchanged; a null number leaves both the text and the false result as they were.
                if (!Html.fromHtml(StringUtils.headerFormatMsisdn(loggedUser.getMsisdn())).toString().equals(userMsisdnTextView.getText().toString())) {
                    wasLoggedIn = true;
                }
                userMsisdnTextView.setText(Html.fromHtml(StringUtils.headerFormatMsisdn(loggedUser.getMsisdn())).toString());
            }
            // Postpaid users get the inbox button aligned to the parent's bottom, and everyone
            // else gets it centred vertically; any failure here, such as a different LayoutParams
            // type, is only logged.
            try {
                FrameLayout view = (FrameLayout) this.rootView.findViewById(R.id.side_menu_inbox);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                if (loggedUser instanceof VfPostpaidUserModel) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                } else {
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                }
                view.setLayoutParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // avatarImage stays null until the first onResume, and only an avatar that isn't
            // initialized yet gets the user and setup.
            if (avatarImage != null && !avatarImage.isInitialized()) {
                avatarImage.setUserModel(loggedUser);
                avatarImage.setup();
            }
            // Refreshes the inbox badge on every header update.
            updateUnreadMessagesCount();
        }
        return wasLoggedIn;
    }

    @Subscribe
    public void updateOnUserLogin(VfUpdateAvatarEvent updateAvatarEvent) {
        // Null events are ignored.
        if (updateAvatarEvent != null)
            updateBackgroundImage(updateAvatarEvent.isHasAvatar());
    }

    @Subscribe
    public void redrawMenu(UpdatePontisEvent event) {
        // Only redraws the list; items are not rebuilt, and the event's flag is not read.
        navigationList.invalidate();

    }

    @Override
    public void onDrawerOpened() {
        // For postpaid users, contract-offer eligibility sets or clears the badge on both the
        // vertrag and tariff items, but only once a menu model has been loaded.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            boolean eligibility = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isEligibleToNewContractVvlOffer();

            if (navigationAdapter != null && vfSideMenuServiceModel != null) {
                navigationAdapter.updateMenuItemNotificationBadge("vertrag", eligibility);
                navigationAdapter.updateMenuItemNotificationBadge("tariff", eligibility);
            }
        }
    }

    private void updateBackgroundImage(boolean hasAvatar) {
    }

    @Override
    public void menuNavigation(VfSideMenuServiceModel.VfFlatMenuItem item) {
        // Runs after the base navigation even when that returned early. Unless a personal agent is
        // set, the chat button's data is updated from the item; for non-home items, a visible red
        // button that isn't showing yet is initialised and loaded, while a hidden one has its
        // teaser dismissed. The host must be a VfPhoneMainActivity.
        super.menuNavigation(item);
        if (!RedButtonTracker.hasPersonalAgent) {
        RedButtonTracker.setModuleData(item.getChat());
        if (!item.getId().equals("home")) {
            if (RedButtonTracker.isRedButtonVisible()) {
                if (!RedButtonTracker.isShowing) {
                ((VfPhoneMainActivity) getActivity()).getmRedButtonView().initFabMenu();
                ((VfPhoneMainActivity) getActivity()).getmRedButtonView().loadData();
                }
            } else {
                ((VfPhoneMainActivity) getActivity()).getmRedButtonView().dismissChatTeaser();
            }
        }
    }
    }

    @Override
    protected void setupAvatarModel() {
        // Before the first onResume avatarImage is null, and this does nothing.
        if (avatarImage != null) {
            avatarImage.setUserModel(VfLoggedUserModel.getLoggedUserModel());
        }
    }

    public void updateUnreadMessagesCount() {
        int numMsg = UAirship.shared().getInbox().getUnreadCount();
        // The badge is hidden at zero or below and capped in text at 99. Example: 150 unread shows
        // "+99", and 7 shows "7".
        if (numMsg <= 0) {
            inboxBadgeView.setVisibility(View.GONE);
        } else {
            if (numMsg > 99) {
                inboxTextView.setText("+99");
                inboxBadgeView.setVisibility(View.VISIBLE);
            } else {
                inboxTextView.setText(String.valueOf(numMsg));
                inboxBadgeView.setVisibility(View.VISIBLE);
            }
        }
    }

}
