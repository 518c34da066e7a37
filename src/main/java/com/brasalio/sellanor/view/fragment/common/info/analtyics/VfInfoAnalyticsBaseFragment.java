/*
 * Shows the usage-data analytics setting as a toggle cell for whether the logged-in user has
 * analytics enabled, with an HTML-formatted description. The base screen fragment inflates the
 * layout and the view binder fills both fields. Once configuration is loaded, this fragment fills
 * the views, asks the presenter to load data and sends cell clicks to the presenter.
 */
package com.brasalio.sellanor.view.fragment.common.info.analtyics;

import android.text.Html;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.presenter.common.info.VfInfoAnalyticsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

/*
* Class responsibility:
* Base presentation logic for analytics cell in privacy settings screen
*/
public class VfInfoAnalyticsBaseFragment extends BaseScreenFragment<VfInfoAnalyticsBasePresenter> {

    @Bind(R.id.info_enable_analytics_cc)
    BaseClickCell enableAnalyticsBtn;

    @Bind(R.id.vf_analytics_desc_tv)
    BaseTextView descriptionTextView;

    @Override
    protected VfInfoAnalyticsBasePresenter createPresenter() {
        return new VfInfoAnalyticsBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
       return R.layout.vf_fragment_info_analytics;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {

        // Html.fromHtml renders the markup in the string resource instead of showing the tags as
        // text.
        descriptionTextView.setText(Html.fromHtml(getContext().getResources().getString(R.string.vf_preferences_omniture_description)));

        // The toggle starts from the stored user flag; a click does not flip it here, it only
        // calls the presenter.
        enableAnalyticsBtn.setToggleButtonChecked(VfLoggedUserModel.getLoggedUserModel().isEnableAnalytics());
        presenter.loadViewData();

        // The listener is attached after the initial state is set, so setting the toggle above
        // does not go through presenter.enableAnalytics.
        enableAnalyticsBtn.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                presenter.enableAnalytics();

            }
        });

        setScreenStateTag("settings and info:data privacy setings:usage data");

    }


}
