/*
 * Shows a full-screen login dialog with two panels: a seamless panel that logs in over mobile
 * data, and a manual panel that takes a number and a password. onCreateView inflates and binds the
 * views, wires the listeners, and picks the first panel from the KEY_SKIP_INSTRUCTIONS argument.
 * It then creates the VfLoginBasePresenter, which each login button calls before the dialog
 * dismisses itself. onResume registers a connectivity receiver: it enables the seamless button
 * only on a mobile connection, and the manual button only on Wi-Fi with both fields filled.
 * onPause, onDestroy and dismissLogin each unregister that receiver.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.common.login.VfLoginBasePresenter;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.brasalio.sellanor.libmodule.TealiumHelper;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class VfLoginDialog extends BaseDialog {

    /**
     * These static fields belong to the class, not the instance, so their values outlive any
     * single dialog; the two login handlers set LOGIN_TYPE_TRACK to the path taken.
     */
    public static String LOGIN_TYPE_TRACK = "";
    public static boolean LOGIN_TRACK = true;
    public static boolean LOGIN_INCLUDE_PARAMS_TRACK = false;
    public static boolean LOGIN_INCLUDE_COOKIE_TRACK = false;

    @Bind(R.id.layout_seamless_login)
    View seamlessLoginLayout;

    @Bind(R.id.layout_manual_login)
    View manualLoginLayout;
    @Bind(R.id.seamless_login_btn)
    Button seamlessLoginButton;
    @Bind(R.id.manual_login_btn)
    Button manualLoginButton;
    @Bind(R.id.manual_login_msisdn_tv)
    EditText msisdnEditText;
    @Bind(R.id.manual_login_password_tv)
    EditText passwordEditText;

    @Bind(R.id.seamless_login_to_manual_login_ll)
    View navigateToManuaLoginLayout;

    @Bind(R.id.manual_login_back_ll)
    View navigateToSeamlessLoginLayout;

    @Bind(R.id.manual_login_forgotpassword_cc)
    BaseClickCell forgotPasswordClickCell;
    @Bind(R.id.manual_login_register_cc)
    BaseClickCell registerClickCell;

    /**
     * A new receiver is built on every onResume and dropped through unRegisterFromNetworkIntent,
     * which can run several times for one registration.
     */
    private BroadcastReceiver networkReceiver;
    View rootView;

    /**
     * Created in onCreateView; both login handlers assume it is already set.
     */
    VfLoginBasePresenter vfLoginBasePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default dialog frame; the style is set here, before the
        // dialog's window is built.
        setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        // The view is rebuilt each time the dialog is shown, and each rebuild resets the shared
        // login flag and the tracking journey name.
        LOGIN_TRACK = true;
        TealiumHelper.journyName = "login";
        rootView = inflater.inflate(getLayout(), container, false);

        ButterKnife.bind(this, rootView);

        initUi();

        // getDialog can be null when no dialog window exists; when one does, it is stretched to
        // fill the screen in both directions.
        Dialog dialog = getDialog();
        if (dialog != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Turning off long-click on both fields stops long-press text selection and its menu from
        // opening on the number and password.
        msisdnEditText.setLongClickable(false);
        passwordEditText.setLongClickable(false);
        // The presenter is attached only after the views are bound and initUi has run, so it works
        // with a fully set-up view.
        vfLoginBasePresenter = new VfLoginBasePresenter();
        vfLoginBasePresenter.attachView(this);
        vfLoginBasePresenter.loadViewData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleNetworkChange();
            }
        };
        // Every connectivity change re-runs handleNetworkChange, which recomputes whether both
        // login buttons are enabled.
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        if (getDialog() != null) {
            // Returning true for both the DOWN and UP events of the back key stops the dialog's
            // default cancel. Acting only on the non-DOWN event means one press runs
            // handleBackButton once, not twice.
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {

                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        boolean actionUp = event.getAction() != KeyEvent.ACTION_DOWN;
                        if (actionUp)
                            handleBackButton();
                        handled = true;
                    }
                    return handled;
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initUi() {
        // The field is declared as a plain View, so it gets a click-cell listener only when the
        // layout actually uses a BaseClickCell there.
        if (navigateToManuaLoginLayout instanceof BaseClickCell) {
            ((BaseClickCell) navigateToManuaLoginLayout).setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked() {
                    navigateToManualLogin();
                }
            });
        }

        // Both the register and forgot-password cells record a tracking event first, then open the
        // page in an external browser.
        registerClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                trackingManager.trackPageEvent("internet password register:click");
                BaseNavigationManager.getInstance().navigateToExternalBrowser("http://www.vodafone.de/proxy42/ussa/registration/Register.vf");
            }
        });

        forgotPasswordClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                trackingManager.trackPageEvent("internet password forgot:click");
                BaseNavigationManager.getInstance().navigateToExternalBrowser("http://www.vodafone.de/proxy42/portal/forgottenPasswordLogin.po");
            }
        });

        if (navigateToSeamlessLoginLayout instanceof BaseClickCell) {
            ((BaseClickCell) navigateToSeamlessLoginLayout).setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked() {
                    navigateToSeamLessLogin();
                }
            });
        }


        // Both watchers recompute the manual button on every edit, so clearing either field
        // disables it straight away.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginWIfiButtonEnablity();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        msisdnEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginWIfiButtonEnablity();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The manual panel is shown only when the argument is present and true. A missing
        // argument, a false value or no arguments at all show the seamless panel. Each branch
        // records its own view and state for tracking.
        if (getArguments() != null && getArguments().containsKey("KEY_SKIP_INSTRUCTIONS") && getArguments().getBoolean("KEY_SKIP_INSTRUCTIONS")) {
            trackingManager.trackDalnonexView("manual login", "manual login");
            trackingManager.trackPageEvent("c");
            trackingManager.trackState("login:manual");
            manualLoginLayout.setVisibility(View.VISIBLE);
            seamlessLoginLayout.setVisibility(View.GONE);
        } else {
            trackingManager.trackDalnonexView("login instruction", "login instruction");
            trackingManager.trackPageEvent("c");
            trackingManager.trackState("login");
            manualLoginLayout.setVisibility(View.GONE);
            seamlessLoginLayout.setVisibility(View.VISIBLE);
        }

    }

    protected int getLayout() {
        return R.layout.vf_dialog_login;
    }

    @OnClick(R.id.seamless_login_to_manual_login_ll)
    void handleManualLoginClicked() {
        trackingManager.trackDalnonexAction("go to manual login", "login instruction");

        navigateToManualLogin();
    }

    @OnClick(R.id.manual_login_back_ll)
    void handleManualLoginBackClick() {
        navigateToSeamLessLogin();
    }

    @OnClick(R.id.manual_login_btn)
    void handleManualLoginButtonClicked() {
        // Records the login path, then passes the typed number and password to the presenter, and
        // closes the dialog without waiting for a result.
        LOGIN_TYPE_TRACK = "manual";
        trackingManager.trackDalnonexAction("do manual login", "manual login");
        vfLoginBasePresenter.startReLoginService(msisdnEditText.getText().toString(),
                false,
                passwordEditText.getText().toString(), null);
        dismissLogin();
    }


    @OnClick(R.id.seamless_login_btn)
    void handleSeamlessLoginButtonClicked() {
        LOGIN_TYPE_TRACK = "header-enrichment";

        // The seamless path passes empty strings for both number and password.
        vfLoginBasePresenter.startReLoginService("", false, "", null);
        dismissLogin();
    }

    /**
     * Shows loading on the owning fragment if it is still referenced, unregisters the receiver and
     * hides the keyboard before dismissing. Any exception from dismiss is swallowed, so the login
     * request already started is not interrupted.
     */
    public void dismissLogin() {
        if (baseFragmentWeakReference != null && baseFragmentWeakReference.get() != null)
            baseFragmentWeakReference.get().showLoading();
        unRegisterFromNetworkIntent();
        PhoneUtils.setKeyboardVisibility(false, this);
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    public void navigateToSeamLessLogin() {
        trackingManager.trackDalnonexView("login instruction", "login instruction");
        trackingManager.trackState("login");
        animateLoginDialog(seamlessLoginLayout, manualLoginLayout);
    }

    private void navigateToManualLogin() {
        trackingManager.trackDalnonexView("manual login", "manual login");
        trackingManager.trackState("login:manual");
        animateLoginDialog(manualLoginLayout, seamlessLoginLayout);
    }

    /**
     * Back on the seamless panel exits the app; back on the manual panel returns to the seamless
     * one.
     */
    private void handleBackButton() {
        if (seamlessLoginLayout.getVisibility() == View.VISIBLE) {
            BaseNavigationManager.getInstance().exitApp();
        } else
            navigateToSeamLessLogin();
    }

    /**
     * Cross-fades two panels over 300 ms. With dx = 40, showView slides from +40dp (converted to
     * pixels) to 0 while fading from 0 to 1, and hideView slides from 0 to −40dp while fading out.
     * At the start showView is made visible so it is drawn. At the end hideView is set to GONE and
     * its alpha and translation are reset, so it appears correctly the next time it is shown.
     */
    public void animateLoginDialog(final View showView, final View hideView) {
        int dx = 40;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator contentFadeIn = ObjectAnimator.ofFloat(showView, "alpha", 0f, 1f);
        ObjectAnimator contentTranslateXIn = ObjectAnimator.ofFloat(showView, "translationX", ScreenUtils.dpToPx(dx, hideView.getContext()), 0f);
        ObjectAnimator loadingFadeOut = ObjectAnimator.ofFloat(hideView, "alpha", 1f, 0f);
        ObjectAnimator loadingTranslationXOut = ObjectAnimator.ofFloat(hideView, "translationX", 0f, -ScreenUtils.dpToPx(dx, getContext()));
        animatorSet.playTogether(contentFadeIn, contentTranslateXIn, loadingFadeOut, loadingTranslationXOut);
        animatorSet.setDuration(300);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                hideView.setTranslationX(0f);
                showView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideView.setVisibility(View.GONE);
                hideView.setAlpha(1f);
                showView.setTranslationX(0f);
                hideView.setTranslationX(0f);
            }
        });
        animatorSet.start();
    }

    /**
     * Unregistering a receiver that is not registered throws, and this runs from onPause,
     * onDestroy and dismissLogin. The try block lets repeated calls pass quietly.
     */
    private void unRegisterFromNetworkIntent() {
        try {
            getContext().unregisterReceiver(networkReceiver);
        } catch (Exception e) {

        }
    }


    private void handleNetworkChange() {
        // The seamless button is enabled only while the device is on a mobile connection.
        seamlessLoginButton.setEnabled(NetworkConnectionUtils.isConnectedMobile(getContext()));
        setLoginWIfiButtonEnablity();
    }

    private void setLoginWIfiButtonEnablity() {
        // Enabled only when both fields exist and hold text and Wi-Fi is connected. For example, a
        // filled number with an empty password gives false, and two filled fields on mobile data
        // also give false.
        manualLoginButton.setEnabled(msisdnEditText != null && !TextUtils.isEmpty(msisdnEditText.getText()) && msisdnEditText.getText().toString().length() > 0 && passwordEditText != null && !TextUtils.isEmpty(passwordEditText.getText())
                && passwordEditText.getText().toString().length() > 0 && NetworkConnectionUtils.isConnectedWifi(getContext()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered on every pause, since onResume registers a fresh receiver.
        unRegisterFromNetworkIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered again in case the dialog is destroyed without pausing; the try block
        // absorbs the duplicate call.
        unRegisterFromNetworkIntent();
    }
}
