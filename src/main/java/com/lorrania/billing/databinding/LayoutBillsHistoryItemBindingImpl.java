/*
 * Binds a BillsHistoryViewModel to one bill-history card: amount, month, year and billing-period
 * text, separator visibility, the included-services panel and a click handler. Four observed
 * sources, three LiveData and one ObservableField, each own a dirty bit from 0x1 to 0x8. Setting
 * the view model sets 0x10 and invalidateAll sets 0x20. When a source changes, onFieldChange sets
 * its bit. executeBindings then takes the bits, re-reads and re-registers the sources whose masks
 * match, and updates only the views those bits feed. Clicks on the card go through
 * _internalCallbackOnClick, which reads the view model at the moment of the click.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

public class LayoutBillsHistoryItemBindingImpl extends LayoutBillsHistoryItemBinding implements com.lorrania.billing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the status icon is looked up by id, at slot 7. Nothing is bound to it, so its tag
        // is never cleared.
        sViewsWithIds.put(R.id.status, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public LayoutBillsHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: the card at 0, date interval 1, amount 2, year 3, month 4,
        // separator 5, services panel 6 and status 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBillsHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches registration slots 0 to 3, which executeBindings
        // registers and onFieldChange decodes.
        super(bindingComponent, root, 4
            , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.billAmount.setTag(null);
        this.billCard.setTag(null);
        this.dateInterval.setTag(null);
        this.historyItemSeparator.setTag(null);
        this.includedServices.setTag(null);
        this.month.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, because the first full bind attaches it to
        // the card.
        mCallback7 = new com.lorrania.billing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the click listener. The card therefore gets
                // its listener on the first bind, and again only after a later invalidateAll.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted. Other ids return false, and a value that is not a
        // BillsHistoryViewModel fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.billing.ui.bills.viewmodel.BillsHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrania.billing.ui.bills.viewmodel.BillsHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reruns every block except the click listener, because each observed source must
            // be fetched again from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateLiveDataRegistration or updateRegistration,
        // so the two must stay in step: 0 style, 1 extra items, 2 separator, 3 history.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillBreakdownStyleLiveData((androidx.lifecycle.MutableLiveData<com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout>) object, fieldId);
            case 1 :
                return onChangeViewModelBillExtraItemContentLiveData((androidx.lifecycle.MutableLiveData<java.util.Set<com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent>>) object, fieldId);
            case 2 :
                return onChangeViewModelHistoryItemSeparatorVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHistoryLiveData((androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.history.History>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBillBreakdownStyleLiveData(androidx.lifecycle.MutableLiveData<com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout> ViewModelBillBreakdownStyleLiveData, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding, and returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillExtraItemContentLiveData(androidx.lifecycle.MutableLiveData<java.util.Set<com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent>> ViewModelBillExtraItemContentLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryItemSeparatorVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHistoryItemSeparatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryLiveData(androidx.lifecycle.MutableLiveData<com.lorrania.billing.vo.history.History> ViewModelHistoryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout> viewModelBillBreakdownStyleLiveData = null;
        java.lang.String viewModelHistoryValueBillMonth = null;
        java.lang.String viewModelHistoryValueBillingPeriodDateInterval = null;
        java.util.Set<com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent> viewModelBillExtraItemContentLiveDataValue = null;
        com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout viewModelBillBreakdownStyleLiveDataValue = null;
        com.lorrania.billing.ui.bills.viewmodel.BillsHistoryViewModel viewModel = mViewModel;
        java.lang.Float viewModelHistoryValueAmountDueValue = null;
        java.lang.String viewModelHistoryValueAmountDueAmountUnit = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHistoryItemSeparatorVisibility = null;
        androidx.lifecycle.LiveData<com.lorrania.billing.vo.history.History> viewModelHistoryLiveData = null;
        com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent viewModelIconTextArrowBreakdownContent = null;
        java.lang.Integer viewModelHistoryItemSeparatorVisibilityGet = null;
        java.lang.String viewModelHistoryValueBillYear = null;
        androidx.lifecycle.LiveData<java.util.Set<com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent>> viewModelBillExtraItemContentLiveData = null;
        int viewModelHistoryItemSeparatorVisibilityValue = 0;
        com.lorrania.billing.vo.history.History viewModelHistoryValue = null;

        // 0x3f is the union of all six bits, so a pass with no bits set does nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3b covers style, extra items, history, view model and full rebind. These all feed
            // the services adapter, which needs all three LiveData values, so a change in any one
            // of them re-reads all three.
            if ((dirtyFlags & 0x3bL) != 0) {
                    // With a null view model every source stays null, and each slot is then
                    // registered with null.
                    if (viewModel != null) {
                        // read viewModel.billBreakdownStyleLiveData
                        viewModelBillBreakdownStyleLiveData = viewModel.getBillBreakdownStyleLiveData();
                        // read viewModel.billExtraItemContentLiveData
                        viewModelBillExtraItemContentLiveData = viewModel.getBillExtraItemContentLiveData();
                        // read viewModel.iconTextArrowBreakdownContent
                        viewModelIconTextArrowBreakdownContent = viewModel.getIconTextArrowBreakdownContent();
                        // read viewModel.historyLiveData
                        viewModelHistoryLiveData = viewModel.getHistoryLiveData();
                    }
                    // Registration ties each LiveData to its slot, so later emissions reach
                    // onFieldChange. Registering null drops the previous observer for that slot.
                    updateLiveDataRegistration(0, viewModelBillBreakdownStyleLiveData);
                    updateLiveDataRegistration(1, viewModelBillExtraItemContentLiveData);


                    updateLiveDataRegistration(3, viewModelHistoryLiveData);


                    if (viewModelBillBreakdownStyleLiveData != null) {
                        // read viewModel.billBreakdownStyleLiveData.getValue()
                        viewModelBillBreakdownStyleLiveDataValue = viewModelBillBreakdownStyleLiveData.getValue();
                    }
                    if (viewModelBillExtraItemContentLiveData != null) {
                        // read viewModel.billExtraItemContentLiveData.getValue()
                        viewModelBillExtraItemContentLiveDataValue = viewModelBillExtraItemContentLiveData.getValue();
                    }
                    if (viewModelHistoryLiveData != null) {
                        // read viewModel.historyLiveData.getValue()
                        viewModelHistoryValue = viewModelHistoryLiveData.getValue();
                    }


                    // 0x38 limits the history text to history, view-model and full-rebind changes.
                    // For a style-only change (0x1), the history value is still read for the
                    // services panel, but the text locals stay null. They are not applied, because
                    // the view block below uses the same mask.
                    if ((dirtyFlags & 0x38L) != 0) {

                            if (viewModelHistoryValue != null) {
                                // read viewModel.historyLiveData.getValue().billMonth
                                viewModelHistoryValueBillMonth = viewModelHistoryValue.getBillMonth();
                                // read viewModel.historyLiveData.getValue().amountDue
                                com.lorrania.billing.vo.bill.Amount viewModelHistoryValueAmountDue = viewModelHistoryValue.getAmountDue();
                                // read viewModel.historyLiveData.getValue().billYear
                                viewModelHistoryValueBillYear = viewModelHistoryValue.getBillYear();
                                // read viewModel.historyLiveData.getValue().billingPeriod
                                com.lorrania.billing.vo.history.BillingPeriod viewModelHistoryValueBillingPeriod = viewModelHistoryValue.getBillingPeriod();


                                // A missing amount leaves both value and unit null, and a missing
                                // billing period leaves the interval null. These nulls are passed
                                // to the views as they are.
                                if (viewModelHistoryValueAmountDue != null) {
                                    // read viewModel.historyLiveData.getValue().amountDue.amountUnit
                                    viewModelHistoryValueAmountDueAmountUnit = viewModelHistoryValueAmountDue.getAmountUnit();
                                    // read viewModel.historyLiveData.getValue().amountDue.value
                                    viewModelHistoryValueAmountDueValue = viewModelHistoryValueAmountDue.getValue();
                                }
                                if (viewModelHistoryValueBillingPeriod != null) {
                                    // read viewModel.historyLiveData.getValue().billingPeriod.dateInterval
                                    viewModelHistoryValueBillingPeriodDateInterval = viewModelHistoryValueBillingPeriod.getDateInterval();
                                }
                            }
                    }
            }
            // 0x34 covers separator, view model and full rebind. A separator toggle alone
            // therefore re-reads only this field and none of the LiveData sources.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyItemSeparatorVisibility
                        viewModelHistoryItemSeparatorVisibility = viewModel.getHistoryItemSeparatorVisibility();
                    }
                    updateRegistration(2, viewModelHistoryItemSeparatorVisibility);


                    if (viewModelHistoryItemSeparatorVisibility != null) {
                        // read viewModel.historyItemSeparatorVisibility.get()
                        viewModelHistoryItemSeparatorVisibilityGet = viewModelHistoryItemSeparatorVisibility.get();
                    }


                    // unboxed viewModel.historyItemSeparatorVisibility.get(), 0 when null
                    viewModelHistoryItemSeparatorVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHistoryItemSeparatorVisibilityGet);
            }
        }
        // Example: a new history emission sets 0x8. Since 0x8 & 0x38 is nonzero, these four views
        // update. Since 0x8 & 0x34 is zero, the separator is left alone. Since 0x8 & 0x3b is
        // nonzero, the services panel rebinds too.
        if ((dirtyFlags & 0x38L) != 0) {

            com.lorrania.billing.ui.BillingBindingAdapters.moneyTextViewValue(this.billAmount, viewModelHistoryValueAmountDueValue, viewModelHistoryValueAmountDueAmountUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInterval, viewModelHistoryValueBillingPeriodDateInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelHistoryValueBillMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, viewModelHistoryValueBillYear);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.billCard.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox turned a null Integer into 0, which equals View.VISIBLE, so a missing
            // value shows the separator.
            this.historyItemSeparator.setVisibility(viewModelHistoryItemSeparatorVisibilityValue);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // Passes the current style, the breakdown content, the extra-item set and the history
            // value, any of which may be null.
            com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownBindingAdapter.bindIncludedServices(this.includedServices, viewModelBillBreakdownStyleLiveDataValue, viewModelIconTextArrowBreakdownContent, viewModelBillExtraItemContentLiveDataValue, viewModelHistoryValue);
        }
    }
    /**
     * Handles clicks on the card. sourceId is not checked, because this binding has a single
     * callback. The action runs only when both the action and historyLiveData are non-null. The
     * history passed may still be null if the LiveData holds no value, and the result of invoke is
     * not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.historyItemClickAction != null
        boolean viewModelHistoryItemClickActionJavaLangObjectNull = false;
        // viewModel.historyItemClickAction.invoke(view, viewModel.historyLiveData.getValue())
        kotlin.Unit viewModelHistoryItemClickActionInvokeViewViewModelHistoryLiveDataValue = null;
        // viewModel.historyItemClickAction
        kotlin.jvm.functions.Function2<android.view.View,com.lorrania.billing.vo.history.History,kotlin.Unit> viewModelHistoryItemClickAction = null;
        // viewModel
        com.lorrania.billing.ui.bills.viewmodel.BillsHistoryViewModel viewModel = mViewModel;
        // viewModel.historyLiveData.getValue()
        com.lorrania.billing.vo.history.History viewModelHistoryValue = null;
        // viewModel.historyLiveData
        androidx.lifecycle.LiveData<com.lorrania.billing.vo.history.History> viewModelHistoryLiveData = null;
        // viewModel.historyLiveData != null
        boolean viewModelHistoryLiveDataJavaLangObjectNull = false;



        // Values are read from mViewModel at click time, not from the last bound values, so a
        // click sees the latest view model even before a pending rebind.
        if (viewModel != null) {
            // read viewModel.historyItemClickAction
            viewModelHistoryItemClickAction = viewModel.getHistoryItemClickAction();
        }

        viewModelHistoryItemClickActionJavaLangObjectNull = (viewModelHistoryItemClickAction) != (null);
        if (viewModelHistoryItemClickActionJavaLangObjectNull) {





            // historyLiveData is fetched only after the action is found to be non-null, so nothing
            // is read when there is nothing to call.
            if (viewModel != null) {
                // read viewModel.historyLiveData
                viewModelHistoryLiveData = viewModel.getHistoryLiveData();
            }


            viewModelHistoryLiveDataJavaLangObjectNull = (viewModelHistoryLiveData) != (null);
            if (viewModelHistoryLiveDataJavaLangObjectNull) {


                if (viewModelHistoryLiveData != null) {
                    // read viewModel.historyLiveData.getValue()
                    viewModelHistoryValue = viewModelHistoryLiveData.getValue();
                }

                viewModelHistoryItemClickActionInvokeViewViewModelHistoryLiveDataValue = viewModelHistoryItemClickAction.invoke(callbackArg_0, viewModelHistoryValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
