/*
 * Declares the screen contract for presenters: home and load navigation, login prompts, password
 * and PIN dialogs, blocking screens, several showDialog overloads, the error view, config delivery
 * and error handling. BaseFragment implements navigation, login prompts, onConfigLoad and
 * handleScreenError, and leaves the dialog and view methods to subclasses. The default methods let
 * implementers skip the marketing bottom sheet and journey callbacks, and choose whether content
 * is shown before the error view.
 */
package com.brasalio.sellanor.view.core;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixvoza.mcare.architecture.IMCareView;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;

public interface BaseView<P> extends IMCareView {
    void navigateToMcyHome(Bundle bundle);

    void navigateToMvfHome(Bundle bundle);

    void showLoginPopup(boolean isFullScreen);

    void showLoginPopup_Dialog(boolean isFullScreen, String titleStr, String message, boolean canCancel, Runnable onActionRunnable);

    void navigateToLoad();

    void showPinDialog();

    void showDIYBlockingDialogue();

    /**
     * Entry point for a loaded master config. BaseFragment makes it final and gates it before
     * calling onConfigLoaded.
     */
    void onConfigLoad(VfMasterConfigModel masterConfig);

    /**
     * BaseFragment reads the second argument as an error code when choosing between login, dialog,
     * error view or nothing.
     */
    void handleScreenError(BaseErrorModel errorModel, int serviceRequestID);

    void showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes dialogType, BaseErrorModel baseErrorModel);

    void showCustomerPasswordMintDialog(boolean isAnimated, boolean isComingFromBackNavigation);

    void showBlockScreen(String title, boolean isDIYEntryPointLogin);


    /**
     * When true, BaseFragment.handleScreenError calls showContent before showErrorView for the
     * blocking codes.
     */
    default boolean callShowContentBeforeErrorView() {
        return true;
    }

    void showDialog(String titleStr, String message, boolean canCancel, String positiveText, Runnable onActionRunnable);

    void showDialog(String titleStr, String message, String positiveText, String negativeText, boolean canCancel, Runnable onActionRunnable);

    void showDialog(String titleStr, String message, boolean canCancel, Runnable onActionRunnable);

    void showDialog(String titleStr, String message, boolean canCancel,  String buttonText, Runnable onActionRunnable, Runnable dismissRunnable);

    void showDialog(String titleStr, String message, boolean canCancel, boolean canRetry, Runnable onActionRunnable);

    void showBlockScreen(String title, String message, boolean isDIYEntryPointLogin, DialogInterface.OnDismissListener dismissListener);

    void showErrorView(String message,boolean showRetry);


    default void showMarketingPermissionsReturningUserBottomSheet(VfSettingsModel settings) { /* no-op */ }

    /**
     * BaseFragment overrides this to run the journey-based app rating check.
     */
    default void onSuccessfulJourneyCompleted(String baseActionsUrl) { /* no-op */ }
}
