/*
 * Shows a screen of eight expandable security items with HTML descriptions, titles and a footer,
 * styled in one of two looks chosen by a launch flag in the fragment arguments. onCreateView reads
 * the flag, picks the fragment theme, and lets BaseScreenFragment build the view. It then adjusts
 * the bound views: dividers on, titles not bold, descriptions rendered from string resources.
 * Without the flag it darkens every text and icon and tags the screen under settings; with it, it
 * hides the action bar, tags the screen under login and records the start source in contextData.
 * Each helper dereferences bound view fields, so all of them run after super.onCreateView has
 * returned.
 */
package com.brasalio.sellanor.view.fragment.common.ixnebex;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.common.info.VfIxneBexTermsAndConditionsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseExpandableClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

/**
 * The cell and description fields are protected, open to subclasses as well as to the binder in
 * the same package.
 */
public class VfIxneBexTermsAndConditionsSecurityBaseFragment extends BaseScreenFragment {


    /**
     * BG
     */
    @Bind(R.id.ixnebex_bg_view)
    protected View backgroundView;

    /**
     * The eight cells are handled identically by showDividers, changeTitleStyle and setWhiteTheme;
     * adding a ninth means extending each of those helpers and the binder.
     */
    @Bind(R.id.ixnebex_security_item1_ecc)
    protected BaseExpandableClickCell ixnebexSecurityItem1ClickCell;

    @Bind(R.id.ixnebex_security_item2_ecc)
    protected BaseExpandableClickCell ixnebexSecurityItem2ClickCell;

    @Bind(R.id.ixnebex_security_item3_ecc)
    protected BaseExpandableClickCell ixnebexSecurityItem3ClickCell;

    @Bind(R.id.ixnebex_security_item4_ecc)
    protected BaseExpandableClickCell ixnebexSecurityItem4ClickCell;

    @Bind(R.id.ixnebex_security_item5_ecc)
    protected BaseExpandableClickCell ixnebexSecurityItem5ClickCell;

    @Bind(R.id.ixnebex_security_item6_ecc)
    protected BaseExpandableClickCell ixnebexSecurityItem6ClickCell;

    @Bind(R.id.ixnebex_security_item7_ecc)
    protected BaseExpandableClickCell ixnebexSecurityItem7ClickCell;

    @Bind(R.id.ixnebex_security_item8_ecc)
    protected BaseExpandableClickCell ixnebexSecurityItem8ClickCell;

    /**
     * HTML description texts of the expandable items
     */
    @Bind(R.id.ixnebex_security_item1_desc_tv)
    protected BaseTextView ixnebexSecurityItem1DescTv;

    @Bind(R.id.ixnebex_security_item2_desc_tv)
    protected BaseTextView ixnebexSecurityItem2DescTv;

    @Bind(R.id.ixnebex_security_item3_desc_tv)
    protected BaseTextView ixnebexSecurityItem3DescTv;

    @Bind(R.id.ixnebex_security_item4_desc_tv)
    protected BaseTextView ixnebexSecurityItem4DescTv;

    @Bind(R.id.ixnebex_security_item5_desc_tv)
    protected BaseTextView ixnebexSecurityItem5DescTv;

    @Bind(R.id.ixnebex_security_item6_desc_tv)
    protected BaseTextView ixnebexSecurityItem6DescTv;

    @Bind(R.id.ixnebex_security_item7_desc_tv)
    protected BaseTextView ixnebexSecurityItem7DescTv;

    @Bind(R.id.ixnebex_security_item8_desc_tv)
    protected BaseTextView ixnebexSecurityItem8DescTv;

    /**
     * These title and footer views keep their layout colors unless setWhiteTheme runs.
     */
    @Bind(R.id.ixnebex_security_screen_main_title)
    BaseTextView ixnebexScreenMainTitle;

    @Bind(R.id.ixnebex_security_title)
    BaseTextView ixnebexSecurityTitle;

    @Bind(R.id.ixnebex_security_subtitle)
    BaseTextView ixnebexSecuritySubtitle;

    @Bind(R.id.ixnebex_terms_security_footer_tv)
    BaseTextView footerTextView;

    /**
     * Read from the "net_perform_INITIAL" argument; it stays false when there are no arguments or
     * the key is absent, and it decides the theme, the screen tag and the action bar handling.
     */
    protected boolean initialLoadFromSplash;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // loadAtInit and fragmentTheme are assigned before super.onCreateView, so they are already
        // set when the base class runs its own setup.
        loadAtInit = false;
        final Bundle arguments = getArguments();
        if (arguments != null) {
            initialLoadFromSplash = arguments.getBoolean("net_perform_INITIAL", false);
        }

        // For example, arguments carrying net_perform_INITIAL = true give theme 3, and no
        // arguments give 0.
        this.fragmentTheme = initialLoadFromSplash ? 3 : 0;
        super.onCreateView(inflater, container, savedInstanceState);

        // These steps dereference the bound views, so they follow the base call that builds
        // rootView.
        showDividers();
        changeTitleStyle();
        renderHtmlDesc();

        if (!initialLoadFromSplash) {
            setWhiteTheme();
            screenStateTag = "settings and info:data privacy statement";

        } else {
            getBaseActivity().getSupportActionBar().hide();
            screenStateTag = "login:data privacy:data privacy statement";
            // In this branch the flag is true, so the value recorded under vf.IxnebexStart is "app
            // launch".
            String ixnebexStart = initialLoadFromSplash ? "app launch" : "in-app";
            contextData.put("vf.IxnebexStart", ixnebexStart);
        }
        // Linkify runs on the footer in both looks, turning web addresses, email addresses, phone
        // numbers and map addresses in its text into clickable links.
        Linkify.addLinks(footerTextView, Linkify.ALL);
        return rootView;
    }

    private void changeTitleStyle() {
        ixnebexSecurityItem1ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem2ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem3ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem4ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem5ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem6ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem7ClickCell.setTitleStyleBold(false);
        ixnebexSecurityItem8ClickCell.setTitleStyleBold(false);
    }

    /**
     * Parses each description string resource with Html.fromHtml, so markup in the strings shows
     * as formatting rather than literal tags; item N's text view gets the item N string.
     */
    private void renderHtmlDesc() {
        ixnebexSecurityItem1DescTv.setText(Html.fromHtml(getString(R.string.mvf_ixnebex_security_item1_desc)));
        ixnebexSecurityItem2DescTv.setText(Html.fromHtml(getString(R.string.mvf_ixnebex_security_item2_desc)));
        ixnebexSecurityItem3DescTv.setText(Html.fromHtml(getString(R.string.mvf_ixnebex_security_item3_desc)));
        ixnebexSecurityItem4DescTv.setText(Html.fromHtml(getString(R.string.mvf_ixnebex_security_item4_desc)));
        ixnebexSecurityItem5DescTv.setText(Html.fromHtml(getString(R.string.mvf_ixnebex_security_item5_desc)));
        ixnebexSecurityItem6DescTv.setText(Html.fromHtml(getString(R.string.mvf_ixnebex_security_item6_desc)));
        ixnebexSecurityItem7DescTv.setText(Html.fromHtml(getString(R.string.mvf_ixnebex_security_item7_desc)));
        ixnebexSecurityItem8DescTv.setText(Html.fromHtml(getString(R.string.mvf_ixnebex_security_item8_desc)));
    }

    /**
     * Turns on the dividers of all eight cells, in both looks.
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
     * Supplies a new VfIxneBexTermsAndConditionsBasePresenter whenever the base class asks for
     * one.
     */
    @Override
    protected VfIxneBexTermsAndConditionsBasePresenter createPresenter() {
        return new VfIxneBexTermsAndConditionsBasePresenter();
    }

    /**
     * The base class inflates this layout; it must contain every id bound above, since the binder
     * requires each of them.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_ixnebex_terms_security;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfig) {
    }

    /**
     * Runs only when the launch flag is false. The background view becomes GONE, so it takes no
     * layout space, and titles, footer, cell titles, arrow icons and descriptions all take
     * black333333.
     */
    private void setWhiteTheme() {
        backgroundView.setVisibility(View.GONE);
        // The text views receive a color value resolved through ContextCompat.getColor, whereas
        // the cell setters below are passed the resource id itself; swapping the two would pass
        // the wrong kind of int.
        ixnebexScreenMainTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecuritySubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        footerTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));

        // Expandable cells

        //  title color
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

        // right Icon color (arrow icon)
        ixnebexSecurityItem1ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem2ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem3ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem4ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem5ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem6ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem7ClickCell.setRightIconColor(R.color.black333333);
        ixnebexSecurityItem8ClickCell.setRightIconColor(R.color.black333333);

        //   Title description text view colors :

        ixnebexSecurityItem1DescTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityItem2DescTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityItem3DescTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityItem4DescTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityItem5DescTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityItem6DescTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityItem7DescTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));
        ixnebexSecurityItem8DescTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black333333));

    }
}
