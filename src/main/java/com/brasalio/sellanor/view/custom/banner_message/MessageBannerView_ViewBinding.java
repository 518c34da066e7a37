/*
 * Binder that fills MessageBannerView's two TextView fields by id and clears them again on unbind;
 * each instance binds one target once.
 */
package com.brasalio.sellanor.view.custom.banner_message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MessageBannerView_ViewBinding implements Unbinder {

    private MessageBannerView target;

    @UiThread
    public MessageBannerView_ViewBinding(MessageBannerView target) {
        // Uses the target itself as the root view to search.
        this(target, target);
    }

    @UiThread
    public MessageBannerView_ViewBinding(MessageBannerView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is of another type, naming
        // the field in its message.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.message_banner_title_tv, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.message_banner_desc_tv, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageBannerView target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.descriptionTextView = null;
    }
}
