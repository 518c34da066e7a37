/*
 * Builds a screen of eight expandable cells, each paired with a WebView, plus a main title and a
 * description text. All their text comes from CMS strings in a VfMasterConfigModel. onCreateView
 * applies divider and title styling first, then uses initialLoadFromSplash to choose one of two
 * paths: recolour titles and icons to black333333, or hide the action bar and record a launch
 * entry in contextData. It also picks screenStateTag on that choice. Titles and HTML arrive later
 * through onConfigLoaded, which passes the model to renderHtmlDesc. Each method here dereferences
 * the bound view fields, so none may run before binding or after unbind.
 */
package com.brasalio.sellanor.vf.ixnebex.view;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.info.presenter.VfIxneBexTermsAndConditionsBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseExpandableClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import org.jetbrains.annotations.NotNull;

public class VfIxneBexTermsAndConditionsSecurityBaseFragment extends BaseScreenFragment<VfIxneBexTermsAndConditionsBaseScreenPresenter> {
    /**
     * Percentage passed to WebSettings.setTextZoom, so description text renders at 75 of every 100
     * units of default size; a 16px default becomes 12px.
     */
    private static final int TEXT_ZOOM = 75;

    /**
     * Rows 1 to 8 of the list; each gets its title in renderHtmlDesc and its styling in
     * onCreateView.
     */
    @BindView(R.id.ecc_ixnebex_security_item1)
    protected BaseExpandableClickCell ixnebexSecurityItem1ClickCell;
    @BindView(R.id.ecc_ixnebex_security_item2)
    protected BaseExpandableClickCell ixnebexSecurityItem2ClickCell;
    @BindView(R.id.ecc_ixnebex_security_item3)
    protected BaseExpandableClickCell ixnebexSecurityItem3ClickCell;
    @BindView(R.id.ecc_ixnebex_security_item4)
    protected BaseExpandableClickCell ixnebexSecurityItem4ClickCell;
    @BindView(R.id.ecc_ixnebex_security_item5)
    protected BaseExpandableClickCell ixnebexSecurityItem5ClickCell;
    @BindView(R.id.ecc_ixnebex_security_item6)
    protected BaseExpandableClickCell ixnebexSecurityItem6ClickCell;
    @BindView(R.id.ecc_ixnebex_security_item7)
    protected BaseExpandableClickCell ixnebexSecurityItem7ClickCell;
    @BindView(R.id.ecc_ixnebex_security_item8)
    protected BaseExpandableClickCell ixnebexSecurityItem8ClickCell;

    /**
     * Each WebView receives its HTML in renderHtmlDesc with JavaScript on and TEXT_ZOOM applied;
     * if binding has not happened, those calls throw NullPointerException.
     */
    @BindView(R.id.ixnebex_security_item1_desc_webview)
    protected WebView ixnebexSecurityWebView;
    @BindView(R.id.ixnebex_security_item2_desc_webview)
    protected WebView ixnebexSecurityItem2WebView;
    @BindView(R.id.ixnebex_security_item3_desc_webview)
    protected WebView ixnebexSecurityItem3WebView;
    @BindView(R.id.ixnebex_security_item4_desc_webview)
    protected WebView ixnebexSecurityItem4WebView;
    @BindView(R.id.ixnebex_security_item5_desc_webview)
    protected WebView ixnebexSecurityItem5WebView;
    @BindView(R.id.ixnebex_security_item6_desc_webview)
    protected WebView ixnebexSecurityItem6WebView;
    @BindView(R.id.ixnebex_security_item7_desc_webview)
    protected WebView ixnebexSecurityItem7WebView;
    @BindView(R.id.ixnebex_security_item8_desc_webview)
    protected WebView ixnebexSecurityItem8WebView;

    /**
     * Package-private, unlike the protected cells and WebViews, so subclasses in other packages
     * cannot reach these two directly.
     */
    @BindView(R.id.ixnebex_security_screen_main_title)
    BaseTextView ixnebexScreenMainTitle;
    @BindView(R.id.ixnebex_security_title)
    BaseTextView ixnebexSecurityTitle;

    /**
     * Read only in onCreateView and never assigned here, so it must be set before the view is
     * created; true selects the launch path, false the settings path.
     */
    protected boolean initialLoadFromSplash;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView so the base class already sees false during its own
        // creation step.
        loadAtInit = false;
        super.onCreateView(inflater, container, savedInstanceState);
        // The cells are dereferenced right after super returns, so they must be bound by then or
        // these calls throw NullPointerException.
        showDividers();
        changeTitleStyle();
        // false: titles and icons are recoloured and the settings tag is used. true: the action
        // bar is hidden and the login tag plus a vf.IxnebexStart context entry are recorded.
        if (!initialLoadFromSplash) {
            setWhiteTheme();
            screenStateTag = "settings and info:data privacy setings:privacy statement";
        } else {
            getBaseActivity().getSupportActionBar().hide();
            screenStateTag = "login:data privacy:data privacy statement";
            String source = "in-app";
            if (initialLoadFromSplash) {
                source = "app launch";
            }
            // Stores the start source in contextData, next to the screenStateTag chosen just
            // above.
            contextData.put("vf.IxnebexStart", source);
        }
        // rootView is inherited, not built here; it is returned after the styling above has been
        // applied to it.
        return rootView;
    }

    @Override
    protected VfIxneBexTermsAndConditionsBaseScreenPresenter createPresenter() {
        return new VfIxneBexTermsAndConditionsBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_ixnebex_terms_security;
    }

    /**
     * Fills every text and WebView from the model; the views must still be bound when this runs.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel vfConfigModel) {
        renderHtmlDesc(vfConfigModel);
    }

    /**
     * Clears bold title styling on cells 1 to 6 at view creation, before any titles are set from
     * the model.
     */
    private void changeTitleStyle() {
        ixnebexSecurityItem1ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem2ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem3ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem4ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem5ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem6ClickCell.setTitleStyleBold(false);
    }

    /**
     * Item N uses the CMS keys vf_ixnebex_security_itemN_title and
     * vf_ixnebex_security_itemN_description. Cell N pairs with WebView N, where item 1's
     * WebView is the field without a number.
     */
    private void renderHtmlDesc(VfMasterConfigModel result) {
        // Each getStringFromCMS call looks its key up in result; what a missing key yields is
        // decided by StringUtils.
        ixnebexScreenMainTitle.setText(StringUtils.getStringFromCMS("vf_info_data_protection_information_title", result));
        ixnebexSecurityTitle.setClickable(true);
        // LinkMovementMethod makes links inside the description text respond to taps; setClickable
        // lets the view receive those touch events.
        ixnebexSecurityTitle.setMovementMethod(LinkMovementMethod.getInstance());
        ixnebexSecurityTitle.setText(StringUtils.getStringFromCMS("vf_help_ixnebex_security_description", result));
        ixnebexSecurityItem1ClickCell.setTitle(StringUtils.getStringFromCMS("vf_ixnebex_security_item1_title", result));
        ixnebexSecurityItem2ClickCell.setTitle(StringUtils.getStringFromCMS("vf_ixnebex_security_item2_title", result));
        ixnebexSecurityItem3ClickCell.setTitle(StringUtils.getStringFromCMS("vf_ixnebex_security_item3_title", result));
        ixnebexSecurityItem4ClickCell.setTitle(StringUtils.getStringFromCMS("vf_ixnebex_security_item4_title", result));
        ixnebexSecurityItem5ClickCell.setTitle(StringUtils.getStringFromCMS("vf_ixnebex_security_item5_title", result));
        ixnebexSecurityItem6ClickCell.setTitle(StringUtils.getStringFromCMS("vf_ixnebex_security_item6_title", result));
        ixnebexSecurityItem7ClickCell.setTitle(StringUtils.getStringFromCMS("vf_ixnebex_security_item7_title", result));
        ixnebexSecurityItem8ClickCell.setTitle(StringUtils.getStringFromCMS("vf_ixnebex_security_item8_title", result));
        // JavaScript is switched on for all eight WebViews before any content is loaded, so
        // scripts in the CMS HTML run on the first load.
        ixnebexSecurityWebView.getSettings().setJavaScriptEnabled(true);
        ixnebexSecurityItem2WebView.getSettings().setJavaScriptEnabled(true);
        ixnebexSecurityItem3WebView.getSettings().setJavaScriptEnabled(true);
        ixnebexSecurityItem4WebView.getSettings().setJavaScriptEnabled(true);
        ixnebexSecurityItem5WebView.getSettings().setJavaScriptEnabled(true);
        ixnebexSecurityItem6WebView.getSettings().setJavaScriptEnabled(true);
        ixnebexSecurityItem7WebView.getSettings().setJavaScriptEnabled(true);
        ixnebexSecurityItem8WebView.getSettings().setJavaScriptEnabled(true);

        // Base URL and history URL are both empty; the content is typed text/html in UTF-8 and
        // comes from getStringFromCMSForWebView rather than the plain getStringFromCMS used for
        // titles.
        ixnebexSecurityWebView.loadDataWithBaseURL("", StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item1_description", result), "text/html", "UTF-8", "");
        // Text zoom is set right after each load; at 75 the HTML text shows at three quarters of
        // the default size.
        ixnebexSecurityWebView.getSettings().setTextZoom(TEXT_ZOOM);
        ixnebexSecurityItem2WebView.loadDataWithBaseURL("", StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item2_description", result), "text/html", "UTF-8", "");
        ixnebexSecurityItem2WebView.getSettings().setTextZoom(TEXT_ZOOM);
        ixnebexSecurityItem3WebView.loadDataWithBaseURL("", StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item3_description", result), "text/html", "UTF-8", "");
        ixnebexSecurityItem3WebView.getSettings().setTextZoom(TEXT_ZOOM);
        ixnebexSecurityItem4WebView.loadDataWithBaseURL("", StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item4_description", result), "text/html", "UTF-8", "");
        ixnebexSecurityItem4WebView.getSettings().setTextZoom(TEXT_ZOOM);
        ixnebexSecurityItem5WebView.loadDataWithBaseURL("", StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item5_description", result), "text/html", "UTF-8", "");
        ixnebexSecurityItem5WebView.getSettings().setTextZoom(TEXT_ZOOM);
        ixnebexSecurityItem6WebView.loadDataWithBaseURL("", StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item6_description", result), "text/html", "UTF-8", "");
        ixnebexSecurityItem6WebView.getSettings().setTextZoom(TEXT_ZOOM);
        ixnebexSecurityItem7WebView.loadDataWithBaseURL("", StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item7_description", result), "text/html", "UTF-8", "");
        ixnebexSecurityItem7WebView.getSettings().setTextZoom(TEXT_ZOOM);
        ixnebexSecurityItem8WebView.loadDataWithBaseURL("", StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item8_description", result), "text/html", "UTF-8", "");
        ixnebexSecurityItem8WebView.getSettings().setTextZoom(TEXT_ZOOM);
    }

    /**
     * Turns on dividers for all eight cells; onCreateView calls it before any titles exist.
     */
    private void showDividers() {
        ixnebexSecurityItem1ClickCell.showDividers();
        ixnebexSecurityItem2ClickCell.showDividers();
        ixnebexSecurityItem3ClickCell.showDividers();
        ixnebexSecurityItem4ClickCell.showDividers();
        ixnebexSecurityItem5ClickCell.showDividers();
        ixnebexSecurityItem6ClickCell.showDividers();
        ixnebexSecurityItem7ClickCell.showDividers();
        ixnebexSecurityItem8ClickCell.showDividers();
    }

    /**
     * Sets text and right icons to black333333 and un-bolds titles on all eight cells. The two
     * text views get a color int resolved through ContextCompat and getContext, while the cell
     * setters take the raw resource id.
     */
    private void setWhiteTheme() {
        ixnebexScreenMainTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityItem1ClickCell.setTitleColor(R.color.black333333);
        ixnebexSecurityItem2ClickCell.setTitleColor(R.color.black333333);
        ixnebexSecurityItem3ClickCell.setTitleColor(R.color.black333333);
        ixnebexSecurityItem4ClickCell.setTitleColor(R.color.black333333);
        ixnebexSecurityItem5ClickCell.setTitleColor(R.color.black333333);
        ixnebexSecurityItem6ClickCell.setTitleColor(R.color.black333333);
        ixnebexSecurityItem7ClickCell.setTitleColor(R.color.black333333);
        ixnebexSecurityItem8ClickCell.setTitleColor(R.color.black333333);

        ixnebexSecurityItem1ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem2ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem3ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem4ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem5ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem6ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem7ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem8ClickCell.setTitleStyleBold(false);

        ixnebexSecurityItem1ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem2ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem3ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem4ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem5ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem6ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem7ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem8ClickCell.setRightIconColor(R.color.black333333);
    }
}
