/*
 * Runs the roaming home screen. A phone-versus-tablet resource flag decides the theme value and
 * how the title is shown. onConfigLoaded picks a help link out of the master config and wires both
 * click cells. The countries cell always navigates to the countries list, while the help cell only
 * acts if a link was found. The url field is the state shared between that config scan and the
 * help listener. handleSuccess sets up the home banner on phones only, and only after the location
 * permission group is granted.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mvf.roaming.home.MvfRoamingHomeBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfHomeBannerView;

public class MvfRoamingHomeBaseFragment extends BaseScreenFragment<MvfRoamingHomeBasePresenter> {

    @Bind(R.id.roaming_home_title_tv) BaseTextView roamingHomeTitleTextView;
    @Bind(R.id.roaming_home_countries_click_cell) BaseClickCell countriesListClickCell;
    @Bind(R.id.roaming_home_help_click_cell) BaseClickCell helpListClickCell;

    /**
     * This field is written only in onConfigLoaded. It stays null when the help config has no
     * matching item, and in that case a tap on the help cell does nothing.
     */
    private String url;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On phones fragmentTheme is set to 3 before delegating to the superclass. Tablets keep
        // whatever value it already holds.
        if(!getContext().getResources().getBoolean(R.bool.isTablet)) {
            fragmentTheme = 3;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        if(!getContext().getResources().getBoolean(R.bool.isTablet)) {
            // Phones show title and subtitle joined in one view, for example "Roaming: Abroad"
            // when the strings are "Roaming" and "Abroad". Tablets keep the text from the layout.
            roamingHomeTitleTextView.setText(getContext().getResources().getString(R.string.mvf_roaming_home_title) + ": " + getContext().getResources().getString(R.string.mvf_roaming_home_subtitle));
        }
        presenter.loadViewData();
        // The checks short-circuit from left to right. A null config, a null help model, a null
        // item list or an empty list all leave url unchanged.
        if(masterConfigModel != null && masterConfigModel.getHelpConfigModel() != null && masterConfigModel.getHelpConfigModel().getItems() != null && masterConfigModel.getHelpConfigModel().getItems().size() > 0){

            // The loop does not stop at the first hit, so if several items carry id 1007 the last
            // one's url wins. Every item is cast to HelpConfigItem, so the list must hold only
            // that type.
            for(int i = 0; i< masterConfigModel.getHelpConfigModel().getItems().size(); i++){
                if( ((VfHelpConfigModel.HelpConfigItem) masterConfigModel.getHelpConfigModel().getItems().get(i)).getId() == 1007){
                    url = ((VfHelpConfigModel.HelpConfigItem) masterConfigModel.getHelpConfigModel().getItems().get(i)).getUrl();
                }
            }
        }

        countriesListClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToMvfRoamingCountriesListFragment();
            }
        });
        helpListClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                // A tap with no help link is ignored. Otherwise the tracking state is sent before
                // the web view opens with a null title.
                if(url != null){
                    trackingManager.trackState("roaming:help (webview)");
                    navigationManager.navigateToVfWebViewFragment(url, null);
                }
            }
        });

        setScreenStateTag("roaming");

    }

    public void handleSuccess() {
        // Tablets skip the banner setup entirely.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            PRunnable pRunnable = new PRunnable() {
                @Override
                public void run() {
                    // This runs only through the granted-permission path. It expects the layout to
                    // contain home_banner_view and casts it to MvfHomeBannerView.
                    MvfHomeBannerView mvfHomeBannerView = (MvfHomeBannerView) rootView.findViewById(R.id.home_banner_view);
                    mvfHomeBannerView.enableRoamingBanner(false, false);
                    mvfHomeBannerView.setFragment(MvfRoamingHomeBaseFragment.this);
                }
            };

            // A denial runs nothing, because the denied runnable is null, so the banner is left as
            // laid out.
            PermissionRequest permissionRequest = new PermissionRequestBuilder()
                    .setReAskCondition(new AlwaysAskCondition())
                    .setActivity(getBaseActivity())
                    .setPermissionGroupId("PermissionGroupLocation")
                    .setOnGrantedPRunnable(pRunnable)
                    .setOnDeniedPRunnable(null)
                    .setPath("home/roaming_home")
                    .build();
            permissionRequest.ask();
        }
    }

    @Override
    protected MvfRoamingHomeBasePresenter createPresenter() {
        return new MvfRoamingHomeBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_home;
    }
}
