/*
 * Hosts the login tabs: a ViewPager holding an SMS login page and an internet-password login page,
 * with a TabLayout above it. The pages are built only when configuration arrives in
 * onConfigLoaded. That method also hooks page-change tracking, links the tabs to the pager and
 * sets the starting tab fonts. Back-button handling and repeat-start tracking go to whichever
 * child is on the current page, found by comparing its page title with the SMS string. On tablets
 * without SIM support only the password page exists and the tab bar is hidden.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.vf.login.presenter.mobile.VfLoginScreenPresenter;
import com.brasalio.sellanor.vf.login.view.adapters.ViewPagerAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import org.jetbrains.annotations.NotNull;

public class VfLoginTabFragment extends BaseScreenFragment<VfLoginScreenPresenter> implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.view_pager_login)
    ViewPager viewPager;
    @BindView(R.id.tab_layout_login)
    TabLayout tabLayout;
    @BindView(R.id.login_title_tv)
    BaseTextView loginTextView;
    /**
     * Created in setupViewPager and null until configuration has loaded; while it is null,
     * isSmsPage returns false.
     */
    private ViewPagerAdapter adapter;

    /**
     * False until the first onStart, so the tracking in onStart runs only on later starts.
     */
    boolean isOnStartCalled;
    /**
     * Both children are created on every setupViewPager call, and the manual one also serves as
     * the only page on SIM-less tablets.
     */
    private VfManualLoginFragment vfManualLoginFragment;
    private VfSMSLoginFragment vfSMSLoginFragment;

    /**
     * Limits onPageScrolled to tracking at most once, on its first callback.
     */
    private boolean initiated = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(isOnStartCalled){
            // The SMS page is tracked through the SMS fragment; any other page tracks the internet
            // password state.
            if(isSmsPage(viewPager.getCurrentItem())){
                if (vfSMSLoginFragment != null) {
                    vfSMSLoginFragment.trackSMSView();
                }
            }else{
                trackingManager.trackState("login:internet password");
            }
        }else{
            isOnStartCalled = true;
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // A fresh adapter replaces any earlier one each time setupViewPager runs.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), 1);

        vfSMSLoginFragment = new VfSMSLoginFragment();
        vfSMSLoginFragment.setArguments(getBundle());
        vfManualLoginFragment = new VfManualLoginFragment();
        vfManualLoginFragment.setArguments(getBundle());

        // There are two pages unless the device is a tablet without SIM support. Adding order puts
        // SMS at position 0 and password at 1 when both are shown.
        if (!(isTablet() && !LogUtility.isSimSupport(getContext()))) {
            adapter.addFragment(vfSMSLoginFragment, getActivity().getResources().getString(R.string.mvf_manuallogin_sms));
            adapter.addFragment(vfManualLoginFragment, getActivity().getResources().getString(R.string.mvf_manuallogin_password));
            viewPager.setAdapter(adapter);
        }
        // tablet without SIM support: password login only
        else {
            adapter.addFragment(vfManualLoginFragment, getActivity().getResources().getString(R.string.mvf_manuallogin_password));
            viewPager.setAdapter(adapter);
            // With a single page the tabs are hidden and the title switches to the password-login
            // text.
            tabLayout.setVisibility(View.GONE);
            loginTextView.setText(getContext().getString(R.string.vf_internet_passwort_einloggen));
        }
    }

    @Override
    protected VfLoginScreenPresenter createPresenter() {
        return new VfLoginScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vf_login_base;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.fragmentTheme = 5;
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public boolean isHasToolBar() {
        return false;
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // Must run before setupWithViewPager below, because the tabs are created from the
        // adapter's pages and titles.
        setupViewPager(viewPager);
        (viewPager).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the first scroll event counts: it tracks the password state if the page at
                // that position is titled as the password page. On a SIM-less tablet that is
                // position 0.
                if (!initiated) {
                    initiated = true;
                    if (adapter != null && !adapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_manuallogin_sms)) && adapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_manuallogin_password)))
                        trackingManager.trackState("login:internet password");
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the password page tracks its state, while selecting the SMS page
                // tracks nothing here.
                if (adapter != null && !adapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_manuallogin_sms)) && adapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_manuallogin_password)))
                    trackingManager.trackState("login:internet password");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
        showContent();
        // The starting fonts are applied by hand because the listener is added only afterwards and
        // would not fire for the tab that is already selected.
        setOnTabSelectedListener();
    }

    private void setOnTabSelectedListener() {
        // Tab 0 starts bold and tab 1 regular; with a single tab, getTabAt(1) is null and that
        // step is skipped.
        if (tabLayout.getTabAt(0) != null)
            onTabSelected(tabLayout.getTabAt(0));
        if (tabLayout.getTabAt(1) != null)
            onTabUnselected(tabLayout.getTabAt(1));
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Walks TabLayout's view tree: child 0 holds the tab views in position order, and child 1
        // of each tab is taken as its label.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        LinearLayout vgTab = (LinearLayout) vg.getChildAt(tab.getPosition());
        TextView tabViewTv = (TextView) vgTab.getChildAt(1);
        // The font is loaded from assets again on every selection.
        tabViewTv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegularBold.ttf"));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        LinearLayout vgTab = (LinearLayout) vg.getChildAt(tab.getPosition());
        TextView tabViewTv = (TextView) vgTab.getChildAt(1);
        tabViewTv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf"));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean shouldOverrideBackButton() {
        // Delegates to the child fragment for the current page, identified by its page title.
        if ((viewPager != null && isSmsPage(viewPager.getCurrentItem())) && vfSMSLoginFragment != null)
            return vfSMSLoginFragment.shouldOverrideBackButton();
        else if ((viewPager != null && !isSmsPage(viewPager.getCurrentItem())) && vfManualLoginFragment != null)
            return vfManualLoginFragment.shouldOverrideBackButton();

        // Reached only when the pager is null or the child for the current page is null.
        return super.shouldOverrideBackButton();
    }

    @Override
    public void handleBackButtonPressed() {
        // Uses the same page test as shouldOverrideBackButton: with no adapter isSmsPage is false,
        // so the manual fragment gets the press if it exists, and with no pager nothing happens.
        if ((viewPager != null && isSmsPage(viewPager.getCurrentItem())) && vfSMSLoginFragment != null)
            vfSMSLoginFragment.handleBackButtonPressed();
        else if ((viewPager != null && !isSmsPage(viewPager.getCurrentItem())) && vfManualLoginFragment != null)
            vfManualLoginFragment.handleBackButtonPressed();
    }

    private boolean isSmsPage(int position) {
        // Compares titles, not positions, so a pager without the SMS page still answers correctly:
        // on a one-page tablet, position 0 has the password title and gives false. Calling equals
        // on the resource string also copes with a null title.
        return adapter != null && getResources().getString(R.string.mvf_manuallogin_sms).equals(adapter.getPageTitle(position));
    }
}
