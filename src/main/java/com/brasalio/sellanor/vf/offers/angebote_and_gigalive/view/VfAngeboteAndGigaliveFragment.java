/*
 * Hosts two tabs in a non-swipeable pager, offers at position 0 and Gigalive at position 1, and
 * passes data and analytics on to the child fragments. On resume it builds the tabs once and picks
 * a tab from a deep-link argument or the saved "index" argument. It then either asks the presenter
 * for fresh data or replays cached data; the presenter delivers each tab's result through
 * loadData. The "index" argument is shared state: onPause and onHiddenChanged save the current
 * page into it, and onResume and trackView read it. Selecting a tab bolds its title and sends
 * offer tracking for that tab's cached data.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.OffersUtilsKt;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.presenter.VfAngeboteAndGigaliveScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.adapter.common.tariff.VfTariffViewPagerAdapter;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.customview.NonSwipeableViewPager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class VfAngeboteAndGigaliveFragment extends BaseScreenFragment<VfAngeboteAndGigaliveScreenPresenter> {

    @BindView(R.id.vf_angebota_and_gigalive_tablayout)
    VfCustomTabLayout tabLayout;


    @BindView(R.id.vf_angebote_and_gigalive_pager)
    NonSwipeableViewPager viewPager;

    private VfTariffViewPagerAdapter adapter;
    /**
     * Last data delivered for the offers tab. Null means nothing has arrived since the last reset
     * in onResume, which lets loadData track only the first arrival and lets onResume decide
     * whether to reload.
     */
    private Object angeboteOffers;
    /**
     * Set when the offers tab got data in the current load round; together with
     * gigaliveOffersLoaded it decides when loading ends.
     */
    private boolean angeboteOffersLoaded = false;
    private Object gigaliveOffers;
    private boolean gigaliveOffersLoaded = false;
    /**
     * Whether onResume forces a reload; it defaults to true unless the host main fragment says
     * otherwise.
     */
    private boolean shouldToRefresh = true;


    /**
     * Add/update product tracking info to hashmap for handling ecommerce tracking
     */
    public static void trackOffersShowClick(VfTargetCampaign campaignItem, boolean isShow, int position, String source) {

        // Any exception, including one from a null source in the equals checks, is printed and
        // swallowed, so tracking never interrupts the caller.
        try {
            if (campaignItem != null) {
                HashMap<String, String> map = new HashMap<>();
                String VfOfferType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(campaignItem);
                map.put("vf.OfferID", campaignItem.getId());

                String title = null;
                if(campaignItem.getObject() != null)
                    title = campaignItem.getObject().getTitle();

                // Falls back to the offer ID when the campaign has no object or an empty title.
                map.put("vf.OfferName", StringUtils.isEmpty(title) ? campaignItem.getId() : title);
                map.put("vf.OfferType", VfOfferType);
                map.put("vf.OfferSource", source);
                // Tile size follows the source: "default offers" is small, "offers" and "gigalive"
                // are large, and any other source leaves the key out.
                if (source.equals("default offers")) {
                    map.put("vf.OfferTileSize", "small");
                } else if (source.equals("offers") || source.equals("gigalive")) {
                    map.put("vf.OfferTileSize", "large");
                }

                // A show sends one page event. A click sends a page event and, for campaigns that
                // open an external browser URL, also a state event whose name depends on
                // isGigalive.
                if (isShow) {

                    map.put("offer:action", "offer:show");
                    TrackingManager.getInstance().trackPageEvent("offer:show", map);
                } else {
                    map.put("offer:action", "offer:click");

                    TrackingManager.getInstance().trackPageEvent("offer:click", map);


                    if (campaignItem.getCampaignType() == VfTargetCampaign.PostpaidCampaignType.browser_url_external) {
                        map.put("vf.event.OfferAction", "yes");
                        map.put("vf.OfferActionType", "external");
                        if (campaignItem.isGigalive()) {
                            TrackingManager.getInstance().trackState("gigalive:details (external)", map);

                        } else
                            TrackingManager.getInstance().trackState("offers:offer details (external)", map);

                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected VfAngeboteAndGigaliveScreenPresenter createPresenter() {
        return new VfAngeboteAndGigaliveScreenPresenter();
    }

    private void setupTablayout() {
        boolean firstSetup = false;
        // Builds the adapter only the first time both views are bound; later calls reuse it and
        // keep the same two child fragment instances.
        if (tabLayout != null && viewPager != null && adapter == null) {

            setupViewPager();
            firstSetup = true;
        }
        // Attaches the adapter whenever the pager has none, which covers a recreated view with an
        // adapter kept from before.
        if (viewPager != null && viewPager.getAdapter() == null)
            viewPager.setAdapter(adapter);

        if (tabLayout != null)
            tabLayout.setupWithViewPager(viewPager);

        // Custom tab views and the bold first title are applied only on the first setup.
        if (firstSetup) {
            setupCustomTabs();
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null)
                setTabFontStyle(tab, Typeface.BOLD);
        }
    }


    private void setTabFontStyle(TabLayout.Tab tab, int typeface) {
        if (tab == null) return;

        // Relies on the tab layout's first child being the tab strip and on each tab view holding
        // its text at child index 1; any other hierarchy throws a ClassCastException.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        ViewGroup tabViewChild = (ViewGroup) tabStrip.getChildAt(tab.getPosition());

        AppCompatTextView tabTextView = null;
        if (tabViewChild != null)
            tabTextView = (AppCompatTextView) tabViewChild.getChildAt(1);
        if (tabTextView != null)
            tabTextView.setTypeface(null, typeface);

    }

    private void setupCustomTabs() {

        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);


            // Inflates the custom tab layout, which must have a TextView root, and copies the
            // tab's original text into it.
            TextView textView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.custom_tab_item, null);
            tabLayout.getTabAt(i).setCustomView(textView);
            textView.setText(tab.getText());


        }
    }


    /**
     * Selects a tab from the "gigaliveAngebote" argument: "offer" picks 0 and "gigalive" picks 1.
     * No argument, a null value or any other value falls through to tab 0.
     */
    private void handleDeepLinkSelectTab() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("gigaliveAngebote")) {
            String offerGigaliveTag = bundle.getString("gigaliveAngebote", null);
            if (offerGigaliveTag != null) {
                switch (offerGigaliveTag) {
                    case "offer":
                        setViewPagerCurrentItem(0);
                        setTabFontStyle(tabLayout.getTabAt(0), Typeface.BOLD);
                        setTabFontStyle(tabLayout.getTabAt(1), Typeface.NORMAL);
                        return;
                    case "gigalive":
                        setViewPagerCurrentItem(1);
                        setTabFontStyle(tabLayout.getTabAt(1), Typeface.BOLD);
                        setTabFontStyle(tabLayout.getTabAt(0), Typeface.NORMAL);
                        return;
                }
            }
        }
        // No or unknown deep link tab: fall back to the first tab
        setViewPagerCurrentItem(0);
        if (tabLayout != null) {
            setTabFontStyle(tabLayout.getTabAt(0), Typeface.BOLD);
            setTabFontStyle(tabLayout.getTabAt(1), Typeface.NORMAL);
        }

    }


    /**
     * The list order fixes the positions every other method casts by: 0 is VfAngeboteFragment and
     * 1 is VfGigaliveFragment.
     */
    private void setupViewPager() {
        if (adapter == null) {
            adapter = new VfTariffViewPagerAdapter(getChildFragmentManager());
            ArrayList<Fragment> listFragments = new ArrayList<>();
            ArrayList<String> listTitles = new ArrayList<>();
            VfAngeboteFragment vfAngeboteFragment = new VfAngeboteFragment();
            VfGigaliveFragment vfGigaliveFragment = new VfGigaliveFragment();

            listFragments.add(vfAngeboteFragment);
            listFragments.add(vfGigaliveFragment);

            listTitles.add(getString(R.string.vf_angebote_tab_title));
            listTitles.add(getString(R.string.vf_gigalive_tab_title));

            adapter.addFragments(listFragments, listTitles);

        }


    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vf_angebote_and_gigalive;
    }


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the inherited loadAtInit flag before the base view is built; data is requested
        // from onResume through presenter.loadViewData instead.
        loadAtInit = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Takes one tab's data from the presenter or from a replay. Tracking fires only when the data
     * is for the page now shown and that tab's cache is still null. Example: the pager is on page
     * 1 and Gigalive data arrives first, so it is tracked; offers data arriving next is stored but
     * not tracked. Indices other than 0 and 1 are ignored.
     */
    public void loadData(Object data, int loadedItem) {


        if (viewPager.getCurrentItem() == loadedItem) {
            if (loadedItem == 0 && angeboteOffers == null) {
                handleOffersTracking(viewPager.getCurrentItem(), data);
            } else if (loadedItem == 1 && gigaliveOffers == null) {
                handleOffersTracking(viewPager.getCurrentItem(), data);
            }

        }

        switch (loadedItem) {
            case 0:
                angeboteOffers = data;
                ((VfAngeboteFragment) adapter.getItem(loadedItem)).loadData(data);
                angeboteOffersLoaded = true;
                break;

            case 1:
                gigaliveOffers = data;
                ((VfGigaliveFragment) adapter.getItem(loadedItem)).loadData(data);
                gigaliveOffersLoaded = true;
                break;
        }


        // Only when both tabs have reported in this round are the flags reset and isLoading
        // cleared; in the example above, the offers arrival completes the pair.
        if (angeboteOffersLoaded && gigaliveOffersLoaded) {
            angeboteOffersLoaded = false;
            gigaliveOffersLoaded = false;
            isLoading = false;
        }
    }

    @Override
    public void trackView() {
        // Tracks the tab named by the saved "index" argument, using its cached data; any value
        // other than 0 counts as Gigalive, and without "index" nothing is tracked.
        if (getArguments() != null && getArguments().containsKey("index")) {

            if (getArguments().getInt("index") == 0)
                handleOffersTracking(0, angeboteOffers);
            else
                handleOffersTracking(1, gigaliveOffers);
        }
    }



    private void handleOffersTracking(int index, Object object) {

        // Keeps an existing "menu click" navigation source (compared ignoring case) and replaces
        // any other value with "button click".
        if (!TrackingManager.getNavigationSource().equalsIgnoreCase("menu click")) {
            TrackingManager.setNavigationSource("button click");
        }

        // Child tracking runs only once the adapter exists and this fragment is visible; the
        // navigation source above is updated either way.
        if (adapter!=null && isVisibleFragment())
        switch (index) {
            case 0:
                ((VfAngeboteFragment) adapter.getItem(index)).handleDefaultAndAngeboteOffersTracking(object);
                break;

            case 1:
                ((VfGigaliveFragment) adapter.getItem(index)).handleGigalivetOffersTracking(object);
                break;
        }
    }


    /**
     * Feeds null to both tabs, which marks both as loaded and so clears isLoading without any
     * offer data.
     */
    public void showSettingCard() {

        loadData(null, 0);
        loadData(null, 1);
    }


    @Override
    public void onResume() {
        // Refresh is forced by default; only when the host activity shows VfPhoneMainFragment does
        // that fragment's flag decide.
        shouldToRefresh = true;

        if (getActivity() != null && getActivity() instanceof BaseActivity)
            if (getBaseActivity().getFragment() instanceof VfPhoneMainFragment)
                shouldToRefresh = ((VfPhoneMainFragment) getBaseActivity().getFragment()).shouldToRefresh();

        // A forced refresh resets the saved tab to the offers tab.
        if (shouldToRefresh) {
            Bundle b = getBundle();
            b.putInt("index", 0);
            setArguments(b);


        }
        super.onResume();

        // Removes every tab listener, including onTabSelectedListener, so tab changes made in the
        // posted block send no tab tracking. The listener is added back at the end of that block,
        // giving one registration per resume.
        tabLayout.clearOnTabSelectedListeners();


            showContent();
        // Defers tab setup and loading to a later main-thread message, after onResume has
        // returned.
        new Handler().post(() -> {

            setupTablayout();
            handleDeepLinkSelectTab();
            // Reloads when a refresh is forced or neither tab has data. Clearing both caches lets
            // loadData treat the next results as first arrivals and track them.
            if (shouldToRefresh || (angeboteOffers == null && gigaliveOffers == null)) {
                isLoading = true;
                angeboteOffers = null;
                gigaliveOffers = null;
                presenter.loadViewData();
                // After a forced refresh the host flag is cleared, so the next resume takes the
                // cached path while that flag stays false.
                if (shouldToRefresh) {
                    if (getActivity() != null && getActivity() instanceof BaseActivity)
                        if (getBaseActivity().getFragment() instanceof VfPhoneMainFragment)
                            ((VfPhoneMainFragment) getBaseActivity().getFragment()).setToRefresh(false);


                } else {
                    // Without a forced refresh the saved tab is reselected; onTabSelectedListener
                    // is not yet registered, so this sends no tab tracking.
                    if (getArguments() != null && getArguments().containsKey("index")) {
                        tabLayout.getTabAt(getArguments().getInt("index")).select();
                    }
                }
            } else {
                // On the cached path the saved "index" overrides the deep-link choice made just
                // above. The cached data is then replayed; a non-null cache is not tracked again,
                // because loadData tracks only while the stored value is null.
                if (getArguments() != null && getArguments().containsKey("index")) {
                    setViewPagerCurrentItem(getArguments().getInt("index"));
                    switch (getArguments().getInt("index")) {
                        case 0:
                            setTabFontStyle(tabLayout.getTabAt(0), Typeface.BOLD);
                            setTabFontStyle(tabLayout.getTabAt(1), Typeface.NORMAL);
                            break;

                        case 1:
                            setTabFontStyle(tabLayout.getTabAt(1), Typeface.BOLD);
                            setTabFontStyle(tabLayout.getTabAt(0), Typeface.NORMAL);

                            break;

                    }
                }
                loadData(angeboteOffers, 0);
                loadData(gigaliveOffers, 1);


            }

            tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        });

    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }





    /**
     * Bolds the selected title, resets every other title to normal, marks the navigation as a
     * button click and tracks the selected tab's cached data; any position other than 0 is tracked
     * as Gigalive.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.select();

            setTabFontStyle(tab, Typeface.BOLD);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i != tab.getPosition()) {
                    setTabFontStyle(tabLayout.getTabAt(i), Typeface.NORMAL);
                }
            }

            TrackingManager.setNavigationSource("button click");
            if (tab.getPosition() == 0)
                handleOffersTracking(0, angeboteOffers);
            else
                handleOffersTracking(1, gigaliveOffers);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            setTabFontStyle(tab, Typeface.NORMAL);
        }
    };


    @Override
    public void onPause() {
        super.onPause();

            // Saves the current page into the "index" argument so the next onResume or trackView
            // restores that tab.
            Bundle b = getBundle();
            b.putInt("index", viewPager.getCurrentItem());

            setArguments(b);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {

            // Makes the same save when the fragment is hidden, since hiding a fragment does not
            // pause it.
            Bundle b = getBundle();
            b.putInt("index", viewPager.getCurrentItem());
            setArguments(b);


        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    /**
     * Does nothing while the pager is unbound; otherwise scrolls smoothly to the page.
     */
    private void setViewPagerCurrentItem(int index) {
        if (viewPager == null)
            return;
        viewPager.setCurrentItem(index, true);
    }

    public void showLoadingInAngeboteAndGigaliveFragments() {
        // Returns early until the adapter and pager exist, then casts both pages to
        // BaseScreenFragment and shows their loading state.
        if (adapter == null || viewPager == null || viewPager.getCurrentItem() < 0)
            return;

        ((BaseScreenFragment) adapter.getItem(0)).showLoading();
        ((BaseScreenFragment) adapter.getItem(1)).showLoading();

    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {

    }

}
