/*
 * Shows the help overview screen, a menu of five cells that each lead to another kind of support.
 * It needs no data, so its presenter does nothing and the content is shown as soon as
 * configuration is loaded. The click handlers are attached at that point too. FAQ and forum
 * navigate by screen id through two different navigation singletons, instructions open a web page,
 * shop finder opens its screen, and chat starts phone online support.
 */
package com.brasalio.sellanor.view.fragment.common.help_overview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseCircleClickCell;

public class VfHelpOverviewBaseFragment extends BaseScreenFragment<BasePresenter> {

    @Bind(R.id.help_overview_faq_cc)
    BaseCircleClickCell faqClickCell;

    @Bind(R.id.help_overview_forum_cc)
    BaseCircleClickCell forumClickCell;

    @Bind(R.id.help_overview_onlinechat_cc)
    BaseCircleClickCell chatClickCell;

    @Bind(R.id.help_overview_instructions_cc)
    BaseCircleClickCell instructionsClickCell;

    @Bind(R.id.help_overview_shopfinder_cc)
    BaseCircleClickCell shopFinderClickCell;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView, so the value is already in place while the base class
        // builds the view.
        fragmentTheme = 1;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Anonymous presenter with an empty loadViewData, since this screen loads nothing.
        return new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_help_overview;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        // No data load runs for this screen, so the content is shown right away.
        showContent();
        // Listeners are attached only once configuration is loaded, and a repeated call replaces
        // each listener rather than adding a second one.
        faqClickCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("faq").build());
            }
        });

        instructionsClickCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationManager.navigateToVfWebViewFragment("https://www.mobile-operator.example/hilfe/tablets.html", null, null);
            }
        });

        shopFinderClickCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationManager.navigateToVfShopFinderMainFragment(true);
            }
        });

        forumClickCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike FAQ, forum navigation goes through the bottom navigation handler rather
                // than the app navigation manager.
                BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("forum").build());
            }
        });
        chatClickCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VfOnlineSupportManager.startPhoneOnlineSupport();
            }
        });
    }
}
