/*
 * Connects the fragment's annotated fields to views found in the source by id, and wires the
 * accept and reject buttons to onAcceptButton and handleReject. bind runs the parent binder first,
 * then looks up eight views and casts each to its field's type. unbind clears the same eight
 * fields after the parent's. The fields can be used only after bind, and each is null after
 * unbind.
 */
package com.brasalio.sellanor.view.fragment.common.ixnebex;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

/**
 * Binds the fragment's views and click handlers to the ids in vf_fragment_ixnebex_terms.
 */
public class VfIxneBexTermsAndConditionsBaseFragment$$ViewBinder<T extends VfIxneBexTermsAndConditionsBaseFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the base fragment's own fields are set before this
        // subclass's fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when the id is absent, so a layout
        // lacking any of these ids cannot be bound. This view and the toolbar stay plain View, so
        // they need no cast.
        view = (View) finder.findRequiredView(source, R.id.ixnebex_bg_view, "field 'backgroundView'");
        target.backgroundView = view;

        view = (View) finder.findRequiredView(source, R.id.layout_confirm, "field 'confirmLayout'");
        target.confirmLayout = (LinearLayout) finder.castView(view, R.id.layout_confirm, "field 'confirmLayout'");

        view = (View) finder.findRequiredView(source, R.id.ixnebex_terms_part1_tv, "field 'termsPart1TextView'");
        target.termsPart1TextView = (TextView) finder.castView(view, R.id.ixnebex_terms_part1_tv, "field 'termsPart1TextView'");

        view = (View) finder.findRequiredView(source, R.id.ixnebex_terms_security_clickcell, "field 'termsSecurityClickCell'");
        target.termsSecurityClickCell = (BaseClickCell) finder.castView(view, R.id.ixnebex_terms_security_clickcell, "field 'termsSecurityClickCell'");

        view = (View) finder.findRequiredView(source, R.id.ixnebex_terms_part2_tv, "field 'termsPart2TextView'");
        target.termsPart2TextView = (TextView) finder.castView(view, R.id.ixnebex_terms_part2_tv, "field 'termsPart2TextView'");

        view = (View) finder.findRequiredView(source, R.id.ixnebex_accept_btn, "field 'acceptButton' and method 'onAcceptButton'");
        target.acceptButton = (Button) finder.castView(view, R.id.ixnebex_accept_btn, "field 'acceptButton'");
        // The debouncing listener drops further taps until the re-enable it posts to the view has
        // run, so a quick double tap calls onAcceptButton once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onAcceptButton();
                    }
                });

        view = (View) finder.findRequiredView(source, R.id.ixnebex_reject_btn, "field 'rejectButton' and method 'handleReject'");
        target.rejectButton = (Button) finder.castView(view, R.id.ixnebex_reject_btn, "field 'rejectButton'");
        // The same debouncing applies here, so rapid taps on reject reach handleReject once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.handleReject();
                    }
                });

        view = (View) finder.findRequiredView(source, R.id.layout_toolbar, "field 'toolBarView'");
        target.toolBarView = view;

    }

    @Override
    public void unbind(T target) {
        // Parent fields are cleared first, then each field set in bind is nulled, so the fragment
        // keeps no reference to the discarded view hierarchy.
        super.unbind(target);
        target.backgroundView = null;
        target.confirmLayout = null;
        target.termsPart1TextView = null;
        target.termsSecurityClickCell = null;
        target.termsPart2TextView = null;
        target.acceptButton = null;
        target.rejectButton = null;
        target.toolBarView = null;
    }

}
