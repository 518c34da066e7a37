/*
 * DialogFragment base that implements BaseView by forwarding dialog, error, loading and navigation
 * requests to a BaseScreenFragment, which setFragment stores in a WeakReference. Two guards decide
 * whether a call is forwarded. Navigation and the DIY blocking dialogue need only a live fragment
 * (isFragmentExist), while calls that touch the screen's views also need the fragment's
 * isViewsBounded() (isFragmentUIBounded). The no-argument hide and show toggle the existing Dialog
 * and record the state in isHidden, which onResume reapplies.
 */
package com.brasalio.sellanor.view.core;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.DialogManager;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.tiles.utils.Util;

import java.lang.ref.WeakReference;

public class BaseDialog extends DialogFragment implements BaseView {

    protected WeakReference<BaseScreenFragment> baseFragmentWeakReference;
    /**
     * Fetched when the object is built and again in setFragment, so it is set even if setFragment
     * is never called.
     */
    protected TrackingManager trackingManager =  TrackingManager.getInstance();
    /**
     * Set by hide() and cleared by show(); onResume reads it so a hidden dialog stays hidden after
     * the fragment resumes.
     */
    private boolean isHidden;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only stores the weak reference and refreshes trackingManager; unlike BaseCustomView, there
     * is no presenter to create.
     */
    public void setFragment(BaseScreenFragment fragment) {
        this.baseFragmentWeakReference = new WeakReference<BaseScreenFragment>(fragment);
        trackingManager = TrackingManager.getInstance();
    }



    /** BaseView's Method implimentations*/

    public void showPinDialog() {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showPinDialog();}
    }

    @Override
    public void showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes type, BaseErrorModel errorModel) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showCustomerPasswordDialog(type, errorModel);}
    }

    @Override
    public void showCustomerPasswordMintDialog(boolean isMintPlus, boolean isNoThanksOptional) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showCustomerPasswordMintDialog(isMintPlus, isNoThanksOptional);}
    }

    public void showLoginPopup(boolean isSessionPopup) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showLoginPopup(isSessionPopup);}
    }

    @Override
    public void showDIYBlockingDialogue() {
        // Needs only a live fragment, not bound views, which is the same guard the navigation
        // methods use.
        if(isFragmentExist()) baseFragmentWeakReference.get().showDIYBlockingDialogue();
    }

    public void showErrorView(String titleTxt, boolean showBottomNav) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showErrorView(titleTxt, showBottomNav);}
    }

    public void showDialog(String title, String message, boolean showHeader, Runnable buttonClickListener) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showDialog(title, message, showHeader, buttonClickListener);}
    }

    @Override
    public void showDialog(String title, String message, boolean showHeader, boolean showClose, Runnable buttonClickListener) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showDialog(title, message, showHeader, showClose, buttonClickListener);}
    }

    @Override
    public void showDialog(String title, String message, String posButton, String negButton, boolean showHeader, Runnable buttonClickListener) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showDialog(title, message, posButton, negButton, showHeader, buttonClickListener);}
    }

    @Override
    public void showDialog(String title, String message, boolean showHeader, String buttonText, Runnable buttonClickListener) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showDialog(title, message, showHeader, buttonText, buttonClickListener);}
    }

    @Override
    public void showDialog(String title, String message, boolean isCancelable, String buttonText, Runnable okButtonClickListener, Runnable cancelButtonClickListener) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showDialog(title, message, isCancelable, buttonText, okButtonClickListener, cancelButtonClickListener);}
    }

    @Override
    public void showLoginPopup_Dialog(boolean showCloseButton, String title, String description, boolean showBottomNav, Runnable buttonClickListener) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showLoginPopup_Dialog(showCloseButton, title, description, showBottomNav, buttonClickListener);}
    }


    @Override
    public void onConfigLoad(VfMasterConfigModel masterConfig) {
        //no-op here; subclasses override where needed
    }


    @Override
    public void showBlockScreen(String message, boolean showBottonNav) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showBlockScreen(message, showBottonNav);}
    }

    @Override
    public void showBlockScreen(String errorTitle, String errorMessage, boolean showHeader, DialogInterface.OnDismissListener dialogDismissListener) {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showBlockScreen(errorTitle, errorMessage, showHeader, dialogDismissListener);}
    }

    @Override
    public void navigateToMcyHome(Bundle args) {
        if(isFragmentExist()) {baseFragmentWeakReference.get().navigateToMcyHome(args);}
    }

    @Override
    public void navigateToMvfHome(Bundle args) {
        if(isFragmentExist()) {baseFragmentWeakReference.get().navigateToMvfHome(args);}
    }

    @Override
    public void navigateToLoad() {
        if(isFragmentExist()) {baseFragmentWeakReference.get().navigateToLoad();}
    }


    @Override
    public void showLoading() {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showLoading();}
    }

    @Override
    public void showContent() {
        // No errorView check is made here, unlike BaseCustomView.showContent; only the bound-views
        // guard applies.
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().showContent();}
    }

    @Override
    public void hideAllViews() {
        if(isFragmentUIBounded()) {baseFragmentWeakReference.get().hideAllViews();}
    }

    /**
     * Same objId mapping as BaseCustomView, but each resulting call passes through
     * isFragmentUIBounded, so every case does nothing while the fragment's views are unbound.
     * Unlisted codes are ignored.
     */
    public void handleScreenError(BaseErrorModel error, int objId) {
        switch (objId){
            case 136:
                if(callShowContentBeforeErrorView())
                    showContent();
                showErrorView(error.getErrorMessage(),true);
                break;
            case 101:
                showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes.SHOW_NORMAL_DIALOG, error);
                break;
            case 103:
                showLoginPopup(false);
                break;
            case 220:{
                showDialog(error.getErrorTitle(), error.getErrorMessage(), false, null);
                showContent();
                break;
            }
        }
    }

    /** BaseDialogFragment's  Method implimentations*/

    public WeakReference<BaseScreenFragment> getBaseFragmentWeakReference() {
        return baseFragmentWeakReference;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the shared DialogManager reports its dialogs as not cleaned, an existing Dialog is
        // dismissed as soon as this fragment resumes; the hidden check below then runs on its own.
        if (!DialogManager.Companion.getInstance().isDialogsCleaned() && getDialog()!= null) {
            getDialog().dismiss();
        }
        // DialogFragment shows its Dialog when it starts, so a dialog hidden with hide() would
        // reappear; hiding it again here keeps isHidden in force.
        if(isHidden && getDialog()!=null){
            getDialog().hide();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from adding the fragment, such as showing after the host's state is saved,
        // is reported through Util.sendExceptionToCrashlytics and printed, and the dialog is
        // simply not shown.
        try{
            super.show(manager, tag);
        }
        catch (Exception e){
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    protected boolean isFragmentExist(){
        return baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null;
    }

    protected boolean isFragmentUIBounded(){
        // Short-circuits on isFragmentExist, so isViewsBounded() is only called on a live
        // fragment.
        return isFragmentExist() && baseFragmentWeakReference.get().isViewsBounded();
    }

    /**
     * Returns null when setFragment was never called or the fragment has been collected, so
     * callers must check the result.
     */
    public BaseScreenFragment getBaseFragment(){
        if(getBaseFragmentWeakReference()!=null && getBaseFragmentWeakReference().get()!=null){
            return getBaseFragmentWeakReference().get();
        }
        return null;
    }

    /**
     * Hides without dismissing, so the fragment and its Dialog stay alive. Before the Dialog
     * exists only the flag changes, and onResume applies it later.
     */
    public void hide(){
        isHidden = true;
        if(getDialog()!=null)
            getDialog().hide();
    }

    /**
     * Does not add the fragment; it only shows an existing Dialog again, and with none yet it just
     * clears isHidden. show(manager, tag) is what displays the dialog the first time.
     */
    public void show(){
        isHidden = false;
        if(getDialog()!=null){
            getDialog().show();
        }
    }

}
