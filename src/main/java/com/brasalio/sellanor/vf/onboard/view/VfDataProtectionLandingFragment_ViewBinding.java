/*
 * Butter Knife binding for the landing fragment. The constructor finds five views in `source`,
 * stores them in the fragment's fields, and attaches debouncing click listeners to the accept
 * button and the manage-settings text. Each listener builds an AspectJ join point from a static
 * part prepared at class load and reports it to `MetricsAspect.onButtonClick`. Only after that
 * does it call the matching fragment handler. `unbind` undoes all of this in reverse and then
 * defers to the base binding. A second `unbind` throws `IllegalStateException`.
 */
package com.brasalio.sellanor.vf.onboard.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.onboarding_indicator.OnBoardingIndicatorView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfDataProtectionLandingFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * These static parts are shared by every binding instance and built once in the static
     * initializer below. Only the per-click join point is created fresh.
     */
    private static JoinPoint.StaticPart protectionAcceptJoinPoint;
    private static JoinPoint.StaticPart manageSettingsJoinPoint;

    /**
     * This field is non-null only between construction and `unbind`, and `unbind` also uses it as
     * its already-cleared guard.
     */
    private VfDataProtectionLandingFragment target;
    /**
     * Kept so `unbind` can detach the listener from the accept button. `view7f0a0aab` does the
     * same for the manage-settings text.
     */
    private View view7f0a01c3;
    private View view7f0a0aab;

    // Join points reported to the metrics aspect on each button click
    static {
        // Each listener class gets its own factory. The signature describes a `doClick(View p0)`
        // returning void on the nested class named in the third argument.
        Factory acceptFactory = new Factory("VfDataProtectionLandingFragment_ViewBinding.java", ProtectionAcceptClickListener.class);
        protectionAcceptJoinPoint = acceptFactory.makeSJP("method-execution",
                acceptFactory.makeMethodSig("1", "doClick",
                        "com.brasalio.sellanor.vf.onboard.view.VfDataProtectionLandingFragment_ViewBinding$1",
                        "android.view.View", "p0", "", "void"), 40);
        Factory manageSettingsFactory = new Factory("VfDataProtectionLandingFragment_ViewBinding.java", ManageSettingsClickListener.class);
        manageSettingsJoinPoint = manageSettingsFactory.makeSJP("method-execution",
                manageSettingsFactory.makeMethodSig("1", "doClick",
                        "com.brasalio.sellanor.vf.onboard.view.VfDataProtectionLandingFragment_ViewBinding$2",
                        "android.view.View", "p0", "", "void"), 49);
    }

    /**
     * The Butter Knife base class filters rapid repeat clicks and then calls `doClick`.
     */
    class ProtectionAcceptClickListener extends DebouncingOnClickListener {
        ProtectionAcceptClickListener() {
        }

        public void doClick(View p0) {
            // This listener is passed as both `this` and target, with the clicked view as the
            // single argument. The metrics report runs before the handler, so it is recorded even
            // if the handler throws.
            JoinPoint point = Factory.makeJP(protectionAcceptJoinPoint, this, this, p0);
            MetricsAspect.aspectOf().onButtonClick(point);
            // `unbind` detaches this listener, so it cannot fire after `target` has been cleared.
            VfDataProtectionLandingFragment_ViewBinding.this.target.protectionAcceptButton(p0);
        }
    }

    class ManageSettingsClickListener extends DebouncingOnClickListener {
        ManageSettingsClickListener() {
        }

        public void doClick(View p0) {
            JoinPoint point = Factory.makeJP(manageSettingsJoinPoint, this, this, p0);
            MetricsAspect.aspectOf().onButtonClick(point);
            VfDataProtectionLandingFragment_ViewBinding.this.target.manageSettingsTextOnClick(p0);
        }
    }

    @UiThread
    public VfDataProtectionLandingFragment_ViewBinding(VfDataProtectionLandingFragment target, View source) {
        // The base binding runs first, so inherited fields are bound before this screen's fields.
        super(target, source);
        this.target = target;
        // `findRequiredViewAsType` fails with an exception naming the field if the id is absent or
        // the view has another type.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.on_boarding_indicator, "field 'indicator'", OnBoardingIndicatorView.class);
        target.vf_data_protection_title = Utils.findRequiredViewAsType(source, R.id.vf_data_protection_title, "field 'vf_data_protection_title'", TextView.class);
        target.vf_data_protection_desc = Utils.findRequiredViewAsType(source, R.id.vf_data_protection_desc, "field 'vf_data_protection_desc'", TextView.class);
        // The clickable views are fetched and cast in two steps because the raw view is also kept
        // for the listener. The description names both the field and the handler method, so a
        // failure points at both.
        View view = Utils.findRequiredView(source, R.id.btn_protection_accept, "field 'vf_data_protection_accept_btn' and method 'protectionAcceptButton'");
        target.vf_data_protection_accept_btn = Utils.castView(view, R.id.btn_protection_accept, "field 'vf_data_protection_accept_btn'", BaseButton.class);
        this.view7f0a01c3 = view;
        view.setOnClickListener(new ProtectionAcceptClickListener());
        // The local `view` is reused for the second clickable view, and its reference is saved
        // before the listener is set.
        view = Utils.findRequiredView(source, R.id.vf_protection_manage_settings_text, "field 'vf_data_protection_manage_settings_text' and method 'manageSettingsTextOnClick'");
        target.vf_data_protection_manage_settings_text = Utils.castView(view, R.id.vf_protection_manage_settings_text, "field 'vf_data_protection_manage_settings_text'", TextView.class);
        this.view7f0a0aab = view;
        view.setOnClickListener(new ManageSettingsClickListener());
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after `this.target` is nulled.
        VfDataProtectionLandingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // `this.target` is cleared first, so a repeated `unbind` reaches the exception above.
        this.target = null;
        target.indicator = null;
        target.vf_data_protection_title = null;
        target.vf_data_protection_desc = null;
        target.vf_data_protection_accept_btn = null;
        target.vf_data_protection_manage_settings_text = null;
        this.view7f0a01c3.setOnClickListener(null);
        this.view7f0a01c3 = null;
        this.view7f0a0aab.setOnClickListener(null);
        this.view7f0a0aab = null;
        // The base binding is released last, after this subclass's own fields and listeners.
        super.unbind();
    }
}
