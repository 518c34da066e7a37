/*
 * Connects the fragment's annotated fields and click handlers to views in its inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * fragment. For the three clickable views it also installs a debouncing listener that calls the
 * matching handler. Those three views are kept here so unbind can detach their listeners; unbind
 * then nulls the fragment's fields, delegates to the base binding, and throws if it is called a
 * second time.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingWhiteView;

public class VfManualLoginFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private VfManualLoginFragment target;

    /**
     * Kept only so that unbind can remove the click listeners installed on these views.
     */
    private View manualLoginButtonView;
    private View login3gButtonView;
    private View smsLoginButtonView;

    @UiThread
    public VfManualLoginFragment_ViewBinding(VfManualLoginFragment target, View source) {
        // The base binding runs first, so the fields inherited from the base screen fragment are
        // bound before this fragment's own fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.manual_login_btn, "field 'manualLoginButton' and method 'handleManualLoginButtonClicked'");
        target.manualLoginButton = Utils.castView(view, R.id.manual_login_btn, "field 'manualLoginButton'", Button.class);
        manualLoginButtonView = view;
        // DebouncingOnClickListener drops a click that comes right after an accepted one, so a
        // quick double tap starts only one sign-in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleManualLoginButtonClicked();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
        // click listener.
        target.msisdnEditText = Utils.findRequiredViewAsType(source, R.id.manual_login_msisdn_tv, "field 'msisdnEditText'", EditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.manual_login_password_tv, "field 'passwordEditText'", EditText.class);
        target.forgotPasswordClickCell = Utils.findRequiredViewAsType(source, R.id.manual_login_forgotpassword_cc, "field 'forgotPasswordClickCell'", CustomBaseTextView.class);
        target.registerClickCell = Utils.findRequiredViewAsType(source, R.id.manual_login_register_cc, "field 'registerClickCell'", BaseTextView.class);
        target.vfLoadingView = Utils.findRequiredViewAsType(source, R.id.vf_login_loading_vw_w, "field 'vfLoadingView'", VfLoadingWhiteView.class);
        target.manualLoginTitle = Utils.findRequiredViewAsType(source, R.id.manual_login_title_tv, "field 'manualLoginTitle'", BaseTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_3g_login_option, "field 'login3gButton' and method 'on3gButtonClicked'");
        target.login3gButton = Utils.castView(view, R.id.btn_3g_login_option, "field 'login3gButton'", CustomBaseTextView.class);
        login3gButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.on3gButtonClicked();
            }
        });
        // This id comes from a different package's R class, the same one the fragment's annotation
        // uses.
        view = Utils.findRequiredView(source, com.appseleration.android.selfcare.R.id.btn_sms_login, "field 'smsLoginButton' and method 'onSmsLoginButtonClick'");
        target.smsLoginButton = Utils.castView(view, com.appseleration.android.selfcare.R.id.btn_sms_login, "field 'smsLoginButton'", CustomBaseTextView.class);
        smsLoginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSmsLoginButtonClick();
            }
        });
        target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mTextInputLayoutView, "field 'passwordTextInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        VfManualLoginFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, fragment helpers such as setManualLoginButtonStatus rely
        // on their null checks.
        target.manualLoginButton = null;
        target.msisdnEditText = null;
        target.passwordEditText = null;
        target.forgotPasswordClickCell = null;
        target.registerClickCell = null;
        target.vfLoadingView = null;
        target.manualLoginTitle = null;
        target.login3gButton = null;
        target.smsLoginButton = null;
        target.passwordTextInputLayout = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // listeners.
        manualLoginButtonView.setOnClickListener(null);
        manualLoginButtonView = null;
        login3gButtonView.setOnClickListener(null);
        login3gButtonView = null;
        smsLoginButtonView.setOnClickListener(null);
        smsLoginButtonView = null;

        // The base binding is cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
