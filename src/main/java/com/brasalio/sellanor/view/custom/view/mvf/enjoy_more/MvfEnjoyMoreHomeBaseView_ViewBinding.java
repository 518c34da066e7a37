/*
 * Binds twelve fields of an MvfEnjoyMoreHomeBaseView to views found by id under a source view, and
 * sets them back to null on unbind. The fields cover the tab content, loading and error areas, the
 * pass texts, the no-booked-passes area, the pass pager and two buttons. Binding happens once, in
 * the constructor. A second unbind throws instead of clearing the fields again.
 */
package com.brasalio.sellanor.view.custom.view.mvf.enjoy_more;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

public class MvfEnjoyMoreHomeBaseView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null means the bindings are already cleared.
     */
    private MvfEnjoyMoreHomeBaseView target;

    @UiThread
    public MvfEnjoyMoreHomeBaseView_ViewBinding(MvfEnjoyMoreHomeBaseView target) {
        // Uses the target as its own source, so every id is looked up inside the target's own view
        // hierarchy.
        this(target, target);
    }

    @UiThread
    public MvfEnjoyMoreHomeBaseView_ViewBinding(MvfEnjoyMoreHomeBaseView target, View source) {
        this.target = target;

        // Each required lookup finds the view by id in the source and casts it to the given class.
        // It fails with the quoted field description if the id is missing or the view has another
        // type, so a layout change breaks construction right away rather than leaving a null
        // field.
        target.tabContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.enjoy_more_tab_content_fl, "field 'tabContentFrameLayout'", FrameLayout.class);
        target.tabLoadingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.enjoy_more_tab_loading_rl, "field 'tabLoadingRelativeLayout'", RelativeLayout.class);
        target.tabLoadingView = Utils.findRequiredViewAsType(source, R.id.enjoy_more_tab_loading_view, "field 'tabLoadingView'", VfLoadingView.class);
        target.tabErrorViewFrameLayout = Utils.findRequiredViewAsType(source, R.id.enjoy_more_tab_error_view_fl, "field 'tabErrorViewFrameLayout'", FrameLayout.class);
        target.textViewPassAmount = Utils.findRequiredViewAsType(source, R.id.textViewPassAmount, "field 'textViewPassAmount'", TextView.class);
        target.textViewPassName = Utils.findRequiredViewAsType(source, R.id.textViewPassName, "field 'textViewPassName'", TextView.class);
        target.textViewShortDescription = Utils.findRequiredViewAsType(source, R.id.textViewShortDescription, "field 'textViewShortDescription'", TextView.class);
        target.noBookedPassesView = Utils.findRequiredViewAsType(source, R.id.no_booked_passes_container, "field 'noBookedPassesView'", ScrollView.class);
        target.passesViewPager = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_tarif_viewpager, "field 'passesViewPager'", ViewPager.class);
        target.infoButton = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_home_button, "field 'infoButton'", BaseButton.class);
        target.noBookedInfoButton = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_home_no_booked_button, "field 'noBookedInfoButton'", BaseButton.class);
        target.noBookedPassesImageView = Utils.findRequiredViewAsType(source, R.id.no_booked_passes_iv, "field 'noBookedPassesImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local lets the fields below still be cleared after this.target
        // is set to null.
        MvfEnjoyMoreHomeBaseView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means a repeated unbind hits the null check and throws,
        // rather than clearing the fields twice.
        this.target = null;

        // After this point the target no longer holds any bound view, and code reading these
        // fields sees null.
        target.tabContentFrameLayout = null;
        target.tabLoadingRelativeLayout = null;
        target.tabLoadingView = null;
        target.tabErrorViewFrameLayout = null;
        target.textViewPassAmount = null;
        target.textViewPassName = null;
        target.textViewShortDescription = null;
        target.noBookedPassesView = null;
        target.passesViewPager = null;
        target.infoButton = null;
        target.noBookedInfoButton = null;
        target.noBookedPassesImageView = null;
    }
}
