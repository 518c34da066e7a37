/*
 * Hosts a two-page pager, with a mobile page at index 0 and a landline page at index 1, below a
 * hero item and a tab layout inside a nested scroll view. After the first layout pass it stores
 * the space left under the hero item, margin and tabs as the pager's minimum height. When the
 * config arrives it builds both pages, links them to the pager and tabs, applies any tab id given
 * in the arguments, and lets the presenter show the content. On each page change it records a
 * tracking state, hides the other page's action layout, asks the page to check its views, and
 * shrinks the pager by the height of any visible action layout.
 */
package com.brasalio.sellanor.view.fragment.common.netzinfo;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.netzinfo.view.VfNetzInfoViewPagerAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfNetzInfoBaseFragment extends BaseScreenFragment {

    @Bind(R.id.vf_netzinfo_tl)
    VfCustomTabLayout netzInfoTabLayout;

    // scroll view
    @Bind(R.id.netzinfo_container_sv)
    NestedScrollView netzInfoScrollView;
    /**
     * Its height is subtracted when the minimum pager height is measured.
     */
    @Bind(R.id.netzinfo_hero_item_layout)
    View netzInfoHeroItemLayout;
    // Layout
    @Bind(R.id.netzinfo_gpd_plz_webView_ll)
    LinearLayout webViewGpsActionLayout;

    @Bind(R.id.mobilenetz_info_textview)
    BaseTextView netzInfoGpsTextView;
    @Bind(R.id.mobilenetz_gps_hint_textview)
    BaseTextView hintGpsTextView;
    @Bind(R.id.netzinfo_gps_layUrl)
    LinearLayout urlGpsLayout;

    @Bind(R.id.netzinfo_landline_webView_ll)
    LinearLayout webViewLandlineActionLayout;
    @Bind(R.id.netzinfo_landline_info_textview)
    BaseTextView netzInfoLandlineTextView;
    @Bind(R.id.netzinfo_landline_hint_textview)
    BaseTextView hintLandlineTextView;
    @Bind(R.id.netzinfo_landline_layUrl)
    LinearLayout urlLandlineLayout;
    // ViewPger
    NetzInfoCustomViewPager netzInfoViewPager;

    /**
     * True until the first onPageScrolled call, which does the first-page setup; onPageSelected
     * does nothing while it is still set.
     */
    private boolean initialTab = true;
    /**
     * Created in onConfigLoaded and reused by the tab listener to redraw the tab UI.
     */
    private VfNetzInfoViewPagerAdapter vfNetzInfoViewPagerAdapter;
    /**
     * Zero means not yet measured; the layout listener sets it once, and both page-height methods
     * subtract from it.
     */
    private int minViewPagerHeight = 0;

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
    protected BasePresenter createPresenter() {

        // loadViewData here only switches to content, and onConfigLoaded calls it as its last
        // step.
        return new BasePresenter() {
            @Override
            public void loadViewData() {

                showContent();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only phones get theme 3; tablets keep whatever value the base class holds.
        if (!getContext().getResources().getBoolean(R.bool.isTablet)) {
            fragmentTheme = 3;
        }
        // Both flags are set before super.onCreateView so the base class sees them while it
        // creates the view.
        loadAtInit = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ViewTreeObserver observer = view.getViewTreeObserver();
        // The listener runs on the first global layout, when the views have real heights, then
        // removes itself so it runs once.
        observer.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // API 16 added removeOnGlobalLayoutListener; older versions only have the
                        // deprecated removeGlobalOnLayoutListener.
                        if ( Build.VERSION.SDK_INT >= 16) {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        if (minViewPagerHeight == 0) {
                            // Example: root 1800 px, hero 600 px, margin 32.0 gives (int)632.0 =
                            // 632, and tabs 120 px leave 1800 - 632 - 120 = 1048 px.
                            minViewPagerHeight = view.getHeight() - (int) (netzInfoHeroItemLayout.getHeight() + getContext().getResources().getDimension(R.dimen.activity_vertical_margin)) - netzInfoTabLayout.getHeight();
                            // If the pager does not exist yet this call does nothing, but the
                            // measured value stays stored for the later page-height updates.
                            updateViewPagerHeight(minViewPagerHeight);
                        }
                    }
                });
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        NetzInfoMobileViewPagerFragment netzInfoMobileViewPagerFragment = new NetzInfoMobileViewPagerFragment();
        NetzInfoLandLineViewPagerFragment netzInfoLandLineViewPagerFragment = new NetzInfoLandLineViewPagerFragment();

        // Each page gets a back reference to this fragment, whose public getters expose the action
        // and hint views.
        netzInfoMobileViewPagerFragment.setNetzInfoBaseFragment(this);
        netzInfoLandLineViewPagerFragment.setNetzInfoBaseFragment(this);

        // Add Fragments to adapter one by one
        final Fragment[] netzInfoFragments = {
                netzInfoMobileViewPagerFragment, netzInfoLandLineViewPagerFragment
        };

        final String[] netzInfoTabsTitles = {
                getResources().getString(R.string.vf_netzinfo_tab_title_mobile),
                getResources().getString(R.string.vf_netzinfo_tab_title_landline)
        };

        vfNetzInfoViewPagerAdapter = new VfNetzInfoViewPagerAdapter(getChildFragmentManager(), netzInfoTabsTitles, netzInfoFragments);
        // Taken from rootView, which is assumed to hold the inflated layout by now.
        netzInfoViewPager = (NetzInfoCustomViewPager) rootView.findViewById(R.id.vf_netzinfo_vp);
        // With two pages, a limit of 2 keeps both pages alive, so either page can be cast and
        // called from the listener.
        netzInfoViewPager.setOffscreenPageLimit(2);

        netzInfoViewPager.destroyDrawingCache();
        netzInfoViewPager.setAdapter(vfNetzInfoViewPagerAdapter);

        // Creates the tabs from the adapter, so the adapter must be set on the pager first.
        netzInfoTabLayout.setupWithViewPager(netzInfoViewPager);

        netzInfoTabLayout.updateTabsUI(vfNetzInfoViewPagerAdapter, false);

        netzInfoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // hide keyboard if existing on screen
                hideKeyboard();
                if(initialTab) {
                    initialTab = false;
                    // A landline tab selected first is handled as onPageSelected handles it.
                    if (netzInfoViewPager.getCurrentItem() == 1) {
                        onPageSelected(1);
                        return;
                    }
                    if(position == 0){
                        trackingManager.trackState("network:netinfo:mobile net");
                    }
                    webViewLandlineActionLayout.setVisibility(View.GONE);
                    ((NetzInfoMobileViewPagerFragment) netzInfoFragments[0]).checkVisibility();
                }
            }

            public void onPageSelected(int position) {

                // While the flag is still true, selection is ignored and the first onPageScrolled
                // does the setup.
                if(!initialTab) {
                    if(position == 0){
                        trackingManager.trackState("network:netinfo:mobile net");
                        webViewLandlineActionLayout.setVisibility(View.GONE);
                        ((NetzInfoMobileViewPagerFragment) netzInfoFragments[0]).checkVisibility();
                        // Each branch hides the other page's action layout before checking its own
                        // and resizing.
                        updateMobilePageHeight();
                    } else if (position == 1) {
                        trackingManager.trackState("network:netinfo:fixed net");
                        webViewGpsActionLayout.setVisibility(View.GONE);
                        ((NetzInfoLandLineViewPagerFragment) netzInfoFragments[1]).checkVisibility();
                        updateLandLinePageHeight();
                    }
                }

            }

            public void onPageScrollStateChanged(int state) {

            }
        });

        // The base listener moves the pager to the tapped tab, and this override also redraws the
        // tabs and hides the keyboard.
        netzInfoTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(netzInfoViewPager) {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                netzInfoTabLayout.updateTabsUI(vfNetzInfoViewPagerAdapter, false);
                hideKeyboard();
            }
        });

        // Runs after both listeners are attached, so a tab chosen here passes through them.
        handleDeepLinkTabSelect();
        netzInfoViewPager.invalidate();

        presenter.loadViewData();
    }

    protected void handleDeepLinkTabSelect(){
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            final String tabId = bundle.getString("netzInfoTabId");
            // Only "1" (landline) and "0" (mobile) move the pager, with smooth scrolling; any
            // other id is ignored, and so is a missing pager.
            if (!StringUtils.isEmpty(tabId) && netzInfoViewPager != null){
                if (tabId.equalsIgnoreCase("1")){
                    netzInfoViewPager.setCurrentItem(1,true);
                } else if (tabId.equalsIgnoreCase("0")){
                    netzInfoViewPager.setCurrentItem(0,true);
                }

            }
        }
    }

    public void refreshTabs() {
        // Switching to the landline page and back without animation fires onPageSelected for both
        // positions once the first-scroll flag is cleared. Both pages then re-check their views,
        // and the pager ends on the mobile page with its height updated.
        netzInfoViewPager.setCurrentItem(1, false);
        netzInfoViewPager.setCurrentItem(0, false);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_netzinfo;
    }
    private void updateViewPagerHeight(int viewPagerHeight) {
        if (netzInfoViewPager != null) {
            // Sets both the View minimum height and the custom pager's own minimum; does nothing
            // before the pager is created.
            netzInfoViewPager.setMinimumHeight(viewPagerHeight);
            netzInfoViewPager.setMinViewPagerHeight(viewPagerHeight);
            netzInfoViewPager.invalidate();
        }
    }

    public void updateMobilePageHeight() {

        if(webViewGpsActionLayout.getVisibility() == View.VISIBLE) {
            // The height is read in a posted runnable so it is taken after the layout is visible.
            // Example: 1048 - 200 px layout = 848 px.
            webViewGpsActionLayout.post(new Runnable() {
                @Override
                public void run() {
                    updateViewPagerHeight(minViewPagerHeight - webViewGpsActionLayout.getHeight());
                }
            });
        } else {
            updateViewPagerHeight(minViewPagerHeight);
        }

        // Scrolls the container back to its top 10 ms later, after the size change has been
        // queued.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                netzInfoScrollView.scrollTo(0, 0);
            }
        }, 10);
    }

    public void updateLandLinePageHeight() {
        if(webViewLandlineActionLayout.getVisibility() == View.VISIBLE) {
            webViewGpsActionLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Reads the landline action layout's height even though the runnable is posted
                    // on the GPS layout, so only the height taken matters here.
                    updateViewPagerHeight(minViewPagerHeight - webViewLandlineActionLayout.getHeight());
                }
            });
        } else {
            updateViewPagerHeight(minViewPagerHeight);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                netzInfoScrollView.scrollTo(0, 0);
            }
        }, 10);
    }
}
