/*
 * Connects the fragment's history button to its showHistory method, after the base binder has
 * bound the views it inherits. A tap on that button is handled by a DebouncingOnClickListener.
 * Unbinding only defers to the base binder.
 */
package com.brasalio.sellanor.view.fragment.common.speedtest;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfSpeedTestBaseFragment$$ViewBinder<T extends VfSpeedTestBaseFragment> extends
        BaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView uses the quoted description in its error if the layout has no
        // R.id.history view.
        view = finder.findRequiredView(source, R.id.history, "method 'showHistory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showHistory(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

    }
}
