package com.brasalio.sellanor.view.fragment.common.satisfaction;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class Vf4GSatisfactionTermsAndConditionsBaseFragment extends BaseScreenFragment {
    @Bind(R.id.netz_feedback_terms_webview)
    MCareWebView webView;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_4g_satisfaction_terms_and_conditions;
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        loadViewData();
        showContent();
    }

    /**
     * This private method is not the presenter's loadViewData. Only onConfigLoaded calls it, so
     * webView must already be bound by then.
     */
    private void loadViewData() {
        String data = getResources().getString(R.string.vf_netz_feedback_terms_and_conditions_html);
        webView.loadData(data, "text/html", "UTF-8");
    }
}
