/*
 * Binds the layout_mva10 layout to an MVA10LayoutViewModel and keeps watching it. setViewModel
 * registers the model in observable slot 0, so its notifications reach onFieldChange.
 * onFieldChange marks the model dirty only for a whole-object change. executeBindings reads
 * visibilities, colour resources, the title, the background and the animation properties, resolves
 * colours against the root's context, and writes them to the default toolbar, the onboarding
 * header and a background ImageSwitcher. Fourteen slots are mapped from the root, and mDirtyFlags,
 * guarded by synchronized(this), links setters, change callbacks and the binding pass.
 */
package com.lorrania.foundation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrania.foundation.BR;
import com.lorrania.foundation.R;

public class LayoutMva10BindingImpl extends LayoutMva10Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry ids but no bound attributes, so mapBindings finds them by id and
        // puts them in slots 11, 12 and 13; every other slot comes from a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.red_background_view, 11);
        sViewsWithIds.put(R.id.grey_background_view, 12);
        sViewsWithIds.put(R.id.mva10_layout_container, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageSwitcher mboundView1;
    // flag 0 (0x1L): viewModel, flag 1 (0x2L): invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMva10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0–13 including the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMva10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, used by updateRegistration for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.lorrania.foundation.ui.mva10layout.ResourceImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.Space) bindings[5]
            , (com.lorrania.foundation.ui.mva10layout.ResourceImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only tag-mapped views are cleared here; slots 11–13 were found by id and are left alone.
        this.btnBack.setTag(null);
        this.closeIcon.setTag(null);
        this.mainTitle.setTag(null);
        this.mboundView1 = (android.widget.ImageSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        this.mva10Container.setTag(null);
        this.mva10DefaultToolbarBackground.setTag(null);
        this.mva10DefaultToolbarSeparator.setTag(null);
        this.mva10HeaderDimmedView.setTag(null);
        this.onboardingSeparator.setTag(null);
        this.vfLogo.setTag(null);
        this.vfTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone already passes the 0x3 masks in
                // executeBindings.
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
        // Other variable ids are not part of this layout and report false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.foundation.ui.mva10layout.MVA10LayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrania.foundation.ui.mva10layout.MVA10LayoutViewModel ViewModel) {
        // Moves the change listener in local field 0 onto the new model, so its notifications come
        // back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorrania.foundation.ui.mva10layout.MVA10LayoutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorrania.foundation.ui.mva10layout.MVA10LayoutViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) sets the dirty bit and returns true, which
        // makes ViewDataBinding request a rebind. Notifications for a single property return false
        // and do not refresh the views.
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
            // Copy-and-clear under the lock, so a change that lands during the pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNavigationHeaderTitle = null;
        com.lorrania.foundation.ui.mva10layout.MVA10LayoutViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable mva10DefaultToolbarSeparatorBackgroundInt0DrawableViewModelDefaultToolbarSeparatorColorGMva10DefaultToolbarSeparatorAndroidDrawableModelsConvertColorToDrawableInt = null;
        android.graphics.drawable.Drawable viewModelMva10LayoutViewModelDefaultToolbarBackgroundColorVMva10DefaultToolbarBackgroundInt0DrawableViewModelMva10LayoutViewModelDefaultToolbarBackgroundColorGMva10DefaultToolbarBackgroundAndroidDrawableModelsConvertColorToDrawableInt = null;
        android.graphics.drawable.Drawable mva10DefaultToolbarBackgroundInt0DrawableViewModelMva10LayoutViewModelDefaultToolbarBackgroundColorGMva10DefaultToolbarBackgroundAndroidDrawableModelsConvertColorToDrawableInt = null;
        int viewModelDefaultToolbarVisibility = 0;
        int mva10DefaultToolbarSeparatorViewModelDefaultToolbarSeparatorColor = 0;
        com.lorrania.foundation.ui.mva10layout.MVA10AnimationProperties viewModelMva10AnimationProperties = null;
        int viewModelDefaultToolbarBackVisibility = 0;
        int viewModelOnboardingToolbarVisibility = 0;
        int mainTitleViewModelTintColor = 0;
        int viewModelOnboardingDimmedToolbarVisibility = 0;
        int btnBackViewModelTintColor = 0;
        int vfTitleMva10LayoutViewModelTintColor = 0;
        int viewModelBackground = 0;
        int mva10DefaultToolbarBackgroundViewModelMva10LayoutViewModelDefaultToolbarBackgroundColor = 0;

        // 0x3 means either a new or changed model (0x1) or a full invalidation (0x2); every
        // derived value below is recomputed in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // tintColor is read twice into two variables. One stays a raw value; the other is
                // resolved to a colour further down.
                if (viewModel != null) {
                    // read viewModel.defaultToolbarSeparatorColor
                    mva10DefaultToolbarSeparatorViewModelDefaultToolbarSeparatorColor = viewModel.getDefaultToolbarSeparatorColor();
                    // read viewModel.onboardingDimmedToolbarVisibility
                    viewModelOnboardingDimmedToolbarVisibility = viewModel.getOnboardingDimmedToolbarVisibility();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.onboardingToolbarVisibility
                    viewModelOnboardingToolbarVisibility = viewModel.getOnboardingToolbarVisibility();
                    // read viewModel.navigationHeaderTitle
                    viewModelNavigationHeaderTitle = viewModel.getNavigationHeaderTitle();
                    // read viewModel.tintColor
                    vfTitleMva10LayoutViewModelTintColor = viewModel.getTintColor();
                    // read viewModel.defaultToolbarBackVisibility
                    viewModelDefaultToolbarBackVisibility = viewModel.getDefaultToolbarBackVisibility();
                    // read viewModel.defaultToolbarVisibility
                    viewModelDefaultToolbarVisibility = viewModel.getDefaultToolbarVisibility();
                    // read viewModel.tintColor
                    btnBackViewModelTintColor = viewModel.getTintColor();
                    // read viewModel.mva10AnimationProperties
                    viewModelMva10AnimationProperties = viewModel.getMva10AnimationProperties();
                    // read viewModel.defaultToolbarBackgroundColor
                    mva10DefaultToolbarBackgroundViewModelMva10LayoutViewModelDefaultToolbarBackgroundColor = viewModel.getDefaultToolbarBackgroundColor();
                }


                // read ConvertColorToDrawable(ContextCompat.getColor(getRoot().getContext(), viewModel.defaultToolbarSeparatorColor))
                mva10DefaultToolbarSeparatorBackgroundInt0DrawableViewModelDefaultToolbarSeparatorColorGMva10DefaultToolbarSeparatorAndroidDrawableModelsConvertColorToDrawableInt = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), mva10DefaultToolbarSeparatorViewModelDefaultToolbarSeparatorColor));
                // read ContextCompat.getColor(getRoot().getContext(), viewModel.tintColor)
                vfTitleMva10LayoutViewModelTintColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), vfTitleMva10LayoutViewModelTintColor);
                // read ConvertColorToDrawable(ContextCompat.getColor(getRoot().getContext(), viewModel.defaultToolbarBackgroundColor))
                viewModelMva10LayoutViewModelDefaultToolbarBackgroundColorVMva10DefaultToolbarBackgroundInt0DrawableViewModelMva10LayoutViewModelDefaultToolbarBackgroundColorGMva10DefaultToolbarBackgroundAndroidDrawableModelsConvertColorToDrawableInt = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), mva10DefaultToolbarBackgroundViewModelMva10LayoutViewModelDefaultToolbarBackgroundColor));
                // The toolbar background drawable is kept under a second name, and only this copy
                // is passed to setBackground below.
                mva10DefaultToolbarBackgroundInt0DrawableViewModelMva10LayoutViewModelDefaultToolbarBackgroundColorGMva10DefaultToolbarBackgroundAndroidDrawableModelsConvertColorToDrawableInt = viewModelMva10LayoutViewModelDefaultToolbarBackgroundColorVMva10DefaultToolbarBackgroundInt0DrawableViewModelMva10LayoutViewModelDefaultToolbarBackgroundColorGMva10DefaultToolbarBackgroundAndroidDrawableModelsConvertColorToDrawableInt;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only under the same mask, in one block, so all views reflect the
            // same snapshot of the model.
            this.btnBack.setVisibility(viewModelDefaultToolbarBackVisibility);
            // btnBack and closeIcon receive the unresolved tintColor value, while mainTitle gets
            // the colour resolved through ContextCompat.
            com.lorrania.foundation.ui.mva10layout.MVA10Layout.setImageViewTint(this.btnBack, btnBackViewModelTintColor);
            // The close icon follows the general toolbar visibility, not the back-button
            // visibility, and its tint change is animated with the model's animation properties.
            this.closeIcon.setVisibility(viewModelDefaultToolbarVisibility);
            com.lorrania.foundation.ui.mva10layout.MVA10LayoutBindingAdapters.animateImageViewTint(this.closeIcon, btnBackViewModelTintColor, viewModelMva10AnimationProperties);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, viewModelNavigationHeaderTitle);
            // vfTitleMva10LayoutViewModelTintColor was overwritten above with the resolved colour,
            // so setTextColor receives a colour value, not the resource id.
            this.mainTitle.setTextColor(vfTitleMva10LayoutViewModelTintColor);
            this.mainTitle.setVisibility(viewModelDefaultToolbarVisibility);
            // Cross-fades the ImageSwitcher to the model's background resource, using the same
            // animation properties as the close icon.
            com.lorrania.foundation.ui.mva10layout.MVA10LayoutBindingAdapters.switchImageWithFade(this.mboundView1, viewModelBackground, viewModelMva10AnimationProperties);
            this.mva10DefaultToolbarBackground.setVisibility(viewModelDefaultToolbarVisibility);
            // The drawable comes from converting the resolved defaultToolbarBackgroundColor, so
            // the background view and its visibility both follow the model.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mva10DefaultToolbarBackground, mva10DefaultToolbarBackgroundInt0DrawableViewModelMva10LayoutViewModelDefaultToolbarBackgroundColorGMva10DefaultToolbarBackgroundAndroidDrawableModelsConvertColorToDrawableInt);
            this.mva10DefaultToolbarSeparator.setVisibility(viewModelDefaultToolbarVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mva10DefaultToolbarSeparator, mva10DefaultToolbarSeparatorBackgroundInt0DrawableViewModelDefaultToolbarSeparatorColorGMva10DefaultToolbarSeparatorAndroidDrawableModelsConvertColorToDrawableInt);
            // The dimmed header has its own visibility, while the separator, logo and vfTitle all
            // share onboardingToolbarVisibility.
            this.mva10HeaderDimmedView.setVisibility(viewModelOnboardingDimmedToolbarVisibility);
            this.onboardingSeparator.setVisibility(viewModelOnboardingToolbarVisibility);
            this.vfLogo.setVisibility(viewModelOnboardingToolbarVisibility);
            // Both mainTitle and vfTitle show navigationHeaderTitle; which of them appears depends
            // on the default versus onboarding visibilities.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vfTitle, viewModelNavigationHeaderTitle);
            this.vfTitle.setVisibility(viewModelOnboardingToolbarVisibility);
        }
    }
}
