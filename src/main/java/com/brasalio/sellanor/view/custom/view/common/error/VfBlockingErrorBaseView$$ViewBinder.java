/*
 * Binds VfBlockingErrorBaseView's title, message and refresh button to views found by id in the
 * given source. It also routes refresh clicks to the target's handleOnRefreshBtnClick, and unbind
 * clears the same fields.
 */
package com.brasalio.sellanor.view.custom.view.common.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;

public class VfBlockingErrorBaseView$$ViewBinder<T extends VfBlockingErrorBaseView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.blockingerror_title_tv, "field 'titleTextView'");
        target.titleTextView = finder.castView(view, R.id.blockingerror_title_tv, "field 'titleTextView'");
        view = finder.findRequiredView(source, R.id.blockingerror_message_tv, "field 'messageTextView'");
        target.messageTextView = finder.castView(view, R.id.blockingerror_message_tv, "field 'messageTextView'");
        view = finder.findRequiredView(source, R.id.blockingerror_refresh_btn, "field 'refreshButton' and method 'handleOnRefreshBtnClick'");
        target.refreshButton = finder.castView(view, R.id.blockingerror_refresh_btn, "field 'refreshButton'");
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so
        // rapid taps trigger at most one refresh at a time.
        view.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View p0) { target.handleOnRefreshBtnClick(); } });
    }

    /**
     * Only the field references are cleared; the click listener stays attached to the button view.
     */
    @Override public void unbind(T target) {
        target.titleTextView = null;
        target.messageTextView = null;
        target.refreshButton = null;
    }
}
