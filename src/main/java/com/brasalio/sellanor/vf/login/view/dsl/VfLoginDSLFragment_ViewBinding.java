/*
 * Connects the login fragment's fields to its views with ButterKnife and routes the login button's
 * clicks to handleManualLoginButtonClicked. The constructor finds each required view by id and
 * casts it to the field's type; a missing view or a wrong type makes it fail with the description
 * string. unbind reverses this, nulling the fields and removing the click listener, then clears
 * the base class bindings.
 */
package com.brasalio.sellanor.vf.login.view.dsl;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;

public class VfLoginDSLFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private VfLoginDSLFragment target;

  /**
   * Kept separately so unbind can remove the click listener from the button view.
   */
  private View dslLoginButtonView;

  @UiThread
  public VfLoginDSLFragment_ViewBinding(VfLoginDSLFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.customerPasswordEditText = Utils.findRequiredViewAsType(source, R.id.vf_dsl_login_password_et, "field 'customerPasswordEditText'", EditText.class);
    target.customerUsernameEditText = Utils.findRequiredViewAsType(source, R.id.vf_dsl_login_username_et, "field 'customerUsernameEditText'", EditText.class);
    // Looked up once and used for both the field and the listener, so the description names both
    // in case the view is missing.
    view = Utils.findRequiredView(source, R.id.vf_dsl_login_btn, "field 'dslLoginButton' and method 'handleManualLoginButtonClicked'");
    target.dslLoginButton = Utils.castView(view, R.id.vf_dsl_login_btn, "field 'dslLoginButton'", BaseButton.class);
    dslLoginButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, so a double
    // tap starts the login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleManualLoginButtonClicked();
      }
    });
    target.dslLoginRememberMe = Utils.findRequiredViewAsType(source, R.id.vf_dsl_login_remember_me, "field 'dslLoginRememberMe'", Switch.class);
    target.dslLoginRegisterTextView = Utils.findRequiredViewAsType(source, R.id.vf_dsl_login_register_tv, "field 'dslLoginRegisterTextView'", BaseTextView.class);
    target.dslLoginForgotPasswordTextView = Utils.findRequiredViewAsType(source, R.id.vf_dsl_login_forgotpassword, "field 'dslLoginForgotPasswordTextView'", CustomBaseTextView.class);
    target.dslLoginTitle = Utils.findRequiredViewAsType(source, R.id.vf_dsl_login_title, "field 'dslLoginTitle'", CustomBaseTextView.class);
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mTextInputLayoutView2, "field 'passwordTextInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    VfLoginDSLFragment target = this.target;
    // A second unbind throws rather than running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerPasswordEditText = null;
    target.customerUsernameEditText = null;
    target.dslLoginButton = null;
    target.dslLoginRememberMe = null;
    target.dslLoginRegisterTextView = null;
    target.dslLoginForgotPasswordTextView = null;
    target.dslLoginTitle = null;
    target.passwordTextInputLayout = null;

    // Removing the listener means the released view no longer calls into the fragment.
    dslLoginButtonView.setOnClickListener(null);
    dslLoginButtonView = null;

    // The base class bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
