package com.lorrania.foundation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrania.foundation.BR;

/**
 * Every view is found by its binding tag: 0 is the root, 1 the title, 2 the body, 3 the positive
 * button, 4 the negative button and 5 the close icon. Field 0 observes the configuration view
 * model, which announces each new configuration with BR._all.
 */
public class LayoutPageBannerBindingImpl extends LayoutPageBannerBinding implements com.lorrania.foundation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutPageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageBannerBody.setTag(null);
        this.pageBannerCloseIcon.setTag(null);
        this.pageBannerNegativeActionButton.setTag(null);
        this.pageBannerPositiveActionButton.setTag(null);
        this.pageBannerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorrania.foundation.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorrania.foundation.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorrania.foundation.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.foundation.ui.cvm.PageBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrania.foundation.ui.cvm.PageBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageBannerConfigurationViewModel((com.lorrania.foundation.ui.cvm.PageBannerConfigurationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageBannerConfigurationViewModel(com.lorrania.foundation.ui.cvm.PageBannerConfigurationViewModel ViewModelPageBannerConfigurationViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = null;
        java.lang.String descriptionText = null;
        java.lang.String primaryButtonText = null;
        java.lang.String secondaryButtonText = null;
        int secondaryButtonVisibility = 0;
        com.lorrania.foundation.ui.cvm.PageBannerBackground pageBannerBackground = null;
        com.lorrania.foundation.ui.cvm.PageBannerConfigurationViewModel viewModelPageBannerConfigurationViewModel = null;
        com.lorrania.foundation.ui.cvm.PageBannerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageBannerConfigurationViewModel
                    viewModelPageBannerConfigurationViewModel = viewModel.getPageBannerConfigurationViewModel();
                }
                updateRegistration(0, viewModelPageBannerConfigurationViewModel);

                if (viewModelPageBannerConfigurationViewModel != null) {
                    titleText = viewModelPageBannerConfigurationViewModel.getTitleText();
                    descriptionText = viewModelPageBannerConfigurationViewModel.getDescriptionText();
                    primaryButtonText = viewModelPageBannerConfigurationViewModel.getPrimaryButtonText();
                    secondaryButtonText = viewModelPageBannerConfigurationViewModel.getSecondaryButtonText();
                    secondaryButtonVisibility = viewModelPageBannerConfigurationViewModel.getSecondaryButtonVisibility();
                    pageBannerBackground = viewModelPageBannerConfigurationViewModel.getPageBannerBackground();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lorrania.foundation.ui.cvm.PageBannerBindingAdapter.applyPageBannerBackground(this.mboundView0, pageBannerBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageBannerTitle, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageBannerBody, descriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageBannerPositiveActionButton, primaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageBannerNegativeActionButton, secondaryButtonText);
            this.pageBannerNegativeActionButton.setVisibility(secondaryButtonVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.pageBannerPositiveActionButton.setOnClickListener(mCallback1);
            this.pageBannerNegativeActionButton.setOnClickListener(mCallback2);
            this.pageBannerCloseIcon.setOnClickListener(mCallback3);
        }
    }

    /**
     * 1 is the positive button, 2 the negative one and 3 the close icon. A click with no view model
     * set is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorrania.foundation.ui.cvm.PageBannerViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.getPageBannerConfigurationViewModel().onPrimaryButtonClicked(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.getPageBannerConfigurationViewModel().onSecondaryButtonClicked(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.onCloseButtonClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageBannerConfigurationViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
