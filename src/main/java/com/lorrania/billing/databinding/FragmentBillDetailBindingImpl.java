/*
 * Binds the bill detail screen to a BillDetailViewModel. It does this through one dirty-bit mask:
 * setViewModel, invalidateAll and LiveData change callbacks set bits, and executeBindings reads
 * and clears them in a single pass. That pass re-reads only the LiveData whose bits are set,
 * re-registers observers on them, and pushes values into the RecyclerView, the visibility of the
 * three regions and the two included bindings. Binding the included date, shimmer and
 * payment-breakdown layouts is chained into invalidateAll, hasPendingBindings, setLifecycleOwner
 * and the end of executeBindings.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

public class FragmentBillDetailBindingImpl extends FragmentBillDetailBinding  {

    /**
     * Lists which included layout sits inside which parent view: the date include inside view 0,
     * the shimmer inside view 1 and the payment breakdown inside view 2. Their bindings land at
     * slots 4, 5 and 6 of the eight-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bill_detail_date_item"},
            new int[] {4},
            new int[] {R.layout.layout_bill_detail_date_item});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_bill_detail_shimmer"},
            new int[] {5},
            new int[] {R.layout.fragment_bill_detail_shimmer});
        sIncludes.setIncludes(2, 
            new String[] {"layout_payment_breakdown_item"},
            new int[] {6},
            new int[] {R.layout.layout_payment_breakdown_item});
        // Only nestedScrollView is found by id, and it goes to slot 7; the other slots come from
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows the loading state, as shown in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included shimmer layout; it is shown while loading and hidden otherwise.
     */
    @Nullable
    private final com.lorrania.billing.databinding.FragmentBillDetailShimmerBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, numbered 0 to 6, match the cases in onFieldChange and the
        // indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorrania.billing.databinding.LayoutBillDetailDateItemBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.lorrania.billing.databinding.LayoutPaymentBreakdownItemBinding) bindings[6]
            );
        // Clears the layout tag that mapBindings used to find this view.
        this.creditCardsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorrania.billing.databinding.FragmentBillDetailShimmerBinding) bindings[5];
        // Registers the shimmer include as a contained binding, so its rebinds route through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads every LiveData and sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x100 is part of every mask tested in executeBindings, so this one bit forces
            // all reads and writes on the next pass.
            mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated as well.
        includeDate.invalidateAll();
        mboundView11.invalidateAll();
        paymentBreakDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has any dirty bit set, or if any of the three
        // included bindings still has work to do.
        if (includeDate.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (paymentBreakDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled here; any other id returns false, which tells the
        // caller nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.billing.ui.billdetail.BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrania.billing.ui.billdetail.BillDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so a new view model (or null) makes every LiveData
            // be fetched again and every observer be re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs listeners of the viewModel property; requestRebind then
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all three includes too, because LiveData bound in those layouts
        // is observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        includeDate.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        paymentBreakDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that reported a change. A true return marks the matching bit
        // dirty, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptions((androidx.lifecycle.MediatorLiveData<java.util.List<com.lorrania.billing.vo.bill.Subscription>>) object, fieldId);
            case 1 :
                return onChangeIncludeDate((com.lorrania.billing.databinding.LayoutBillDetailDateItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBillMonth((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBillData((androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.BillData>) object, fieldId);
            case 4 :
                return onChangePaymentBreakDown((com.lorrania.billing.databinding.LayoutPaymentBreakdownItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBillDetails((androidx.lifecycle.MediatorLiveData<com.lorrania.billing.vo.bill.BillDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptions(androidx.lifecycle.MediatorLiveData<java.util.List<com.lorrania.billing.vo.bill.Subscription>> ViewModelSubscriptions, int fieldId) {
        // Only a whole-value change (BR._all), which is how a LiveData reports, sets the bit; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDate(com.lorrania.billing.databinding.LayoutBillDetailDateItemBinding IncludeDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillMonth(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelBillMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillData(androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.BillData> ViewModelBillData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentBreakDown(com.lorrania.billing.databinding.LayoutPaymentBreakdownItemBinding PaymentBreakDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillDetails(androidx.lifecycle.MediatorLiveData<com.lorrania.billing.vo.bill.BillDetails> ViewModelBillDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateViewGONEViewVISIBLE = 0;
        com.lorrania.billing.vo.BillData viewModelBillDataGetValue = null;
        // The view model is read once, so the whole pass works from one consistent reference even
        // if setViewModel runs concurrently.
        com.lorrania.billing.ui.billdetail.BillDetailViewModel viewModel = mViewModel;
        java.util.List<com.lorrania.billing.vo.bill.Subscription> viewModelSubscriptionsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelBillMonth = null;
        com.lorrania.billing.vo.bill.BillDetails viewModelBillDetailsGetValue = null;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.lorrania.billing.vo.bill.Subscription>> viewModelSubscriptions = null;
        java.lang.String viewModelBillMonthGetValue = null;
        androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.BillData> viewModelBillData = null;
        androidx.lifecycle.MediatorLiveData<com.lorrania.billing.vo.bill.BillDetails> viewModelBillDetails = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.Boolean viewModelLoadingStateGetValue = null;

        // 0x1ed covers every bit except 0x2 and 0x10. A change coming only from the includeDate or
        // paymentBreakDown bindings therefore skips all view-model reads.
        if ((dirtyFlags & 0x1edL) != 0) {


            // 0x181 is the subscriptions bit plus the view-model and full-refresh bits. For
            // example, after setViewModel sets 0x80, 0x80 & 0x181 is non-zero, so subscriptions
            // are read again.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptions
                        viewModelSubscriptions = viewModel.getSubscriptions();
                    }
                // Moves the observer in slot 0 to the current LiveData, or drops it when that is
                // null; later value changes come back through onFieldChange case 0 as bit 0x1.
                updateLiveDataRegistration(0, viewModelSubscriptions);


                if (viewModelSubscriptions != null) {
                    // read viewModel.subscriptions.getValue()
                    viewModelSubscriptionsGetValue = viewModelSubscriptions.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.billMonth
                        viewModelBillMonth = viewModel.getBillMonth();
                    }
                updateLiveDataRegistration(2, viewModelBillMonth);


                if (viewModelBillMonth != null) {
                    // read viewModel.billMonth.getValue()
                    viewModelBillMonthGetValue = viewModelBillMonth.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.billData
                        viewModelBillData = viewModel.getBillData();
                    }
                updateLiveDataRegistration(3, viewModelBillData);


                if (viewModelBillData != null) {
                    // read viewModel.billData.getValue()
                    viewModelBillDataGetValue = viewModelBillData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                updateLiveDataRegistration(5, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }
                boolean safeUnboxViewModelLoadingStateGetValue = false;
                // read safeUnbox(viewModel.loadingState.getValue())
                safeUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(safeUnboxViewModelLoadingStateGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.loadingState.getValue() ? View.GONE : View.VISIBLE
                viewModelLoadingStateViewGONEViewVISIBLE = ((safeUnboxViewModelLoadingStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.loadingState.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingStateViewVISIBLEViewGONE = ((safeUnboxViewModelLoadingStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.billDetails
                        viewModelBillDetails = viewModel.getBillDetails();
                    }
                updateLiveDataRegistration(6, viewModelBillDetails);


                if (viewModelBillDetails != null) {
                    // read viewModel.billDetails.getValue()
                    viewModelBillDetailsGetValue = viewModelBillDetails.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The billDetails LiveData object itself is handed to the adapter's binding method,
            // and it is null when there is no view model.
            com.lorrania.billing.ui.billdetail.BillCreditCardAdapter.bindRecyclerViewItems(this.creditCardsRecyclerView, viewModelBillDetails);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The date header and content container hide while loading, and the shimmer shows in
            // their place.
            this.includeDate.getRoot().setVisibility(viewModelLoadingStateViewGONEViewVISIBLE);
            this.mboundView11.getRoot().setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelLoadingStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Values go into the date include here, and that include's own bindings apply them
            // below.
            this.includeDate.setBillMonth(viewModelBillMonthGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.includeDate.setItem(viewModelBillDataGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The subscriptions LiveData itself, not its current value, is passed to the breakdown
            // include.
            this.paymentBreakDown.setSubscriptions(viewModelSubscriptions);
        }
        // The includes are bound last, so values set on them above are applied in this same pass.
        executeBindingsOn(includeDate);
        executeBindingsOn(mboundView11);
        executeBindingsOn(paymentBreakDown);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptions
        flag 1 (0x2L): includeDate
        flag 2 (0x4L): viewModel.billMonth
        flag 3 (0x8L): viewModel.billData
        flag 4 (0x10L): paymentBreakDown
        flag 5 (0x20L): viewModel.loadingState
        flag 6 (0x40L): viewModel.billDetails
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
