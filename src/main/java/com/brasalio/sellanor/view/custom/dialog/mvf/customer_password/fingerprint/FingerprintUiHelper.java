package com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens for one fingerprint authentication and reports it to its callback: success, or an error that is
 * recoverable (a help or failed read) or not (the sensor gave up).
 */
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

    public interface Callback {
        void onAuthenticated();

        void onError(String message, boolean isRecoverable);
    }

    private final FingerprintManager fingerprintManager;
    private final Callback callback;
    private CancellationSignal cancellationSignal;

    public FingerprintUiHelper(FingerprintManager fingerprintManager, Callback callback, Context context) {
        this.fingerprintManager = fingerprintManager;
        this.callback = callback;
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject, Context context) {
        if (fingerprintManager == null) return;
        // The dialog restarts listening after a recoverable error, while a failed read leaves the sensor listening.
        stopListening();
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onAuthenticated();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) callback.onError(String.valueOf(errString), false);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callback.onError(String.valueOf(helpString), true);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onError("", true);
    }
}
