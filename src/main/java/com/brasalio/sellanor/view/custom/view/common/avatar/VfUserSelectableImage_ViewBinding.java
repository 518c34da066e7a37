/*
 * Binds the view with id avatar_image in the source view to the target's avatarImage field.
 * findRequiredViewAsType fails if that view is missing or is not an ImageView. unbind clears both
 * the field and the stored target, so a second call throws IllegalStateException.
 */
package com.brasalio.sellanor.view.custom.view.common.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class VfUserSelectableImage_ViewBinding implements Unbinder {
    private VfUserSelectableImage target;

    /**
     * Uses the target view itself as the source to search for the child.
     */
    @UiThread
    public VfUserSelectableImage_ViewBinding(VfUserSelectableImage target) {
        this(target, target);
    }

    @UiThread
    public VfUserSelectableImage_ViewBinding(VfUserSelectableImage target, View source) {
        this.target = target;

        target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VfUserSelectableImage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarImage = null;
    }
}
