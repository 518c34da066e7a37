/*
 * Shows the legal imprint screen: once the configuration arrives it asks the presenter for view
 * data, tags the screen and sets the heading from a CMS string, and setModel renders an HTML
 * string in the web view.
 */
package com.brasalio.sellanor.vf.info.view.legal;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.info.presenter.VfInfoLegalBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class VfInfoLegalBaseFragment extends BaseScreenFragment<VfInfoLegalBaseScreenPresenter> {

    @BindView(R.id.tv_info_impressum)
    BaseTextView infoImpressumClickCell;

    @BindView(R.id.info_legal_webview)
    MCareWebView webView;

    @Override
    protected VfInfoLegalBaseScreenPresenter createPresenter() {
        return new VfInfoLegalBaseScreenPresenter();
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel vfConfig) {
        this.presenter.loadViewData();
        setScreenStateTag("settings and info:impressum");
        // The heading text comes from the configuration under the key vf_info_imprint, not from
        // app resources.
        infoImpressumClickCell.setText(StringUtils.getStringFromCMS("vf_info_imprint",vfConfig));
    }

    public void setModel(String model) {
        // Base and history URLs are empty, and the content is treated as UTF-8 HTML.
        this.webView.loadDataWithBaseURL("", model, "text/html", "UTF-8", "");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_legal;
    }
}
