/*
 * Hosts a two-page ViewPager with a tab bar: page 0 is mobile and page 1 is landline, and it is
 * built only once the config arrives in onConfigLoaded. That method creates both child pages and
 * passes this fragment to each of them. It then wires page-change and tab listeners and applies a
 * deep-link tab or, for DSL or cable users, the landline tab. The phone and fixed result and
 * outage flags are written through the setters and read on page selection to pick the analytics
 * state and the "vf.NetworkInfoResult" context value. The initialTab flag makes the first scroll
 * callback handle the starting page, and page selections are ignored until then.
 */
package com.brasalio.sellanor.vf.netzinfo.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Netz Info Base Fragment class contains TabLayout with two tabs: Mobile net and Landline
 */
public class VfNetzInfoBaseFragment extends BaseScreenFragment {

    /**
     * Vf netzinfo viewpager adapter
     */
    private VfNetzInfoViewPagerAdapter vfNetzInfoViewPagerAdapter;


    /**
     * This field is not annotation-bound; it is assigned by findViewById in onConfigLoaded. It
     * stays null before that call, which is why onResume and handleDeepLinkTabSelect check it for
     * null.
     */
    ViewPager netzInfoViewPager;

    @BindView(R.id.vf_netzinfo_tl)
    VfCustomTabLayout netzInfoTabLayout;

    @BindView(R.id.netzinfo_hero_item_layout)
    View netzInfoHeroItemLayout;

    @BindView(R.id.netzinfo_gpd_plz_webView_ll)
    LinearLayout webViewGpsActionLayout;

    @BindView(R.id.tv_mobilenetz_info)
    BaseTextView netzInfoGpsTextView;

    @BindView(R.id.tv_mobilenetz_gps_hint)
    BaseTextView hintGpsTextView;

    @BindView(R.id.netzinfo_gps_layUrl)
    LinearLayout urlGpsLayout;

    @BindView(R.id.netzinfo_landline_webView_ll)
    LinearLayout webViewLandlineActionLayout;

    @BindView(R.id.tv_netzinfo_landline_info)
    BaseTextView netzInfoLandlineTextView;

    @BindView(R.id.tv_netzinfo_landline_hint)
    BaseTextView hintLandlineTextView;

    @BindView(R.id.netzinfo_landline_layUrl)
    LinearLayout urlLandlineLayout;

    /**
     * Kept in a field so that the layout listener can replace it with a fresh observer once this
     * one is no longer alive.
     */
    private ViewTreeObserver observer;

    /**
     * Cleared on the first onPageScrolled callback. While it is true, onPageSelected does nothing.
     */
    private boolean initialTab = true;

    /**
     * These flags default to false, so until a setter reports a result, page selection tracks the
     * "enter postal code" state.
     */
    private boolean phoneResult = false;
    private boolean fixedResult = false;

    private boolean phoneHasOutage = false;
    private boolean fixedHasOutage = false;


    public LinearLayout getWebViewGpsActionLayout() {
        return webViewGpsActionLayout;
    }

    public BaseTextView getNetzInfoGpsTextView() {
        return netzInfoGpsTextView;
    }

    public BaseTextView getHintGpsTextView() {
        return hintGpsTextView;
    }

    public LinearLayout getWebViewLandlineActionLayout() {
        return webViewLandlineActionLayout;
    }

    public BaseTextView getNetzInfoLandlineTextView() {
        return netzInfoLandlineTextView;
    }

    public BaseTextView getHintLandlineTextView() {
        return hintLandlineTextView;
    }

    public LinearLayout getUrlGpsLayout() {
        return urlGpsLayout;
    }

    public LinearLayout getUrlLandlineLayout() {
        return urlLandlineLayout;
    }


    @Override
    protected BaseScreenPresenter createPresenter() {
        BaseScreenPresenter netzInfoBaseFragmentPresenter = new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
                showContent();
            }
        };
        return netzInfoBaseFragmentPresenter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to the hosting activity's whole window: the content pans rather than resizes
        // when the keyboard opens. This relies on getActivity() being non-null during onCreate.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Set before delegating, so the base class's onCreateView sees false.
        loadAtInit = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One-shot layout listener that unregisters itself on the first layout pass
        observer = view.getViewTreeObserver();
        // This listener only unregisters itself on the first layout pass. A ViewTreeObserver that
        // is no longer alive throws when used, so a dead one is first swapped for the view's
        // current observer.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!observer.isAlive()) {
                    observer = view.getViewTreeObserver();
                }
                // removeOnGlobalLayoutListener exists from API 16; older platforms only have the
                // old method name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    observer.removeOnGlobalLayoutListener(this);
                } else {
                    observer.removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        // Fresh child pages are created on each config load, and both get this host so they can
        // reach its layouts and result setters.
        final NetzInfoMobileViewPagerFragment netzInfoMobileViewPagerFragment = new NetzInfoMobileViewPagerFragment();
        final NetzInfoLandLineViewPagerFragment netzInfoLandLineViewPagerFragment = new NetzInfoLandLineViewPagerFragment();

        netzInfoMobileViewPagerFragment.setNetzInfoBaseFragment(this);
        netzInfoLandLineViewPagerFragment.setNetzInfoBaseFragment(this);

        // The array order sets the page indices: 0 is mobile and 1 is landline, matching the
        // titles. onPageSelected, refreshTabs, onResume and the deep link all rely on these
        // indices.
        final Fragment[] netzInfoFragments = new Fragment[] {netzInfoMobileViewPagerFragment, netzInfoLandLineViewPagerFragment};
        final String[] titles = new String[] {getResources().getString(R.string.vf_netzinfo_tab_title_mobile),
                getResources().getString(R.string.vf_netzinfo_tab_title_landline)};

        vfNetzInfoViewPagerAdapter = new VfNetzInfoViewPagerAdapter(getChildFragmentManager(), titles, netzInfoFragments);
        netzInfoViewPager = rootView.findViewById(R.id.vp_netzinfo);
        // With only two pages, a limit of 2 keeps both pages created while either one is shown.
        netzInfoViewPager.setOffscreenPageLimit(2); // Pre-Load all tabs
        netzInfoViewPager.destroyDrawingCache();
        netzInfoViewPager.setAdapter(vfNetzInfoViewPagerAdapter);

        // The adapter is set first, so the tabs are built from its two titles.
        netzInfoTabLayout.setupWithViewPager(netzInfoViewPager);
        netzInfoTabLayout.updateTabsUI(vfNetzInfoViewPagerAdapter, false);

        // Fragment Changed Handling
        netzInfoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The keyboard is hidden on every scroll callback, not only on the first one.
                hideKeyboard();
                // The first scroll callback also fires for a programmatic selection, so the
                // selected page is handled once here: the landline tab as onPageSelected handles
                // it, else the landline layout is hidden and the mobile page refreshed.
                if (initialTab) {
                    initialTab = false;
                    if (netzInfoViewPager.getCurrentItem() == 1) {
                        // With the landline page already current, this hands off to
                        // onPageSelected(1), which now runs because initialTab was just cleared.
                        // That call tracks the fixed-net state and hides the GPS layout.
                        onPageSelected(1);
                        return;
                    }
                    webViewLandlineActionLayout.setVisibility(View.GONE);
                    netzInfoMobileViewPagerFragment.checkVisibility();

                }
            }


            @Override
            public void onPageSelected(final int position) {
                if (!initialTab) {
                    if (position == 0) {
                        // For example, phoneResult true and phoneHasOutage false puts "no outage"
                        // into contextData and tracks "network:netinfo:mobile net:results" with
                        // it. If phoneResult is false, the key is removed and the postal-code
                        // state is tracked without contextData.
                        if(phoneResult){
                            if(phoneHasOutage){
                                contextData.put("vf.NetworkInfoResult", "outage");
                            }else{
                                contextData.put("vf.NetworkInfoResult", "no outage");
                            }
                            trackingManager.trackState("network:netinfo:mobile net:results", contextData);
                        }else{
                            contextData.remove("vf.NetworkInfoResult");
                            trackingManager.trackState("network:netinfo:mobile net:enter postal code");
                        }
                        // Hides the other page's shared layout, then lets the selected page decide
                        // what to show.
                        webViewLandlineActionLayout.setVisibility(View.GONE);
                        netzInfoMobileViewPagerFragment.checkVisibility();
                    } else if (position == 1) {
                        if(fixedResult){
                            if(fixedHasOutage){
                                contextData.put("vf.NetworkInfoResult", "outage");
                            }else{
                                contextData.put("vf.NetworkInfoResult", "no outage");
                            }
                            trackingManager.trackState("network:netinfo:fixed net:results", contextData);
                        }else{
                            contextData.remove("vf.NetworkInfoResult");
                            trackingManager.trackState("network:netinfo:fixed net:enter postal code");
                        }
                        webViewGpsActionLayout.setVisibility(View.GONE);
                        netzInfoLandLineViewPagerFragment.checkVisibility();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Drops the listeners added by setupWithViewPager and installs one that still moves the
        // pager, through super, but also refreshes the tab UI and hides the keyboard.
        netzInfoTabLayout.clearOnTabSelectedListeners();
        netzInfoTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(netzInfoViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                netzInfoTabLayout.updateTabsUI(vfNetzInfoViewPagerAdapter, false);
                hideKeyboard();
            }
        });
        // Runs after both listeners are attached. For a visible fragment, the DSL or cable check
        // below runs afterwards and forces the landline page even when the deep link asked for
        // "mobilenet".
        handleDeepLinkTabSelect();
        netzInfoViewPager.invalidate();
        presenter.loadViewData();
        if ((VfLoggedUserModel.isDSLUser(VfLoggedUserManager.getLoggedUserModel()) || VfLoggedUserModel.isCableUser(VfLoggedUserManager.getLoggedUserModel())) && isVisibleFragment()) {
            netzInfoViewPager.setCurrentItem(1, false);
        }
    }


    /**
     * Reads the "netzInfoTabId" argument, ignoring case. "fixednet" selects page 1 and "mobilenet"
     * selects page 0, both with smooth scrolling. An empty or unknown id, or a pager that is not
     * yet created, leaves the page unchanged.
     */
    protected void handleDeepLinkTabSelect() {
        Bundle argsBundle = getArguments();
        if (null != argsBundle) {
            String selectedTabId = argsBundle.getString("netzInfoTabId");
            if (!StringUtils.isEmpty(selectedTabId) && netzInfoViewPager != null) {
                if (selectedTabId.equalsIgnoreCase("fixednet")) {
                    netzInfoViewPager.setCurrentItem(1, true);
                } else if (selectedTabId.equalsIgnoreCase("mobilenet")) {
                    netzInfoViewPager.setCurrentItem(0, true);
                }
            }
        }
    }

    /**
     * Must run after onConfigLoaded, because the pager is assigned there. DSL and cable users get
     * the landline page with the GPS layout hidden, and everyone else gets the mobile page,
     * without animation.
     */
    public void refreshTabs() {
        if (VfLoggedUserModel.isDSLUser(VfLoggedUserManager.getLoggedUserModel()) || VfLoggedUserModel.isCableUser(VfLoggedUserManager.getLoggedUserModel())) {
            netzInfoViewPager.setCurrentItem(1, false);
            webViewGpsActionLayout.setVisibility(View.GONE);
        } else {
            netzInfoViewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Called from outside to record whether a mobile result is shown. The value is read only when
     * page 0 is next selected.
     */
    public void setPhoneResult(boolean phoneResult) {
        this.phoneResult = phoneResult;
    }

    /**
     * Records whether a landline result is shown. The value is read only when page 1 is next
     * selected.
     */
    public void setFixedResult(boolean fixedResult) {
        this.fixedResult = fixedResult;
    }

    public void setPhoneHasOutage(boolean phoneHasOutage) {
        this.phoneHasOutage = phoneHasOutage;
    }

    public void setFixedHasOutage(boolean fixedHasOutage) {
        this.fixedHasOutage = fixedHasOutage;
    }

    @Override
    public void onResume() {
        // Tracks the mobile page only when arguments exist, the pager and adapter have been built,
        // page 0 is current and the fragment is visible. getItem(0) returns the mobile instance
        // stored in the adapter's array, so the cast holds. This happens before super.onResume.
        if (null != getArguments() && null != netzInfoViewPager
                && null != vfNetzInfoViewPagerAdapter
                && netzInfoViewPager.getCurrentItem() == 0
                && isVisibleFragment()) {
            NetzInfoMobileViewPagerFragment netzInfoMobileFragment = (NetzInfoMobileViewPagerFragment) vfNetzInfoViewPagerAdapter.getItem(0);
            netzInfoMobileFragment.trackFragment();

        }
        super.onResume();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_netzinfo;
    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }
}
