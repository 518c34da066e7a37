/*
 * Binds an ExtraItemViewModel to a tappable service card: the title text and icon come from two
 * ObservableFields, and a tap on the root calls the view model's onServiceCardClick function with
 * its history. Each field has its own dirty bit, so a change to one updates only the view that
 * depends on it. Replacing the view model sets a bit that rereads and re-registers both fields.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

public class LayoutBillDetailsBindingImpl extends LayoutBillDetailsBinding implements com.lorrania.billing.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator and chevron have no bindings and are found by id into slots 3 and 4.
        sViewsWithIds.put(R.id.topSeparator, 3);
        sViewsWithIds.put(R.id.ivChevronRight, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public LayoutBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root at slot 0, the icon at slot 1, the title at slot 2 and the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two watched observables: titleText as local field 0 and titleIcon as
        // local field 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceCardTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.lorrania.billing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; each branch mask in executeBindings includes
                // it, so this single bit refreshes every view and attaches the listener.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.lorrania.billing.ui.bills.widgets.extraitem.ExtraItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrania.billing.ui.bills.widgets.extraitem.ExtraItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Reports a change only for BR._all, which ObservableField sends on set(); any other
        // property id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.lorrania.billing.ui.bills.widgets.extraitem.ExtraItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGet = null;
        int viewModelTitleIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleIcon = null;


        // 0xf is any bit at all; inside it, 0xd (0x1, 0x4, 0x8) selects the text work and 0xe
        // (0x2, 0x4, 0x8) selects the icon work. Example: a titleIcon set() gives 0x2, and since
        // 0x2 & 0xd is 0, only the icon is read and applied.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Passing null unregisters any earlier titleText field, so an old view model's
                    // field cannot trigger rebinds of this row.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleIcon
                        viewModelTitleIcon = viewModel.getTitleIcon();
                    }
                    updateRegistration(1, viewModelTitleIcon);


                    // If the field or its value is null, safeUnbox leaves the icon id at 0, and
                    // that 0 is passed to setImageResource.
                    if (viewModelTitleIcon != null) {
                        // read viewModel.titleIcon.get()
                        viewModelTitleIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleIcon.get());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lorrania.foundation.utils.BindingAdapters.setImageResource(this.itemIcon, viewModelTitleIconGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached to the root layout, so a tap anywhere on the card counts,
            // and it is set only on full invalidation because mCallback10 never changes.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvServiceCardTitle, viewModelTitleTextGet);
        }
    }
    /**
     * The tap does nothing unless both the view model and its onServiceCardClick function are
     * non-null; the history is read at tap time and passed on even when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onServiceCardClick != null
        boolean viewModelOnServiceCardClickJavaLangObjectNull = false;
        // viewModel.history
        com.lorrania.billing.vo.history.History viewModelHistory = null;
        // viewModel.onServiceCardClick
        kotlin.jvm.functions.Function2<android.view.View, com.lorrania.billing.vo.history.History, kotlin.Unit> viewModelOnServiceCardClick = null;
        // viewModel
        com.lorrania.billing.ui.bills.widgets.extraitem.ExtraItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnServiceCardClick = viewModel.getOnServiceCardClick();

            viewModelOnServiceCardClickJavaLangObjectNull = (viewModelOnServiceCardClick) != (null);
            if (viewModelOnServiceCardClickJavaLangObjectNull) {


                viewModelHistory = viewModel.getHistory();


                viewModelOnServiceCardClick.invoke(callbackArg_0, viewModelHistory);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.titleIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
