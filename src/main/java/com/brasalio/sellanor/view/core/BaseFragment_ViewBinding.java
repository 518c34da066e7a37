/*
 * Binds a BaseScreenFragment's loading, content, blocking-error and container views from the given
 * source view at construction, and unbind clears all four fields. The binding holds the target
 * until unbind, and a second unbind call throws because the target reference is already null by
 * then.
 */
package com.brasalio.sellanor.view.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.blocking_error.view.VfBlockingErrorBaseView;

public class BaseFragment_ViewBinding implements Unbinder {
    private BaseScreenFragment target;

    @UiThread
    public BaseFragment_ViewBinding(BaseScreenFragment target, View source) {
        this.target = target;

        // loadingView and containerFrameLayout are kept as plain Views, and each lookup here fails
        // rather than assigning null when its id is absent.
        target.loadingView = Utils.findRequiredView(source, R.id.base_loading_rl, "field 'loadingView'");
        target.contentView = Utils.findRequiredViewAsType(source, R.id.base_main_content, "field 'contentView'", ViewGroup.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.base_blockingerror, "field 'errorView'", VfBlockingErrorBaseView.class);
        target.containerFrameLayout = Utils.findRequiredView(source, R.id.base_container_fl, "field 'containerFrameLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
        target.contentView = null;
        target.errorView = null;
        target.containerFrameLayout = null;
    }
}
