/*
 * ButterKnife binding for NudgeView: the constructor looks up each annotated view by id in the
 * source view and assigns it to the matching field, failing with the given field description when
 * an id is missing or has another type, and unbind clears those fields.
 */
package com.brasalio.sellanor.vf.nudge.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class NudgeView_ViewBinding implements Unbinder {
    private NudgeView target;

    @UiThread
    public NudgeView_ViewBinding(NudgeView target) {
        // With one argument the target view itself is the view searched.
        this(target, target);
    }

    @UiThread
    public NudgeView_ViewBinding(NudgeView target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitleTextView'", TextView.class);
        target.dismissButton = Utils.findRequiredViewAsType(source, R.id.dismiss_bt, "field 'dismissButton'", Button.class);
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_bt, "field 'actionButton'", Button.class);
        target.dismissedImageView = Utils.findRequiredViewAsType(source, R.id.dismissed_img, "field 'dismissedImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NudgeView target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.subTitleTextView = null;
        target.dismissButton = null;
        target.actionButton = null;
        target.dismissedImageView = null;
    }
}
