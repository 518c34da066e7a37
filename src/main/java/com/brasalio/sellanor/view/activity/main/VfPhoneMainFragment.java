/*
 * Runs the phone app's main screen: a bottom navigation bar built from BottomBarItemUiModel
 * entries, a content area whose screens are shown, hidden, re-attached and back-stacked through
 * the activity's FragmentManager, and a lockable bottom sheet that holds the TOBi child fragments.
 * onConfigLoaded stores tobiConfigModel and asks the presenter for view data.
 * updateNavigationBottomView then builds the bar, registers a back-stack listener and selects the
 * first item. Bar taps and deep links become NavigationModel objects passed to
 * AppNavigationManager.navigateWithID. applyNavigation and navigateTo perform the fragment
 * transactions for such a model, and handleBottomNavigationBar posts the toolbar and highlight
 * update afterwards. TOBi fragments live in tobiStack and are removed every time the sheet
 * collapses, while badge counts are read from and written to the shared VfBadgedItemsModel
 * instance.
 */
package com.brasalio.sellanor.view.activity.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.urbanairship.messagecenter.Inbox;
import com.urbanairship.messagecenter.InboxListener;
import com.urbanairship.messagecenter.MessageCenter;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.tobi.EligibilityItem;
import com.brasalio.sellanor.business.model.api.config.tobi.VfTobiConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.mvf.tobi.view.TobiMainScreenFragment;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.discovery.BottomBarItemUiModel;
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel;
import com.brasalio.sellanor.vf.discovery.DiscoveryListItemUIModel;
import com.brasalio.sellanor.vf.discovery.DiscoverySectionUIModel;
import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.VfAngeboteAndGigaliveFragment;
import com.brasalio.sellanor.vf.product_switcher.view.ProductSwitcherBottomSheet;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.vf.tobi.TobiManager;
import com.brasalio.sellanor.vf.webview.view.VfWebViewBaseFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.navigationbar.CustomBottomNavigationView;
import com.brasalio.sellanor.view.custom.navigationbar.LockableBottomSheetBehavior;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as an InboxListener between onResume and onPause, so onInboxUpdated can push the
 * unread message count into the badge model.
 */
public class VfPhoneMainFragment extends BaseScreenFragment<VfPhoneMainScreenPresenter> implements InboxListener {

    /**
     * TOBi launcher button; onConfigLoaded may replace its icon with the drawable named in the
     * TOBi config, and clicks go to toggleBottomSheet.
     */
    @BindView(R.id.tobi_img)
    FloatingActionButton fab;
    /**
     * Container of the TOBi tray. onViewCreated casts its behavior to LockableBottomSheetBehavior,
     * so the layout has to attach that behavior class or the cast throws ClassCastException.
     */
    @BindView(R.id.bottom_sheet)
    ConstraintLayout layoutBottomSheet;
    /**
     * Overlay made visible only while the tray is expanded; hidden again on drag and through
     * hideTobiExpandedViews.
     */
    @BindView(R.id.transparent_view)
    View transparentView;
    @BindView(R.id.btn_back)
    BaseTextView backButton;
    @BindView(R.id.btn_dismiss)
    ImageView dismissButton;
    /**
     * Stays null until updateNavigationBottomView runs initBottomNavigation, which is why the
     * badge, show, hide and save-state paths check it for null first.
     */
    private CustomBottomNavigationView bottomNavigationView;
    private FragmentManager manager;
    /**
     * Shared key: newInstance writes it into the arguments and onSaveInstanceState writes it into
     * the saved state, and both are read back into bottomNavSavedState.
     */
    private static final String SELECTED_BOTTOM_NAV = "saved";
    /**
     * Static, so every instance shares it; newInstance resets it to null, and a null map makes
     * isBadgeSeen report false for every key.
     */
    public static Map<String, Boolean> menuBadgeItems;
    /**
     * Positions in this list double as menu item ids, because selectBottomNavigationItem(MenuItem)
     * and handleBottomNavigationBar index it directly with the menu id or menu position.
     */
    private List<BottomBarItemUiModel> bottomItems = new ArrayList<>();
    /**
     * Menu item id to select when no screen id is requested; comes from the arguments, the
     * restored state, or the bar's current selection when saving.
     */
    private int bottomNavSavedState = 0;
    /**
     * True only until the first setUpBottomNavigationMenu finishes; while true, bar selections
     * navigate with source NONE instead of SIDE_MENU.
     */
    private boolean isFirstLoad = true;
    /**
     * Maps the id returned by commitAllowingStateLoss to the fragment that transaction showed or
     * added; navigateTo writes it only for back-stacked commits.
     */
    private Map<Integer, Fragment> fragmentsTransaction = new HashMap<>();
    private DashBoardUIModel dashBoardUIModel;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment;
     * handleBottomNavigationBar posts its toolbar work here.
     */
    private Handler handler = new Handler();
    /**
     * Lets selectBottomNavigationItem skip tracking for the very first selection, which is the
     * automatic one made during setup.
     */
    private boolean firstItemLoaded = false;
    private Inbox inbox;
    private boolean isOptedIn = false;
    /**
     * While true, selecting the "offer" bar item asks the target screen to refresh through
     * KEY_HOME_REFRESH_DATA.
     */
    private boolean shouldToRefresh = true;
    /**
     * TOBi child fragments with the root at index 0 and the shown one on top; loadFragment pushes
     * only after its transaction commits, and back or collapse pops them.
     */
    private Stack<Fragment> tobiStack = new Stack<>();
    /**
     * Set when the user drags the tray so the later collapse sends the close tracking event;
     * button-driven closes track on their own and leave it false.
     */
    private boolean isTobiDismissingComeFromDragging = false;
    private BottomNavigationView.OnNavigationItemSelectedListener onItemSelectedListener;
    private VfTobiConfigModel tobiConfigModel;
    /**
     * Guarantees startBadgeAggregatedService runs at most once per fragment instance even if
     * onConfigLoaded fires again.
     */
    private boolean isBadgeServiceCalled = false;
    /**
     * Set in onStop; onNewIntent acts on deep links only once this is true.
     */
    private boolean onStopCalled;
    /**
     * Time of the last accepted bar tap, on the elapsedRealtime clock, used for the 1000 ms tap
     * debounce.
     */
    private long mLastClickTime = 0L;

    /**
     * Puts savedState into the caller's bundle itself, so the same Bundle object becomes the
     * fragment's arguments; also clears the shared badge-seen map for the new screen.
     */
    public static VfPhoneMainFragment newInstance(Bundle bundle, int savedState) {
        bundle.putInt(SELECTED_BOTTOM_NAV, savedState);
        VfPhoneMainFragment myFragment = new VfPhoneMainFragment();
        myFragment.setArguments(bundle);
        menuBadgeItems = null;
        return myFragment;
    }

    /**
     * Reports true only for an entry holding Boolean.TRUE; a missing key, a null value or a null
     * map all read as not seen.
     */
    public static boolean isBadgeSeen(String key) {
        return menuBadgeItems != null && Boolean.TRUE.equals(menuBadgeItems.get(key));
    }

    /**
     * Creates the shared map on first write, so it works after newInstance has cleared it.
     */
    public static void setBadgeSeen(String key, boolean seen) {
        if (menuBadgeItems == null) {
            menuBadgeItems = new HashMap<>();
        }
        menuBadgeItems.put(key, seen);
    }

    /**
     * Registers this instance with both navigation singletons before the activity check, so they
     * hold it even when no activity is attached yet.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without arguments the selected item stays at 0.
        if (getArguments() != null)
            bottomNavSavedState = getArguments().getInt(SELECTED_BOTTOM_NAV, 0);

        AppNavigationManager.getInstance().setMainFragment(this);
        BottomNavigationHandler.getInstance().setMainFragment(this);
        handleCustomerPasswordDismiss = true;
        fragmentTheme = 6;
        // With no host activity, the activity registration below is skipped.
        if (getActivity() == null) {
            return;
        }
        // Casting here assumes the host is always VfPhoneMainActivity; any other host makes the
        // cast throw ClassCastException.
        VfPhoneMainActivity activity = ((VfPhoneMainActivity) getActivity());
        activity.setFragment(this);

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the base class produces no view, none of the setup below runs and the fragment has
        // no content view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            return null;
        }

        navigationManager = BaseNavigationManager.getInstance();
        manager = requireActivity().getSupportFragmentManager();
        // The message center inbox is fetched only when the tags permission is Enabled and push
        // notifications are running; otherwise inbox stays null and onInboxUpdated reports zero
        // unread.
        if (LibrariesManager.getInstance().isUrbanAirShipTagsEnabled() == BusinessConstants.permissionStatus.Enabled && VfPushNotificationManager.getInstance().isPusNotificationRunning()) {
            inbox = MessageCenter.shared().getInbox();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The tray starts with swiping disabled; it is unlocked on first expansion and locked
        // again by dismissTobi.
        sheetBehavior = (LockableBottomSheetBehavior) BottomSheetBehavior.from(layoutBottomSheet);
        sheetBehavior.setSwipeEnabled(false);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {

                    // As soon as the user drags, the overlay, dismiss and back controls disappear
                    // and the collapse that follows is marked as drag-initiated for tracking.
                    case BottomSheetBehavior.STATE_DRAGGING:

                        transparentView.setVisibility(View.INVISIBLE);
                        dismissButton.setVisibility(View.GONE);
                        backButton.setVisibility(View.INVISIBLE);
                        isTobiDismissingComeFromDragging = true;

                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:

                        // Only the first expansion after a lock unlocks swiping; if the visible
                        // screen is showing its customer-password dialog at that moment, the tray
                        // is closed again at once.
                        if (!sheetBehavior.getSwipeEnabled()) {
                            sheetBehavior.setSwipeEnabled(true);
                            if (getVisibleFragment() != null && getVisibleFragment().customerPasswordBaseDialog != null && getVisibleFragment().customerPasswordBaseDialog.isVisible())
                                closeTray();
                        }
                        transparentView.setVisibility(View.VISIBLE);
                        dismissButton.setVisibility(View.VISIBLE);
                        // Bar items are hidden while the tray is open and shown again on collapse.
                        changeMenuItemsVisibility(false);
                        layoutBottomSheet.setClickable(true);
                        // The TOBi back arrow is restored only when the stack holds more than the
                        // root screen.
                        handleBackButtonShowing();


                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:

                        // Every collapse, from a drag, a button or applyNavigation, empties the
                        // TOBi stack through dismissTobi.
                        dismissTobi();
                        layoutBottomSheet.setClickable(false);
                        changeMenuItemsVisibility(true);

                        break;

                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Offsets up to 0.1 count as closed: at 0.05 the bar items are visible, at 0.3
                // they are hidden, matching the expanded and collapsed states above.
                if (slideOffset <= 0.1) {

                    changeMenuItemsVisibility(true);

                } else {

                    changeMenuItemsVisibility(false);

                }
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    private void handleBackButtonShowing() {
        // A single entry is the root screen, which has nothing to go back to.
        if (tobiStack.size() > 1) {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    // Resolves the main module id used by TOBi for the given screen
    private String getMainModuleID(String screenId, NavigationModel navigationModel) {
        // These five ids are already module ids and are returned unchanged; the checks below turn
        // detail screens into their module ids, for example any id containing "offerDetails"
        // becomes "offer".
        if (screenId.equalsIgnoreCase("quickcheck") || screenId.equalsIgnoreCase("inbox") || screenId.equalsIgnoreCase("redplus")
                || screenId.equalsIgnoreCase("currentcost") || screenId.equalsIgnoreCase("speedGo")) {
            return screenId;
        }
        if (screenId.contains("offerDetails"))
            return "offer";
        if (screenId.equalsIgnoreCase("roamingRegulation"))
            return "roaming";
        if (screenId.equalsIgnoreCase("tariffoptionsDetails"))
            return "tariffoptions";
        if (screenId.equalsIgnoreCase("vertragDetails"))
            return "vertrag";
        if (screenId.equalsIgnoreCase("mvf_speed_go"))
            return "speedGo";

        // A screen listed in the TOBi eligibility config is its own module; the loop skips null
        // items but expects each listed item to have an id.
        if (tobiConfigModel != null && tobiConfigModel.getEligibility() != null) {
            for (EligibilityItem eligibilityItem : tobiConfigModel.getEligibility()) {
                if (eligibilityItem != null && eligibilityItem.getId().equalsIgnoreCase(screenId))
                    return screenId;
            }
        }

        NavigationModel parentNavigationModel = null;
        // Searches the parent manager for a shown screen whose id equals the model's parent id,
        // ignoring a model that names itself as parent, which would otherwise recurse forever on
        // the same screen.
        if (getFragmentManager() != null) {
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof BaseScreenFragment && navigationModel != null && !TextUtils.isEmpty(navigationModel.getParentScreenID())) {
                    BaseScreenFragment baseScreenFragment = (BaseScreenFragment) fragment;
                    if (baseScreenFragment.getScreenId().equalsIgnoreCase(navigationModel.getParentScreenID())
                            && !navigationModel.getParentScreenID().equalsIgnoreCase(navigationModel.getScreenID())) {
                        parentNavigationModel = baseScreenFragment.getNavigationModel();
                        break;
                    }
                }
            }
        }
        // Recurses with the parent's own model, so a chain of screens resolves to the first
        // ancestor that maps to a module, for example a child of "vertragDetails" resolves to
        // "vertrag".
        if (parentNavigationModel != null)
            return getMainModuleID(parentNavigationModel.getScreenID(), parentNavigationModel);
        // With no parent screen found, the model's parent id is returned as is and may be null or
        // empty; with a null model the original screenId comes back.
        if (navigationModel != null)
            screenId = navigationModel.getParentScreenID();
        return screenId;
    }

    @Override
    protected VfPhoneMainScreenPresenter createPresenter() {
        return new VfPhoneMainScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // Order matters: the navigation manager and tobiConfigModel get the config before the
        // presenter loads view data that can lead to updateNavigationBottomView and navigation.
        AppNavigationManager.getInstance().setMasterConfigModel(masterConfigModel);
        tobiConfigModel = masterConfigModel.getTobiConfigModel();
        presenter.startLocationService();
        Resources resources = getBaseActivity().getResources();
        // getIdentifier returns 0 when no drawable has that name, so the icon and the back label
        // are set only when the configured icon exists.
        int resourceId = resources.getIdentifier(masterConfigModel.getTobiConfigModel().getTobiIconName(), "drawable",
                getBaseActivity().getPackageName());
        if (resourceId != 0) {

            try {

                // The field lookup uses the English lower-case form of the name; if it fails, the
                // exception is printed and the button keeps its current icon.
                Field idField = R.drawable.class.getField(masterConfigModel.getTobiConfigModel().getTobiIconName().toLowerCase(Locale.ENGLISH));

                int key = idField.getInt(null);
                fab.setImageResource(key);

            } catch (Exception e) {
                e.printStackTrace();
            }

            backButton.setText(StringUtils.getStringFromCMS("vf_back_label_text", masterConfigModel));

        }
        presenter.loadViewData();

        // Guarded so repeated config deliveries do not start the badge service again.
        if (!isBadgeServiceCalled) {
            getPresenter().startBadgeAggregatedService();
            isBadgeServiceCalled = true;
        }
    }


    /**
     * The order is required: initBottomNavigation finds the view and builds the tap listener that
     * setUpBottomNavigationMenu then installs.
     */
    public void updateNavigationBottomView(List<BottomBarItemUiModel> bottomItems) {
        this.bottomItems = bottomItems;
        initBottomNavigation();
        showContent();
        setUpBottomNavigationMenu();
    }

    private void initBottomNavigation() {

        bottomNavigationView = rootView.findViewById(R.id.layoutTobiPrimaryNavView);
        // Taps less than 1000 ms after the last accepted one return false so the item is not
        // selected; with a previous tap at 5000 ms, a tap at 5600 ms is ignored and one at 6100 ms
        // is accepted.
        onItemSelectedListener = item -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return false;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            selectBottomNavigationItem(item);
            return true;
        };

    }

    public BottomBarItemUiModel getBottomBarUiItem(String screenID) {
        // Matches ids ignoring case and returns null when no bar item has the id or the list is
        // still empty.
        for (BottomBarItemUiModel item : bottomItems) {
            if (item.getId() != null && item.getId().equalsIgnoreCase(screenID))
                return item;
        }


        return null;
    }

    private void selectBottomNavigationItem(MenuItem item) {
        // The menu item id is used as an index into bottomItems, so ids outside the list range
        // throw IndexOutOfBoundsException.
        selectBottomNavigationItem(bottomItems.get(item.getItemId()));
    }

    public void selectBottomNavigationItemWithDelay(String screenId) {
        if (getView() == null)
            return;
        // The view is checked again after the 3000 ms wait because the fragment may have lost its
        // view in the meantime.
        getView().postDelayed(() -> {
            if (getView() == null)
                return;
            selectBottomNavigationItem(screenId);
        }, 3000);
    }

    public void selectBottomNavigationItem(String screenId) {

        BottomBarItemUiModel bottomBarItemUiModel = getBottomBarUiItem(screenId);
        if (bottomBarItemUiModel != null)
            selectBottomNavigationItem(bottomBarItemUiModel);


    }

    public void selectBottomNavigationItem(BottomBarItemUiModel bottomBarItemUiModel) {

        NavigationModel.Builder builder = new NavigationModel.Builder();
        // The product switcher is a bottom sheet, not a screen, so no navigation happens for it;
        // it is still tracked below.
        if (bottomBarItemUiModel.getId() != null && bottomBarItemUiModel.getId().equals("product_switcher")) {
            ProductSwitcherBottomSheet.Companion.newInstance().show(getFragmentManager());
        } else {
            // Only internal-browser items carry their bar title into the model, for use as the web
            // page title.
            if (bottomBarItemUiModel.getNavigationAction() != null && bottomBarItemUiModel.getNavigationAction().equalsIgnoreCase("internalBrowser"))
                builder.setTitle(bottomBarItemUiModel.getTitle());
            builder.setNavigationAction(bottomBarItemUiModel.getNavigationAction());
            builder.setDeepLink(bottomBarItemUiModel.getDeepLinkURL());
            builder.setScreenId(bottomBarItemUiModel.getId());
            builder.setParentScreenId(bottomBarItemUiModel.getParentId());
            // While shouldToRefresh is true the offer screen receives KEY_HOME_REFRESH_DATA and
            // reloads its data when shown.
            if (bottomBarItemUiModel.getId().equals("offer") && shouldToRefresh) {
                Bundle parameters = new Bundle();
                parameters.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);
                builder.setParameters(parameters);

            }
            // The navigation source tells the target whether this is the initial automatic
            // selection (NONE) or a user choice (SIDE_MENU).
            if (isFirstLoad)
                AppNavigationManager.getInstance().navigateWithID(builder.setNavigationSource(NavigationModel.navigationSource.NONE).build());
            else
                AppNavigationManager.getInstance().navigateWithID(builder.setNavigationSource(NavigationModel.navigationSource.SIDE_MENU).build());

        }

        // The first selection is the automatic one from setup and is not reported as a menu click.
        if (firstItemLoaded)              //Tracking
            trackBottomNavigationClick(bottomBarItemUiModel);

        firstItemLoaded = true;

    }

    private void trackBottomNavigationClick(BottomBarItemUiModel bottomBarItemUiModel) {
        if (bottomBarItemUiModel != null) {

            // The tracked id is the item id, prefixed by the parent id when one exists: parent "p"
            // and id "c" give "p:c"; an item without an id is not tracked.
            String menuId = null;
            if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isEmpty(bottomBarItemUiModel.getId())) {
                menuId = bottomBarItemUiModel.getId();
                if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isEmpty(bottomBarItemUiModel.getParentId())) {
                    menuId = bottomBarItemUiModel.getParentId() + ":" + bottomBarItemUiModel.getId();
                }
            }

            if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isEmpty(menuId)) {
                String menuLocation = "Navigation bar";
                HashMap<String, String> map = new HashMap<>();
                map.put("vf.MenuItemID", menuId);
                map.put("vf.MenuLocation", menuLocation);

                trackingManager.trackPageEvent("menu:click", map);
            }
        }
    }

    private void setUpBottomNavigationMenu() {

        // The menu is built from the same bottomItems list, so menu ids line up with list
        // positions.
        bottomNavigationView.setUpBottomNavigationMenu(bottomItems);
        if (manager == null)
            manager = requireActivity().getSupportFragmentManager();
        // After each back-stack change the top entry's name is used as a fragment tag to update
        // the visible fragment, and the bar is then refreshed from that fragment's stored
        // NavigationModel.
        manager.addOnBackStackChangedListener(() -> {
            Log.d(TAG, "Backstack change start");
            int count = manager.getBackStackEntryCount();
            Log.d(TAG, "Backstack has " + count + " entries");
            if (count != 0) {
                int index = count - 1;
                FragmentManager.BackStackEntry backEntry = manager.getBackStackEntryAt(index);
                if (backEntry.getName() != null) {
                    Fragment fragment = manager.findFragmentByTag(backEntry.getName());
                    if (fragment != null)
                        setVisibleFragment(fragment);
                }
                // Logs entries from top to bottom for debugging only.
                for (int i = count - 1; i >= 0; i--) {
                    FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(i);
                    Log.d(TAG, entry.getName() + ":" + entry.getId());
                }

            } else {
                Log.d(TAG, "Backstack is empty");
            }
            Log.d(TAG, "Backstack change end");
            Fragment fragment = getVisibleFragment();
            if (fragment != null && fragment.getArguments() != null && fragment.getArguments().containsKey(BundleConstants.KEY_APP_NAVIGATION_MODEL)) {
                NavigationModel navigationModel = (NavigationModel) fragment.getArguments().getSerializable(BundleConstants.KEY_APP_NAVIGATION_MODEL);
                handleBottomNavigationBar(navigationModel, fragment);
            }
        });

        Bundle bundle = getBundle();
        Uri deepLinkUri = bundle.getParcelable("deepLinkUri");
        // A deep link from the launch arguments is handed to the presenter; the boolean tells it
        // whether this is the only running activity.
        if (deepLinkUri != null) {
            showLoading();
            presenter.processDeepLink(deepLinkUri, ApplicationTraceManager.Companion.getInstance().getNumberOfActivities() == 1, bundle.getBundle("data"), getVisibleFragmentScreenId());
        }
        // Installed before setSelectedItemId below, so the initial selection goes through the
        // listener and navigates to that item.
        bottomNavigationView.setOnItemSelectedListener(onItemSelectedListener);

        // Badges are applied right after the menu is built, using whatever VfBadgedItemsModel
        // already holds.
        updateAppBadges();

        String screenId = bundle.getString("keySelectedScreenId");
        // Without a requested screen the saved item is selected; "product_switcher" selects the
        // saved item first and opens the sheet three seconds later; "home" needs nothing more; any
        // other id is navigated to as a deep link.
        if (screenId == null)
            bottomNavigationView.setSelectedItemId(bottomNavSavedState);
        else {
            if (screenId.equalsIgnoreCase("product_switcher")) {
                bottomNavigationView.setSelectedItemId(bottomNavSavedState);
                selectBottomNavigationItemWithDelay("product_switcher");
            } else if (!screenId.equalsIgnoreCase("home")) {
                NavigationModel model = AppNavigationManager.getInstance().getDefaultNavigationModel(bundle);
                model.setNavigationSource(NavigationModel.navigationSource.DeepLink);
                AppNavigationManager.getInstance().navigateWithID(model);
            }
        }


        // From here on bar selections navigate with source SIDE_MENU.
        isFirstLoad = false;
    }


    public void applyNavigation(Fragment myFragment, NavigationModel myModel) {
        // Collapsing first makes the sheet callback remove all TOBi fragments before the new
        // screen appears.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        navigateTo(myFragment, myModel);

    }

    /**
     * Uses two transactions on the activity manager: the first hides every other tagged screen,
     * the second shows, re-attaches or adds the target and optionally puts it on the back stack.
     */
    private synchronized void navigateTo(Fragment myFragment, NavigationModel myModel) {

        long totalNavigationTime = System.currentTimeMillis();
        Log.d(TAG, "====Navigation started====");
        Fragment sourceFragment = null;
        boolean isAlreadyAdded = false;
        boolean shouldAddFragmentToBackStack = true;
        boolean shouldRefreshVOV = false;                    // handling refresh home VOV section on navigation
        boolean shouldRefreshDynamicTiles = false;
        boolean shouldRefreshHomeData = false;


        manager = requireActivity().getSupportFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        if (myFragment instanceof BaseScreenFragment && myModel != null) {
            ((BaseScreenFragment) myFragment).setTitle((myModel).getTitle());
        }
        // The screen id doubles as the fragment tag, so an existing fragment is reused unless it
        // is a web view opened with a different title.
        Fragment checkFr = manager.findFragmentByTag(myModel.getScreenID());

        if (checkFr == null || checkIfNewWebViewInstance(checkFr, myModel)) {
            sourceFragment = myFragment;
        } else {
            isAlreadyAdded = true;
            sourceFragment = checkFr;
        }


        Bundle bundle = null;
        if (sourceFragment.getArguments() != null) {
            bundle = sourceFragment.getArguments();
        } else {
            bundle = new Bundle();
        }

        // The navigation model travels in the fragment's arguments, where the back-stack listener
        // and onResume read it back.
        bundle.putSerializable(BundleConstants.KEY_APP_NAVIGATION_MODEL, myModel);
        /** show/hide previous fragment*/
        FragmentTransaction ac = manager.beginTransaction();


        // A deep link arriving with an empty back stack first adds a hidden home screen under the
        // target, so going back lands on home rather than leaving the app.
        if (myModel.getNavigationSource() == NavigationModel.navigationSource.DeepLink && getActivity() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            VfHomeTilesFragment homeFragment = new VfHomeTilesFragment();
            homeFragment.setArguments(bundle);
            ac.add(R.id.content, homeFragment, "home");
            ac.addToBackStack("home");
            ac.hide(homeFragment);

        }
        for (Fragment fr : fragments) {

            if (fr != null) {
                if (fr.getTag() != null) {

                    // Hides every tagged fragment except the target and this main fragment; when
                    // the target is the terms screen nothing tagged is hidden.
                    if (!fr.getTag().equals(myModel.getScreenID()) && !fr.getClass().getSimpleName().equals(VfPhoneMainFragment.class.getSimpleName())
                            && !myModel.getScreenID().equals("vf_terms-and-condition_fragment")) {
                        ac.hide(fr);
                        Log.d(TAG, "Fragment: " + fr.getTag() + "  will be hidden");
                    }

                } else {
                    // Fragments without a tag are shown, and the target is recorded as the visible
                    // fragment.
                    ac.show(fr);
                    setVisibleFragment(sourceFragment);
                    Log.d(TAG, "Fragment: " + fr.getTag() + "  will be shown with no tag");
                }

            }
        }
        // State loss is allowed so navigation still proceeds if the activity has already saved its
        // state.
        ac.commitAllowingStateLoss();

        String tag = myModel.getScreenID();
        FragmentTransaction ft = manager.beginTransaction();

        // Web views opened from a tile are tagged with the tile id, keeping one instance per tile.
        if (sourceFragment instanceof VfWebViewBaseFragment && myModel.getParameters().containsKey(BundleConstants.KEY_TILE_ID))
            tag = myModel.getParameters().getString(BundleConstants.KEY_TILE_ID);


        // An already added fragment is not pushed again by default; the branches below decide
        // whether it is reloaded, reshown or recreated.
        if (isAlreadyAdded) {
            shouldAddFragmentToBackStack = false;
            Log.d(TAG, "Fragment " + sourceFragment.getTag() + "is added before");
            Fragment fragment = getVisibleFragment();
            boolean isFragmentRecent = false;
            // Recent means the visible fragment has the same class and its tag equals the
            // requested screen id, as when the current tab is tapped again.
            if (fragment != null && fragment.getClass().getName().equals(sourceFragment.getClass().getName())) {
                if (fragment.getTag().equals(myModel.getScreenID()))
                    isFragmentRecent = true;
            }

            boolean isBottomBarItem = false;
            for (BottomBarItemUiModel model : bottomItems) {
                if (model.getId().equals(myModel.getScreenID())) {
                    isBottomBarItem = true;
                    break;
                }
            }
            // Non-bar screens take the visible screen as their parent; the generic "vf-webview"
            // screen passes on its own parent instead.
            if (!isBottomBarItem) {
                if (getVisibleFragment().getScreenId().equals("vf-webview"))
                    myModel.setParentScreenID(getVisibleFragment().getParentScreenId());
                else
                    myModel.setParentScreenID(getVisibleFragment().getScreenId());
            }
            if (isFragmentRecent && isBottomBarItem) {
                Log.d(TAG, "Fragment " + sourceFragment.getTag() + "is recent fragment");
                Log.d(TAG, "Fragment " + sourceFragment.getTag() + "is bottom navigation item");
                // A re-tap while the screen shows its loading view does nothing, so a running load
                // is not restarted.
                if (!((sourceFragment instanceof BaseScreenFragment && ((BaseScreenFragment) sourceFragment).isLoading() && ((BaseScreenFragment) sourceFragment).loadingView.getVisibility() == View.VISIBLE))) {
                    if (sourceFragment instanceof VfHomeTilesFragment) {
                        ((VfHomeTilesFragment) sourceFragment).onRefresh(false);
                        ft.show(sourceFragment);
                    } else {
                        TobiManager.Companion.instance().addModuleStartTime(myModel.getScreenID());
                        if (sourceFragment instanceof VfAngeboteAndGigaliveFragment) {
                            setToRefresh(true);
                        }
                        bundle.putBoolean(BundleConstants.KEY_FRAGMENT_RESET_NOTIFY_CONFIG_LOAD, true);
                        // Detaching and attaching in one transaction rebuilds the fragment's view;
                        // the reset flag set just before tells it to treat config loading afresh.
                        ft.detach(sourceFragment).attach(sourceFragment);
                        Log.d(TAG, "Fragment: " + sourceFragment.getTag() + "  will be detached and attached");
                    }
                }


            } else if (isBottomBarItem) {
                boolean shouldAddToBackStack = false;
                // The recharge tab is always rebuilt and always gets the home refresh flag in its
                // parameters.
                if (myModel.getScreenID().equals("recharge")) {
                    if (myModel.getParameters() == null) {
                        myModel.setParameters(new Bundle());
                    }
                    myModel.getParameters().putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);
                    shouldAddToBackStack = true;
                }

                if (sourceFragment.getArguments() != null) {
                    bundle = sourceFragment.getArguments();
                }

                // The refresh flags are read from the fragment's current arguments; they only act
                // on the home tiles screen through handleBottomNavigationBar.
                if (bundle != null && bundle.containsKey(BundleConstants.KEY_HOME_REFRESH_VOV_SECTION) && bundle.getBoolean(BundleConstants.KEY_HOME_REFRESH_VOV_SECTION)) {
                    shouldRefreshVOV = true;
                }

                if (bundle != null && bundle.containsKey(BundleConstants.KEY_HOME_REFRESH_DYNAMIC_TILES) && bundle.getBoolean(BundleConstants.KEY_HOME_REFRESH_DYNAMIC_TILES)) {
                    shouldRefreshDynamicTiles = true;
                }

                if (bundle != null && bundle.containsKey(BundleConstants.KEY_HOME_REFRESH_DATA) && bundle.getBoolean(BundleConstants.KEY_HOME_REFRESH_DATA)) {
                    if (sourceFragment instanceof VfHomeTilesFragment) {
                        shouldRefreshVOV = true;
                        shouldRefreshDynamicTiles = true;
                    } else {
                        // For screens other than home, KEY_HOME_REFRESH_DATA forces a detach and
                        // attach instead of a plain show.
                        shouldAddToBackStack = bundle.getBoolean(BundleConstants.KEY_HOME_REFRESH_DATA);
                    }
                }



                if (shouldAddToBackStack) {
                    if (sourceFragment instanceof VfHomeTilesFragment) {
                        ft.show(sourceFragment);
                        shouldRefreshHomeData = true;
                    } else {
                        bundle.putBoolean(BundleConstants.KEY_FRAGMENT_RESET_NOTIFY_CONFIG_LOAD, true);
                        ft.show(sourceFragment).detach(sourceFragment);
                        ft.attach(sourceFragment);
                    }
                    // The back stack gets an entry only when this tag differs from the top entry's
                    // name.
                    shouldAddFragmentToBackStack = shouldAddFragmentToBackStack(sourceFragment);
                    setVisibleFragment(sourceFragment);
                    Log.d(TAG, "Fragment: " + sourceFragment.getTag() + "  will be shown, detached and attached");
                } else {
                    ft.show(sourceFragment);
                    setVisibleFragment(sourceFragment);


                    if (sourceFragment instanceof BaseScreenFragment) {
                        ((BaseScreenFragment) sourceFragment).trackView();
                        ((BaseScreenFragment) sourceFragment).onShow();
                    }
                    shouldAddFragmentToBackStack = shouldAddFragmentToBackStack(sourceFragment);
                    Log.d(TAG, "Fragment: " + sourceFragment.getTag() + "  will be shown");
                }
            } else {

                if (sourceFragment instanceof BaseScreenFragment) {
                    // A screen that allows several instances, or one not currently visible, is
                    // reinitialized and added again under the same tag; a visible single-instance
                    // screen is just rebuilt in place.
                    if (!((BaseScreenFragment) sourceFragment).isSingleInstance() || !((BaseScreenFragment) sourceFragment).isVisibleFragment()) {
                        ((BaseScreenFragment) sourceFragment).getBundle().putBoolean(BundleConstants.KEY_FRAGMENT_RESET_NOTIFY_CONFIG_LOAD, true);
                        sourceFragment = AppNavigationManager.getInstance().initBaseFragment((BaseScreenFragment) sourceFragment, myModel);
                        AppNavigationManager.getInstance().setBaseFragmentParameters((BaseScreenFragment) sourceFragment, myModel);
                        Log.d(TAG, "Fragment: " + sourceFragment.getTag() + "  will be reinitialized");

                        if (sourceFragment instanceof VfAngeboteAndGigaliveFragment) {
                            setToRefresh(true);
                        }
                        ft.add(R.id.content, sourceFragment, tag);
                        shouldAddFragmentToBackStack = true;
                        setVisibleFragment(sourceFragment);
                        Log.d(TAG, "Fragment: " + sourceFragment.getTag() + "  will be added to fragments again");

                    } else {
                        bundle.putBoolean(BundleConstants.KEY_FRAGMENT_RESET_NOTIFY_CONFIG_LOAD, true);
                        ft.detach(sourceFragment)
                                .attach(sourceFragment)
                                .show(sourceFragment);
                        setVisibleFragment(sourceFragment);
                    }

                }

            }

        } else {

            // With no bar items yet, nothing is added; the hiding transaction above has already
            // been committed at this point.
            if (bottomItems.isEmpty()) {
                return;
            }
            boolean isBottomBarItem = false;
            for (BottomBarItemUiModel model : bottomItems) {
                if (model.getId().equals(myModel.getScreenID())) {
                    isBottomBarItem = true;
                    break;
                }
            }

            // A new non-bar screen without a parent is linked to the visible screen, which
            // getMainModuleID and the bar highlight later follow.
            if (!isBottomBarItem && TextUtils.isEmpty(myModel.getParentScreenID())) {
                myModel.setParentScreenID(getVisibleFragment().getScreenId());
            }

            // Opening the offers screen as a sub-screen marks it for refresh the next time its bar
            // item is selected.
            if (!isBottomBarItem && sourceFragment instanceof VfAngeboteAndGigaliveFragment) {
                setToRefresh(true);
            }
            ft.add(R.id.content, sourceFragment, tag);
            setVisibleFragment(sourceFragment);
            Log.d(TAG, "Fragment: " + sourceFragment.getTag() + "  will be added to fragments");

        }

        if (shouldAddFragmentToBackStack) {
            // The back-stack entry is named after the screen id, which is the name the back-stack
            // listener and handleBackButtonPressed look up as a tag.
            ft.addToBackStack(myModel.getScreenID());
            Log.d(TAG, "Fragment: " + sourceFragment.getTag() + "  will be added to backstack with tag -> " + sourceFragment.getTag());
        }

        // commitAllowingStateLoss returns a non-negative id only for back-stacked transactions, so
        // only those are recorded.
        int transaction = ft.commitAllowingStateLoss();
        if (transaction >= 0)
            fragmentsTransaction.put(transaction, sourceFragment);
        handleBottomNavigationBar(myModel, sourceFragment, shouldRefreshVOV, shouldRefreshDynamicTiles, shouldRefreshHomeData);

        Log.d(TAG, "====Navigation ended==== (total time = " + (System.currentTimeMillis() - totalNavigationTime) + ")");

    }

    private boolean checkIfNewWebViewInstance(Fragment fragment, NavigationModel myModel) {
        // True only for a web view fragment whose title and the model's title are both set and
        // differ, for example an open page titled "A" and a request titled "B"; such a request
        // gets a new fragment.
        boolean isNewInstance;
        if (fragment == null) {
            isNewInstance = false;
        } else {
            BaseScreenFragment baseFragment = (BaseScreenFragment) fragment;
            isNewInstance = baseFragment.getTitle() != null && (myModel != null) && (myModel.getTitle() != null) && fragment instanceof VfWebViewBaseFragment && !baseFragment.getTitle().equals(myModel.getTitle());
        }

        return isNewInstance;
    }

    public void handleBottomNavigationBar(NavigationModel model, Fragment fragment) {
        // Plain refresh of highlight and toolbar with no home-screen reloads.
        handleBottomNavigationBar(model, fragment, false, false, false);

    }

    public void handleBottomNavigationBar(NavigationModel model, Fragment fragment, boolean shouldRefreshVOV, boolean shouldRefreshDynamicTiles, boolean shouldRefreshHomeData) {
        // Runs later through the handler rather than inline; it highlights the bar item for the
        // screen or its parent, runs any requested home refreshes and sets back arrow and bar mode
        // on the screen's toolbar.
        Runnable toolBarChanger = () -> {
            if (fragment != null && fragment instanceof BaseScreenFragment) {

                boolean showBack = true, bottomNav = false;

                int id = -1;

                if (bottomNavigationView != null && model != null) {


                    // The fragment's tag wins over the model's id because tagged web views use
                    // tile ids.
                    String targetID = fragment.getTag() != null && !fragment.getTag().isEmpty() ? fragment.getTag() : model.getScreenID();
                    String parentID = AppNavigationManager.getInstance().getParentScreenId(targetID, model);
                    // The parent's position is the fallback highlight; a match on the screen
                    // itself overrides it and also marks it as a bar screen without a back arrow.
                    for (int i = 0; i < bottomItems.size(); i++) {
                        if (bottomItems.get(i).getId().equals(parentID)) {
                            id = i;
                            break;
                        }
                    }

                    for (int i = 0; i < bottomItems.size(); i++) {
                        if (bottomItems.get(i).getId().equals(targetID)) {
                            bottomNav = true;
                            showBack = false;
                            id = i;
                            break;
                        }
                    }


                    // A disabled item at the found position shifts the highlight one step right,
                    // for example position 2 disabled highlights 3; the next check keeps the
                    // result within the menu size.
                    if (id != -1) {
                        if (!bottomNavigationView.getMenu().getItem(id).isEnabled()) {
                            id++;
                        }
                    }
                    if (id != -1 && id < bottomNavigationView.getMenu().size()) {   // highlight the matching bottom menu item

                        bottomNavigationView.getMenu().getItem(id).setChecked(true);
                    }

                }

                if (shouldRefreshVOV && fragment instanceof VfHomeTilesFragment) {
                    ((VfHomeTilesFragment) fragment).refreshVovSection();
                }
                if (shouldRefreshDynamicTiles && fragment instanceof VfHomeTilesFragment) {
                    ((VfHomeTilesFragment) fragment).refreshDyanmicTiles();

                }
                if (shouldRefreshHomeData && fragment instanceof VfHomeTilesFragment) {
                    ((VfHomeTilesFragment) fragment).onRefresh(false);
                }

                ((BaseScreenFragment) fragment).handleToolbar(showBack, bottomNav);

            }

        };
        // A delay of 0 still queues the work behind messages already waiting, such as pending
        // fragment transactions.
        handler.postDelayed(toolBarChanger, 0);
    }

    @Override
    public void handleBackButtonPressed() {
        // The visible screen may handle back itself; otherwise the activity performs the back
        // press.
        BaseScreenFragment viewFragment = getVisibleFragment();
        if (viewFragment instanceof BaseScreenFragment) {
            if (viewFragment.shouldOverrideBackButton()) {
                viewFragment.handleBackButtonPressed();
            } else {
                getBaseActivity().onBackPressed(true);
            }
        } else {
            getBaseActivity().onBackPressed(true);
        }

        // After the back press, the top back-stack entry's fragment gets a fresh NavigationModel
        // built from its own ids and title, stored in its arguments so later bar updates read
        // correct data.
        if (getActivity() != null) {
            manager = getActivity().getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 0) {
                FragmentManager.BackStackEntry backEntry = manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1);
                String screenTag = backEntry.getName();
                Fragment myCurrentLyingUnderFragment = manager.findFragmentByTag(screenTag);
                NavigationModel model = null;
                if (myCurrentLyingUnderFragment != null && myCurrentLyingUnderFragment instanceof BaseScreenFragment) {
                    BaseScreenFragment baseScreenFragment = ((BaseScreenFragment) myCurrentLyingUnderFragment);

                    String _screenID = baseScreenFragment.getScreenId();
                    String _parentScreenID = baseScreenFragment.getParentScreenId();
                    // A screen without a title takes the one the navigation manager gives for its
                    // id.
                    String _title = baseScreenFragment.getTitle() != null ?
                            baseScreenFragment.getTitle() : AppNavigationManager.getInstance().getScreenTitle(_screenID);
                    Class _fragmentClass = baseScreenFragment.getClass();


                    model = (new NavigationModel.Builder())
                            .setFragmentClass(_fragmentClass)
                            .setScreenId(_screenID)
                            .setParentScreenId(_parentScreenID)
                            .setTitle(_title).build();


                    Bundle bundle = baseScreenFragment.getBundle();
                    bundle.putSerializable(BundleConstants.KEY_APP_NAVIGATION_MODEL, model);
                    myCurrentLyingUnderFragment.setArguments(bundle);
                }

                if (model != null)
                    handleBottomNavigationBar(model, myCurrentLyingUnderFragment);

            }
            // Lets the host activity refresh its record of the shown fragment after the back
            // press.
            if (getActivity() instanceof VfPhoneMainActivity) {
                ((VfPhoneMainActivity) getActivity()).showRecentFragment(false, null);
            }
        }

    }

    @Override
    public void handleCustomerPasswordDismiss() {
        // The visible screen handles the dismiss itself when it opted in; otherwise the dismiss is
        // treated as a back press.
        super.handleCustomerPasswordDismiss();
        BaseScreenFragment viewFragment = getVisibleFragment();
        if (viewFragment != null) {

            if (viewFragment.handleCustomerPasswordDismiss) {
                viewFragment.handleCustomerPasswordDismiss();
            } else {
                handleBackButtonPressed();
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vf_phone_main;
    }

    public void showBottomNavigationView() {

        // Shown through a 10 ms animation; the bar and the tray become VISIBLE only when the
        // animation ends.
        if (bottomNavigationView != null)
            bottomNavigationView.animate()
                    .translationY(0)
                    .alpha(1.0f)
                    .setDuration(10)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            bottomNavigationView.setVisibility(View.VISIBLE);
                            if (layoutBottomSheet != null) {
                                layoutBottomSheet.setVisibility(View.VISIBLE);

                            }
                        }
                    });

    }

    public void hideBottomNavigationView() {

        // Hides the bar and the TOBi tray together, immediately and without animation.
        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.GONE);
            layoutBottomSheet.setVisibility(View.GONE);

        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with onResume so inbox updates arrive only while this fragment is in the
        // foreground.
        if (inbox != null) {
            inbox.removeListener(this);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if (inbox != null) {
            inbox.addListener(this);
        }
        // Re-applies highlight and toolbar for the visible screen after returning to the
        // foreground.
        BaseScreenFragment baseScreenFragment = getVisibleFragment();
        if (baseScreenFragment != null) {
            NavigationModel model = baseScreenFragment.getNavigationModel();
            if (model != null) {
                handleBottomNavigationBar(model, getVisibleFragment());
            }
        }
        // Restores the manager reference if it was never set, for code paths that run before
        // onCreateView.
        if (manager == null)
            manager = requireActivity().getSupportFragmentManager();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the bar's current selection, or the previously saved id when the bar has not been
        // built yet.
        int id = bottomNavigationView != null ? bottomNavigationView.getSelectedItemId() : bottomNavSavedState;
        bottomNavSavedState = id;
        outState.putInt(SELECTED_BOTTOM_NAV, bottomNavSavedState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A restored state overrides the id read from the arguments in onCreate.
        if (savedInstanceState != null)
            bottomNavSavedState = savedInstanceState.getInt(SELECTED_BOTTOM_NAV, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks that the fragment has gone through onStop, which onNewIntent requires before
        // handling deep links.
        onStopCalled = true;

        notifyConfigLoaded = false;
    }

    public void setDashBoardUIModel(DashBoardUIModel dashBoardUIModel) {
        this.dashBoardUIModel = dashBoardUIModel;
    }

    public DashBoardUIModel getDashBoardUIModel() {
        return dashBoardUIModel;
    }

    private boolean shouldAddFragmentToBackStack(@NonNull Fragment newlyAttachedFragment) {

        // Returns false for an empty or null tag, a missing manager, an empty back stack, or a tag
        // equal to the top entry's name; with top "home" and tag "offer" it returns true.
        if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(newlyAttachedFragment.getTag())) {
            if (manager != null) {
                int count = manager.getBackStackEntryCount();
                if (count > 0) {
                    int index = count - 1;
                    FragmentManager.BackStackEntry backEntry = manager.getBackStackEntryAt(index);
                    // it's not the same fragment as the last back stack entry
                    if (!newlyAttachedFragment.getTag().equals(backEntry.getName())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }

    void handleBottomNavigationBarVisibility(boolean isToolbarCollapsed) {
        // A collapsed toolbar hides the bar; an expanded one closes the keyboard and shows the bar
        // only if the keyboard is no longer visible.
        if (isToolbarCollapsed) {
            hideBottomNavigationView();
        } else {
            hideKeyboard();
            if (!KeyboardVisibilityEvent.isKeyboardVisible(getActivity())) {
                showBottomNavigationView();
            }
        }
    }

    @Override
    public void onInboxUpdated() {
        // A missing inbox counts as zero unread; the count is written only when the shared badge
        // map exists, then all badges are redrawn.
        int unreadCount = inbox != null ? inbox.getUnreadCount() : 0;

        if (VfBadgedItemsModel.getInstance().getBadgedItems() != null) {

            VfBadgedItemsModel vfBadgedItemsModel = VfBadgedItemsModel.getInstance();
            vfBadgedItemsModel.setBadgedItems("inbox", unreadCount);
            VfBadgedItemsModel.setVfBadgedItemsModel(vfBadgedItemsModel);

        }
        updateAppBadges();
    }

    public void updateAppBadges() {

        // The home badge is recomputed from the dashboard sections before any badge is drawn.
        if (dashBoardUIModel != null) {
            updateHomeBadgeInBadgesHashMap(dashBoardUIModel.getSortSectionUIModels());
        }

        // Badges are drawn only while the tray is not expanded and the shared map holds at least
        // one entry.
        if (!isTobiTrayOpened() && (VfBadgedItemsModel.getInstance().getBadgedItems() != null && !VfBadgedItemsModel.getInstance().getBadgedItems().isEmpty())) {
            HashMap<String, Integer> badges = VfBadgedItemsModel.getInstance().getBadgedItems();


            updateDiscoveryBadges();

            if (bottomNavigationView != null && badges != null) {
                bottomNavigationView.updateNavigationBarBadges(badges, getBottomItems());
            }
        }

    }

    private void updateDiscoveryBadges() {
        // Every home tiles screen in the parent manager redraws its discovery badges; with no
        // manager nothing happens.
        List<Fragment> fragments;
        if (getFragmentManager() != null) {
            fragments = getFragmentManager().getFragments();
        } else {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment instanceof VfHomeTilesFragment) {
                ((VfHomeTilesFragment) fragment).updateDiscoveryBadges();
            }
        }


    }


    public void setUserOptedIn(boolean val) {
        isOptedIn = val;
    }

    public boolean isUserOptedIn() {
        return isOptedIn;
    }

    public void setToRefresh(boolean shouldToRefresh) {
        this.shouldToRefresh = shouldToRefresh;

    }

    public boolean shouldToRefresh() {
        return shouldToRefresh;
    }

    public List<BottomBarItemUiModel> getBottomItems() {
        return bottomItems;
    }

    public void changeMenuItemsVisibility(Boolean toVisible) {
        // Requires the bar to be built; every menu item gets the same visibility.
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++)
            bottomNavigationView.getMenu().getItem(i).setVisible(toVisible);
    }

    @OnClick(R.id.tobi_img)
    public void toggleBottomSheet() {
        // Location service is started on every tap, whether opening or closing.
        presenter.startLocationService();
        if (!isTobiTrayOpened()) {
            TrackingManager.getInstance().trackButtonClick("TOBi support:open");
            // The visible screen's id is used, or its parent id when the id is empty; with no
            // visible screen the id is "".
            String screenId = getVisibleFragment() != null ? (!TextUtils.isEmpty(getVisibleFragment().getScreenId()) ? getVisibleFragment().getScreenId() : getVisibleFragment().getParentScreenId()) : "";
            loadTobiFragment(screenId);
            topiExpansion();
        } else {
            // Closing by tap tracks here and leaves isTobiDismissingComeFromDragging false, so the
            // collapse callback does not track a second time.
            handleCloseTobiTracking();
            hideTobiExpandedViews();
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
    }

    private void loadTobiFragment(String screenId) {
        // A null id leaves the tray without a new main screen.
        if (screenId == null)
            return;
        // A new main screen is loaded only when the stack is empty or its root is not a
        // TobiMainScreenFragment. Otherwise the existing TOBi history is kept. With no visible
        // fragment, no navigation model is passed.
        if (tobiStack.empty() || !(tobiStack.get(0) instanceof TobiMainScreenFragment)) {
            // The module id and eligibility list are computed from the TOBi config and the logged
            // user's lists for the visible screen.
            screenId = getMainModuleID(screenId, getVisibleFragment() != null ? getVisibleFragment().getNavigationModel() : null);
            ArrayList<Boolean> eligibilityList = TobiManager.Companion.instance().getEligibilityArray(tobiConfigModel,
                    VfLoggedUserModel.getInstance().getSocList(), VfLoggedUserModel.getInstance().getAuthorisationList(), screenId, VfLoggedUserModel.getInstance().isInDE());
            // The main screen is loaded without the slide animations used for deeper TOBi screens.
            loadFragment(TobiMainScreenFragment.Companion.newInstance(eligibilityList, screenId), false);
        }
    }

    private void dismissTobi() {
        // Locks swiping again so the next expansion goes through the unlock path in the sheet
        // callback.
        sheetBehavior.setSwipeEnabled(false);
        hideTobiExpandedViews();
        while (!tobiStack.isEmpty()) {
            // Each TOBi fragment is removed synchronously, so the stack and the child manager
            // agree when the loop ends.
            getChildFragmentManager().beginTransaction().remove(tobiStack.pop()).commitNowAllowingStateLoss();
        }
        if (isTobiDismissingComeFromDragging) {
            handleCloseTobiTracking();
            isTobiDismissingComeFromDragging = false;
        }
    }

    private void handleCloseTobiTracking() {
        // After the close event the visible screen reports its page view again.
        TrackingManager.getInstance().trackButtonClick("TOBi support:close");
        if (getVisibleFragment() != null)
            getVisibleFragment().trackView();
    }

    private void hideTobiExpandedViews() {
        hideTobiBackbtn();
        // Null checks cover calls made while the view is not bound.
        if (dismissButton != null)
            dismissButton.setVisibility(View.INVISIBLE);

        if (transparentView != null)
            transparentView.setVisibility(View.INVISIBLE);
    }

    private void topiExpansion() {
        // The tray is expanded only when the bar has menu items, so it never opens before the menu
        // is built.
        int menuItemCount = bottomNavigationView.getMenu().size();
        if (menuItemCount > 0) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public boolean isTobiTrayOpened() {
        // Only the fully expanded state counts; dragging, settling or a missing behavior all
        // return false.
        return sheetBehavior == null ? false : (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? true : false);
    }

    public boolean isTobiTrayClosed() {
        // Only the fully collapsed state counts, so during a drag neither this nor
        // isTobiTrayOpened returns true.
        return sheetBehavior == null ? false : (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ? true : false);
    }

    private boolean isTobiHasBackStack() {
        return tobiStack != null && !tobiStack.empty();
    }

    /**
     * Assigned in onViewCreated; every method here except isTobiTrayOpened and isTobiTrayClosed
     * uses it without a null check.
     */
    private LockableBottomSheetBehavior sheetBehavior;

    public void showTobiBackbtn() {
        backButton.setVisibility(View.VISIBLE);
    }

    public void hideTobiBackbtn() {
        if (backButton != null)
            backButton.setVisibility(View.INVISIBLE);

    }

    @OnClick(R.id.btn_dismiss)
    public void handleTobiDismissButtonAction() {
        handleCloseTobiTracking();
        closeTray();
    }

    public void closeTray() {
        // Collapsing runs the sheet callback, which then empties the TOBi stack.
        hideTobiExpandedViews();
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick(R.id.btn_back)
    void backTobi() {
        // The back arrow is made visible by handleBackButtonShowing only when the stack holds more
        // than one entry, so the pop below has something to take.
        backToMainTobiFragment();
    }

    private void backToMainTobiFragment() {

        // Popping an empty stack throws EmptyStackException; handleTobiStack checks for entries
        // first.
        Fragment tobiDetachedFragment = tobiStack.pop();
        Fragment fragment = null;
        if (isTobiHasBackStack())
            fragment = tobiStack.get(tobiStack.size() - 1);

        // With a screen left, the popped one is removed and the new top replaces the container
        // content, animating in from the left; the arrow hides once only the root remains.
        if (fragment != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_inter_from_left, R.anim.slide_exit_from_right)
                    .remove(tobiDetachedFragment);
            ft.replace(R.id.topiContainer, fragment);
            ft.runOnCommit(() -> {
                if (tobiStack.size() == 1) {
                    hideTobiBackbtn();
                }
            }).commitNowAllowingStateLoss();

        } else // case of only one tobiFragment stack
        {
            // Popping the last screen leaves nothing to show, so the whole tray closes.
            closeTray();
        }
    }

    public void handleTobiStack() {
        if (isTobiHasBackStack())
            backToMainTobiFragment();
    }

    public boolean loadFragment(Fragment myFragment, boolean addToBackStack) {
        // Returns false without a fragment or host activity, and also when the fragment is already
        // added, in which case it is not pushed again.
        if (myFragment == null || getActivity() == null) {
            return false;
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // Use custom animation
        if (addToBackStack) {
            // The flag only chooses the slide animations; the transaction is never put on the
            // child back stack, since history lives in tobiStack.
            ft.setCustomAnimations(
                    R.anim.slide_inter_from_right, R.anim.slide_exit_from_left,
                    R.anim.slide_inter_from_left, R.anim.slide_exit_from_right);
        }
        // Pushing on commit keeps the stack limited to committed fragments; the tag is the stack
        // size before the push, so the first screen gets tag "0".
        Runnable runnable = () -> tobiStack.push(myFragment);
        if (!myFragment.isAdded()) {
            ft.replace(R.id.topiContainer, myFragment, String.valueOf(tobiStack.size())).runOnCommit(runnable).commit();
            return true;
        }

        return false;
    }


    private void updateHomeBadgeInBadgesHashMap(ArrayList<DiscoverySectionUIModel> discoverySectionUIModelArrayList) {
        VfBadgedItemsModel vfBadgedItemsModel = VfBadgedItemsModel.getInstance();
        HashMap<String, Integer> badgeModuleRelatedItems = VfBadgedItemsModel.getInstance().getBadgedItems();
        // Home starts at 0 and becomes 1 at the first discovery item that qualifies, after which
        // the labeled break leaves both loops.
        vfBadgedItemsModel.setBadgedItems("home", 0);

        if (discoverySectionUIModelArrayList != null && !discoverySectionUIModelArrayList.isEmpty()) {
            outerloop:
            for (DiscoverySectionUIModel discoverySectionUIModel : discoverySectionUIModelArrayList) {
                if (discoverySectionUIModel.getDiscoveryListItemUIList() != null &&
                        discoverySectionUIModel.getDiscoveryListItemUIList().length > 0) {
                    for (DiscoveryListItemUIModel discoveryListItemUIModel : discoverySectionUIModel.getDiscoveryListItemUIList()) {
                        if (discoveryListItemUIModel.getItemID() != null) {
                            if (shouldShowHomeBadge(discoveryListItemUIModel.getItemID(), badgeModuleRelatedItems)) {
                                vfBadgedItemsModel.setBadgedItems("home", 1);
                                break outerloop;
                            }
                        }
                    }
                }
            }
        }
        VfBadgedItemsModel.setVfBadgedItemsModel(vfBadgedItemsModel);
    }

    private boolean shouldShowHomeBadge(String id, HashMap<String, Integer> badgeModuleRelatedItems) {

        // Inbox, offer and tariff items badge home when their own count is above 0; esim items use
        // hasPendingSIMS.
        if ((id.equalsIgnoreCase("inbox") && badgeModuleRelatedItems.containsKey("inbox") &&
                badgeModuleRelatedItems.get("inbox") > 0)
                || (id.equalsIgnoreCase("offer") && badgeModuleRelatedItems.containsKey("offer") &&
                badgeModuleRelatedItems.get("offer") > 0)
                || (id.equalsIgnoreCase("tariff") && badgeModuleRelatedItems.containsKey("tariff") &&
                badgeModuleRelatedItems.get("tariff") > 0)
                || hasPendingSIMS(id, badgeModuleRelatedItems))
            return true;


        return false;
    }

    private boolean hasPendingSIMS(String id, HashMap<String, Integer> badgeModuleRelatedItems) {
        // Only for "esim": adds the isHasMNP and esim counts, treating missing or null as 0, and
        // compares the sum with 0; counts 0 and 2 give 2, so true.
        return (id.equalsIgnoreCase("esim")) &&
                ((badgeModuleRelatedItems.containsKey("isHasMNP") && badgeModuleRelatedItems.get("isHasMNP") != null) ? badgeModuleRelatedItems.get("isHasMNP") : 0) +
                        ((badgeModuleRelatedItems.containsKey("esim") && badgeModuleRelatedItems.get("esim") != null) ? badgeModuleRelatedItems.get("esim")
                                : 0) > 0;

    }

    public String getVisibleFragmentScreenId() {
        // Returns "" rather than null when no screen is visible.
        return getVisibleFragment() != null ? getVisibleFragment().getScreenId() : "";
    }

    @Override
    public void onNewIntent(@NotNull Intent intent) {
        // Handles the deep link the same way setUpBottomNavigationMenu does for launch arguments.
        if (intent.getExtras() != null && onStopCalled) {   // the second condition to make sure that onNewIntent will be executed "after" onStop
            Bundle bundle = intent.getExtras();
            Uri deepLinkUri = bundle.getParcelable("deepLinkUri");
            if (deepLinkUri != null) {
                showLoading();
                presenter.processDeepLink(deepLinkUri, ApplicationTraceManager.Companion.getInstance().getNumberOfActivities() == 1, bundle.getBundle("data"), getVisibleFragmentScreenId());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean shouldOverrideBackButton() {
        // Always reports true, so back presses are offered to this fragment's
        // handleBackButtonPressed.
        return true;
    }


}
