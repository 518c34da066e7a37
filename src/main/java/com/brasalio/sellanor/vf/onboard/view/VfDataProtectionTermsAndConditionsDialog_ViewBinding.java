/*
 * Butter Knife binding for the terms dialog. The constructor first finds the cancel button and
 * attaches a debouncing listener to it, then looks up the title, the subtitle and the eight
 * title/description `HtmlTextView` pairs. A click builds an AspectJ join point from the static
 * part, reports it to `MetricsAspect.onButtonClick`, and then calls `cancelBtnOnClick` on the
 * dialog. `unbind` clears the target, the 19 bound fields and the listener. The binding implements
 * `Unbinder` directly with no base binding, so its `unbind` has no superclass step.
 */
package com.brasalio.sellanor.vf.onboard.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.view.utils.CurvedImageView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class VfDataProtectionTermsAndConditionsDialog_ViewBinding implements Unbinder {
    /**
     * Built once in the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart cancelClickJoinPoint;

    /**
     * This field is non-null from construction until `unbind`, and `unbind` also uses it as its
     * already-cleared guard.
     */
    private VfDataProtectionTermsAndConditionsDialog target;
    /**
     * Keeps the cancel button view so `unbind` can remove its listener.
     */
    private View view7f0a01e5;

    // Join point reported to the metrics aspect on each cancel click
    static {
        // The signature describes a `doClick(View p0)` returning void on the nested listener class
        // named in the third argument.
        Factory factory = new Factory("VfDataProtectionTermsAndConditionsDialog_ViewBinding.java", CancelClickListener.class);
        cancelClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doClick",
                        "com.brasalio.sellanor.vf.onboard.view.VfDataProtectionTermsAndConditionsDialog_ViewBinding$1",
                        "android.view.View", "p0", "", "void"), 33);
    }

    /**
     * The Butter Knife base class filters rapid repeat clicks before `doClick` runs.
     */
    class CancelClickListener extends DebouncingOnClickListener {
        CancelClickListener() {
        }

        public void doClick(View p0) {
            // A new join point is made per click, with this listener as both `this` and target and
            // the clicked view as the argument.
            JoinPoint point = Factory.makeJP(cancelClickJoinPoint, this, this, p0);
            MetricsAspect.aspectOf().onButtonClick(point);
            // `cancelBtnOnClick` is reached only after the metrics report has returned.
            VfDataProtectionTermsAndConditionsDialog_ViewBinding.this.target.cancelBtnOnClick(p0);
        }
    }

    @UiThread
    public VfDataProtectionTermsAndConditionsDialog_ViewBinding(VfDataProtectionTermsAndConditionsDialog target, View source) {
        this.target = target;
        // The cancel view is fetched and cast in separate steps because the raw view is also
        // stored and given the listener. A missing id raises an exception whose message names both
        // the field and the method.
        View view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelButton' and method 'cancelBtnOnClick'");
        target.cancelButton = Utils.castView(view, R.id.cancelBtn, "field 'cancelButton'", CurvedImageView.class);
        this.view7f0a01e5 = view;
        view.setOnClickListener(new CancelClickListener());
        // Each lookup throws if its id is absent or the view is not an `HtmlTextView`, so every
        // one of these views must exist in the inflated layout.
        target.data_protection_overlay_title = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_title, "field 'data_protection_overlay_title'", HtmlTextView.class);
        target.data_protection_overlay_subtitle = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_subtitle, "field 'data_protection_overlay_subtitle'", HtmlTextView.class);
        target.data_protection_overlay_item1_title = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item1_title, "field 'data_protection_overlay_item1_title'", HtmlTextView.class);
        target.data_protection_overlay_item1_desc = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item1_desc, "field 'data_protection_overlay_item1_desc'", HtmlTextView.class);
        target.data_protection_overlay_item2_title = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item2_title, "field 'data_protection_overlay_item2_title'", HtmlTextView.class);
        target.data_protection_overlay_item2_desc = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item2_desc, "field 'data_protection_overlay_item2_desc'", HtmlTextView.class);
        target.data_protection_overlay_item3_title = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item3_title, "field 'data_protection_overlay_item3_title'", HtmlTextView.class);
        target.data_protection_overlay_item3_desc = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item3_desc, "field 'data_protection_overlay_item3_desc'", HtmlTextView.class);
        target.data_protection_overlay_item4_title = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item4_title, "field 'data_protection_overlay_item4_title'", HtmlTextView.class);
        target.data_protection_overlay_item4_desc = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item4_desc, "field 'data_protection_overlay_item4_desc'", HtmlTextView.class);
        target.data_protection_overlay_item5_title = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item5_title, "field 'data_protection_overlay_item5_title'", HtmlTextView.class);
        target.data_protection_overlay_item5_desc = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item5_desc, "field 'data_protection_overlay_item5_desc'", HtmlTextView.class);
        target.data_protection_overlay_item6_title = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item6_title, "field 'data_protection_overlay_item6_title'", HtmlTextView.class);
        target.data_protection_overlay_item6_desc = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item6_desc, "field 'data_protection_overlay_item6_desc'", HtmlTextView.class);
        target.data_protection_overlay_item7_title = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item7_title, "field 'data_protection_overlay_item7_title'", HtmlTextView.class);
        target.data_protection_overlay_item7_desc = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item7_desc, "field 'data_protection_overlay_item7_desc'", HtmlTextView.class);
        target.data_protection_overlay_item8_title = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item8_title, "field 'data_protection_overlay_item8_title'", HtmlTextView.class);
        target.data_protection_overlay_item8_desc = Utils.findRequiredViewAsType(source, R.id.data_protection_overlay_item8_desc, "field 'data_protection_overlay_item8_desc'", HtmlTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after `this.target` is nulled. A second call
        // finds null and throws.
        VfDataProtectionTermsAndConditionsDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so the guard already holds even while the rest
        // of `unbind` runs.
        this.target = null;
        target.cancelButton = null;
        target.data_protection_overlay_title = null;
        target.data_protection_overlay_subtitle = null;
        target.data_protection_overlay_item1_title = null;
        target.data_protection_overlay_item1_desc = null;
        target.data_protection_overlay_item2_title = null;
        target.data_protection_overlay_item2_desc = null;
        target.data_protection_overlay_item3_title = null;
        target.data_protection_overlay_item3_desc = null;
        target.data_protection_overlay_item4_title = null;
        target.data_protection_overlay_item4_desc = null;
        target.data_protection_overlay_item5_title = null;
        target.data_protection_overlay_item5_desc = null;
        target.data_protection_overlay_item6_title = null;
        target.data_protection_overlay_item6_desc = null;
        target.data_protection_overlay_item7_title = null;
        target.data_protection_overlay_item7_desc = null;
        target.data_protection_overlay_item8_title = null;
        target.data_protection_overlay_item8_desc = null;
        // Detaching the listener stops a click from reaching the cleared target.
        this.view7f0a01e5.setOnClickListener(null);
        this.view7f0a01e5 = null;
    }
}
