/*
 * Shows an abstract dialog that asks for the customer password and can offer a fingerprint
 * shortcut in its place. onCreate makes the presenter, and onCreateView inflates and binds the
 * layout before initUi attaches the presenter and wires the buttons. initCipher builds an AES/CBC
 * cipher over an AndroidKeyStore key that needs user authentication, and wraps it in a
 * CryptoObject. startFingerPrintListen hands that object to FingerprintUiHelper, which reports
 * back through onAuthenticated or onError. onResume picks which panel is visible: fingerprint,
 * tutorial or the manual password field. The back key goes to handleNavigation, and closing goes
 * through dismiss, which stops listening and closes the main screen's tray.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.customer_password;

import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveFragment;
import com.brasalio.sellanor.mvf.bill.view.graph.MvfBillGraphBaseFragment;
import com.brasalio.sellanor.mvf.bill.view.landing.fragment.MvfBillLandingPhoneFragment;
import com.brasalio.sellanor.mvf.bill.view.overview.MvfBillOverviewBaseFragment;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data.MvfCustomerDataBaseFragment;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsPhoneFragment;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.customerpassword.presenter.MvfCustomerPasswordBaseScreenPresenter;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.fingerprint.FingerprintUiHelper;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.MainReasonsFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Subclasses supply the presenter through createPresenter and finish the fingerprint path in
 * proceedWithCachedCustomerPassword; implementing FingerprintUiHelper.Callback lets the helper
 * report results straight to this dialog.
 */
public abstract class MvfCustomerPasswordBaseDialog<P extends MvfCustomerPasswordBaseScreenPresenter> extends BaseDialog implements FingerprintUiHelper.Callback {

    /**
     * Kept from ButterKnife.bind so onDestroy can release the view bindings.
     */
    private Unbinder mUnbinder;

    protected @BindView(R.id.dialog_customer_password_et)
    EditText customerPasswordEditText;
    protected @BindView(R.id.customerpassword_view)
    LinearLayout customerPasswordScrollView;
    @BindView(R.id.vf_login_loading_vw)
    VfLoadingView loadingIndicator;
    /**
     * Stored for subclasses through setMasterConfig; this class itself only keeps it.
     */
    protected VfMasterConfigModel masterConfig;
    @BindView(R.id.customerpassword_btn)
    BaseButton proceedWithCustomerPasswordBtn;
    @BindView(R.id.fingerprint_associate_btn)
    BaseButton fingerPrintAssociateBtn;
    protected
    @BindView(R.id.dialog_customer_password_rememberme_cc)
    BaseClickCell rememberMeClickCell;
    @BindView(R.id.fingerprint_hint_tv)
    BaseTextView fingerPrintHintTextView;

    @BindView(R.id.dialog_customer_password_rememberme_desc_tv)
    BaseTextView rememberMeDescTextView;

    protected
    @BindView(R.id.fingerprint_tutorial_ll)
    LinearLayout fingerPrintTutorialLayout;

    @BindView(R.id.manual_customer_password_btn)
    BaseButton manualCustomerPasswordBtn;

    @BindView(R.id.dialog_customer_password_description_tv)
    TextView descriptionTextView;


    protected
    @BindView(R.id.fingerprint_ll)
    LinearLayout fingerPrintLayout;
    /**
     * Wraps the same Cipher instance held in cipher, so initialising cipher also prepares this
     * object; both are set to null together when setup fails, and each is checked before listening
     * starts or stops.
     */
    protected FingerprintManager.CryptoObject cryptoObject;
    protected Cipher cipher;

    /**
     * When true, handleNavigation still dismisses but does not call the fragment's
     * handleCustomerPasswordDismiss.
     */
    protected boolean automatedDismiss;

    /**
     * Alias of the AndroidKeyStore entry; createKey writes it and initCipher(Cipher, String) reads
     * it, so both must use this same name.
     */
    protected final String defaultCipherKey = "default_key";
    protected KeyStore keyStore;
    protected KeyGenerator keyGenerator;
    /**
     * Stays null below Android M, and initCipher sets it back to null on any failure; that null
     * turns off the fingerprint panels.
     */
    protected FingerprintUiHelper fingerprintUiHelper;

    private MvfCustomerPasswordCallbacks customerPasswordCallbacks;
    private MvfBanCustomerPasswordDialogCallBack banCustomerPasswordDialogCallBack;
    View rootView;
    /**
     * Run by both the associate and the proceed buttons; nothing in this class assigns it, so it
     * must be set before either button can be tapped.
     */
    protected Runnable passRunnable;
    /**
     * Read only in onCreateView, so showBluredImage() changes the background only if called before
     * the view is created.
     */
    boolean showBluredImage;

    public interface MvfCustomerPasswordCallbacks {
        void onSuccessCustomerPasswordService();

    }

    public interface MvfBanCustomerPasswordDialogCallBack {
        void onBanCustomerPasswordSuccess(String customerPassword);
    }

    protected P presenter;
    /**
     * Set when the user taps the manual-entry button, marking that fingerprint listening was
     * abandoned for typed input.
     */
    protected boolean manualCustomerPasswordEnabled = false;

    protected abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);
        // Only builds a presenter when none is set yet, so a presenter already present when
        // onCreate runs is kept.
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        rootView = inflater.inflate(getLayout(), container, false);
        // Binding must happen before initUi, which reads almost every bound view.
        mUnbinder = ButterKnife.bind(this, rootView);
        initUi();
        if (showBluredImage) {
            rootView.setBackgroundResource(R.drawable.vf_customer_password);
        }
        // The back key is consumed on both down and up events, but handleNavigation runs only on
        // the non-down event, so one press of the back key acts once; returning false lets every
        // other key through.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    handleNavigation();
                }
                return true;
            }
            return false;
        });

        return rootView;
    }

    private int getLayout() {
        return R.layout.mvf_dialog_customer_password;
    }


    /**
     * Binds the presenter, fills in the description, decides whether fingerprint replaces
     * remember-me, and wires the three buttons.
     */
    protected void initUi() {
        if (presenter != null) {
            presenter.attachView(this);
        }
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel instanceof VfMobileUserModel) {
            VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) loggedUserModel;
            // The layout's description text is used as a format template; the formatted msisdn
            // fills its placeholder, and the text is left unchanged when there is no msisdn.
            if (vfMobileUserModel.getMsisdn() != null)
                descriptionTextView.setText(String.format(descriptionTextView.getText().toString(), StringUtils.headerFormatMsisdn(vfMobileUserModel.getMsisdn())));
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            fingerprintUiHelper = new FingerprintUiHelper(getActivity().getSystemService(FingerprintManager.class), this, getContext());
            initCipher();
            // This check comes after initCipher on purpose, because initCipher may set
            // fingerprintUiHelper to null; remember-me stays visible whenever fingerprint cannot
            // be used.
            if (fingerprintUiHelper != null && MvfCustomerPasswordBaseService.isFingerPrintAvailable(getContext())) {
                rememberMeClickCell.setVisibility(View.GONE);
                rememberMeDescTextView.setVisibility(View.GONE);
            } else {
                rememberMeClickCell.setVisibility(View.VISIBLE);
                rememberMeDescTextView.setVisibility(View.VISIBLE);
            }
        } else {
            rememberMeClickCell.setVisibility(View.VISIBLE);
            rememberMeDescTextView.setVisibility(View.VISIBLE);
        }

        // Marks the user as fingerprint-associated, hides both fingerprint panels, runs the
        // pending password step and counts one more showing of the tutorial.
        fingerPrintAssociateBtn.setOnClickListener(v -> {

            associateFingerPrint(true);
            fingerPrintTutorialLayout.setVisibility(View.GONE);
            fingerPrintLayout.setVisibility(View.GONE);
            passRunnable.run();
            increaseShowDialogCounter();
        });
        proceedWithCustomerPasswordBtn.setOnClickListener(v -> {
            fingerPrintTutorialLayout.setVisibility(View.GONE);
            fingerPrintLayout.setVisibility(View.GONE);
            passRunnable.run();
            increaseShowDialogCounter();
        });
        // Stops the sensor first so it no longer reports while the user types, then swaps the
        // fingerprint panels for the password field.
        manualCustomerPasswordBtn.setOnClickListener(v -> {
            endFingerPrintListen();
            manualCustomerPasswordEnabled = true;
            fingerPrintTutorialLayout.setVisibility(View.GONE);
            fingerPrintLayout.setVisibility(View.GONE);
            customerPasswordScrollView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Closes the tray on the main fragment and shows its menu items again; it does nothing unless
     * the activity and fragment have those exact types and the fragment is still attached.
     */
    private void dismissTobiIfExpanded() {
        if (getActivity() instanceof VfPhoneMainActivity) {
            VfPhoneMainActivity currentActivity = (VfPhoneMainActivity) getActivity();
            if (currentActivity != null && currentActivity.getFragment() instanceof VfPhoneMainFragment) {
                VfPhoneMainFragment vfPhoneMainFragment = (VfPhoneMainFragment) currentActivity.getFragment();
                if (!vfPhoneMainFragment.isDetached()) {
                    vfPhoneMainFragment.closeTray();
                    vfPhoneMainFragment.changeMenuItemsVisibility(true);
                }
            }
        }
    }

    public void showBluredImage() {
        showBluredImage = true;
    }

    protected abstract void proceedWithCachedCustomerPassword();

    /**
     * Reads the tutorial counter, adds one and saves the model, so a stored 2 becomes 3. The
     * logged user model is assumed to be a VfPostpaidUserModel.
     */
    protected void increaseShowDialogCounter() {
        VfPostpaidUserModel userModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        int counter = userModel.getFingerPrintTutorialCounter();
        userModel.setFingerPrintTutorialCounter(counter + 1);
        VfLoggedUserManager.saveLoggedUserModel(userModel);
    }

    /**
     * Chooses how to leave the dialog based on the screen behind it. The listener is cleared first
     * so no success callback fires after backing out. A deep link goes to "home". The listed bill,
     * main and reason screens are dismissed and then navigate back; the bill landing and customer
     * data screens do the same without showContent. A fragment flagged with
     * handleCustomerPasswordDismiss handles its own exit.
     */
    private void handleNavigation() {
        BaseScreenFragment currentFragment = getBaseFragment();
        NavigationModel navigationModel = currentFragment != null ? currentFragment.getNavigationModel() : null;
        boolean dismiss = true;
        if (currentFragment != null) {
            setCustomerPasswordDialogListener(null);
            if (null != navigationModel && null != navigationModel.getNavigationSource() && navigationModel.getNavigationSource().equals(NavigationModel.navigationSource.DeepLink)) {
                AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("home").build());
                hideLoading();
                showContent();
            } else if ((currentFragment instanceof VfPhoneMainFragment) || (currentFragment instanceof MainReasonsFragment) || currentFragment instanceof MvfBillGraphBaseFragment
                    || currentFragment instanceof MvfBillOverviewBaseFragment || currentFragment instanceof MvfBillArchiveFragment || currentFragment instanceof MvfCustomerDataDetailsPhoneFragment) {
                dismiss();
                hideLoading();
                showContent();
                BaseNavigationManager.getInstance().navigateBack();
            } else if (currentFragment instanceof MvfBillLandingPhoneFragment || currentFragment instanceof MvfCustomerDataBaseFragment) {
                dismiss();
                hideLoading();
                BaseNavigationManager.getInstance().navigateBack();
            } else if (currentFragment.handleCustomerPasswordDismiss) {
                dismiss = false;
                dismiss();
                if (!automatedDismiss)
                    currentFragment.handleCustomerPasswordDismiss();
            }
        }
        // Runs unless the last branch cleared the flag, so a null fragment, the deep-link case and
        // unmatched fragments still get closed.
        if (dismiss)
            dismiss();

    }

    /**
     * Any exception, or a cipher that fails to initialise, sets cipher, cryptoObject and
     * fingerprintUiHelper to null, which leaves only password entry. The transformation string is
     * AES/CBC/PKCS7Padding, matching the key's block mode and padding.
     */
    private void initCipher() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
            // A key is generated under this alias each time initUi runs, before the cipher is
            // initialised with it.
            createKey(defaultCipherKey, true);
            if (cipher == null || !initCipher(cipher, defaultCipherKey)) {
                cipher = null;
                cryptoObject = null;
                fingerprintUiHelper = null;
            }
        } catch (Exception e) {
            cipher = null;
            cryptoObject = null;
            fingerprintUiHelper = null;
        }
    }

    /**
     * load(null) opens the AndroidKeyStore, which is needed before getKey. Returns false on any
     * exception, for example when the key has been permanently invalidated by a new fingerprint
     * enrollment.
     */
    private boolean initCipher(Cipher cipher, String keyName) {
        try {
            keyStore.load(null);
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(keyName, null));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checked keystore errors are rethrown unchecked; initCipher's catch-all turns them into a
     * disabled fingerprint path.
     */
    public void createKey(String keyName, boolean invalidatedByBiometricEnrollment) {
        // Generates the AndroidKeyStore key that is unlocked by fingerprint authentication.
        try {
            keyStore.load(null);
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder

            KeyGenParameterSpec.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                builder = new KeyGenParameterSpec.Builder(keyName,
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        // Require the user to authenticate with a fingerprint to authorize every use
                        // of the key
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // The invalidation flag only exists from Android N; initCipher passes true, so
            // enrolling a new fingerprint makes the key unusable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            throw new RuntimeException(exc);
        }
    }


    /**
     * Skips the parent's dismiss handling and the tray cleanup when the fragment's UI is not
     * bound.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (isFragmentUIBounded()) {
            super.onDismiss(dialog);
            dismissTobiIfExpanded();
        }
    }

    /**
     * Needs both the crypto object and the helper; otherwise the fingerprint panel stays hidden
     * and nothing listens.
     */
    protected void startFingerPrintListen() {
        if (cryptoObject != null && fingerprintUiHelper != null) {
            fingerPrintLayout.setVisibility(View.VISIBLE);
            fingerprintUiHelper.startListening(cryptoObject, getContext());
        }
    }

    protected void endFingerPrintListen() {
        // Checks the view for null because this can run from dismiss and onPause as well as from a
        // button.
        if (fingerPrintLayout != null)
            fingerPrintLayout.setVisibility(View.GONE);
        if (cryptoObject != null && fingerprintUiHelper != null)
            fingerprintUiHelper.stopListening();

    }

    @Override
    public void onAuthenticated() {
        proceedWithCachedCustomerPassword();
    }

    /**
     * Recoverable errors show the message, bring the hint back after 1500 ms and try listening
     * again after 30000 ms, but only if the fingerprint panel is still visible then. Other errors
     * also show the message and bring the hint back after 1500 ms, except when the text on screen
     * is the maximum-attempts error, which stays.
     */
    @Override
    public void onError(String message, boolean isRecoverable) {
        if (isRecoverable) {
            fingerPrintHintTextView.setText(message);
            fingerPrintHintTextView.postDelayed(() -> {
                if (getContext() != null && getContext().getResources() != null)
                    fingerPrintHintTextView.setText(getContext().getResources().getString(R.string.mvf_fingerprint_associate_hint));
            }, 1500);
            new Handler().postDelayed(() -> {
                if (cryptoObject != null && fingerprintUiHelper != null)
                    if (fingerPrintLayout != null && fingerPrintLayout.getVisibility() == View.VISIBLE)
                        startFingerPrintListen();
            }, 30000);

        } else {
            fingerPrintHintTextView.setText(message);
            fingerPrintHintTextView.postDelayed(() -> {
                if (getContext() != null && getContext().getResources() != null && !(fingerPrintHintTextView.getText().toString().equalsIgnoreCase(getContext().getResources().getString(R.string.mvf_fingerprint_associate_maximum_error))))
                    fingerPrintHintTextView.setText(getContext().getResources().getString(R.string.mvf_fingerprint_associate_hint));
            }, 1500);
        }
    }

    /**
     * Stops the sensor before closing. Once state is saved, a plain dismiss would throw
     * IllegalStateException, so dismissAllowingStateLoss is used in that case.
     */
    @Override
    public void dismiss() {
        if (isFragmentUIBounded()) {
            endFingerPrintListen();
            if (isStateSaved()) {
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
            dismissTobiIfExpanded();
        }
    }

    /**
     * Sets the associated flag on the logged user model and ticks the remember-me cell; the model
     * is not saved here.
     */
    private void associateFingerPrint(boolean value) {
        VfPostpaidUserModel userModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        userModel.setFingerPrintAssociated(value);
        rememberMeClickCell.setCheckBoxChecked(true);
    }

    /**
     * Shows only the tutorial, hiding both the password field and the fingerprint prompt.
     */
    protected void showFingerPrintTutorial() {

        customerPasswordScrollView.setVisibility(View.GONE);
        fingerPrintTutorialLayout.setVisibility(View.VISIBLE);
        fingerPrintLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops listening under the same conditions onResume uses to start it: a postpaid user,
        // fingerprint available and associated.
        if (VfLoggedUserManager.getLoggedUserModel() != null
                && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel
                && MvfCustomerPasswordBaseService.isFingerPrintAvailable(getContext())
                && ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isFingerPrintAssociated())
            endFingerPrintListen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the fingerprint state before isFingerPrintAvailable is read below.
        MvfCustomerPasswordBaseService.checkFingerPrintStatusChange(getContext());

        if (MvfCustomerPasswordBaseService.isFingerPrintAvailable(getContext())) {
            rememberMeClickCell.setVisibility(View.GONE);
            rememberMeDescTextView.setVisibility(View.GONE);
            // The sensor is started only while the manual password field is hidden, so a user who
            // chose to type is not asked for a fingerprint again on resume.
            if (VfLoggedUserManager.getLoggedUserModel() != null
                    && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel
                    && ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isFingerPrintAssociated() && customerPasswordScrollView.getVisibility() != View.VISIBLE) {
                fingerPrintLayout.setVisibility(View.VISIBLE);
                startFingerPrintListen();
            }
        } else {
            rememberMeClickCell.setVisibility(View.VISIBLE);
            rememberMeDescTextView.setVisibility(View.VISIBLE);
            customerPasswordScrollView.setVisibility(View.VISIBLE);
            fingerPrintTutorialLayout.setVisibility(View.GONE);
            fingerPrintLayout.setVisibility(View.GONE);
        }

        // When the contract-cancellation argument is present and true, that screen state is
        // tracked; otherwise "customer authentication" is tracked only while the password field is
        // visible.
        if (getArguments() != null && getArguments().containsKey(BundleConstants.KEY_DIALOG_BAN_FROM_CONTRACT_CANCELLATION) & getArguments().getBoolean(BundleConstants.KEY_DIALOG_BAN_FROM_CONTRACT_CANCELLATION))
            trackingManager.trackState("tariff:cancel contract:password");
        else if(customerPasswordScrollView.getVisibility() == View.VISIBLE){
            TrackingManager.setNavigationSource("automatic");
            trackingManager.trackState("customer authentication");
        }
    }


    public void setMasterConfig(VfMasterConfigModel masterConfig) {
        this.masterConfig = masterConfig;
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings before the parent tears the fragment down.
        if (mUnbinder != null)
            mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Loading is shown only over the password field, never over the fingerprint or tutorial
        // panels.
        if (customerPasswordScrollView.getVisibility() == View.VISIBLE) {
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.startAnimation();
        }
    }

    public void hideLoading() {
        // Checks for null so it can be called from handleNavigation or the presenter at any point
        // in the dialog's life.
        if (loadingIndicator != null && loadingIndicator.getVisibility() == View.VISIBLE) {
            loadingIndicator.setVisibility(View.GONE);
            loadingIndicator.stopAnimation();
        }
    }

    public MvfCustomerPasswordCallbacks getCustomerPasswordDialogListener() {
        return customerPasswordCallbacks;
    }

    /**
     * handleNavigation passes null here before leaving, which detaches the success callback.
     */
    public void setCustomerPasswordDialogListener(MvfCustomerPasswordCallbacks customerPasswordCallbacks) {
        this.customerPasswordCallbacks = customerPasswordCallbacks;
    }

    public void setBanCustomerPasswordDialogCallBack(MvfBanCustomerPasswordDialogCallBack banCustomerPasswordDialogCallBack) {
        this.banCustomerPasswordDialogCallBack = banCustomerPasswordDialogCallBack;
    }

    public MvfBanCustomerPasswordDialogCallBack getBanCustomerPasswordDialogCallBack() {
        return banCustomerPasswordDialogCallBack;
    }
}
