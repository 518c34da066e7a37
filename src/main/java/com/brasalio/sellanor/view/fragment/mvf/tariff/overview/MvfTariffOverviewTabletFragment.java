/*
 * Shows the tablet tariff overview: contract texts, a pager of tariff items, a roaming banner and
 * a tap target for contract offers. When the master config is loaded, the fragment sizes the pager
 * items from the screen width and asks the presenter to load data. setViewData takes the loaded
 * model, fills the texts, builds the pager adapter and then requests the location permission
 * group; once granted, the roaming banner is turned on. While resumed, the fragment listens on the
 * default EventBus, and a packages-list update event shows loading and reloads the data.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.overview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.presenter.mvf.tariff.overview.MvfTariffOverviewBasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.tariff.MvfTariffOverviewTabletAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfHomeBannerView;
import com.brasalio.sellanor.view.fragment.mvf.tariff.VfUpdatePackagesListEvent;
import com.ixvoza.vis.mcare.customview.VisViewPager;
import com.ixvoza.vis.mcare.transformation.ZoomOutPageTransformer;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MvfTariffOverviewTabletFragment extends BaseScreenFragment<MvfTariffOverviewBasePresenter> {

    @Bind(R.id.tariff_overview_ll)
    View viewPagerContainerLinearLayout;

    @Bind(R.id.tariff_overview_vp)
    VisViewPager tariffOverviewViewPager;

    @Bind(R.id.tariff_clickable_layout)
    LinearLayout tariffClickableLayout;

    @Bind(R.id.tarif_subtitle_textview)
    BaseTextView tariffDescTextView;

    @Bind(R.id.tariff_red_textview)
    BaseTextView tariffRedTextView;

    @Bind(R.id.nba_teaser_layout)
    LinearLayout nbaTeaserLayout;


    /**
     * These are the pager height and page margin in pixels, set in onConfigLoaded. Both are 0
     * until then, so setUpViewPager only gets real sizes after that call.
     */
    private int itemWH;
    private int itemMargin;


    /**
     * This is set from outside through setNewContractVvlTargetCampaign. When it is null,
     * goToContract opens the contract screen instead.
     */
    VfTargetCampaign newContractVvlTargetCampaign;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inherited theme value is set before the base onCreateView runs, so it is already in
        // place during that call.
        fragmentTheme = 1;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected MvfTariffOverviewBasePresenter createPresenter() {
        return new MvfTariffOverviewBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_overview;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Example: for an 800 dp screen that dpToPx turns into 1600 px, the scaled width is 1200.
        // That gives itemWH = 1200/2.6 ≈ 461 and itemMargin = -1200/2.1 ≈ -571, both cut toward
        // zero.
        int w = ScreenUtils.getScreenDpWidth(getContext());
        int screenWidthPixels = (int)(ScreenUtils.dpToPx(w, getContext())*0.75);
        itemWH = (int)(screenWidthPixels/2.6);
        itemMargin = (int)(-screenWidthPixels/2.1);

        // Loading starts only after the sizes exist, so a pager built from the result uses them.
        presenter.loadViewData();
    }

    public void setViewData(MvfTariffOverviewTabletServiceModel overviewTabletServiceModel) {
        setContractData(overviewTabletServiceModel);
        setUpViewPager(overviewTabletServiceModel);
        // The granted action looks up the banner in rootView when it runs and enables it with this
        // fragment as its host. No action is given for denial.
        PRunnable permGr;
        permGr = new PRunnable() {
            @Override
            public void run() {
                MvfHomeBannerView mvfRoamingBanner = (MvfHomeBannerView) rootView.findViewById(R.id.home_banner_view);
                mvfRoamingBanner.enableRoamingBanner(true, false);
                mvfRoamingBanner.setFragment(MvfTariffOverviewTabletFragment.this);
            }
        };
        PermissionRequest r = new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setReAskCondition(new AlwaysAskCondition())
                .setOnGrantedPRunnable(permGr)
                .setOnDeniedPRunnable(null)
                .setPath("home/tariff_overview")
                .setPermissionGroupId("PermissionGroupLocation")
                .build();
        // ask() is called on every setViewData call, including reloads triggered by the update
        // event.
        r.ask();
    }
    public void setUpViewPager(MvfTariffOverviewTabletServiceModel overviewTabletServiceModel) {
        tariffOverviewViewPager.destroyDrawingCache();
        // This keeps up to three pages on each side of the current one built. The negative margin
        // from onConfigLoaded is applied on every load.
        tariffOverviewViewPager.setOffscreenPageLimit(3);
        tariffOverviewViewPager.setPageMargin(itemMargin);
        ViewGroup.LayoutParams layoutParams = tariffOverviewViewPager.getLayoutParams();
        // itemWH serves both as the pager height, written into the existing layout params, and as
        // the item size handed to the adapter.
        layoutParams.height = itemWH;

        // With no item list, the pager keeps whatever adapter and transformer it already had.
        if (overviewTabletServiceModel.getItems() != null) {
            MvfTariffOverviewTabletAdapter mvfTariffOverviewTabletAdapter = new MvfTariffOverviewTabletAdapter(getContext(),
                    tariffOverviewViewPager, overviewTabletServiceModel, itemWH);

            //handle max 2 views with no infinite scroll
            if (overviewTabletServiceModel.getItems().size()<=2) {
                // Zero, one or two items use the two-argument form with false; three or more use
                // the single-argument form.
                tariffOverviewViewPager.setAdapter(mvfTariffOverviewTabletAdapter, false);
            } else {
                tariffOverviewViewPager.setAdapter(mvfTariffOverviewTabletAdapter);
            }
            // The first argument reverses the order in which pages are drawn. The transformer gets
            // the adapter so it can work with the adapter's pages while scrolling.
            tariffOverviewViewPager.setPageTransformer(true,
                    new ZoomOutPageTransformer(mvfTariffOverviewTabletAdapter));

        }
    }

    public void setContractData(MvfTariffOverviewTabletServiceModel overviewTabletServiceModel) {
        // A null model, or one without a contract model, leaves both texts as they were.
        if (overviewTabletServiceModel == null || overviewTabletServiceModel.getContractServiceModel() == null) {
            return;
        }

        // Blank or whitespace-only descriptions are skipped. These views are made visible here
        // and hidden again when a later load has no text for them.
        if (overviewTabletServiceModel.getContractServiceModel().getTariffDescription()!=null
                && overviewTabletServiceModel.getContractServiceModel().getTariffDescription().trim().length()>0) {
            tariffDescTextView.setText(overviewTabletServiceModel.getContractServiceModel().getTariffDescription());
            tariffDescTextView.setVisibility(View.VISIBLE);
        } else {
            tariffDescTextView.setVisibility(View.GONE);
        }

        // The red text needs both the red-tariff flag and non-blank text. A flagged tariff with
        // blank text still hides the view.
        if (overviewTabletServiceModel.getContractServiceModel().isRedTariff()
                && overviewTabletServiceModel.getContractServiceModel().getRedTariffText()!=null
                && overviewTabletServiceModel.getContractServiceModel().getRedTariffText().trim().length()>0) {
            tariffRedTextView.setText(overviewTabletServiceModel.getContractServiceModel().getRedTariffText());
            tariffRedTextView.setVisibility(View.VISIBLE);
        } else {
            tariffRedTextView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void updateOnEvent(VfUpdatePackagesListEvent event) {
        showLoading();
        presenter.loadViewData();
    }

    //region event bus handling
    @Override
    public void onResume() {
        super.onResume();
        // Registration follows resume and pause, so events arrive only while the screen is
        // resumed, and each register call has a matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
    //endregion

    //region: OnClick handling
    @OnClick(R.id.tariff_clickable_layout)
    public void goToContract() {
        if (newContractVvlTargetCampaign != null) {
            // The flag is set on the stored campaign itself before it is put into the bundle, so
            // the next screen receives it already set.
            newContractVvlTargetCampaign.setVvl(true);
            Bundle newContractOfferBundle = new Bundle();
            newContractOfferBundle.putSerializable("angeboteItem",
                    newContractVvlTargetCampaign);
            navigationManager.navigateToMvfAngeboteDetails(newContractOfferBundle);
        } else {
            navigationManager.navigateToContractFragment();
        }
    }
    //endregion

    public void setNewContractVvlTargetCampaign(VfTargetCampaign newContractVvlTargetCampaign) {
        this.newContractVvlTargetCampaign = newContractVvlTargetCampaign;
    }
}
