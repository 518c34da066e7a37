package com.lorrania.foundation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrania.foundation.BR;

public class LayoutUpgradeOverlayBindingImpl extends LayoutUpgradeOverlayBinding implements com.lorrania.foundation.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // flag 0 (0x1L): viewModel, flag 1 (0x2L): invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutUpgradeOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5. With no id table, the views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutUpgradeOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are only needed to locate views, so they are cleared once mapped.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.overlayBirthdaySecondaryText.setTag(null);
        this.overlayType1CenterImage.setTag(null);
        this.overlayType1PrimaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorrania.foundation.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorrania.foundation.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags. 0x2 falls inside the 0x3 mask, so every view is
                // refreshed as well as rewired.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.foundation.ui.dialog.OverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrania.foundation.ui.dialog.OverlayViewModel ViewModel) {
        // No observer is registered on the view model, so changes inside it do not rebind. Only
        // calling this setter again does.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while bindings
            // run sets new flags and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrimaryText = null;
        int viewModelImage = 0;
        java.lang.String viewModelSecondaryText = null;
        int viewModelOverlayBackground = 0;
        java.lang.String viewModelButtonText = null;
        com.lorrania.foundation.ui.dialog.OverlayViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the texts stay null and both resource ids stay 0. These
                // values still reach the adapters below.
                if (viewModel != null) {
                    // read viewModel.primaryText
                    viewModelPrimaryText = viewModel.getPrimaryText();
                    // read viewModel.secondaryText
                    viewModelSecondaryText = viewModel.getSecondaryText();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.overlayBackground
                    viewModelOverlayBackground = viewModel.getOverlayBackground();
                }
        }
        // Listeners are attached only on a full invalidate (flag 0x2). The callbacks are final and
        // never change, so setting a new view model does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrania.foundation.utils.BindingAdapters.setBackgroundImageResource(this.mboundView0, viewModelOverlayBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayBirthdaySecondaryText, viewModelSecondaryText);
            com.lorrania.foundation.utils.BindingAdapters.setImageResource(this.overlayType1CenterImage, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayType1PrimaryText, viewModelPrimaryText);
        }
    }

    /**
     * Routes clicks by the source id given to each callback: 1 is the button in mboundView1, 2 is
     * btnClose. A click with no view model set is dropped, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorrania.foundation.ui.dialog.OverlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.positiveButtonAction();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeAction();
                }
                break;
            }
        }
    }
}
