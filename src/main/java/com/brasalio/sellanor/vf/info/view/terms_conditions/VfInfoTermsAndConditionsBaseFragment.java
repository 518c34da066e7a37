/*
 * Shows a terms-of-use screen: the web view renders an HTML string passed to setModel, and a text
 * view shows a label read from the CMS config. Once the config model arrives, onConfigLoaded asks
 * the presenter to load view data, tags the screen state and fills the label, so both bound views
 * must already be bound by then.
 */
package com.brasalio.sellanor.vf.info.view.terms_conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.info.presenter.VfInfoTermsAndConditionsBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.MCareWebView;

import org.jetbrains.annotations.NotNull;

public class VfInfoTermsAndConditionsBaseFragment extends BaseScreenFragment<VfInfoTermsAndConditionsBaseScreenPresenter> {

    @BindView(R.id.info_terms_webview)
    MCareWebView webView;

    @BindView(R.id.mvf_roaming_options_terms_of_use)
    BaseTextView mvfRoamingOptionsTermsOfUseTextView;


    @Override
    protected VfInfoTermsAndConditionsBaseScreenPresenter createPresenter() {
        return new VfInfoTermsAndConditionsBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_terms_and_conditions;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel model) {
        presenter.loadViewData();
        this.setScreenStateTag("settings and info:terms of use");
        mvfRoamingOptionsTermsOfUseTextView.setText(StringUtils.getStringFromCMS("vf_info_terms_of_use", model));
    }


    public void setModel(String responseModel) {
        // Empty base and history URLs are passed, so the HTML has no base address for relative
        // links; the string is read as UTF-8 text/html.
        webView.loadDataWithBaseURL("", responseModel, "text/html", "UTF-8", "");
    }
}
