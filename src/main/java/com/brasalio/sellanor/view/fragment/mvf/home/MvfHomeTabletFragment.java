/*
 * Tablet home screen that shows the user's booked packages in a zooming view pager, or a list of
 * actual cost charges when there are none, plus a quick-check sum, a roaming flag view and a Red
 * Plus notice banner. Loading runs through the presenter. onQuickCheckLoaded starts the booked
 * packages service, and handleBookedPackagesServiceTabletSuccess then reveals the quick-check
 * section, fills the sum and charge list, and initialises or reloads the flag view. A refresh
 * comes from the refresh icon or from an MvfHomeUpdateEvent, which arrives only between onResume
 * and onPause. setUpViewPager relies on the item size computed in onConfigLoaded; before that
 * call, both values are still 0.
 */
package com.brasalio.sellanor.view.fragment.mvf.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.presenter.mvf.home.MvfHomeTabletPresenter;
import com.brasalio.sellanor.view.activity.main.VfTabletMainActivity;
import com.brasalio.sellanor.view.adapter.mvf.actual_cost.MvfActualCostAdapter;
import com.brasalio.sellanor.view.adapter.mvf.home.MvfHomePackagesTabletAdapter;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfHomeRoamingFlagView;
import com.ixvoza.vis.mcare.customview.VisViewPager;
import com.ixvoza.vis.mcare.transformation.ZoomOutPageTransformer;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MvfHomeTabletFragment extends MvfHomeBaseFragment<MvfHomeTabletPresenter> {

    /**
     * Set by a refresh request and cleared at the end of the next booked packages success, so a
     * refresh never triggers the first initialisation of the flag view.
     */
    private boolean isRefreshing = false;
    /**
     * Becomes true once flagView.init has run; from then on each success reloads the flag
     * presenter's data instead of initialising the view again.
     */
    private boolean isFlagInitialized = false;

    /**
     * Pager item height in pixels, derived from the screen width in onConfigLoaded.
     */
    private int itemWH;
    /**
     * Negative page margin, so neighbouring pages are drawn in over the current one.
     */
    private int itemMargin;

    @Bind(R.id.home_actual_cost_imagview)
    ImageView homeActualCostImageView;
    @Bind(R.id.home_refresh_imageview)
    ImageView homeRefreshImageView;
    @Bind(R.id.home_booked_packages_vp)
    VisViewPager homeBookedPackagesViewPager;
    @Bind(R.id.actual_cost_last_update_textview)
    BaseTextView actualCostLastUpdate;
    @Bind(R.id.home_quick_check_sum_textview)
    BaseTextView quickCheckSumTextView;
    @Bind(R.id.container_layout)
    LinearLayout containerLayout;
    @Bind(R.id.quick_check_layout)
    LinearLayout quickCheckLayout;
    @Bind(R.id.quick_check_listview)
    ListView actualCostTabletListView;
    @Bind(R.id.actual_cost_layout)
    LinearLayout actualCostLayout;
    @Bind(R.id.separator)
    View separatorView;
    @Bind(R.id.home_flag_view)
    MvfHomeRoamingFlagView flagView;
    @Bind(R.id.highspeed_button)
    BaseButton highspeedBtn;
    @Bind(R.id.red_banner_layout)
    LinearLayout redBannerLayout;
    @Bind(R.id.red_banner_title_text_view)
    BaseTextView redBannerTitleTextView;
    @Bind(R.id.red_banner_subtitle_text_view)
    BaseTextView redBannerSubtitleTextView;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before delegating to the base onCreateView so the inherited field already holds
        // this value while the base class creates the view.
        fragmentTheme = 2;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected MvfHomeTabletPresenter createPresenter() {
        return new MvfHomeTabletPresenter();
    }




    @Override
    public void onConfigLoaded(VfMasterConfigModel newConfig) {
        super.onConfigLoaded(newConfig);

        int nWidthDp = ScreenUtils.getScreenDpWidth(getContext());
        // Three quarters of the screen width in pixels. If dpToPx yields 1600 for the screen
        // width, nWidthPixels is 1200.
        int nWidthPixels = (int) (ScreenUtils.dpToPx(nWidthDp, getContext()) * 0.75);

        // Continuing that example, itemWH = 1200 / 2.5 = 480, and itemMargin = -1200 / 2.1 =
        // -571.43, which the int cast truncates to -571.
        itemWH = (int) (nWidthPixels / 2.5);
        itemMargin = (int) (-nWidthPixels / 2.1);


        highspeedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationManager.navigateToMvfSpeedBucketBaseFragment(true);
            }
        });

        // The toolbar is reset on every config load; the name and number are written again in
        // onResume.
        clearToolbarTitle();
    }

    public void setUpViewPager(final ArrayList<? extends VfPackageServiceModel> items) {
        // With no packages, the actual cost list takes the pager's place, and the container is
        // padded by 15% of the screen width on each side, for example 180 px on a 1200 px wide
        // screen.
        if (items == null || items.size() == 0) {
            actualCostLayout.setVisibility(View.VISIBLE);
            homeBookedPackagesViewPager.setVisibility(View.GONE);

            int px = (int) (ScreenUtils.getScreenPixelsWidth(getContext()) * 0.15);
            containerLayout.setPadding(px, 0, px, 0);
        } else {
            actualCostLayout.setVisibility(View.GONE);
            homeBookedPackagesViewPager.setVisibility(View.VISIBLE);

            // The base geometry is set first; the business branches below override the height and
            // margin for their users.
            homeBookedPackagesViewPager.destroyDrawingCache();
            homeBookedPackagesViewPager.setOffscreenPageLimit(3);
            homeBookedPackagesViewPager.setPageMargin(itemMargin);
            homeBookedPackagesViewPager.getLayoutParams().height = itemWH;

            boolean isBusiness = false;
            boolean isBusinessRedTariff = false;

            // Only postpaid business users get one of the two flags: without a business Red tariff
            // they count as business, with one as business Red tariff. Every other user keeps the
            // base geometry.
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel) {
                if (loggedUserModel instanceof VfBusinessUserModel && !loggedUserModel.isHasBusinessRedTariff()) {
                    isBusiness = true;
                } else if (loggedUserModel instanceof VfBusinessUserModel && loggedUserModel.isHasBusinessRedTariff()) {
                    isBusinessRedTariff = true;
                }
            }

            if (isBusiness) {
                // Business items are 100 px taller, and the margin is scaled by 1.5, so -571
                // becomes -856.
                homeBookedPackagesViewPager.getLayoutParams().height = itemWH + 100;
                homeBookedPackagesViewPager.setPageMargin((int) (itemMargin * 1.5));
            } else if (isBusinessRedTariff) {
                homeBookedPackagesViewPager.getLayoutParams().height = itemWH + ScreenUtils.dpToPx(30.0F, getContext());
                // Business Red tariff items are taller by 30 dp converted to pixels, and the
                // margin is scaled by 1.3, so -571 becomes -742.
                homeBookedPackagesViewPager.setPageMargin((int) (itemMargin * 1.3));
            }

            if (items != null && items.size() > 0) {

                final MvfHomePackagesTabletAdapter adapter = new MvfHomePackagesTabletAdapter(getContext(), ((ArrayList<VfPackageServiceModel>) items), itemWH, homeBookedPackagesViewPager, isBusiness);
                // Lists of one or two items use the two-argument setAdapter with false; longer
                // lists use the plain overload.
                if (items.size() <= 2) {
                    homeBookedPackagesViewPager.setAdapter(adapter, false);
                } else {
                    homeBookedPackagesViewPager.setAdapter(adapter);
                }

                homeBookedPackagesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The banner follows the item at the pager's current position, looked up
                        // in the same list the adapter was built from.
                        updateRedItemBanner(items.get(homeBookedPackagesViewPager.getCurrentItem()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // The transformer is given the adapter, so it works on the pages that this adapter
                // supplies.
                homeBookedPackagesViewPager.setPageTransformer(true, new ZoomOutPageTransformer(adapter));

                // No page-change callback has run for the first page yet, so the banner and
                // high-speed button are set up for item 0 by hand.
                updateRedItemBanner(items.get(0));
            }
        }

        // The header always shows the current day in dd.MM.yyyy format, whether the pager or the
        // cost list is showing.
        actualCostLastUpdate.setText(
                getResources().getString(R.string.mvf_actual_cost_header, DateUtils.getDateFormated(new Date(), "dd.MM.yyyy")));
    }

    private void updateRedItemBanner(VfPackageServiceModel item) {

        // The high-speed button is shown only for items that ask for the plus option on tablets,
        // and it is updated on every page change.
        if (item.isShowPlusForTablet()) {
            //show
            highspeedBtn.setVisibility(View.VISIBLE);
        } else {
            // hide
            highspeedBtn.setVisibility(View.GONE);
        }

        // The banner can show only when the logged user is a postpaid Red Plus member and the
        // current item is a package of type RedPlus; in every other case it is hidden.
        if (VfLoggedUserModel.getLoggedUserModel() != null
                && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel
                && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isRedPlusUser()
                && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Member
                && item instanceof MvfPackageServiceModel
                && ((MvfPackageServiceModel) item).getType() == MvfPackageServiceModel.PackageType.RedPlus) {

            VfPostpaidUserModel user = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            VfPostpaidUserModel.RedPlusBannerType redBannerType = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getRedPlusBannerType();

            // The banner type picks one of three title and subtitle pairs. The zero-usage and
            // low-usage notices include the owner's formatted number, the no-owner notice does
            // not, and any other type hides the banner.
            if (redBannerType == VfPostpaidUserModel.RedPlusBannerType.ZeroUsageNotice) {
                redBannerTitleTextView.setText(getContext().getResources().getString(R.string.mvf_quickcheck_redplus_throttled_notice_title));
                redBannerSubtitleTextView.setText(getContext().getResources().getString(R.string.mvf_quickcheck_redplus_throttled_notice_subtitle, user.getRedOwnerFormattedMsisdn()));
                redBannerLayout.setVisibility(View.VISIBLE);

            } else if (redBannerType == VfPostpaidUserModel.RedPlusBannerType.MemberUsage256) {
                redBannerTitleTextView.setText(getContext().getResources().getString(R.string.mvf_quickcheck_redplus_remainingbelowthreshold_notice_title));
                redBannerSubtitleTextView.setText(getContext().getResources().getString(R.string.mvf_quickcheck_redplus_remainingbelowthreshold_notice_subtitle, user.getRedOwnerFormattedMsisdn()));
                redBannerLayout.setVisibility(View.VISIBLE);

            } else if (redBannerType == VfPostpaidUserModel.RedPlusBannerType.NoOwner) {
                redBannerTitleTextView.setText(getContext().getResources().getString(R.string.mvf_quickcheck_redplus_noowner_notice_title));
                redBannerSubtitleTextView.setText(getContext().getResources().getString(R.string.mvf_quickcheck_redplus_noowner_notice_subtitle));
                redBannerLayout.setVisibility(View.VISIBLE);

            } else {
                redBannerLayout.setVisibility(View.GONE);
            }
        } else {
            redBannerLayout.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.home_actual_cost_imagview)
    public void onClickActualCost() {
        navigationManager.navigateToMvfActualCostFragment();
    }

    @OnClick(R.id.home_refresh_imageview)
    public void onClickRefresh() {
        showLoading();
        // The flag is set before the load starts, so the success handler that follows sees the
        // refresh in progress.
        isRefreshing = true;
        presenter.loadViewData();
    }

    @Override
    public void onQuickCheckLoaded() {
        hideKeyboard();
        // The base handling runs after the keyboard is hidden. Only then is the booked packages
        // load started and the content shown.
        super.onQuickCheckLoaded();
        presenter.startBookedPackagesService();
        showContent();
    }

    public void handleBookedPackagesServiceTabletSuccess() {
        //ShowQuickCheck for all except business user
        if (!(VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)) {
            quickCheckLayout.setVisibility(View.VISIBLE);
            separatorView.setVisibility(View.VISIBLE);
        }

        // Uses quickCheckModel inherited from the base fragment, so the quick-check data must have
        // been loaded before this runs.
        setActualCostLastUpdate(quickCheckModel);
        loadTargetView();

        // The first success that is not part of a refresh initialises the flag view. Later
        // successes ask its presenter to reload, when one exists. A refresh before any
        // initialisation leaves the flag view as it is.
        if (isFlagInitialized) {
            if (flagView.getPresenter() != null) {
                flagView.getPresenter().loadViewData();
            }
        } else {
            if (!isRefreshing) {
                flagView.init();
                isFlagInitialized = true;
            }
        }
        isRefreshing = false;
    }

    public void loadTargetView() {
        if (masterConfig != null) {
            try {
                new Handler();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered checks keep the fragment from being registered twice or unregistered
        // when it is not registered, so it receives events only while resumed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        updateUsernameAndMsisdn();
    }

    private void updateUsernameAndMsisdn() {
        // Reads the logged user each time the fragment resumes. The name also becomes the last
        // title kept by the navigation manager, and each part is written to the toolbar only when
        // it is not null.
        String name = VfLoggedUserModel.getLoggedUserModel().getName();
        String msisdn = VfLoggedUserModel.getLoggedUserModel().getMsisdn();
        if (name != null) {
            ((VfTabletMainActivity) getActivity()).setToolbarTitle(name);
            this.navigationManager.setLastTitle(name);
        }

        if (msisdn != null) {
            ((VfTabletMainActivity) getActivity()).setToolbarSubTitle(VfLoggedUserModel.getLoggedUserModel().getMsisdn());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onHomeUpdateEvent(MvfHomeUpdateEvent event) {
        // An external update request takes the same path as tapping refresh: a loading indicator,
        // the isRefreshing flag and a presenter reload.
        onClickRefresh();
    }

    private void clearToolbarTitle() {
        VfTabletMainActivity activity = (VfTabletMainActivity) getBaseActivity();
        if (activity != null) {
            // The title is cleared only when nobody is logged in, while the subtitle is always
            // cleared; updateUsernameAndMsisdn fills both again on resume.
            if (VfLoggedUserModel.getLoggedUserModel() == null) {
                activity.setToolbarTitle("");
            }
            activity.setToolbarSubTitle("");
        }
    }

    public void setActualCostLastUpdate(MvfHomeModel quickCheckModel) {
        // The sum is parsed as HTML and reduced to plain text, then the euro string is appended
        // after a space, so a sum of "12,50" is shown as "12,50 " followed by that string.
        quickCheckSumTextView.setText(Html.fromHtml(quickCheckModel.getQuickcheckField().getSum()).toString() + " " + getResources().getString(R.string.vf_euro));
        // The charge list is filled only when the actual cost layout is visible, which
        // setUpViewPager arranges when there are no booked packages.
        if (actualCostLayout.getVisibility() == View.VISIBLE) {
            MvfActualCostAdapter vfQuickCheckCostAdapter = new MvfActualCostAdapter(getActivity(), quickCheckModel.getQuickcheckField().getChargeArray(), R.layout.mvf_row_actual_cost_charge_for_home);
            actualCostTabletListView.setAdapter(vfQuickCheckCostAdapter);
        }
    }
}
