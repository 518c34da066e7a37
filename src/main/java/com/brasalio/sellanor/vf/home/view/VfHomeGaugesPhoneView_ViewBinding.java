/*
 * Connects a gauges home view to its layout: the constructor finds each required child by id,
 * checks its type and writes it into the matching field of the view, then routes clicks on the
 * center gauge area to onGuageClick. unbind reverses this, nulling every field and removing the
 * click listener so the layout no longer calls back into the view. Bind once per view and unbind
 * at most once.
 */
package com.brasalio.sellanor.vf.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.customGauge.GaugeSeekBar;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfRollOverHintView;

public class VfHomeGaugesPhoneView_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; null afterwards marks the binding as spent.
     */
    private VfHomeGaugesPhoneView target;

    /**
     * Held only so unbind can detach the click listener set in the constructor.
     */
    private View centerGaugeLayoutView;

    @UiThread
    public VfHomeGaugesPhoneView_ViewBinding(VfHomeGaugesPhoneView target) {
        // The view is its own search root, so its layout must already be inflated into it before
        // this runs.
        this(target, target);
    }

    @UiThread
    public VfHomeGaugesPhoneView_ViewBinding(VfHomeGaugesPhoneView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing from
        // source or the view is not of the requested class, so a layout change that drops or
        // retypes one of these views fails here rather than later.
        target.mvfRollOverHintView = Utils.findRequiredViewAsType(source, R.id.rollover_hint_tv, "field 'mvfRollOverHintView'", MvfRollOverHintView.class);
        target.noPackagesTextView = Utils.findRequiredViewAsType(source, R.id.home_no_packages_tv, "field 'noPackagesTextView'", TextView.class);
        target.noPackagesQuickCheckBtn = Utils.findRequiredViewAsType(source, R.id.home_no_packages_btn, "field 'noPackagesQuickCheckBtn'", BaseButton.class);
        target.quickCheckBtn = Utils.findRequiredViewAsType(source, R.id.home_quick_check_btn, "field 'quickCheckBtn'", BaseButton.class);
        target.expiryTextView = Utils.findRequiredViewAsType(source, R.id.home_gauges_expiry_tv, "field 'expiryTextView'", TextView.class);
        target.forecastTextView = Utils.findRequiredViewAsType(source, R.id.home_forecast_tv, "field 'forecastTextView'", TextView.class);
        target.refreshButton = Utils.findRequiredViewAsType(source, R.id.home_gauges_refresh_btn, "field 'refreshButton'", ImageButton.class);
        target.settingsButton = Utils.findRequiredViewAsType(source, R.id.home_gauges_settings_btn, "field 'settingsButton'", ImageButton.class);
        target.plusButtonFrameLayout = Utils.findRequiredViewAsType(source, R.id.plus_button_framlayout, "field 'plusButtonFrameLayout'", FrameLayout.class);
        target.progressGauge = Utils.findRequiredViewAsType(source, R.id.progress_gauge, "field 'progressGauge'", GaugeSeekBar.class);
        target.progressTitle = Utils.findRequiredViewAsType(source, R.id.tv_progress_title, "field 'progressTitle'", TextView.class);
        target.progressDescribe = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'progressDescribe'", TextView.class);
        target.progressMax = Utils.findRequiredViewAsType(source, R.id.tv_progress_max, "field 'progressMax'", TextView.class);
        target.progressAbbreviation = Utils.findRequiredViewAsType(source, R.id.tv_progress_abbreviation, "field 'progressAbbreviation'", TextView.class);
        target.progressTage = Utils.findRequiredViewAsType(source, R.id.tv_tage, "field 'progressTage'", TextView.class);
        target.progressUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'progressUsed'", TextView.class);
        target.plusAlertImage = Utils.findRequiredViewAsType(source, R.id.vf_plus_alert_image, "field 'plusAlertImage'", ImageView.class);
        target.plusWhiteImage = Utils.findRequiredViewAsType(source, R.id.vf_plus_white_image, "field 'plusWhiteImage'", ImageView.class);
        // The class passed here, not the field name, decides the check: this id must resolve to a
        // LinearLayout or a subclass.
        target.prepaidUserRelativeLayout = Utils.findRequiredViewAsType(source, R.id.prepaid_relative_layout, "field 'prepaidUserRelativeLayout'", LinearLayout.class);
        target.prepaidDataImage = Utils.findRequiredViewAsType(source, R.id.vf_data_image, "field 'prepaidDataImage'", ImageView.class);
        target.prepaidOtherImage = Utils.findRequiredViewAsType(source, R.id.vf_other_image, "field 'prepaidOtherImage'", ImageView.class);
        target.prepaidDataTextView = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'prepaidDataTextView'", TextView.class);
        target.prepaidOtherTextView = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'prepaidOtherTextView'", TextView.class);
        target.minValueTextView = Utils.findRequiredViewAsType(source, R.id.tv_min_value, "field 'minValueTextView'", TextView.class);
        target.prepaidDataFramelayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'prepaidDataFramelayout'", FrameLayout.class);
        target.prepaidOtherFramelayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'prepaidOtherFramelayout'", FrameLayout.class);
        // Only ViewGroup is required here, so any container type in the layout passes the check.
        target.max_layout = Utils.findRequiredViewAsType(source, R.id.max_layout, "field 'max_layout'", ViewGroup.class);
        target.gaugeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.gauge_plus, "field 'gaugeRelativeLayout'", RelativeLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.home_gauges_one_package_fl, "field 'parent'", ViewGroup.class);

        // The description string names the method for the error message if center_gauge_layout is
        // missing; this view is kept only in this binding, not on the target.
        centerGaugeLayoutView = Utils.findRequiredView(source, R.id.center_gauge_layout, "method 'onGuageClick'");
        // Debounced: after a click, further clicks are ignored until a re-enable step posted to
        // the view's message queue runs, so a fast double tap reaches onGuageClick once.
        centerGaugeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Reads the constructor's target parameter, not the field, so the click would
                // still reach the view after unbind nulls this.target; removing the listener in
                // unbind is what stops it.
                target.onGuageClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VfHomeGaugesPhoneView target = this.target;
        // A second call finds target already null and throws, so unbind must run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every bound reference; any use of these fields after unbind hits null.
        target.mvfRollOverHintView = null;
        target.noPackagesTextView = null;
        target.noPackagesQuickCheckBtn = null;
        target.quickCheckBtn = null;
        target.expiryTextView = null;
        target.forecastTextView = null;
        target.refreshButton = null;
        target.settingsButton = null;
        target.plusButtonFrameLayout = null;
        target.progressGauge = null;
        target.progressTitle = null;
        target.progressDescribe = null;
        target.progressMax = null;
        target.progressAbbreviation = null;
        target.progressTage = null;
        target.progressUsed = null;
        target.plusAlertImage = null;
        target.plusWhiteImage = null;
        target.prepaidUserRelativeLayout = null;
        target.prepaidDataImage = null;
        target.prepaidOtherImage = null;
        target.prepaidDataTextView = null;
        target.prepaidOtherTextView = null;
        target.minValueTextView = null;
        target.prepaidDataFramelayout = null;
        target.prepaidOtherFramelayout = null;
        target.max_layout = null;
        target.gaugeRelativeLayout = null;
        target.parent = null;

        // Without this the center gauge view would keep the listener and, through the captured
        // target, the whole gauges view.
        centerGaugeLayoutView.setOnClickListener(null);
        centerGaugeLayoutView = null;
    }
}
