/*
 * Shows the survey's terms and conditions as HTML inside a web view. The fragment needs no remote
 * data, so its presenter's loadViewData is empty. Once the screen config arrives, onConfigLoaded
 * fills the web view from a string resource and then reveals the content.
 */
package com.brasalio.sellanor.vf.satisfaction.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.customview.MCareWebView;

import org.jetbrains.annotations.NotNull;

public class Vf4GSatisfactionTermsAndConditionsBaseFragment extends BaseScreenFragment {

    @BindView(R.id.netz_feedback_terms_webview)
    MCareWebView webView;

    @Override
    protected BaseScreenPresenter createPresenter() {
        // The base screen requires a presenter, but this one has nothing to load, so its
        // loadViewData does nothing.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreateView, so the value is already in place while the
        // base class builds the view.
        fragmentTheme = 4;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        // The HTML is loaded before showContent() so the content is filled when it becomes
        // visible.
        loadViewData();
        showContent();
    }

    private void loadViewData(){
        String html = getResources().getString(R.string.vf_netz_feedback_terms_and_conditions_html);
        // The resource text is passed as markup with an explicit UTF-8 encoding, so non-ASCII
        // characters in the terms keep their form.
        webView.loadData(html, "text/html", "UTF-8");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_4g_satisfaction_terms_and_conditions;
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }
}
