/*
 * Connects MVFYoloTutorialDialog's three view fields to views found by id in an inflated layout,
 * and clears them again on unbind. The skip button is optional and becomes null when absent. The
 * hint text and the thumbnail are required, so a missing view or one of the wrong type fails at
 * bind time. Each binding can be unbound once; a second call throws IllegalStateException.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.yolo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MVFYoloTutorialDialog_ViewBinding implements Unbinder {
    private MVFYoloTutorialDialog target;

    @UiThread
    public MVFYoloTutorialDialog_ViewBinding(MVFYoloTutorialDialog target, View source) {
        this.target = target;

        target.mSkipButton = Utils.findOptionalViewAsType(source, R.id.mvf_yolo_tutorial_btn, "field 'mSkipButton'", Button.class);
        target.tutorialHintTextView = Utils.findRequiredViewAsType(source, R.id.yolo_tutorial_hint_tv, "field 'tutorialHintTextView'", BaseTextView.class);
        target.mThumbnailDrawee = Utils.findRequiredViewAsType(source, R.id.mvf_tutorial_youtube_thumbnail_drawee, "field 'mThumbnailDrawee'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MVFYoloTutorialDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeated call hits the check above.
        this.target = null;

        target.mSkipButton = null;
        target.tutorialHintTextView = null;
        target.mThumbnailDrawee = null;
    }
}
