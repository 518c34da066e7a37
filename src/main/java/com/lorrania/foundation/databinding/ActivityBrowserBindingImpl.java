/*
 * Binds the browser layout to a BrowserViewModel. Five LiveData values (progress, pageStatus,
 * pageTitle, pageClickType, canGoBack) drive the progress bar, the title, the back button's
 * visibility and a web view adapter, and three buttons send their clicks to the model.
 * setViewModel, invalidateAll and the onChange handlers record what changed as bits in
 * mDirtyFlags. executeBindings then takes a snapshot of those bits and re-reads and re-applies
 * only the affected values. Clicks pass through id-tagged listeners into _internalCallbackOnClick,
 * which calls onBack, onRefresh or onClose on whichever model is set at that moment.
 */
package com.lorrania.foundation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.foundation.BR;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding implements com.lorrania.foundation.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so this layout has no included sub-layouts and no extra id-based view
     * lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // pending rebind bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Used by the mapper: mapBindings collects 7 views into the array that the private constructor
     * unpacks, with the ConstraintLayout at index 0.
     */
    public ActivityBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, ids 0 to 4 in onFieldChange. Array
        // positions: 1 back, 2 refresh, 3 close, 4 title, 5 progress bar, 6 web view.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        // Each view's tag is cleared once it has been mapped; this class never reads those tags
        // again.
        this.btnBack.setTag(null);
        this.btnClose.setTag(null);
        this.btnRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pBar.setTag(null);
        this.tvTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.lorrania.foundation.generated.callback.OnClickListener(this, 3);
        // Source ids follow _internalCallbackOnClick: id 1 goes back, 2 refreshes and 3 closes,
        // whatever the field suffixes say.
        mCallback6 = new com.lorrania.foundation.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.lorrania.foundation.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings pass attach the listeners and read every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone is enough: every mask tested in
                // executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70, 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, since mDirtyFlags starts as all ones until
            // invalidateAll narrows it to 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false without storing anything, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.foundation.ui.webview.BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrania.foundation.ui.webview.BrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five field masks, so a new model makes the next pass fetch and
            // register every LiveData again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 progress, 1 pageStatus,
        // 2 pageTitle, 3 pageClickType, 4 canGoBack. Each handler sets its own bit (0x1 to 0x10)
        // only when fieldId is BR._all and then returns true; any other fieldId or slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPageClickType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCanGoBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageClickType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageClickType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGoBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanGoBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 progress, 0x2 pageStatus, 0x4 pageTitle, 0x8 pageClickType, 0x10 canGoBack,
     * 0x20 viewModel, 0x40 full refresh. The flags are copied and zeroed under the lock, so a
     * change that arrives during a pass sets new bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressGet = 0;
        int viewModelPageStatusViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelPageTitleGet = null;
        com.lorrania.foundation.ui.webview.BrowserViewModel viewModel = mViewModel;
        int viewModelPageClickTypeGet = 0;
        int viewModelCanGoBackViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPageStatus = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanGoBack = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPageClickType = null;
        boolean viewModelCanGoBackGet = false;
        int viewModelPageStatusGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPageTitle = null;
        boolean viewModelPageStatusViewVISIBLEViewINVISIBLEViewModelPageStatusGetInt1 = false;

        // 0x7f covers all seven bits, so no value is read when none of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = progress 0x1 + viewModel 0x20 + full refresh 0x40. Example: a progress change
            // sets only 0x1, so this block and pBar.setProgress below run while the title, status
            // and back-button blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Runs even when the model or its LiveData is null, so slot 0 always follows
                    // whatever the current model exposes.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // safeUnbox turns a null value into 0, so an empty LiveData shows zero
                    // progress.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.getPageStatus();
                    }
                    updateLiveDataRegistration(1, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.getValue()
                        viewModelPageStatusGet = ViewDataBinding.safeUnbox(viewModelPageStatus.getValue());
                    }


                    // read viewModel.pageStatus.getValue() == 1
                    viewModelPageStatusViewVISIBLEViewINVISIBLEViewModelPageStatusGetInt1 = (viewModelPageStatusGet) == (1);
                // Status 1 shows the bar. Any other value, including a null unboxed to 0, makes it
                // INVISIBLE, so it still takes up layout space.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelPageStatusViewVISIBLEViewINVISIBLEViewModelPageStatusGetInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.pageStatus.getValue() == 1 ? View.VISIBLE : View.INVISIBLE
                    viewModelPageStatusViewVISIBLEViewINVISIBLE = ((viewModelPageStatusViewVISIBLEViewINVISIBLEViewModelPageStatusGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
                    updateLiveDataRegistration(2, viewModelPageTitle);


                    // The title is not unboxed, so a null value is passed to setText as null.
                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.getValue()
                        viewModelPageTitleGet = viewModelPageTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageClickType
                        viewModelPageClickType = viewModel.getPageClickType();
                    }
                    updateLiveDataRegistration(3, viewModelPageClickType);


                    // A null click type is unboxed to 0 before it reaches the web view adapter.
                    if (viewModelPageClickType != null) {
                        // read viewModel.pageClickType.getValue()
                        viewModelPageClickTypeGet = ViewDataBinding.safeUnbox(viewModelPageClickType.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGoBack
                        viewModelCanGoBack = viewModel.getCanGoBack();
                    }
                    updateLiveDataRegistration(4, viewModelCanGoBack);


                    if (viewModelCanGoBack != null) {
                        // read viewModel.canGoBack.getValue()
                        viewModelCanGoBackGet = ViewDataBinding.safeUnbox(viewModelCanGoBack.getValue());
                    }
                // A false or null value (null unboxes to false) hides the back button with GONE,
                // which removes its space; true shows it.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelCanGoBackGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.canGoBack.getValue() ? View.VISIBLE : View.GONE
                    viewModelCanGoBackViewVISIBLEViewGONE = ((viewModelCanGoBackGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full refresh; they do not depend on the model, because
        // the callbacks read mViewModel when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnBack.setOnClickListener(mCallback6);
            this.btnClose.setOnClickListener(mCallback8);
            this.btnRefresh.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnBack.setVisibility(viewModelCanGoBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.pBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.pBar.setVisibility(viewModelPageStatusViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPageTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter is called on every pass that sets bit 0x8, 0x20 or 0x40, even when the
            // click type has not changed.
            com.lorrania.foundation.ui.webview.BrowserBindingAdapter.pageClickHandler(this.webView, viewModelPageClickTypeGet);
        }
    }
    // callback impls: 1 = back, 2 = refresh, 3 = close
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listeners built in the constructor. Each case reads mViewModel
        // at click time, so a click made before a model is set, or after it is set back to null,
        // does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewModelNull = false;
                com.lorrania.foundation.ui.webview.BrowserViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                        viewModel.onBack();
                }
                break;
            }
            case 2: {
                boolean viewModelNull = false;
                com.lorrania.foundation.ui.webview.BrowserViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                        viewModel.onRefresh();
                }
                break;
            }
            case 3: {
                boolean viewModelNull = false;
                com.lorrania.foundation.ui.webview.BrowserViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                        viewModel.onClose();
                }
                break;
            }
        }
    }
}
