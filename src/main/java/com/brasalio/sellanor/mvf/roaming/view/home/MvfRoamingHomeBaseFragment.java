/*
 * Shows the roaming home screen. When the master config arrives, it sets the combined title, asks
 * the presenter to load view data, takes the help link from the help config and wires the click
 * cells to navigation. The countries cell always navigates. The help cell opens a web view only
 * once a matching help item has supplied a URL. The regulation cell is wired only when the layout
 * contains it. handleSuccess asks for the location permission group and, on grant, sets up the
 * roaming banner. handleDeepLink maps a string argument to the regulation web view.
 */
package com.brasalio.sellanor.mvf.roaming.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.presenter.home.MvfRoamingHomeBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfHomeBannerView;

import org.jetbrains.annotations.NotNull;

public class MvfRoamingHomeBaseFragment extends BaseScreenFragment<MvfRoamingHomeBaseScreenPresenter> {

    /**
     * The binding for this cell is optional, so the field may stay null, and it is null-checked
     * before use.
     */
    @Nullable
    @BindView(R.id.roaming_home_roaming_regulation_click_cell)
    BaseClickCell roamingRegulationClickCell;

    @BindView(R.id.roaming_home_title_tv)
    BaseTextView roamingHomeTitleTextView;

    @BindView(R.id.roaming_home_countries_click_cell)
    BaseClickCell countriesListClickCell;

    @BindView(R.id.roaming_home_help_click_cell)
    BaseClickCell helpListClickCell;

    /**
     * Help link taken from the help config in onConfigLoaded. It stays null when no item matches,
     * and then the help cell does nothing.
     */
    private String url;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "roaming";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected MvfRoamingHomeBaseScreenPresenter createPresenter() {
        return new MvfRoamingHomeBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_home;
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // The title is the two string resources joined by a colon and a space, so "A" and "B" give
        // "A: B".
        roamingHomeTitleTextView.setText(getContext().getResources().getString(R.string.mvf_roaming_home_title) + ": " + getContext().getResources().getString(R.string.mvf_roaming_home_subtitle));
        presenter.loadViewData();
        // Each step of the chain is null-checked, so a missing config, help model or item list, or
        // an empty list, leaves url unchanged.
        if (masterConfigModel != null && masterConfigModel.getHelpConfigModel() != null && masterConfigModel.getHelpConfigModel().getItems() != null && masterConfigModel.getHelpConfigModel().getItems().size() > 0) {
            // The loop never breaks, so when several items match, the last one's URL is kept.
            for (int i = 0; i < masterConfigModel.getHelpConfigModel().getItems().size(); i++) {

                // help item 1007 holds the roaming help link
                if (masterConfigModel.getHelpConfigModel().getItems().get(i).getId() == 1007) {
                    url = masterConfigModel.getHelpConfigModel().getItems().get(i).getUrl();
                }
            }
        }
        countriesListClickCell.setOnClickCellListener(v -> navigationManager.navigateToMvfRoamingCountriesListFragment());

        // url is read when the cell is clicked, not when the listener is set, so a later config
        // load that finds the link takes effect. The state is tracked only when navigation
        // happens.
        helpListClickCell.setOnClickCellListener(v -> {
            if (url != null) {
                trackingManager.trackState("roaming:help (webview)");
                navigationManager.navigateToVfWebViewFragment(url, null, getScreenId());
            }
        });

        if (roamingRegulationClickCell != null) {
            roamingRegulationClickCell.setOnClickCellListener((v) -> navigateToRoamingRegulationWebView());
        }
    }

    /**
     * Opens the fixed regulation page with a tracking label for that page; both the regulation
     * cell and the deep link use it. The local url hides the help-link field, which plays no part
     * here.
     */
    private void navigateToRoamingRegulationWebView() {
        String url = "https://www.telecom.example/eu-regulierung";

        navigationManager.navigateToVfWebViewFragment(
                url,
                null,
                "roaming:regulation updates",
                null,
                getScreenId());
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        // Returning false opts this screen out of the base class's Tobi padding handling.
        return false;
    }

    /**
     * Uses an AlwaysAskCondition re-ask rule and no denied runnable, so a denial leaves the banner
     * as it was. On grant, the banner is enabled with both flags false and given this fragment.
     */
    public void handleSuccess() {
        PRunnable grantedRunnable = new PRunnable() {
            @Override
            public void run() {
                // rootView must already hold a view with home_banner_view of this type, or the
                // cast or the next call fails.
                MvfHomeBannerView bannerView = (MvfHomeBannerView) rootView.findViewById(R.id.home_banner_view);
                bannerView.enableRoamingBanner(false, false);
                bannerView.setFragment(MvfRoamingHomeBaseFragment.this);
            }
        };

        new PermissionRequestBuilder().setReAskCondition(new AlwaysAskCondition()).setActivity(getBaseActivity()).setPermissionGroupId("PermissionGroupLocation")
                .setOnGrantedPRunnable(grantedRunnable).setOnDeniedPRunnable(null).setPath("home/roaming_home").build().ask();
    }

    /**
     * Only the value "roamingRegulation" under "roamingHomeDetails" acts. Missing arguments, a
     * missing key or any other value are ignored.
     */
    private void handleDeepLink() {
        Bundle args = getArguments();

        if (args != null) {
            String deepLink = args.getString("roamingHomeDetails", null);

            if (deepLink != null) {
                switch (deepLink) {
                    case "roamingRegulation":
                        navigateToRoamingRegulationWebView();
                        break;
                }
            }
        }
    }

}
