/*
 * Base class for custom FrameLayout screens that pair with a presenter and pass almost every UI
 * request up to a hosting BaseScreenFragment. A view is wired by calling setFragment, which stores
 * the fragment in a WeakReference and runs init to create the presenter and attach this view to
 * it. Each show, navigate and dialog method then checks that the reference is set and the fragment
 * is still alive before forwarding the call. When either check fails, the call is dropped without
 * error. handleScreenError turns an error code into one of these forwarded calls, and
 * onSuccessfulJourneyCompleted hands the fragment's config to the app-rating check.
 */
package com.brasalio.sellanor.view.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.apprating.service.JourniesAppRaterKt;

import java.lang.ref.WeakReference;

public abstract class BaseCustomView<P extends BasePresenter> extends FrameLayout implements BaseView<P>{

    /**
     * Every constructor stores the same context it passes to FrameLayout.
     */
    protected Context context;
    /**
     * Public and null until init runs outside edit mode, so it is only usable after setFragment.
     */
    public TrackingManager trackingManager;

    protected P presenter;
    /**
     * Weak so this view does not keep the fragment alive; each forwarding method checks both the
     * reference and its referent for null before use.
     */
    protected WeakReference<BaseScreenFragment> baseFragmentWeakReference;
    /**
     * Set by init only outside edit mode, so it stays null in layout previews.
     */
    protected BaseNavigationManager navigationManager;


    public BaseCustomView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    /**
     * Creates the presenter and attaches this view to it, then fetches the shared navigation and
     * tracking singletons. Each run replaces the presenter with a fresh one, and every setFragment
     * call runs it. isInEditMode() is true in the layout editor, where the singletons are skipped
     * so the preview renders without them.
     */
    public void init(){
        presenter = createPresenter();
        presenter.attachView(this);
        if(!isInEditMode()) {
            navigationManager = BaseNavigationManager.getInstance();
            trackingManager = TrackingManager.getInstance();
        }
    }

    /**
     * Subclasses build their presenter here; it is called once per init, before attachView.
     */
    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public WeakReference<BaseScreenFragment> getBaseFragmentWeakReference() {
        return baseFragmentWeakReference;
    }

    /**
     * The view cannot show anything through the fragment until this is called. The weak reference
     * is stored before init, so it is already set when the presenter is created and attached.
     */
    public void setFragment(BaseScreenFragment fragment) {
        this.baseFragmentWeakReference = new WeakReference<BaseScreenFragment>(fragment);
        init();
    }

    /**
     * Empty hook for subclasses; nothing here releases the presenter or the fragment reference.
     */
    public void clear(){

    }

    /**
     * Forwarding pattern shared by the methods below: if setFragment was never called or the
     * fragment has been garbage-collected, the request is silently dropped.
     */
    public void showPinDialog() {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showPinDialog();}
    }

    public void showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes type, BaseErrorModel errorModel) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showCustomerPasswordDialog(type, errorModel);}
    }

    @Override
    public void showCustomerPasswordMintDialog(boolean isMintPlus, boolean isNoThanksOptional) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showCustomerPasswordMintDialog(isMintPlus, isNoThanksOptional);}
    }

    public void showLoginPopup(boolean showCloseButton) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showLoginPopup(showCloseButton);}
    }

    public void showErrorView(String titleTxt, boolean showRefreshButton) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showErrorView(titleTxt, showRefreshButton);}
    }

    public void showDialog(String title, String messgae, boolean isCancelable, Runnable runnable) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showDialog(title, messgae, isCancelable, runnable);}
    }

    public void showDialog(String title, String messgae, boolean isCancelable,boolean showCloseIcon, Runnable runnable) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showDialog(title, messgae, isCancelable, showCloseIcon,runnable);}
    }

    public void showDialog(String title, String massgae, String posText, String negText, boolean isCancelable, Runnable r) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showDialog(title, massgae, posText, negText, isCancelable, r);}
    }

    /**
     * Routes to the five-argument overload in this class with isCancelable fixed to false, so the
     * fragment receives the String-button variant; the same guard is checked again there.
     */
    public void showDialog(String title, String message, String buttonText, Runnable runnable) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) { showDialog(title, message, false, buttonText, runnable);}
    }

    public void showDialog(String title, String message, boolean isCancelable, String buttonText, Runnable runnable) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showDialog(title, message, isCancelable, buttonText, runnable);}
    }

    @Override
    public void showLoginPopup_Dialog(boolean noThanksOptional, String title, String message, boolean adBanner, Runnable dialogAction) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showLoginPopup_Dialog(noThanksOptional, title, message, adBanner, dialogAction);}
    }

    @Override
    public void showBlockScreen(String message, boolean serverError) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showBlockScreen(message, serverError);}
    }

    @Override
    public void showBlockScreen(String errorTitle, String errorMessage, boolean isCustomerAccntsBlockingDialog, DialogInterface.OnDismissListener dialogDismissListener) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showBlockScreen(errorTitle, errorMessage, isCustomerAccntsBlockingDialog, dialogDismissListener);}
    }

    @Override
    public void navigateToMcyHome(Bundle bundle) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().navigateToMcyHome(bundle);}
    }

    @Override
    public void navigateToMvfHome(Bundle bundle) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().navigateToMvfHome(bundle);}
    }

    @Override
    public void navigateToLoad() {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().navigateToLoad();}
    }

    @Override
    public void onConfigLoad(VfMasterConfigModel masterConfig) {
        //no-op here; subclasses override where needed
    }


    @Override
    public void showLoading() {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showLoading();}
    }

    @Override
    public void showContent() {
        // Unlike the other forwards, this shows content only when the fragment has an errorView
        // that is not VISIBLE, so content does not cover an error already on screen. When
        // errorView is null, nothing happens.
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null && baseFragmentWeakReference.get().errorView!= null && baseFragmentWeakReference.get().errorView.getVisibility() != View.VISIBLE) {baseFragmentWeakReference.get().showContent();}
    }

    @Override
    public void showDialog(String title, String messgae, boolean isCancelable, String posText, Runnable runnable1, Runnable runnable2) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showDialog(title, messgae, isCancelable, posText, runnable1, runnable2);}
    }

    @Override
    public void hideAllViews() {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().hideAllViews();}
    }

    @Override
    public void showDIYBlockingDialogue() {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) baseFragmentWeakReference.get().showDIYBlockingDialogue();
    }

    public void showDialog(String title, String messgae, boolean isCancelable, Runnable runnable1, String posText, String negText) {
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get()!=null) {baseFragmentWeakReference.get().showDialog(title, messgae, isCancelable, runnable1, posText,negText);}
    }

    /**
     * Maps objId to a fragment-level reaction, and codes other than the four listed are ignored.
     * For example, objId 101 opens the customer password dialog in its normal type with the error
     * attached, and 103 calls showLoginPopup(false).
     */
    @Override
    public void handleScreenError(BaseErrorModel error, int objId) {
        switch (objId){
            case 136:
                // callShowContentBeforeErrorView() decides whether content is shown first; the
                // error view follows either way, with the refresh flag set to true.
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
                // null is passed as the Runnable to the four-argument overload, then showContent
                // runs, which the errorView check in showContent may still skip.
                showDialog(error.getErrorTitle(), error.getErrorMessage(), false, null);
                showContent();
                break;
            }
        }
    }

    @Override
    public void onSuccessfulJourneyCompleted(@Nullable String s) {
        // Relies on setFragment having run, because the reference itself is not null-checked here.
        // The fragment must also be a BaseFragment, since it is cast to read masterConfig.
        if(getBaseFragmentWeakReference().get()!=null) {
            FragmentManager fragmentManager = baseFragmentWeakReference.get().getChildFragmentManager();
            VfMasterConfigModel masterModel = ((BaseFragment) baseFragmentWeakReference.get()).masterConfig;
            // Passes the view's context, the fragment's child FragmentManager, the journey string
            // s, the master config and the fragment itself to the app-rating check.
            JourniesAppRaterKt.checkForAppRatingValidationWithJourneys(getContext(), fragmentManager, s, masterModel, baseFragmentWeakReference.get());
        }
    }

    /**
     * Callback contract for views that supply a context menu; it mirrors the framework's
     * context-menu callbacks, with a MenuInflater passed in.
     */
    public interface ContextMenuEnabledView{
        void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, MenuInflater inflater);
        boolean onContextItemSelected(MenuItem item);
    }

}
