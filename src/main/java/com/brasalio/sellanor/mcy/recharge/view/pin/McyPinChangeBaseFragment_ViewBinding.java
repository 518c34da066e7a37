/*
 * Binds the three PIN fields and the send button into the fragment by id, and gives the button a
 * debounced click listener. The listener records a click metric through MetricsAspect and then
 * calls verifyMatchAndSend. unbind undoes the binding in the reverse direction, and it may run
 * only once per binding instance.
 */
package com.brasalio.sellanor.mcy.recharge.view.pin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyPinChangeBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Holds the fragment until unbind. A null value means the bindings were already cleared.
     */
    private McyPinChangeBaseFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View view7f0a07dd;

    @UiThread
    public McyPinChangeBaseFragment_ViewBinding(final McyPinChangeBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.actualPINTextView = Utils.findRequiredViewAsType(source, R.id.actual_pin_textview, "field 'actualPINTextView'", TextView.class);
        target.newPINTextView = Utils.findRequiredViewAsType(source, R.id.new_pin_textview, "field 'newPINTextView'", TextView.class);
        target.newPINRepeatTextView = Utils.findRequiredViewAsType(source, R.id.new_pin_repeat_textview, "field 'newPINRepeatTextView'", TextView.class);
        // A single lookup serves both the field and the click listener, so the view is found
        // without a cast and cast separately.
        View view = Utils.findRequiredView(source, R.id.send_pin_settings_button, "field 'sendPINSettingsButton' and method 'verifyMatchAndSend'");
        target.sendPINSettingsButton = Utils.castView(view, R.id.send_pin_settings_button, "field 'sendPINSettingsButton'", TextView.class);
        view7f0a07dd = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so one
        // burst of taps does not send the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            static {
                ajc$preClinit();
            }

            // Registers the join point of doClick for click metrics
            private static void ajc$preClinit() {
                Factory factory = new Factory("McyPinChangeBaseFragment_ViewBinding.java", MethodHandles.lookup().lookupClass());
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.mcy.recharge.view.pin.McyPinChangeBaseFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 35);
            }

            @Override
            public void doClick(View p0) {
                // A fresh join point for each click carries this listener and the clicked view.
                // The metric is logged before verifyMatchAndSend runs, so it is recorded even when
                // the mismatch dialog returns early.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);
                MetricsAspect.aspectOf().onButtonClick(joinPoint);
                target.verifyMatchAndSend();
            }
        });
    }

    @Override
    public void unbind() {
        McyPinChangeBaseFragment target = this.target;
        // A second call to unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actualPINTextView = null;
        target.newPINTextView = null;
        target.newPINRepeatTextView = null;
        target.sendPINSettingsButton = null;

        // The anonymous listener captures the fragment, so removing it stops the button from
        // keeping the fragment reachable.
        view7f0a07dd.setOnClickListener(null);
        view7f0a07dd = null;

        // The base class unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}
