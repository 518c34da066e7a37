/*
 * Shows the BEW data privacy settings screen. onConfigLoaded hands the master config to the
 * presenter, which calls back through the View methods to fill the DEV and ADV permission lists,
 * the PDX toggle cell, the titles and an HTML description. Toggle changes from the list adapters
 * and from the PDX cell all reach onTermClicked, which forwards the entry and its new state to the
 * presenter. The terms cell opens the advice consent screen with the version and both texts packed
 * into a Bundle.
 */
package com.brasalio.sellanor.vf.info.view.data_protection;

import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.info.presenter.VfInfoBewSettingsScreenPresenter;
import com.brasalio.sellanor.vf.info.view.adapter.VfBewSettingAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VfInfoBewSettingsFragment extends BaseScreenFragment<VfInfoBewSettingsScreenPresenter> implements VfInfoBewSettingsScreenPresenter.View, VfBewSettingAdapter.OnTermClickCellListener {

    /**
     * These keys match the names VfBewAdviceConsentFragment reads from its arguments.
     */
    public static final String KEY_BEW_VERSION = "bew_version";
    public static final String KEY_BEW_ADV_TEXT = "bew_adv_text";
    public static final String KEY_BEW_DEV_TEXT = "bew_dev_text";
    @BindView(R.id.lv_bew_setting_dev)
    RecyclerView devRecyclerView;
    @BindView(R.id.lv_bew_setting_adv)
    RecyclerView advRecyclerView;
    @BindView(R.id.tv_bew_setting_dev_list_title)
    TextView devListTitleTextView;
    @BindView(R.id.tv_bew_setting_adv_list_title)
    TextView advListTitleTextView;
    @BindView(R.id.tv_bew_setting_title)
    TextView bewPermissionTitleTextView;
    @BindView(R.id.bew_setting_description_webview)
    WebView bewSettingDescriptionWebView;
    @BindView(R.id.clickcell_bew_setting_data_protection)
    BaseClickCell bewDataProtectionClickCell;
    @BindView(R.id.clickcell_bew_terms_and_condition_text)
    BaseClickCell bewTextClickCell;

    @BindView(R.id.vf_bew_pdx_clickcell)
    protected BaseClickCell pdxClickCell;

    /**
     * Each list gets its own adapter, so this field holds whichever of the two was shown last.
     */
    VfBewSettingAdapter vfBewSettingAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_inf_bew_setting;
    }

    @Override
    protected VfInfoBewSettingsScreenPresenter createPresenter() {
        return new VfInfoBewSettingsScreenPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        devRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        advRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the two lists do not take part in nested scrolling
        // themselves.
        devRecyclerView.setNestedScrollingEnabled(false);
        advRecyclerView.setNestedScrollingEnabled(false);
        bewDataProtectionClickCell.setOnClickCellListener(baseClickCell -> navigationManager.navigateToVfIxneBexTermsSecurityFragment(false));
        bewTextClickCell.setOnClickCellListener(baseClickCell -> {
            // When the presenter is null, clicking the cell does nothing.
            if (presenter != null) {
                Bundle args = new Bundle();
                args.putInt(KEY_BEW_VERSION, presenter.getDefaultBewVersion());
                args.putString(KEY_BEW_ADV_TEXT, presenter.getADVText());
                args.putString(KEY_BEW_DEV_TEXT, presenter.getDevText());
                navigationManager.navigateToBewAdviceConsentFragment(args);
            }
        });
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The instanceof test is also false for null, so init runs only once a presenter exists.
        if(presenter instanceof VfInfoBewSettingsScreenPresenter)
            presenter.init(masterConfig);
    }

    @Override
    public void showDEVList(List<VfBewSettingModel> list) {
        // A null or empty list leaves the RecyclerView with whatever adapter it had before, if
        // any.
        if (list != null && list.size() > 0) {
            vfBewSettingAdapter = new VfBewSettingAdapter(this);
            vfBewSettingAdapter.append(list);
            devRecyclerView.setAdapter(vfBewSettingAdapter);
        }
    }

    @Override
    public void showADVList(List<VfBewSettingModel> list) {
        if (list != null && list.size() > 0) {
            vfBewSettingAdapter = new VfBewSettingAdapter(this);
            vfBewSettingAdapter.append(list);
            advRecyclerView.setAdapter(vfBewSettingAdapter);
        }
    }

    @Override
    public void showPDXItem(VfBewSettingModel pdxItem) {
        if(pdxClickCell != null){
            pdxClickCell.setViewsLayoutGravity(Gravity.TOP | Gravity.END);
            pdxClickCell.setMainRelativeLayoutClick(false);
            pdxClickCell.setTitle(StringUtils.getHtmlText(pdxItem.getTitle()));
            pdxClickCell.setSubtitle(StringUtils.getHtmlText(pdxItem.getSubtitle()));
            // The listener is removed before the checked state is set, so the programmatic change
            // does not call onTermClicked and send an update. It is then attached again for user
            // toggles.
            pdxClickCell.getClickCellSwitch().setOnCheckedChangeListener(null);
            pdxClickCell.setToggleButtonChecked(pdxItem.getToggleValue());
            pdxClickCell.getClickCellSwitch().setOnCheckedChangeListener((compoundButton, isChecked) -> onTermClicked(pdxItem, isChecked));
        }
    }

    @Override
    public void setADVListTitle(Spanned s) {
        advListTitleTextView.setText(s);
    }

    @Override
    public void setDEVListTitle(Spanned s) {
        devListTitleTextView.setText(s);
    }

    @Override
    public void setDescriptionSectionText(String text) {
        // The HTML is loaded with an empty base URL and history URL, and JavaScript turned on.
        bewSettingDescriptionWebView.getSettings().setJavaScriptEnabled(true);
        bewSettingDescriptionWebView.loadDataWithBaseURL("", text , "text/html", "UTF-8", "");
    }

    @Override
    public void setBewPermissionTitle(Spanned s) {
        // The title view is made visible only when the presenter supplies a title.
        bewPermissionTitleTextView.setVisibility(View.VISIBLE);
        bewPermissionTitleTextView.setText(s);
    }

    @Override
    public void setClickCellTitles(Spanned bewDataProtectionTitle, Spanned bewTextTitle) {
        bewDataProtectionClickCell.setTitle(bewDataProtectionTitle);
        bewTextClickCell.setTitle(bewTextTitle);
    }

    @Override
    public void onTermClicked(VfBewSettingModel vfBewSettingModel, boolean checkedState) {
        // Both the adapter rows and the PDX cell route toggle changes here, passing the entry
        // together with its new checked state.
        presenter.updateTermsAndPermissionServiceValue(vfBewSettingModel, checkedState);
    }

    public void trackSettingScreen(int version) {
        // A version of 0 is not recorded, but the screen state tag is set in every case.
        if(contextData != null && version != 0)
            contextData.put("vf.BEWversion", version + "");
        setScreenStateTag("settings and info:data privacy setings:bew");
    }
}
