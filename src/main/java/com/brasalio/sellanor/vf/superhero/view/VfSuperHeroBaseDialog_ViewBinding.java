/*
 * Binds the dialog's views onto its fields when constructed from a root view, and releases them
 * again in unbind. Every field except gifImage is looked up as optional, so a layout without that
 * id leaves the field null, while gifImage must exist. The constructor is marked for the UI
 * thread, and unbind may run only once per binding.
 */
package com.brasalio.sellanor.vf.superhero.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

public class VfSuperHeroBaseDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled. unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private VfSuperHeroBaseDialog target;

    @UiThread
    public VfSuperHeroBaseDialog_ViewBinding(VfSuperHeroBaseDialog target, View source) {
        this.target = target;

        // Optional lookups return null when source has no view with the id, so dialog code must
        // null-check these fields. A view that has the id but a different type fails the cast
        // instead.
        target.loadingIndicator = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_loading_vw, "field 'loadingIndicator'", VfLoadingView.class);
        target.offerContainerLayout = Utils.findOptionalViewAsType(source, R.id.vf_superhero_offer_fl, "field 'offerContainerLayout'", FrameLayout.class);
        target.offerBackgroundImage = Utils.findOptionalViewAsType(source, R.id.vf_superhero_offer_background_image, "field 'offerBackgroundImage'", RoundedImageView.class);
        target.offerTitle = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_offer_title, "field 'offerTitle'", BaseTextView.class);
        target.offerDescription = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_offer_description, "field 'offerDescription'", BaseTextView.class);
        target.offerButton1 = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_button1, "field 'offerButton1'", Button.class);
        target.offerButton2 = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_button2, "field 'offerButton2'", Button.class);
        target.offerCloseButton = Utils.findOptionalViewAsType(source, R.id.vf_superhero_offer_close_btn, "field 'offerCloseButton'", ImageView.class);
        target.successContainerLayout = Utils.findOptionalViewAsType(source, R.id.vf_superhero_offer_success_fl, "field 'successContainerLayout'", FrameLayout.class);
        target.successBackgroundImage = Utils.findOptionalViewAsType(source, R.id.vf_superhero_success_background_image, "field 'successBackgroundImage'", RoundedImageView.class);
        target.successTitle = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_offer_success_title, "field 'successTitle'", BaseTextView.class);
        target.successSubtitle = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_offer_success_subtitle, "field 'successSubtitle'", BaseTextView.class);
        target.successDescription = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_offer_success_description, "field 'successDescription'", BaseTextView.class);
        target.successButton1 = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_success_button1, "field 'successButton1'", Button.class);
        target.successButton2 = Utils.findOptionalViewAsType(source, R.id.vf_super_hero_success_button2, "field 'successButton2'", Button.class);
        // The only required lookup. If the id is absent, binding throws and the constructor never
        // completes, so every layout used with this dialog needs a gif_container view.
        target.gifImage = Utils.findRequiredViewAsType(source, R.id.gif_container, "field 'gifImage'", ImageView.class);
        // A plain findViewById with no type check and no error message. If the view is missing,
        // the field is simply left null.
        target.mDialogBackground = source.findViewById(R.id.super_hero_dialog_background);
    }

    /**
     * Overrides must call this implementation, otherwise the view fields stay referenced after the
     * dialog is torn down.
     */
    @Override
    @CallSuper
    public void unbind() {
        VfSuperHeroBaseDialog target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind throws here instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views and their hierarchy be collected while the dialog
        // object lives on. Any later access to these fields sees null.
        target.loadingIndicator = null;
        target.offerContainerLayout = null;
        target.offerBackgroundImage = null;
        target.offerTitle = null;
        target.offerDescription = null;
        target.offerButton1 = null;
        target.offerButton2 = null;
        target.offerCloseButton = null;
        target.successContainerLayout = null;
        target.successBackgroundImage = null;
        target.successTitle = null;
        target.successSubtitle = null;
        target.successDescription = null;
        target.successButton1 = null;
        target.successButton2 = null;
        target.gifImage = null;
        target.mDialogBackground = null;
    }
}
