/*
 * Binds the edit fragment's avatar, name field, save button and number text by view id. The save
 * button gets a debouncing click listener that first reports a join point to MetricsAspect and
 * then calls the fragment's save handler. The join point's static part is built once when the
 * class loads. unbind nulls the fields, removes the click listener and then lets the base binding
 * release its views.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfRedPlusEditMemberBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    // Join point reported to the metrics aspect when the save button is clicked
    private static JoinPoint.StaticPart saveClickStaticPart;

    static {
        // Runs once per class load, so every click reuses the same static part.
        initJoinPoints();
    }

    private MvfRedPlusEditMemberBaseFragment target;

    /**
     * Holds the save button so unbind can detach its click listener.
     */
    private View view7f0a0722;

    /**
     * Describes the click handler as the public doClick of the first anonymous class, taking one
     * View and returning void, so metrics can identify the button click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MvfRedPlusEditMemberBaseFragment_ViewBinding.java",
                MvfRedPlusEditMemberBaseFragment_ViewBinding.class);
        saveClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doClick",
                        "com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusEditMemberBaseFragment_ViewBinding$1",
                        "android.view.View", "p0", "", "void"), 38);
    }

    @UiThread
    public MvfRedPlusEditMemberBaseFragment_ViewBinding(MvfRedPlusEditMemberBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.vfAvatarImage = Utils.findRequiredViewAsType(source, R.id.redplus_member_edit_imageview, "field 'vfAvatarImage'", VfUserAvatarImage.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.redplus_member_edit_name_edittext, "field 'nameEditText'", BaseEditText.class);
        // The plain lookup keeps the View so the same object can be cast into the field and also
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.redplus_member_edit_save_button, "field 'saveButton' and method 'setSaveButtonClickListener'");
        target.saveButton = Utils.castView(view, R.id.redplus_member_edit_save_button, "field 'saveButton'", BaseButton.class);
        view7f0a0722 = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so fast
        // repeated taps save only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The metric is reported before the fragment's handler runs, so it is recorded
                // even if the save handler throws.
                JoinPoint point = Factory.makeJP(saveClickStaticPart, this, this, p0);
                MetricsAspect.aspectOf().onButtonClick(point);
                target.setSaveButtonClickListener();
            }
        });
        target.nameOrNumberTextView = Utils.findRequiredViewAsType(source, R.id.redplus_member_edit_number_textview, "field 'nameOrNumberTextView'", BaseTextView.class);
    }

    @Override
    public void unbind() {
        MvfRedPlusEditMemberBaseFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vfAvatarImage = null;
        target.nameEditText = null;
        target.saveButton = null;
        target.nameOrNumberTextView = null;

        // Detaching the listener stops it holding a reference to the unbound fragment.
        view7f0a0722.setOnClickListener(null);
        view7f0a0722 = null;

        super.unbind();
    }
}
