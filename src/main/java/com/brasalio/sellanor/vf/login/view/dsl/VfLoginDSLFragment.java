/*
 * Runs a login screen for account-level users. It binds username, password, remember-me and link
 * views, fills them once the config arrives, and passes the entered credentials to the presenter.
 * onConfigLoaded sets the title from CMS text, shows content and calls initViews, which wires the
 * watchers, the touch, focus and link listeners, and pre-fills a saved username from secure
 * preferences. The login button is enabled only while both fields hold text, the device is
 * connected and isLoginRunning is false. Text edits and connectivity broadcasts both re-run that
 * check. Loading and errors go to a parent VfLoginContainerFragment.
 */
package com.brasalio.sellanor.vf.login.view.dsl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfAccountLevelUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.presenter.dsl.VfLoginDSLScreenPresenter;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;

import org.jetbrains.annotations.NotNull;

/**
 * DSL login screen fragment.
 */
public class VfLoginDSLFragment extends BaseScreenFragment<VfLoginDSLScreenPresenter> {
    /**
     * Broadcast action for the IntentFilter that networkReceiver is registered with, both in
     * declareNetworkChangeBroadcastReceiver and in onResume.
     */
    private final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    @BindView(R.id.vf_dsl_login_password_et)
    EditText customerPasswordEditText;

    @BindView(R.id.vf_dsl_login_username_et)
    EditText customerUsernameEditText;

    @BindView(R.id.vf_dsl_login_btn)
    BaseButton dslLoginButton;

    @BindView(R.id.vf_dsl_login_remember_me)
    Switch dslLoginRememberMe;

    @BindView(R.id.vf_dsl_login_register_tv)
    BaseTextView dslLoginRegisterTextView;

    @BindView(R.id.vf_dsl_login_forgotpassword)
    CustomBaseTextView dslLoginForgotPasswordTextView;

    @BindView(R.id.vf_dsl_login_title)
    CustomBaseTextView dslLoginTitle;

    /**
     * Wraps the password field; togglePasswordEditTextEyeIcon uses it to reset the visibility
     * toggle back to masked.
     */
    @BindView(R.id.mTextInputLayoutView2)
    TextInputLayout passwordTextInputLayout;

    /**
     * Set from outside through setLoadingRunning. While it is true, setDSLLoginButtonInability
     * keeps the button disabled and toggleLoginScreenItemsClick makes the controls unclickable.
     */
    private boolean isLoginRunning;
    /**
     * Stored through the setter and handed to the parent container by handleDSLError before the
     * error itself is handled there.
     */
    private boolean comingFromUserIdentifyFailure;
    /**
     * Created and first registered in onViewCreated. It is unregistered in onPause and registered
     * again in onResume.
     */
    BroadcastReceiver networkReceiver;

    /**
     * Attached to the password field; any edit re-runs the login button check.
     */
    private TextWatcher textWatcher;
    /**
     * Attached to the username field; besides the button check it swaps the trailing icon after
     * each edit: an info icon when the trimmed text is empty, a clear icon otherwise.
     */
    private TextWatcher textWatcherUsernameName;

    @Override
    protected VfLoginDSLScreenPresenter createPresenter() {
        return new VfLoginDSLScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dsl_web_login;
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        // Title comes from CMS content; when that text is null or empty, the title from the layout
        // stays unchanged.
        String title = StringUtils.getStringFromCMS("vf_dsl_login_title", configModel).toString();
        if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(title)) {
            dslLoginTitle.setText(title);
        }

        // Content is shown and the views are set up only once the config is available, so the
        // listener and pre-fill setup runs here rather than in onViewCreated.
        showContent();
        initViews();
    }


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The connectivity receiver exists as soon as the view does, so the button state can react
        // to network changes from the start.
        declareNetworkChangeBroadcastReceiver();
    }

    /**
     * Locks both fields and the button before sending, so the credentials cannot be edited or
     * submitted twice while the request runs. Then records DSL mode for the application.
     */
    @OnClick(R.id.vf_dsl_login_btn)
    void handleManualLoginButtonClicked() {
        setDSLLoginEditTextsStatus(false);
        setDSLLoginButtonStatus(false);
        hideKeyboard();

        VfLoggedUserManager.setApplicationMode(getContext(), ApplicationMode.DSL_MODE);

        if (presenter != null) {
            // acn starts as the DSL user's acn when the logged user model is a DSL user, otherwise
            // as an empty string.
            String acn = (VfLoggedUserModel.isDSLUser(VfLoggedUserManager.getLoggedUserModel()))
                    ? ((DSLUserModel) VfLoggedUserManager.getLoggedUserModel()).getAcn() : "";

            // If the singleton instance is a cable user, its account id replaces that value, so a
            // cable match takes precedence over a DSL one. With neither match an empty string is
            // sent.
            acn = (VfLoggedUserModel.isCableUser(VfLoggedUserModel.getInstance())) ? ((VfCableUserModel) VfLoggedUserModel.getInstance()).getAccountId() : acn;

            // Texts are passed untrimmed, together with the current remember-me switch state.
            presenter.startLoginService(customerUsernameEditText.getText().toString(),
                    customerPasswordEditText.getText().toString(), dslLoginRememberMe.isChecked(), acn);
        }
    }

    @Override
    public void showLoading() {
        // The loading indicator belongs to the parent container; when the fragment is not nested
        // in one, nothing is shown.
        if (getParentFragment() instanceof VfLoginContainerFragment) {
            ((VfLoginContainerFragment) getParentFragment()).showCustomLoading();
        }
    }

    @Override
    public void showContent() {
        // Hides the parent's custom loader first, then lets the base class show the content.
        if (getParentFragment() instanceof VfLoginContainerFragment) {
            ((VfLoginContainerFragment) getParentFragment()).hideCustomLoading();
        }
        super.showContent();
    }

    public void hideCustomWhiteLoading() {
        if (getParentFragment() instanceof VfLoginContainerFragment) {
            ((VfLoginContainerFragment) getParentFragment()).hideCustomWhiteLoading();
        }
    }

    /**
     * Toggles enabled, focusable and focusable-in-touch-mode together, so a disabled field also
     * cannot take focus. Does nothing when either field is null, as after unbinding.
     */
    public void setDSLLoginEditTextsStatus(boolean isEnabled) {
        if (customerUsernameEditText != null && customerPasswordEditText != null) {
            customerUsernameEditText.setEnabled(isEnabled);
            customerPasswordEditText.setEnabled(isEnabled);

            customerUsernameEditText.setFocusable(isEnabled);
            customerPasswordEditText.setFocusable(isEnabled);

            customerUsernameEditText.setFocusableInTouchMode(isEnabled);
            customerPasswordEditText.setFocusableInTouchMode(isEnabled);
        }
    }

    /**
     * The button starts disabled and is enabled again only through setDSLLoginButtonInability,
     * which the watchers and the connectivity receiver call.
     */
    private void initViews() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getInstance();

        setDSLLoginButtonStatus(false);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDSLLoginButtonInability();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        textWatcherUsernameName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDSLLoginButtonInability();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (customerUsernameEditText.getText().toString().trim().isEmpty()) {
                    customerUsernameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_circle_24, 0);
                } else {
                    customerUsernameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_gray_circle_24_px, 0);
                }
            }
        };

        customerUsernameEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP is examined. Index 2 is the end (right) slot of
                // getCompoundDrawables. Only taps on that icon are consumed; every other touch
                // returns false, so normal editing and cursor placement go on.
                return event.getAction() == MotionEvent.ACTION_UP && handleUsernameEdittextDrawableClick(event, 2);
            }
        });

        // Request autofill when the username field gains focus
        customerUsernameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // AutofillManager exists only from API 26 (O). On older devices afm stays null and
                // focus changes do nothing.
                AutofillManager afm = null;
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                    afm = getContext().getSystemService(AutofillManager.class);
                }
                if (afm != null) {
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                        if (customerUsernameEditText != null)
                            afm.requestAutofill(customerUsernameEditText);
                    }
                }
            }
        });

        // The password field gets the button-only watcher; the username field gets the one that
        // also swaps icons.
        customerPasswordEditText.removeTextChangedListener(textWatcher);
        customerUsernameEditText.removeTextChangedListener(textWatcherUsernameName);
        customerPasswordEditText.addTextChangedListener(textWatcher);
        customerUsernameEditText.addTextChangedListener(textWatcherUsernameName);

        // Both links log a tracking event and then open their page in an external browser.
        dslLoginRegisterTextView.setOnClickListener(view -> {
            trackingManager.trackPageEvent("internet password register:click");
            BaseNavigationManager.getInstance().navigateToExternalBrowser("https://www.portal.example/proxy42/ussa/registration/Register.vf");
        });

        dslLoginForgotPasswordTextView.setOnClickListener(view -> {
            trackingManager.trackPageEvent("internet password forgot:click");
            navigationManager.navigateToExternalBrowser("https://www.portal.example/proxy42/portal/forgottenPasswordLogin.po");
        });

        // For a DSL or cable logged user with an online user id, secure preferences are opened
        // under that id. The saved username is filled in only when both username and password are
        // stored, with the cursor placed at the end of the text.
        if (BaseApplication.getApplicationInstance().getContext() != null) {
            if (VfLoggedUserModel.isDSLUser(vfLoggedUserModel) || VfLoggedUserModel.isCableUser(vfLoggedUserModel)) {

                VfAccountLevelUserModel vfAccountLevelUserModel = (VfAccountLevelUserModel) vfLoggedUserModel;
                if (vfAccountLevelUserModel.getonlineUserID() != null) {
                    SecurePreferences securePreferences = new SecurePreferences(BaseApplication.getApplicationInstance().getContext(), "AccountLevelSecureDataPreferenceName",
                            vfAccountLevelUserModel.getonlineUserID(),
                            true);
                    String password = securePreferences.getString("AccountLevelPassword");
                    String userName = securePreferences.getString("AccountLevelUserName");
                    if (password != null && userName != null) {
                        customerUsernameEditText.setText(userName);
                        customerUsernameEditText.setSelection(userName.length());
                    }
                }
            }
        }

        // Runs after the block above, so a previous user found by the presenter overwrites any
        // username filled there. The password field is also set from that user's store.
        ProductSwitcherLoggedUserModel productSwitcherLoggedUserModel = presenter.retrievePreviousLoggedUserIfExist();
        if (productSwitcherLoggedUserModel != null) {
            SecurePreferences securePreferencesLastUser = new SecurePreferences(BaseApplication.getApplicationInstance().getContext(),
                    "AccountLevelSecureDataPreferenceName",
                    productSwitcherLoggedUserModel.getOnlineUserID(),
                    true);
            String password = securePreferencesLastUser.getString("AccountLevelPassword");
            String userName = securePreferencesLastUser.getString("AccountLevelUserName");
            if (password != null && userName != null) {
                customerUsernameEditText.setText(userName);
                customerUsernameEditText.setSelection(userName.length());
            }
            customerPasswordEditText.setText(password);
        }

        // The typeface is loaded from the app's assets, which needs a context; it is skipped while
        // the fragment is detached.
        if (getContext() != null) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");

            customerPasswordEditText.setTypeface(typeface);
            customerUsernameEditText.setTypeface(typeface);
            dslLoginRememberMe.setTypeface(typeface);
        }

        // Underline textview texts
        dslLoginRegisterTextView.setPaintFlags(dslLoginRegisterTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // OR-ing the flag keeps the view's existing paint flags and only adds underlining.
        dslLoginForgotPasswordTextView.setPaintFlags(dslLoginForgotPasswordTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * A tap counts when its x lies within the icon's width of the field's right edge; e.g. width
     * 600 and icon bounds 48 wide means x >= 552. On an empty field (info icon) this opens the
     * help dialog; otherwise (clear icon) it empties the text.
     */
    private boolean handleUsernameEdittextDrawableClick(MotionEvent event, int drawableIndex) {
        if (event.getX() >= (customerUsernameEditText.getWidth() - customerUsernameEditText.getCompoundDrawables()[drawableIndex].getBounds().width())) {
            if (customerUsernameEditText.getText().toString().trim().isEmpty()) {
                showHelpDialog();
            } else {
                customerUsernameEditText.setText("");
            }
            return true;
        }
        return false;
    }

    /**
     * Manages state of login password button based on changes on the text fields of login fields from the perspective
     * of availability (internet & network connection)
     */
    public void setDSLLoginButtonInability() {

        // Example: username "a", password "b", connected and no login running gives true. An empty
        // field, no connection or isLoginRunning true gives false.
        boolean isAvailable = (customerUsernameEditText != null
                && !TextUtils.isEmpty(customerUsernameEditText.getText())
                && customerUsernameEditText.getText().toString().length() > 0
                && customerPasswordEditText != null
                && !TextUtils.isEmpty(customerPasswordEditText.getText())
                && customerPasswordEditText.getText().toString().length() > 0
                && NetworkConnectionUtils.isConnected(getContext()) && !isLoginRunning);

        setDSLLoginButtonStatus(isAvailable);
    }

    /**
     * The argument is the final enabled state, not only connectivity. The null check covers calls
     * made after the views are unbound.
     */
    private void setDSLLoginButtonStatus(boolean isConnectionAvailable) {
        if (dslLoginButton != null) {
            dslLoginButton.setEnabled(isConnectionAvailable);
        }
    }

    /**
     * The dialog's button gets an empty callback, so pressing it runs no extra code here.
     */
    private void showHelpDialog() {
        showDialog(getString(R.string.vf_dsl_login_note_login),
                getResources().getString(R.string.vf_dsl_login_note_body),
                false,
                getString(R.string.vf_dsl_login_everything_clear_button),
                () -> {
                });
    }

    /**
     * Only stores the flag. The views change once toggleLoginScreenItemsClick or
     * setDSLLoginButtonInability is called afterwards.
     */
    public void setLoadingRunning(boolean isLoginRunning) {
        this.isLoginRunning = isLoginRunning;
    }

    /**
     * Reads the current flag, so it has to be called after setLoadingRunning to reflect a new
     * state.
     */
    public void toggleLoginScreenItemsClick() {
        dslLoginButton.setClickable(!isLoginRunning);
        dslLoginForgotPasswordTextView.setClickable(!isLoginRunning);
        dslLoginRegisterTextView.setClickable(!isLoginRunning);
        dslLoginRememberMe.setClickable(!isLoginRunning);
    }

    /**
     * The flag is passed first, so the parent already has it while it handles the error. The
     * parent must be a VfLoginContainerFragment, or the cast throws ClassCastException.
     */
    public void handleDSLError(BaseErrorModel unhandledError) {
        ((VfLoginContainerFragment) getParentFragment()).setComingFromUserIdentifyFailure(comingFromUserIdentifyFailure);
        ((VfLoginContainerFragment) getParentFragment()).handleDSLError(unhandledError);
    }

    @Override
    public void onPause() {
        super.onPause();
        /* If the password eye icon in the text input layout is already pressed, the icon is removed from view,
         * however still remains pressed, to reload the view and reset this state, otherwise this leads to the
         * password not being present when focus is returned back to the login screen*/
        togglePasswordEditTextEyeIcon();

        // Together with onResume, this limits connectivity handling to the time the fragment is
        // resumed.
        if (networkReceiver != null) {
            getContext().unregisterReceiver(networkReceiver);
        }
    }

    /**
     * As the eye password icon within the TextInputLayout, uses by default the transformation method accordingly.
     * However, once we pressed it and we unfocus the password field it shows the password again (as it's not transformed)
     * This behavior is undesired, so the visibility toggle is reset while the password is shown.
     */
    public void togglePasswordEditTextEyeIcon() {

        // Acts only when the password is shown, that is, when its transformation method is not a
        // PasswordTransformationMethod. The toggle request then switches it back to masked.
        if (customerPasswordEditText != null && passwordTextInputLayout != null) {

            if (!(customerPasswordEditText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                // Toggle & simulate the password visibility stated so that it holds the transformation method.
                passwordTextInputLayout.passwordVisibilityToggleRequested(false);
            }
        }
    }

    /**
     * commit() tells the autofill framework the form is finished, so it can offer to save the
     * entered credentials. Nothing happens below API 26.
     */
    public void saveCredentialsToBeAutoFilled() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            AutofillManager afm = getContext().getSystemService(AutofillManager.class);
            afm.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again the receiver that onPause unregistered.
        if (networkReceiver != null) {
            getContext().registerReceiver(networkReceiver, new IntentFilter(CONNECTIVITY_CHANGE_ACTION));
        }
    }

    private void declareNetworkChangeBroadcastReceiver() {
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each connectivity change recomputes the login button state from the current
                // field contents and flags.
                toggleLoginButtonState();
            }
        };
        getContext().registerReceiver(networkReceiver, new IntentFilter(CONNECTIVITY_CHANGE_ACTION));
    }

    private void toggleLoginButtonState() {
        setDSLLoginButtonInability();
    }

    /**
     * Kept here until handleDSLError forwards it to the parent container; the getter reads back
     * the same value.
     */
    public void setComingFromUserIdentifyFailure(boolean comingFromUserIdentifyFailure) {
        this.comingFromUserIdentifyFailure = comingFromUserIdentifyFailure;
    }

    public boolean getComingFromUserIdentifyFailure() {
        return this.comingFromUserIdentifyFailure;
    }

    /**
     * Hides the error view and then navigates. Passing 0, 0 to overridePendingTransition turns off
     * the transition animation.
     */
    public void navigateToVfPermissionsFragment(Bundle intentBundle, Boolean shouldClearBackStack) {
        errorView.setVisibility(View.GONE);
        BaseNavigationManager.getInstance().navigateToVfPermissionsFragment(intentBundle);
        getBaseActivity().overridePendingTransition(0, 0);
    }

    /**
     * Has the same effect as setDSLLoginEditTextsStatus: enabled and focus state change together
     * on both fields, and nothing happens when either field is null.
     */
    public void setEditTextsStatus(boolean isEnabled) {
        if (customerPasswordEditText != null && customerUsernameEditText != null) {
            customerPasswordEditText.setEnabled(isEnabled);
            customerUsernameEditText.setEnabled(isEnabled);

            customerUsernameEditText.setFocusable(isEnabled);
            customerPasswordEditText.setFocusable(isEnabled);

            customerUsernameEditText.setFocusableInTouchMode(isEnabled);
            customerPasswordEditText.setFocusableInTouchMode(isEnabled);
        }
    }
}
