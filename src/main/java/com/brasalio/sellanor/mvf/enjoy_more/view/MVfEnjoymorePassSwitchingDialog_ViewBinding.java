/*
 * Binds the fields of a MVfEnjoymorePassSwitchingDialog to views found in a source hierarchy, and
 * clears them again on unbind. The constructor looks up each required view by resource ID and
 * type, so every field is set before the dialog uses it. unbind nulls the same fields and the
 * stored target. Each binding can therefore be unbound only once, and only after construction.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

public class MVfEnjoymorePassSwitchingDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled. It is set in the constructor and cleared by unbind,
     * which treats null as the already-unbound marker.
     */
    private MVfEnjoymorePassSwitchingDialog target;

    @UiThread
    public MVfEnjoymorePassSwitchingDialog_ViewBinding(MVfEnjoymorePassSwitchingDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if source has no view
        // with that ID or the view has another type. Field names and IDs differ here:
        // nestedScrollView comes from R.id.scrollView.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.recyclerViewPartners = Utils.findRequiredViewAsType(source, R.id.recyclerViewPartners, "field 'recyclerViewPartners'", RecyclerView.class);
        target.buttonTogglePartners = Utils.findRequiredViewAsType(source, R.id.buttonTogglePartners, "field 'buttonTogglePartners'", Button.class);
        target.textViewLongDescription = Utils.findRequiredViewAsType(source, R.id.textViewLongDescription, "field 'textViewLongDescription'", TextView.class);
        // passesViewPager is bound from the tariff viewpager ID, not from an ID matching its field
        // name.
        target.passesViewPager = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_tarif_viewpager, "field 'passesViewPager'", ViewPager.class);

        target.switchTitle = Utils.findRequiredViewAsType(source, R.id.switchTitle, "field 'switchTitle'", TextView.class);
        target.mvf_enjoy_more_switch_button = Utils.findRequiredViewAsType(source, R.id.mvf_enjoy_more_switch_button, "field 'mvf_enjoy_more_switch_button'", Button.class);
        target.switch_close_btn = Utils.findRequiredViewAsType(source, R.id.switch_close_btn, "field 'switch_close_btn'", ImageView.class);
        target.current_pass_label_cost = Utils.findRequiredViewAsType(source, R.id.current_pass_label_cost, "field 'current_pass_label_cost'", TextView.class);
        target.new_pass_label_cost = Utils.findRequiredViewAsType(source, R.id.new_pass_label_cost, "field 'new_pass_label_cost'", TextView.class);
        target.current_pass_label = Utils.findRequiredViewAsType(source, R.id.current_pass_label, "field 'current_pass_label'", TextView.class);
        target.new_pass_label = Utils.findRequiredViewAsType(source, R.id.new_pass_label, "field 'new_pass_label'", TextView.class);
        target.current_pass_label_name = Utils.findRequiredViewAsType(source, R.id.current_pass_label_name, "field 'current_pass_label_name'", TextView.class);
        target.new_pass_label_name = Utils.findRequiredViewAsType(source, R.id.new_pass_label_name, "field 'new_pass_label_name'", TextView.class);
        // The loading view and dimmed layer are required like the rest, so the dialog layout must
        // contain both.
        target.vfLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'vfLoadingView'", VfLoadingView.class);
        target.dimmedLayer = Utils.findRequiredViewAsType(source, R.id.dimmed_layer, "field 'dimmedLayer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MVfEnjoymorePassSwitchingDialog target = this.target;
        // A null target means unbind has already run, so a repeated call throws instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later call fails the check above.
        this.target = null;

        // Nulling every bound view drops the dialog's references to the old view hierarchy. This
        // list mirrors the constructor's assignments and must change whenever they do.
        target.nestedScrollView = null;
        target.recyclerViewPartners = null;
        target.buttonTogglePartners = null;
        target.textViewLongDescription = null;
        target.passesViewPager = null;
        target.switchTitle = null;
        target.mvf_enjoy_more_switch_button = null;
        target.switch_close_btn = null;
        target.current_pass_label_cost = null;
        target.new_pass_label_cost = null;
        target.current_pass_label = null;
        target.new_pass_label = null;
        target.current_pass_label_name = null;
        target.new_pass_label_name = null;
        target.vfLoadingView = null;
        target.dimmedLayer = null;
    }
}
