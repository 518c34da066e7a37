/*
 * Concrete binding for layout_birthday_overlay. The constructor resolves six views, clears their
 * tags and creates two click callbacks. setViewModel stores a model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the dirty bits: on the initial pass (0x2) it
 * attaches the click listeners, and on any pass it copies the model's image, background and texts
 * into the views. Clicks go to _internalCallbackOnClick, which reads the current model and calls
 * its close or positive action.
 */
package com.lorrania.foundation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrania.foundation.BR;
import com.lorrania.foundation.generated.callback.OnClickListener;
import com.lorrania.foundation.ui.dialog.OverlayViewModel;
import com.lorrania.foundation.utils.BindingAdapters;

public class LayoutBirthdayOverlayBindingImpl extends LayoutBirthdayOverlayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found through its binding tag, filling 6 slots: root
        // 0, btnClose 1, button 2, centerImage 3, primary text 4, secondary text 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;

    public LayoutBirthdayOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBirthdayOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.btnClose.setTag(null);
        this.centerImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.overlayBirthdayPrimaryText.setTag(null);
        this.overlayBirthdaySecondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 0x2, not 0x1. The listener step tests 0x2, and the value step
                // tests 0x3, so this one bit triggers both steps on the first pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((OverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OverlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so an initial pass that has not run yet is not lost when a
            // model arrives first.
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
        // Copies and clears the flags under the lock. A setViewModel that arrives during this pass
        // then sets a fresh bit and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. If it is null, the five values keep their defaults of null and
        // 0, and those defaults are still passed to the views below.
        OverlayViewModel viewModel = mViewModel;
        String viewModelPrimaryText = null;
        String viewModelButtonText = null;
        int viewModelImage = 0;
        String viewModelSecondaryText = null;
        int viewModelOverlayBackground = 0;

        // True for 0x1 (model set) and for 0x2 (initial pass). For example, flags 0x1 gives 0x1 &
        // 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryText
                    viewModelPrimaryText = viewModel.getPrimaryText();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.secondaryText
                    viewModelSecondaryText = viewModel.getSecondaryText();
                    // read viewModel.overlayBackground
                    viewModelOverlayBackground = viewModel.getOverlayBackground();
                }
        }
        // Runs only when 0x2 is set. After a later setViewModel alone (flags 0x1), the listeners
        // stay attached, which is enough because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClose.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background goes onto the root ConstraintLayout, and the button text goes onto
            // the slot 2 Button, which is a TextView.
            BindingAdapters.setImageResource(this.centerImage, viewModelImage);
            BindingAdapters.setBackgroundImageResource(this.mboundView0, viewModelOverlayBackground);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelButtonText);
            TextViewBindingAdapter.setText(this.overlayBirthdayPrimaryText, viewModelPrimaryText);
            TextViewBindingAdapter.setText(this.overlayBirthdaySecondaryText, viewModelSecondaryText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OverlayViewModel viewModel = mViewModel;



        // sourceId comes from the id each callback was built with: 1 for the close icon, 2 for the
        // button.
        switch(sourceId) {
            case 1: {
                // viewModel::closeAction
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeAction();
                }
                break;
            }
            case 2: {
                // viewModel::positiveButtonAction
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As in case 1, a null model drops the click instead of throwing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.positiveButtonAction();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L viewModel changed, 0x2L initial binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
