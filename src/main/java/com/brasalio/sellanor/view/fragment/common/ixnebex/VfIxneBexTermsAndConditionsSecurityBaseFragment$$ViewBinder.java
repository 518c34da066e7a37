/*
 * Copies view references from an inflated layout into the fields of
 * VfIxneBexTermsAndConditionsSecurityBaseFragment, and clears them again later. bind first lets
 * BaseFragment$$ViewBinder fill the inherited fields. It then looks up each id in source through
 * the ButterKnife Finder and assigns the background view, eight expandable click cells, their
 * eight description text views, and four title and footer text views. unbind mirrors this: the
 * parent clears its fields, then every field set in bind is set to null. The field names and ids
 * here have to match the @Bind annotations on the fragment, and bind needs a source whose layout
 * contains every listed id.
 */
package com.brasalio.sellanor.view.fragment.common.ixnebex;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

/**
 * The bound on T accepts the fragment or any subclass, so subclasses reuse these bindings and
 * receive all the fields declared on the base fragment.
 */
public class VfIxneBexTermsAndConditionsSecurityBaseFragment$$ViewBinder<T extends VfIxneBexTermsAndConditionsSecurityBaseFragment> extends BaseFragment$$ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout lacking any of these ids fails here at bind
     * time with an error quoting the field description string, instead of leaving a null field to
     * fail later.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Calling the parent first fills the fields inherited from the base fragment before this
        // class assigns its own.
        super.bind(finder, target, source);

        // One local is reused for every lookup; it only carries the raw view from findRequiredView
        // to the cast that follows.
        View view;
        view = finder.findRequiredView(source, R.id.ixnebex_bg_view, "field 'backgroundView'");
        // backgroundView is declared as a plain View, so unlike every other field it is assigned
        // without castView.
        target.backgroundView = view;
        view = finder.findRequiredView(source, R.id.ixnebex_security_item1_ecc, "field 'ixnebexSecurityItem1ClickCell'");
        // castView converts the found view to the field's declared type, BaseExpandableClickCell
        // here; a view of another type under this id gives an error naming this field rather than
        // a bare ClassCastException.
        target.ixnebexSecurityItem1ClickCell = finder.castView(view, R.id.ixnebex_security_item1_ecc, "field 'ixnebexSecurityItem1ClickCell'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item2_ecc, "field 'ixnebexSecurityItem2ClickCell'");
        target.ixnebexSecurityItem2ClickCell = finder.castView(view, R.id.ixnebex_security_item2_ecc, "field 'ixnebexSecurityItem2ClickCell'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item3_ecc, "field 'ixnebexSecurityItem3ClickCell'");
        target.ixnebexSecurityItem3ClickCell = finder.castView(view, R.id.ixnebex_security_item3_ecc, "field 'ixnebexSecurityItem3ClickCell'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item4_ecc, "field 'ixnebexSecurityItem4ClickCell'");
        target.ixnebexSecurityItem4ClickCell = finder.castView(view, R.id.ixnebex_security_item4_ecc, "field 'ixnebexSecurityItem4ClickCell'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item5_ecc, "field 'ixnebexSecurityItem5ClickCell'");
        target.ixnebexSecurityItem5ClickCell = finder.castView(view, R.id.ixnebex_security_item5_ecc, "field 'ixnebexSecurityItem5ClickCell'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item6_ecc, "field 'ixnebexSecurityItem6ClickCell'");
        target.ixnebexSecurityItem6ClickCell = finder.castView(view, R.id.ixnebex_security_item6_ecc, "field 'ixnebexSecurityItem6ClickCell'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item7_ecc, "field 'ixnebexSecurityItem7ClickCell'");
        target.ixnebexSecurityItem7ClickCell = finder.castView(view, R.id.ixnebex_security_item7_ecc, "field 'ixnebexSecurityItem7ClickCell'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item8_ecc, "field 'ixnebexSecurityItem8ClickCell'");
        target.ixnebexSecurityItem8ClickCell = finder.castView(view, R.id.ixnebex_security_item8_ecc, "field 'ixnebexSecurityItem8ClickCell'");




        // These eight BaseTextView fields receive the HTML descriptions that the fragment renders
        // once the view has been built.
        view = finder.findRequiredView(source, R.id.ixnebex_security_item1_desc_tv, "field 'ixnebexSecurityItem1DescTv'");
        target.ixnebexSecurityItem1DescTv = finder.castView(view, R.id.ixnebex_security_item1_desc_tv, "field 'ixnebexSecurityItem1DescTv'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item2_desc_tv, "field 'ixnebexSecurityItem2DescTv'");
        target.ixnebexSecurityItem2DescTv = finder.castView(view, R.id.ixnebex_security_item2_desc_tv, "field 'ixnebexSecurityItem2DescTv'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item3_desc_tv, "field 'ixnebexSecurityItem3DescTv'");
        target.ixnebexSecurityItem3DescTv = finder.castView(view, R.id.ixnebex_security_item3_desc_tv, "field 'ixnebexSecurityItem3DescTv'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item4_desc_tv, "field 'ixnebexSecurityItem4DescTv'");
        target.ixnebexSecurityItem4DescTv = finder.castView(view, R.id.ixnebex_security_item4_desc_tv, "field 'ixnebexSecurityItem4DescTv'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item5_desc_tv, "field 'ixnebexSecurityItem5DescTv'");
        target.ixnebexSecurityItem5DescTv = finder.castView(view, R.id.ixnebex_security_item5_desc_tv, "field 'ixnebexSecurityItem5DescTv'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item6_desc_tv, "field 'ixnebexSecurityItem6DescTv'");
        target.ixnebexSecurityItem6DescTv = finder.castView(view, R.id.ixnebex_security_item6_desc_tv, "field 'ixnebexSecurityItem6DescTv'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item7_desc_tv, "field 'ixnebexSecurityItem7DescTv'");
        target.ixnebexSecurityItem7DescTv = finder.castView(view, R.id.ixnebex_security_item7_desc_tv, "field 'ixnebexSecurityItem7DescTv'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_item8_desc_tv, "field 'ixnebexSecurityItem8DescTv'");
        target.ixnebexSecurityItem8DescTv = finder.castView(view, R.id.ixnebex_security_item8_desc_tv, "field 'ixnebexSecurityItem8DescTv'");

        // The title, subtitle and footer fields are package-private on the fragment, which this
        // class can still assign because it lives in the same package.
        view = finder.findRequiredView(source, R.id.ixnebex_security_screen_main_title, "field 'ixnebexScreenMainTitle'");
        target.ixnebexScreenMainTitle = finder.castView(view, R.id.ixnebex_security_screen_main_title, "field 'ixnebexScreenMainTitle'");


        view = finder.findRequiredView(source, R.id.ixnebex_security_title, "field 'ixnebexSecurityTitle'");
        target.ixnebexSecurityTitle = finder.castView(view, R.id.ixnebex_security_title, "field 'ixnebexSecurityTitle'");
        view = finder.findRequiredView(source, R.id.ixnebex_security_subtitle, "field 'ixnebexSecuritySubtitle'");
        target.ixnebexSecuritySubtitle = finder.castView(view, R.id.ixnebex_security_subtitle, "field 'ixnebexSecuritySubtitle'");
        view = finder.findRequiredView(source, R.id.ixnebex_terms_security_footer_tv, "field 'footerTextView'");
        target.footerTextView = finder.castView(view, R.id.ixnebex_terms_security_footer_tv, "field 'footerTextView'");

    }

    /**
     * Nulling the references after the view is torn down stops the fragment from holding the old
     * view hierarchy; any access to these fields afterwards sees null until bind runs again.
     */
    @Override public void unbind(T target) {
        // The parent runs first here as in bind, so inherited fields are cleared too.
        super.unbind(target);

        target.backgroundView = null;


        target.ixnebexSecurityItem1ClickCell = null;
        target.ixnebexSecurityItem2ClickCell = null;
        target.ixnebexSecurityItem3ClickCell = null;
        target.ixnebexSecurityItem4ClickCell = null;
        target.ixnebexSecurityItem5ClickCell = null;
        target.ixnebexSecurityItem6ClickCell = null;
        target.ixnebexSecurityItem7ClickCell = null;
        target.ixnebexSecurityItem8ClickCell = null;


        target.ixnebexSecurityItem1DescTv = null;
        target.ixnebexSecurityItem2DescTv = null;
        target.ixnebexSecurityItem3DescTv = null;
        target.ixnebexSecurityItem4DescTv = null;
        target.ixnebexSecurityItem5DescTv = null;
        target.ixnebexSecurityItem6DescTv = null;
        target.ixnebexSecurityItem7DescTv = null;
        target.ixnebexSecurityItem8DescTv = null;



        target.ixnebexScreenMainTitle = null;

        target.ixnebexSecurityTitle = null;
        target.ixnebexSecuritySubtitle = null;
        target.footerTextView = null;
    }
}
