/*
 * Binds the tablet password dialog's views: bind first creates the base dialog's binding over the
 * same source view, then looks up the submit text view and the progress layout by id, failing if
 * either is missing. unbind releases the base binding before clearing both fields, so it relies on
 * bind having run first.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.customer_password;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;

public class MvfCustomerPasswordTabletDialog$$ViewBinder<T extends MvfCustomerPasswordTabletDialog> implements ButterKnife.ViewBinder<T> {
    private Unbinder base;


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Kept in a field so unbind can release the base dialog's bindings as well.
        base = new MvfCustomerPasswordBaseDialog_ViewBinding(target, (View) source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.dialog_customer_password_tv, "field 'customerPasswordTextView'");
        target.customerPasswordTextView = (TextView) finder.castView(view, R.id.dialog_customer_password_tv, "field 'customerPasswordTextView'");
        view = (View) finder.findRequiredView(source, R.id.dialog_customer_password_progress_ll, "field 'progressRelativeLayout'");
        target.progressRelativeLayout = (LinearLayout) finder.castView(view, R.id.dialog_customer_password_progress_ll, "field 'progressRelativeLayout'");
    }

    @Override
    public void unbind(T target) {
        base.unbind();
        target.customerPasswordTextView = null;
        target.progressRelativeLayout = null;
    }
}
