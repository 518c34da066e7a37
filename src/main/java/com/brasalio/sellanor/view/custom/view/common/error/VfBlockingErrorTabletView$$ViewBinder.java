/*
 * Adds the tablet layout's container view to the bindings of the base binder, calling the parent
 * first in both bind and unbind.
 */
package com.brasalio.sellanor.view.custom.view.common.error;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class VfBlockingErrorTabletView$$ViewBinder<T extends VfBlockingErrorTabletView> extends VfBlockingErrorBaseView$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The container is kept as a plain View, so it needs no castView, but the id must still be
        // present in the layout.
        view = finder.findRequiredView(source, R.id.blockingerror_container_rl, "field 'containerRelativeLayout'");
        target.containerRelativeLayout = view;
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.containerRelativeLayout = null;
    }
}
