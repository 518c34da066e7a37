/*
 * Binds one current-bill list row to a BillsCurrentItemViewModel. The view model's LiveData fields
 * and one ObservableInt are observed, and each change sets a bit in the shared mDirtyFlags word. A
 * scheduled executeBindings pass then reads that word, recomputes only the values the set bits
 * touch and pushes them into the views. Setting the view model marks every expression dirty. A
 * full invalidation, which the constructor triggers, also installs the fixed title strings and the
 * click listeners. Taps on the card, the recycler view and the note icon come back through
 * _internalCallbackOnClick, keyed by the listener ids given in the constructor, and go on to the
 * view model.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;
import com.lorrania.billing.generated.callback.OnClickListener;

/**
 * Also acts as the click receiver for its own three OnClickListener instances, so every tap is
 * routed back here with a numeric source id.
 */
public class LayoutBillsCurrentItemBindingImpl extends LayoutBillsCurrentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression are found by id and stored at indices 13, 14
     * and 15 of the bindings array; the other bound views take indices 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.extraChargesLayout, 14);
        sViewsWithIds.put(R.id.top_container, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LayoutBillsCurrentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, indices 0 to 15, which
        // the private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutBillsCurrentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6, which must match the ids used
        // by onFieldChange and the registration calls in executeBindings. The array entries are
        // passed in the order the base class constructor declares its view parameters, so
        // reordering them would put views in the wrong fields.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that marked each bound view for lookup in mapBindings, once the view has
        // been stored in its field.
        this.bilTitleTxt.setTag(null);
        this.billAmount.setTag(null);
        this.billsRecyclerview.setTag(null);
        this.currentBillCard.setTag(null);
        this.currentBillCardBottom.setTag(null);
        this.imgNote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        this.textView2.setTag(null);
        this.tvBillDueDate.setTag(null);
        this.tvNote.setTag(null);
        this.tvServicesIncludedTitle.setTag(null);
        this.year.setTag(null);
        // Attaches this binding to the root view, so a later bind or lookup on the same view can
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Runs last, after every field and listener is set, so the first pass sees a full rebind.
        // It also replaces the all-ones starting value of mDirtyFlags with just bit 8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
                // bit 8 is part of every mask tested in executeBindings, so every block runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a field change after the last pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known to this layout. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.billing.ui.bills.viewmodel.BillsCurrentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrania.billing.ui.bills.viewmodel.BillsCurrentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 appears in every mask in executeBindings, so a new view model, or null,
            // re-reads all of its fields and moves every observer registration to the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it at once, so several changes in a row are
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Each id maps to one dirty bit: 0 to 0x1, 1 to 0x2, on up to 6 to 0x40.
        // An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBillExtraItemContentLiveData((androidx.lifecycle.MutableLiveData<java.util.Set<com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent>>) object, fieldId);
            case 2 :
                return onChangeViewModelNoteVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNegativeValue((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHistoryLiveData((androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.history.History>) object, fieldId);
            case 5 :
                return onChangeViewModelBillBreakdownStyleLiveData((androidx.lifecycle.MutableLiveData<com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout>) object, fieldId);
            case 6 :
                return onChangeViewModelIsIncludedTitleServicesVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoteText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoteText, int fieldId) {
        // Only a whole-value change, signalled as BR._all, marks the field dirty. Any narrower
        // property id returns false, which tells the caller no rebind is needed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeViewModelBillExtraItemContentLiveData(androidx.lifecycle.MutableLiveData<java.util.Set<com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent>> ViewModelBillExtraItemContentLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    private boolean onChangeViewModelNoteVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelNoteVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    private boolean onChangeViewModelIsNegativeValue(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsNegativeValue, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    private boolean onChangeViewModelHistoryLiveData(androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.history.History> ViewModelHistoryLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    private boolean onChangeViewModelBillBreakdownStyleLiveData(androidx.lifecycle.MutableLiveData<com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout> ViewModelBillBreakdownStyleLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
    }
    private boolean onChangeViewModelIsIncludedTitleServicesVisible(androidx.databinding.ObservableInt ViewModelIsIncludedTitleServicesVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and causes another pass, instead of being wiped when this one
        // ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of null, 0 or false when its block is skipped or the view
        // model is null. The apply blocks below only read a local under the same mask that
        // computed it.
        int viewModelIsNegativeValueViewBillsViewModelNegativeColorViewModelDefaultColor = 0;
        androidx.lifecycle.MutableLiveData<java.util.Set<com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent>> viewModelBillExtraItemContentLiveData = null;
        java.util.Set<com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent> viewModelBillExtraItemContentLiveDataValue = null;
        java.lang.String[] viewModelHistoryLiveDataDueDateSuffix = null;
        java.lang.String viewModelHistoryLiveDataBillShortMonth = null;
        com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent viewModelIconTextArrowBreakdownContent = null;
        int viewModelNoteVisibility = 0;
        int viewModelIsIncludedTitleServicesVisibleGet = 0;
        java.lang.String viewModelHistoryLiveDataAmountDueAmountUnit = null;
        java.lang.String viewModelHistoryLiveDataBillMonth = null;
        com.lorrania.billing.vo.history.History viewModelHistoryLiveDataValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelNoteVisibility1 = null;
        java.lang.Integer viewModelNoteVisibility1Value = null;
        java.lang.String viewModelNoteTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteText = null;
        com.lorrania.billing.ui.bills.viewmodel.BillsCurrentItemViewModel viewModel = mViewModel;
        java.lang.Float viewModelHistoryLiveDataAmountDueValue = null;
        androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.history.History> viewModelHistoryLiveData = null;
        androidx.lifecycle.MutableLiveData<com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout> viewModelBillBreakdownStyleLiveData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsNegativeValue = null;
        java.lang.Boolean viewModelIsNegativeValueValue = null;
        boolean viewModelIsNegativeValueBoolean = false;
        java.util.List<com.lorrania.billing.vo.history.OutOfBundleAmount> viewModelHistoryLiveDataOutOfBundleAmount = null;
        java.lang.String viewModelHistoryLiveDataBillYear = null;
        java.lang.String[] dueDateSuffix = null;
        java.lang.String viewModelHistoryLiveDataDueDateSuffix0 = null;
        java.lang.String viewModelHistoryLiveDataDueDateSuffix1 = null;
        com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout viewModelBillBreakdownStyleLiveDataValue = null;
        androidx.databinding.ObservableInt viewModelIsIncludedTitleServicesVisible = null;
        com.lorrania.billing.vo.bill.Amount viewModelHistoryLiveDataAmountDue = null;

        // 0x1ff covers bits 0 to 8, every bit that can be set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0, noteText, plus bit 7, view model, and bit 8, full rebind. For
            // example, flags of 0x1 or 0x80 enter this block, while 0x2 alone does not.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteText
                        viewModelNoteText = viewModel.getNoteText();
                    }
                    // Re-registering on every entry moves the observer from an old LiveData to the
                    // current one. Passing null when there is no view model stops observing for id
                    // 0.
                    updateLiveDataRegistration(0, viewModelNoteText);


                    if (viewModelNoteText != null) {
                        // read viewModel.noteText.getValue()
                        viewModelNoteTextValue = viewModelNoteText.getValue();
                    }
            }
            // 0x1b2 is bits 1, 4, 5, 7 and 8. The breakdown view needs the extra items, the
            // history and the breakdown style together, so a change to any one of them reads all
            // of them.
            if ((dirtyFlags & 0x1b2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billExtraItemContentLiveData
                        viewModelBillExtraItemContentLiveData = viewModel.getBillExtraItemContentLiveData();
                        // read viewModel.iconTextArrowBreakdownContent
                        viewModelIconTextArrowBreakdownContent = viewModel.getIconTextArrowBreakdownContent();
                        // read viewModel.historyLiveData
                        viewModelHistoryLiveData = viewModel.getHistoryLiveData();
                        // read viewModel.billBreakdownStyleLiveData
                        viewModelBillBreakdownStyleLiveData = viewModel.getBillBreakdownStyleLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelBillExtraItemContentLiveData);
                    // The history LiveData is registered here, in the wider block, but its derived
                    // values below are only recomputed under 0x190.
                    updateLiveDataRegistration(4, viewModelHistoryLiveData);
                    updateLiveDataRegistration(5, viewModelBillBreakdownStyleLiveData);


                    if (viewModelBillExtraItemContentLiveData != null) {
                        // read viewModel.billExtraItemContentLiveData.getValue()
                        viewModelBillExtraItemContentLiveDataValue = viewModelBillExtraItemContentLiveData.getValue();
                    }
                    if (viewModelHistoryLiveData != null) {
                        // read viewModel.historyLiveData.getValue()
                        viewModelHistoryLiveDataValue = viewModelHistoryLiveData.getValue();
                    }
                    if (viewModelBillBreakdownStyleLiveData != null) {
                        // read viewModel.billBreakdownStyleLiveData.getValue()
                        viewModelBillBreakdownStyleLiveDataValue = viewModelBillBreakdownStyleLiveData.getValue();
                    }


                    // 0x190 is bits 4, 7 and 8. A change to only the extra items (bit 1) or the
                    // style (bit 5) skips this part, and the month, year, amount and due-date
                    // views keep their text.
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (viewModelHistoryLiveDataValue != null) {
                                // read viewModel.historyLiveData.getValue().getAmountDue()
                                viewModelHistoryLiveDataAmountDue = viewModelHistoryLiveDataValue.getAmountDue();
                                // read viewModel.historyLiveData.getValue().getBillMonth()
                                viewModelHistoryLiveDataBillMonth = viewModelHistoryLiveDataValue.getBillMonth();
                                // read viewModel.historyLiveData.getValue().dueDateSuffix
                                viewModelHistoryLiveDataDueDateSuffix = viewModelHistoryLiveDataValue.dueDateSuffix();
                                // read viewModel.historyLiveData.getValue().getBillShortMonth()
                                viewModelHistoryLiveDataBillShortMonth = viewModelHistoryLiveDataValue.getBillShortMonth();
                                // read viewModel.historyLiveData.getValue().getOutOfBundleAmount()
                                viewModelHistoryLiveDataOutOfBundleAmount = viewModelHistoryLiveDataValue.getOutOfBundleAmount();
                                // read viewModel.historyLiveData.getValue().getBillYear()
                                viewModelHistoryLiveDataBillYear = viewModelHistoryLiveDataValue.getBillYear();
                            }


                            // If the history has no amount due, the value and unit stay null and
                            // are passed as null to the money adapter.
                            if (viewModelHistoryLiveDataAmountDue != null) {
                                // read viewModel.historyLiveData.getValue().getAmountDue().getAmountUnit()
                                viewModelHistoryLiveDataAmountDueAmountUnit = viewModelHistoryLiveDataAmountDue.getAmountUnit();
                                // read viewModel.historyLiveData.getValue().getAmountDue().getValue()
                                viewModelHistoryLiveDataAmountDueValue = viewModelHistoryLiveDataAmountDue.getValue();
                            }
                            // A missing array or a too-short array leaves the matching part null,
                            // and it is then passed on as empty text.
                            if (viewModelHistoryLiveDataDueDateSuffix != null) {
                                // read viewModel.historyLiveData.getValue().dueDateSuffix[0] and [1]
                                viewModelHistoryLiveDataDueDateSuffix0 = getFromArray(viewModelHistoryLiveDataDueDateSuffix, 0);
                                viewModelHistoryLiveDataDueDateSuffix1 = getFromArray(viewModelHistoryLiveDataDueDateSuffix, 1);
                            }
                            // Example: suffix {"5", "th"} and short month "Mar" give {"5", "th", "Mar"}
                            // as the arguments of billing_dashboard_due_date_args.
                            dueDateSuffix = new java.lang.String[] {
                                    viewModelHistoryLiveDataDueDateSuffix0 != null ? viewModelHistoryLiveDataDueDateSuffix0 : "",
                                    viewModelHistoryLiveDataDueDateSuffix1 != null ? viewModelHistoryLiveDataDueDateSuffix1 : "",
                                    viewModelHistoryLiveDataBillShortMonth != null ? viewModelHistoryLiveDataBillShortMonth : "" };
                    }
            }
            // 0x184 is bits 2, 7 and 8. When the visibility LiveData or its value is null,
            // safeUnbox yields 0, which is View.VISIBLE, so both note views are shown.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteVisibility
                        viewModelNoteVisibility1 = viewModel.getNoteVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelNoteVisibility1);


                    if (viewModelNoteVisibility1 != null) {
                        // read viewModel.noteVisibility.getValue()
                        viewModelNoteVisibility1Value = viewModelNoteVisibility1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noteVisibility.getValue())
                    viewModelNoteVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoteVisibility1Value);
            }
            // 0x188 is bits 3, 7 and 8. A null LiveData or value unboxes to false and picks
            // textDefaultColor. Only a true value picks action_text_color.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNegativeValue
                        viewModelIsNegativeValue = viewModel.isNegativeValue();
                    }
                    updateLiveDataRegistration(3, viewModelIsNegativeValue);


                    if (viewModelIsNegativeValue != null) {
                        // read viewModel.isNegativeValue.getValue()
                        viewModelIsNegativeValueValue = viewModelIsNegativeValue.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNegativeValue.getValue())
                    viewModelIsNegativeValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNegativeValueValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsNegativeValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isNegativeValue.getValue() ? @color/action_text_color : @color/textDefaultColor
                    viewModelIsNegativeValueViewBillsViewModelNegativeColorViewModelDefaultColor = viewModelIsNegativeValueBoolean ? getColorFromResource(this.billAmount, R.color.action_text_color) : getColorFromResource(this.billAmount, R.color.textDefaultColor);
            }
            // 0x1c0 is bits 6, 7 and 8. This field is an ObservableInt, so it uses
            // updateRegistration instead of the LiveData call. A null field gives visibility 0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIncludedTitleServicesVisible
                        viewModelIsIncludedTitleServicesVisible = viewModel.isIncludedTitleServicesVisible();
                    }
                    updateRegistration(6, viewModelIsIncludedTitleServicesVisible);


                    if (viewModelIsIncludedTitleServicesVisible != null) {
                        // read viewModel.isIncludedTitleServicesVisible.get()
                        viewModelIsIncludedTitleServicesVisibleGet = viewModelIsIncludedTitleServicesVisible.get();
                    }
            }
        }
        // These views depend on no observed value, so they are set only on a full rebind: the
        // three localized titles and the three click listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.bilTitleTxt, this.bilTitleTxt.getResources().getString(R.string.billing_current_bill_title), null);
            this.billsRecyclerview.setOnClickListener(mCallback5);
            this.currentBillCard.setOnClickListener(mCallback4);
            this.imgNote.setOnClickListener(mCallback6);
            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.textView2, this.textView2.getResources().getString(R.string.billing_current_bill_extra_charges), null);
            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.tvServicesIncludedTitle, this.tvServicesIncludedTitle.getResources().getString(R.string.billing_current_bill_included_services), null);
        }
        // Each apply block tests the same mask as the block that computed its value, so a view is
        // written only when its inputs were just recomputed.
        if ((dirtyFlags & 0x188L) != 0) {

            this.billAmount.setTextColor(viewModelIsNegativeValueViewBillsViewModelNegativeColorViewModelDefaultColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // When no history is present, the amount and the unit are both null when they reach
            // the money adapter, and the out-of-bundle list is null when it reaches the recycler
            // adapter.
            com.lorrania.billing.ui.BillingBindingAdapters.moneyTextViewValue(this.billAmount, viewModelHistoryLiveDataAmountDueValue, viewModelHistoryLiveDataAmountDueAmountUnit);
            com.lorrania.billing.ui.bills.BillsOutOfBundleAdapter.bind(this.billsRecyclerview, viewModelHistoryLiveDataOutOfBundleAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelHistoryLiveDataBillMonth);
            // dueDateSuffix is always a three-element array here, with empty strings for missing
            // parts, because it is built whenever this mask matches.
            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.tvBillDueDate, this.tvBillDueDate.getResources().getString(R.string.billing_dashboard_due_date_args), dueDateSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, viewModelHistoryLiveDataBillYear);
        }
        if ((dirtyFlags & 0x1b2L) != 0) {

            // Any of the four inputs may be null when the view model or its LiveData values are
            // missing. The adapter receives them as they are.
            com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownBindingAdapter.bindIncludedServices(this.currentBillCardBottom, viewModelBillBreakdownStyleLiveDataValue, viewModelIconTextArrowBreakdownContent, viewModelBillExtraItemContentLiveDataValue, viewModelHistoryLiveDataValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.imgNote.setVisibility(viewModelNoteVisibility);
            this.tvNote.setVisibility(viewModelNoteVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteTextValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The int read from the ObservableInt goes straight to setVisibility.
            this.tvServicesIncludedTitle.setVisibility(viewModelIsIncludedTitleServicesVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2, card and recycler view, do the same work. Case 3, the note icon, calls
        // onNoteClicked. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getHistoryLiveData().getValue()
                com.lorrania.billing.vo.history.History viewModelHistoryLiveDataValue = null;
                // viewModel.getHistoryItemClickAction()
                kotlin.jvm.functions.Function2<android.view.View, com.lorrania.billing.vo.history.History, kotlin.Unit> viewModelHistoryItemClickAction = null;
                // viewModel.getHistoryItemClickAction() != null
                boolean viewModelHistoryItemClickActionJavaLangObjectNull = false;
                // viewModel
                com.lorrania.billing.ui.bills.viewmodel.BillsHistoryViewModel viewModel = mViewModel;
                // viewModel.getHistoryLiveData()
                androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.history.History> viewModelHistoryLiveData = null;




                // mViewModel is read once into a local before the checks, so a view model swapped
                // during the tap cannot change which object is used. If the view model, its click
                // action or its history LiveData is null, the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelHistoryItemClickAction = viewModel.getHistoryItemClickAction();

                    viewModelHistoryItemClickActionJavaLangObjectNull = (viewModelHistoryItemClickAction) != (null);
                    if (viewModelHistoryItemClickActionJavaLangObjectNull) {


                        viewModelHistoryLiveData = viewModel.getHistoryLiveData();

                        viewModelJavaLangObjectNull = (viewModelHistoryLiveData) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModelHistoryLiveDataValue = viewModelHistoryLiveData.getValue();


                            // The history value itself is not null-checked, so the action may
                            // receive a null History together with the tapped view.
                            viewModelHistoryItemClickAction.invoke(callbackArg_0, viewModelHistoryLiveDataValue);
                        }
                    }
                }
                break;
            }
            // Same chain as case 1, but for taps on the recycler view, which carry the recycler
            // view as the view argument.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getHistoryLiveData().getValue()
                com.lorrania.billing.vo.history.History viewModelHistoryLiveDataValue = null;
                // viewModel.getHistoryItemClickAction()
                kotlin.jvm.functions.Function2<android.view.View, com.lorrania.billing.vo.history.History, kotlin.Unit> viewModelHistoryItemClickAction = null;
                // viewModel.getHistoryItemClickAction() != null
                boolean viewModelHistoryItemClickActionJavaLangObjectNull = false;
                // viewModel
                com.lorrania.billing.ui.bills.viewmodel.BillsHistoryViewModel viewModel = mViewModel;
                // viewModel.getHistoryLiveData()
                androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.history.History> viewModelHistoryLiveData = null;




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelHistoryItemClickAction = viewModel.getHistoryItemClickAction();

                    viewModelHistoryItemClickActionJavaLangObjectNull = (viewModelHistoryItemClickAction) != (null);
                    if (viewModelHistoryItemClickActionJavaLangObjectNull) {


                        viewModelHistoryLiveData = viewModel.getHistoryLiveData();

                        viewModelJavaLangObjectNull = (viewModelHistoryLiveData) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModelHistoryLiveDataValue = viewModelHistoryLiveData.getValue();


                            viewModelHistoryItemClickAction.invoke(callbackArg_0, viewModelHistoryLiveDataValue);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorrania.billing.ui.bills.viewmodel.BillsCurrentItemViewModel viewModel = mViewModel;
                // With no view model bound, a tap on the note icon is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNoteClicked();
                }
                break;
            }
        }
    }

    // dirty flags: bits 0-6 track the observed fields, bit 7 the viewModel variable, bit 8 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
