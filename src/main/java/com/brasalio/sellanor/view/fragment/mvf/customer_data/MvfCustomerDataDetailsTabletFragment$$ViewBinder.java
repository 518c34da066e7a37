/*
 * Binds the tablet details fragment's action button on top of the base details fragment's
 * bindings, and releases both on unbind.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsBaseFragment_ViewBinding;

public class MvfCustomerDataDetailsTabletFragment$$ViewBinder<T extends MvfCustomerDataDetailsTabletFragment> implements ButterKnife.ViewBinder<T> {
    private Unbinder base;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binding is kept in a field so that unbind can release the base fragment's views
        // too, which means bind must have run before unbind.
        base = new MvfCustomerDataDetailsBaseFragment_ViewBinding(target, (View) source);
        View view = (View) finder.findRequiredView(source, R.id.customer_data_action_btn, "field 'actionButton' and method 'onActionButton'");
        target.actionButton = (Button) finder.castView(view, R.id.customer_data_action_btn, "field 'actionButton'");
        // The debouncing listener stops a quick double tap from calling onActionButton twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onActionButton();
            }
        });
    }

    @Override
    public void unbind(T target) {
        base.unbind();
        target.actionButton = null;
    }
}
