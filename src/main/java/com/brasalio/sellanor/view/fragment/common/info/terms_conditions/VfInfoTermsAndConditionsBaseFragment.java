/*
 * Shows the terms of use in a web view. After config loads, it asks the presenter for data and
 * tags the screen state. setModel renders whatever HTML string it is given.
 */
package com.brasalio.sellanor.view.fragment.common.info.terms_conditions;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.common.info.VfInfoTermsAndConditionsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class VfInfoTermsAndConditionsBaseFragment extends BaseScreenFragment<VfInfoTermsAndConditionsBasePresenter> {

    @Bind(R.id.info_terms_webview)
    MCareWebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_terms_and_conditions;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        presenter.loadViewData();
        setScreenStateTag("settings and info:terms of use");
    }

    @Override
    protected VfInfoTermsAndConditionsBasePresenter createPresenter() {
        return new VfInfoTermsAndConditionsBasePresenter();
    }

    public void setModel(String termsModel) {
        // The content is passed inline as HTML text rather than fetched from a URL, and it is read
        // as UTF-8.
        webView.loadDataWithBaseURL("", termsModel, "text/html", "UTF-8", "");
    }
}
