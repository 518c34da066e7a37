/*
 * Binds a billing dashboard card to a BillingComponentViewModel. Five LiveData values drive the
 * visibility of the amount, unit, description and due-date views, the money text, and the
 * next-available-date text and icon. Changes arrive through setViewModel or through LiveData
 * callbacks routed by onFieldChange, and both paths only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits, re-reads and re-registers just the affected
 * LiveData, and updates only the views they cover. Bits: 0x1 bill-data visibility, 0x2 next bill
 * date, 0x4 unit, 0x8 amount, 0x10 next-date visibility, 0x20 view model, 0x40 everything.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

public class LayoutComponentBillingBindingImpl extends LayoutComponentBillingBinding {

    /**
     * A null value means the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only imageView is located by id and stored at index 8 of the bindings array; mapBindings
        // places the root at index 0 and the bound views at 1 to 7 from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x40, which every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public LayoutComponentBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: 0 for the root, 1 to 7 for bound views and 8 for imageView.
        // Its indexes must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutComponentBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, ids 0 to 4, matching the cases in
        // onFieldChange and the updateLiveDataRegistration calls. The argument order follows the
        // base constructor, so bindings[2] becomes the amount view and bindings[8] the imageView
        // found by id.
        super(bindingComponent, root, 5
                , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags mapBindings used to locate these views, leaving them free for other use;
        // imageView is not cleared because it was found by id.
        this.dashboardAmount.setTag(null);
        this.dashboardAmountUnit.setTag(null);
        this.dashboardDescription.setTag(null);
        this.dashboardDueDate.setTag(null);
        this.dashboardTitle.setTag(null);
        this.imgNoBill.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNextAvailableDate.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any change until the next executeBindings clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.billing.ui.component.BillingComponentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrania.billing.ui.component.BillingComponentViewModel ViewModel) {
        // Every call, including one with null or the same object, sets 0x20, which every value
        // block in executeBindings includes. All five LiveData are therefore re-read and
        // re-registered against the new view model. With null, each registration is dropped and
        // every value becomes null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each case casts the
        // source back and marks its own dirty bit, and returning true asks the base class to
        // rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBillDataVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelNextAvailableBillDate((androidx.lifecycle.MediatorLiveData<java.lang.String[]>) object, fieldId);
            case 2:
                return onChangeViewModelBillUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelBillAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4:
                return onChangeViewModelNextAvailableDateVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBillDataVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelBillDataVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextAvailableBillDate(androidx.lifecycle.MediatorLiveData<java.lang.String[]> ViewModelNextAvailableBillDate, int fieldId) {
        // Follows the same pattern with bit 0x2, which the 0x62 blocks read.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBillUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillUnit, int fieldId) {
        // Bit 0x4 for the unit; the 0x6c blocks read it together with the amount.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBillAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelBillAmount, int fieldId) {
        // Bit 0x8 for the amount, read by the same 0x6c blocks as the unit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextAvailableDateVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelNextAvailableDateVisibility, int fieldId) {
        // Bit 0x10, read by the 0x70 blocks for the no-bill icon and next-date text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A change that arrives while binding sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBillUnitGetValue = null;
        java.lang.Integer viewModelBillDataVisibilityGetValue = null;
        int viewModelBillDataVisibilityViewVISIBLEViewGONE = 0;
        com.lorrania.billing.ui.component.BillingComponentViewModel viewModel = mViewModel;
        java.lang.String[] viewModelGetPaymentDueDateFormatArgs = null;
        java.lang.String[] viewModelNextAvailableBillDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBillUnit = null;
        java.lang.Float viewModelBillAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNextAvailableDateVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelBillAmount = null;
        java.lang.Integer viewModelNextAvailableDateVisibilityGetValue = null;
        int viewModelNextAvailableDateVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBillDataVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelNextAvailableBillDate = null;

        // 0x7f is every bit. When nothing is dirty, no view-model values are read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines billDataVisibility (0x1), view model (0x20) and all (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billDataVisibility
                        viewModelBillDataVisibility = viewModel.getBillDataVisibility();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // on the previous source. A non-null source in slot 0 routes its changes to
                    // onChangeViewModelBillDataVisibility.
                    updateLiveDataRegistration(0, viewModelBillDataVisibility);


                    // A null LiveData or null value unboxes to 0, which is View.VISIBLE, so the
                    // four bill views show whenever no visibility is provided.
                    if (viewModelBillDataVisibility != null) {
                        // read viewModel.billDataVisibility.getValue()
                        viewModelBillDataVisibilityGetValue = viewModelBillDataVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.billDataVisibility.getValue())
                    viewModelBillDataVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBillDataVisibilityGetValue);
            }

            // The due-date arguments are a plain value, not LiveData. They are read again only
            // when the view model is replaced or everything is invalidated, and later changes to
            // them are not observed.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentDueDateFormatArgs
                        viewModelGetPaymentDueDateFormatArgs = viewModel.getPaymentDueDateFormatArgs();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextAvailableBillDate
                        viewModelNextAvailableBillDate = viewModel.getNextAvailableBillDate();
                    }
                    updateLiveDataRegistration(1, viewModelNextAvailableBillDate);


                    if (viewModelNextAvailableBillDate != null) {
                        // read viewModel.nextAvailableBillDate.getValue()
                        viewModelNextAvailableBillDateGetValue = viewModelNextAvailableBillDate.getValue();
                    }
            }

            // 0x6c covers both unit (0x4) and amount (0x8), so a change to either re-reads both,
            // since the money text needs the pair. Example: an amount change gives dirtyFlags 0x8.
            // 0x8 & 0x6c is nonzero, while 0x61, 0x60, 0x62 and 0x70 give zero, so only this block
            // and the moneyTextViewValue call run.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billUnit
                        viewModelBillUnit = viewModel.getBillUnit();
                        // read viewModel.billAmount
                        viewModelBillAmount = viewModel.getBillAmount();
                    }
                    updateLiveDataRegistration(2, viewModelBillUnit);
                    updateLiveDataRegistration(3, viewModelBillAmount);


                    if (viewModelBillUnit != null) {
                        // read viewModel.billUnit.getValue()
                        viewModelBillUnitGetValue = viewModelBillUnit.getValue();
                    }
                    if (viewModelBillAmount != null) {
                        // read viewModel.billAmount.getValue()
                        viewModelBillAmountGetValue = viewModelBillAmount.getValue();
                    }
            }

            // The same null-to-VISIBLE rule applies here to the no-bill icon and next-date text.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextAvailableDateVisibility
                        viewModelNextAvailableDateVisibility = viewModel.getNextAvailableDateVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelNextAvailableDateVisibility);


                    if (viewModelNextAvailableDateVisibility != null) {
                        // read viewModel.nextAvailableDateVisibility.getValue()
                        viewModelNextAvailableDateVisibilityGetValue = viewModelNextAvailableDateVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.nextAvailableDateVisibility.getValue())
                    viewModelNextAvailableDateVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextAvailableDateVisibilityGetValue);
            }
        }
        // All four bill views share one visibility value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.dashboardAmount.setVisibility(viewModelBillDataVisibilityViewVISIBLEViewGONE);
            this.dashboardAmountUnit.setVisibility(viewModelBillDataVisibilityViewVISIBLEViewGONE);
            this.dashboardDescription.setVisibility(viewModelBillDataVisibilityViewVISIBLEViewGONE);
            this.dashboardDueDate.setVisibility(viewModelBillDataVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            com.lorrania.billing.ui.BillingBindingAdapters.moneyTextViewValue(this.dashboardAmount, viewModelBillAmountGetValue, viewModelBillUnitGetValue);
        }
        // Title and description come from fixed string resources with no arguments, so they are
        // set only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.dashboardDescription, this.dashboardDescription.getResources().getString(R.string.billing_dashboard_description), null);
            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.dashboardTitle, this.dashboardTitle.getResources().getString(R.string.billing_dashboard_title), null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.dashboardDueDate, this.dashboardDueDate.getResources().getString(R.string.billing_dashboard_due_date_args), viewModelGetPaymentDueDateFormatArgs);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.imgNoBill.setVisibility(viewModelNextAvailableDateVisibilityViewVISIBLEViewGONE);
            this.tvNextAvailableDate.setVisibility(viewModelNextAvailableDateVisibilityViewVISIBLEViewGONE);
        }
        // The nextAvailableBillDate array is passed as the arguments of the next-date text, with
        // the key given as a literal string rather than a resolved resource.
        if ((dirtyFlags & 0x62L) != 0) {

            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.tvNextAvailableDate, "billing_dashboard_next_available_date", viewModelNextAvailableBillDateGetValue);
        }
    }

}
