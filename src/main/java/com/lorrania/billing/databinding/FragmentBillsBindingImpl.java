/*
 * Binds the bills screen layout to a BillsViewModel. The constructor maps ten views. The view
 * model setter and seven observed LiveData fields each mark a bit in mDirtyFlags, and
 * executeBindings later reads and clears those bits in one pass to decide which view updates to
 * run. Bits 0x1 through 0x40 stand for the LiveData with local field ids 0 to 6, 0x80 for
 * replacing the view model and 0x100 for a full invalidation. Every update mask includes 0x100,
 * and all but one also include 0x80. Clicks on textView4 come back through
 * _internalCallbackOnClick and are forwarded to the current view model.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

/**
 * Implements the listener interface so that the single click callback built in the constructor can
 * call back into this binding with its source id.
 */
public class FragmentBillsBindingImpl extends FragmentBillsBinding implements com.lorrania.billing.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; layout_loading is stored at slot 9 of
     * the bindings array, which is why the constructor casts bindings[9] to the loading view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 9);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x100; all reads and writes go through synchronized(this) so a bit marked during a rebind is
     * not lost.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mboundView1 is bindings[1], but mboundView3 and mboundView4 come from slots 4 and 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once in the constructor with source id 1, and attached to textView4 only when the
     * 0x100 bit is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills a ten-slot array, slots 0 to 8 from the layout's views
     * and slot 9 from sViewsWithIds, before the private constructor casts each slot.
     */
    public FragmentBillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable local fields, matching ids 0 to 6 in onFieldChange;
        // the slots passed here must follow the base class constructor's parameter order.
        super(bindingComponent, root, 7
            , (com.lorrania.billing.ui.bills.chart.BillChart) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag of each mapped view once it has been located; setRootTag then ties the
        // root view to this binding.
        this.billChart.setTag(null);
        this.billingNestedScroll.setTag(null);
        this.billsRecyclerview.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutNoBill.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, since the first pass sets it on textView4.
        mCallback1 = new com.lorrania.billing.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x100, which is enough because every update mask
     * includes that bit. For example, the 0x182 check passes on 0x100 alone, so every view is
     * refreshed and the static title and click listener, which check only 0x100, are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is marked until executeBindings copies and zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id without touching state; a value
     * of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.billing.ui.bills.BillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x80, which every update mask except the lone 0x100 check contains. A new view model
     * therefore refreshes all bound values and re-registers all seven LiveData observers, but
     * leaves the static title and click listener as they were. A null view model is allowed: the
     * next pass registers null for each field and falls back to default values.
     */
    @Override
    public void setViewModel(@Nullable com.lorrania.billing.ui.bills.BillsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of the viewModel property before scheduling the rebind that pushes
        // the new values into the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the local field id it was registered under in
     * executeBindings; true tells the base class the binding is dirty, and an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowMoreBills((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoBillLayoutVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHistoryData((androidx.lifecycle.MediatorLiveData<java.util.List<com.lorrania.billing.vo.history.History>>) object, fieldId);
            case 3 :
                return onChangeViewModelNextAvailableBillDate((androidx.lifecycle.MediatorLiveData<java.lang.String[]>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMoreTitleFormatArguments((androidx.lifecycle.MediatorLiveData<java.lang.String[]>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowMoreBillsVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks one bit only when fieldId is BR._all and returns false otherwise,
     * leaving the flags as they were; this one sets 0x1, read by the 0x181 masks for the recycler
     * view's expanded status.
     */
    private boolean onChangeViewModelShouldShowMoreBills(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShouldShowMoreBills, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, read by the 0x182 masks for the no-bill layout visibility.
     */
    private boolean onChangeViewModelNoBillLayoutVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelNoBillLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, read by the 0x184 masks that feed both the chart and the recycler view.
     */
    private boolean onChangeViewModelHistoryData(androidx.lifecycle.MediatorLiveData<java.util.List<com.lorrania.billing.vo.history.History>> ViewModelHistoryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, read by the 0x188 masks for the subtitle format arguments.
     */
    private boolean onChangeViewModelNextAvailableBillDate(androidx.lifecycle.MediatorLiveData<java.lang.String[]> ViewModelNextAvailableBillDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, read by the 0x190 masks for textView4's text.
     */
    private boolean onChangeViewModelShowMoreTitleFormatArguments(androidx.lifecycle.MediatorLiveData<java.lang.String[]> ViewModelShowMoreTitleFormatArguments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, read by the 0x1a0 masks that swap the content and loading views.
     */
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, read by the 0x1c0 masks for textView4's visibility.
     */
    private boolean onChangeViewModelShowMoreBillsVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelShowMoreBillsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and zeroes them under the lock, so a change arriving while views are
     * updated sets a fresh bit and schedules another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The read and apply blocks use identical masks, so a value is pushed only when freshly
        // read; a null view model or LiveData leaves these defaults, for example visibility 0,
        // which is View.VISIBLE.
        java.lang.Boolean viewModelShouldShowMoreBillsGetValue = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> viewModelOnChartDisappearAction = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.lorrania.billing.vo.history.History>> viewModelHistoryData = null;
        int viewModelNoBillLayoutVisibilityGetValue = 0;
        java.lang.String[] viewModelNextAvailableBillDateGetValue = null;
        java.lang.String[] viewModelShowMoreTitleFormatArgumentsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelShowMoreBillsVisibility = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShouldShowMoreBills = null;
        com.lorrania.billing.ui.bills.BillsViewModel viewModel = mViewModel;
        java.util.List<com.lorrania.billing.vo.history.History> viewModelHistoryDataGetValue = null;
        kotlin.jvm.functions.Function1<java.util.Date, java.lang.String> viewModelChartPeriodDateFormatter = null;
        int viewModelLoadingStateViewModelLayoutContentViewGoneViewModelLayoutLoadingViewVisible = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelNoBillLayoutVisibility = null;
        kotlin.jvm.functions.Function1<com.lorrania.billing.vo.history.History, kotlin.Unit> viewModelHistoryItemClickAction = null;
        int viewModelShowMoreBillsVisibilityGetValue = 0;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelChartDetailsAction = null;
        int viewModelLoadingStateViewModelLayoutContentViewVisibleViewModelLayoutLoadingViewGone = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String[]> viewModelNextAvailableBillDate = null;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        boolean viewModelLoadingStateUnboxed = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelLoadingState = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String[]> viewModelShowMoreTitleFormatArguments = null;

        // 0x1ff covers every bit that can be marked, so this outer check skips the reads only when
        // nothing changed.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowMoreBills
                        viewModelShouldShowMoreBills = viewModel.getShouldShowMoreBills();
                    }
                    // Observes the new LiveData under local id 0, replacing any earlier one; it
                    // runs even with no view model so that a null here drops the previous
                    // observer.
                    updateLiveDataRegistration(0, viewModelShouldShowMoreBills);


                    if (viewModelShouldShowMoreBills != null) {
                        // read viewModel.shouldShowMoreBills.getValue()
                        viewModelShouldShowMoreBillsGetValue = viewModelShouldShowMoreBills.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noBillLayoutVisibility
                        viewModelNoBillLayoutVisibility = viewModel.getNoBillLayoutVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelNoBillLayoutVisibility);


                    // safeUnbox below turns a null Integer into 0.
                    if (viewModelNoBillLayoutVisibility != null) {
                        // read viewModel.noBillLayoutVisibility.getValue()
                        viewModelNoBillLayoutVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoBillLayoutVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyData
                        viewModelHistoryData = viewModel.getHistoryData();
                        // read viewModel.chartDetailsAction
                        viewModelChartDetailsAction = viewModel.getChartDetailsAction();
                        // read viewModel.historyItemClickAction
                        viewModelHistoryItemClickAction = viewModel.getHistoryItemClickAction();
                        // read viewModel.chartPeriodDateFormatter
                        viewModelChartPeriodDateFormatter = viewModel.getChartPeriodDateFormatter();
                    }
                    // The chart details action, click action and date formatter are plain getters
                    // read alongside historyData, so they are refreshed only when 0x4, 0x80 or
                    // 0x100 is set.
                    updateLiveDataRegistration(2, viewModelHistoryData);


                    if (viewModelHistoryData != null) {
                        // read viewModel.historyData.getValue()
                        viewModelHistoryDataGetValue = viewModelHistoryData.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextAvailableBillDate
                        viewModelNextAvailableBillDate = viewModel.getNextAvailableBillDate();
                    }
                    updateLiveDataRegistration(3, viewModelNextAvailableBillDate);


                    if (viewModelNextAvailableBillDate != null) {
                        // read viewModel.nextAvailableBillDate.getValue()
                        viewModelNextAvailableBillDateGetValue = viewModelNextAvailableBillDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreTitleFormatArguments
                        viewModelShowMoreTitleFormatArguments = viewModel.getShowMoreTitleFormatArguments();
                    }
                    updateLiveDataRegistration(4, viewModelShowMoreTitleFormatArguments);


                    if (viewModelShowMoreTitleFormatArguments != null) {
                        // read viewModel.showMoreTitleFormatArguments.getValue()
                        viewModelShowMoreTitleFormatArgumentsGetValue = viewModelShowMoreTitleFormatArguments.getValue();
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
                    // A null or false loading state unboxes to false.
                    viewModelLoadingStateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
                    if (viewModelLoadingStateUnboxed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }

                    // while loading, the loading view is shown and the content is hidden
                    viewModelLoadingStateViewModelLayoutContentViewGoneViewModelLayoutLoadingViewVisible = ((viewModelLoadingStateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Worked case: loadingState true gives layoutLoading VISIBLE and layoutContent
                    // GONE; false or null gives the reverse, so exactly one of the two is shown.
                    viewModelLoadingStateViewModelLayoutContentViewVisibleViewModelLayoutLoadingViewGone = ((viewModelLoadingStateUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreBillsVisibility
                        viewModelShowMoreBillsVisibility = viewModel.getShowMoreBillsVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelShowMoreBillsVisibility);


                    if (viewModelShowMoreBillsVisibility != null) {
                        // read viewModel.showMoreBillsVisibility.getValue()
                        viewModelShowMoreBillsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreBillsVisibility.getValue());
                    }
            }
            // onChartDisappearAction is not LiveData and has no bit of its own, so it is refreshed
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChartDisappearAction
                        viewModelOnChartDisappearAction = viewModel.getOnChartDisappearAction();
                    }
            }
        }
        // The recycler view receives the LiveData object itself while the chart receives its
        // current value, both under the same mask as their reads.
        if ((dirtyFlags & 0x184L) != 0) {

            com.lorrania.billing.ui.bills.BillsBindingAdapter.bindChartData(this.billChart, viewModelHistoryDataGetValue, viewModelChartDetailsAction, viewModelChartPeriodDateFormatter);
            com.lorrania.billing.ui.bills.BillsAdapter.bindRecyclerViewItems(this.billsRecyclerview, viewModelHistoryData, viewModelHistoryItemClickAction);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.lorrania.billing.ui.BillingBindingAdapters.setOnChartDisappearAction(this.billingNestedScroll, viewModelOnChartDisappearAction);
        }
        // The Boolean passed here is null when the view model, the LiveData or its value is null.
        if ((dirtyFlags & 0x181L) != 0) {

            com.lorrania.billing.ui.bills.BillsAdapter.updateExpandedStatus(this.billsRecyclerview, viewModelShouldShowMoreBillsGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.layoutContent.setVisibility(viewModelLoadingStateViewModelLayoutContentViewVisibleViewModelLayoutLoadingViewGone);
            this.layoutLoading.setVisibility(viewModelLoadingStateViewModelLayoutContentViewGoneViewModelLayoutLoadingViewVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.layoutNoBill.setVisibility(viewModelNoBillLayoutVisibilityGetValue);
        }
        // Runs only for a full invalidation, not on setViewModel, because the title key is
        // constant and the listener reads mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.mboundView3, "billing_no_bill_title", null);
            this.textView4.setOnClickListener(mCallback1);
        }
        // The subtitle key is formatted with the next available bill date array, which may be
        // null.
        if ((dirtyFlags & 0x188L) != 0) {

            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.mboundView4, "billing_no_bill_subtitle", viewModelNextAvailableBillDateGetValue);
        }
        // textView4 takes its visibility from bit 0x40 and its text from bit 0x10 in separate
        // blocks, so either can change without the other.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.textView4.setVisibility(viewModelShowMoreBillsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.textView4, "billing_show_more_title", viewModelShowMoreTitleFormatArgumentsGetValue);
        }
    }

    /**
     * sourceId is not checked since mCallback1, id 1, is the only callback. The view model is read
     * at click time, so a click with no view model set does nothing, and a later setViewModel
     * takes effect without resetting the listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorrania.billing.ui.bills.BillsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onShowMoreBillsClicked();
        }
    }
}
