package com.lorrania.foundation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrania.foundation.BR;

/**
 * The Lottie view (slot 1, by tag) plays viewModel.animationFrame from viewModel.tobiLottieJsonFile
 * and stops when viewModel.cancelCurrentAnimation turns true. The three observable fields are
 * local fields 0 to 2.
 */
public class TobiViewLayoutBindingImpl extends TobiViewLayoutBinding  {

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
    private final android.widget.FrameLayout mboundView0;

    public TobiViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TobiViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tobiLottieView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((com.lorrania.foundation.ui.tobi.TobiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrania.foundation.ui.tobi.TobiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        java.lang.String viewModelTobiLottieJsonFileGet = null;
        com.lorrania.foundation.ui.tobi.LottieAnimationMarker viewModelAnimationFrameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCancelCurrentAnimationGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTobiLottieJsonFile = null;
        androidx.databinding.ObservableField<com.lorrania.foundation.ui.tobi.LottieAnimationMarker> viewModelAnimationFrame = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCancelCurrentAnimation = null;
        com.lorrania.foundation.ui.tobi.TobiViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    viewModelTobiLottieJsonFile = viewModel.getTobiLottieJsonFile();
                    viewModelAnimationFrame = viewModel.getAnimationFrame();
                    viewModelCancelCurrentAnimation = viewModel.getCancelCurrentAnimation();
                }
                updateRegistration(0, viewModelTobiLottieJsonFile);
                updateRegistration(1, viewModelAnimationFrame);
                updateRegistration(2, viewModelCancelCurrentAnimation);

                if (viewModelTobiLottieJsonFile != null) {
                    viewModelTobiLottieJsonFileGet = viewModelTobiLottieJsonFile.get();
                }
                if (viewModelAnimationFrame != null) {
                    viewModelAnimationFrameGet = viewModelAnimationFrame.get();
                }
                if (viewModelCancelCurrentAnimation != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCancelCurrentAnimationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelCurrentAnimation.get());
                }
        }
        // The cancel runs first, so the animation that raised it stops the old one and then
        // plays its own frame.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lorrania.foundation.ui.tobi.TobiViewBindingAdapter.cancelAnimation$main(this.tobiLottieView, androidxDatabindingViewDataBindingSafeUnboxViewModelCancelCurrentAnimationGet);
        }
        if ((dirtyFlags & 0x1bL) != 0 && viewModelTobiLottieJsonFileGet != null) {

            com.lorrania.foundation.ui.tobi.TobiViewBindingAdapter.playAnimation$main(this.tobiLottieView, viewModelTobiLottieJsonFileGet, viewModelAnimationFrameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tobiLottieJsonFile
        flag 1 (0x2L): viewModel.animationFrame
        flag 2 (0x4L): viewModel.cancelCurrentAnimation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
