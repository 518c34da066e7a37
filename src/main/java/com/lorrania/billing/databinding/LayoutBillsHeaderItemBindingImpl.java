/*
 * Binds a HistoryListItem to a bill-history header row. The row has a title that reads as the
 * current or the previous bill, and a due-date line that is shown only for the current item.
 * Setting the item or invalidating marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, derives the title, visibility and three
 * template arguments from the item and its history, and pushes them into the two text views. No
 * observable fields are watched, so only setItem or invalidateAll cause a refresh.
 */
package com.lorrania.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

public class LayoutBillsHeaderItemBindingImpl extends LayoutBillsHeaderItemBinding  {

    /**
     * This layout has no included layouts and no views found by id alone. Every view here is found
     * through its binding tag, so both lookup tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBillsHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, matching the casts in the private constructor: the root
        // ConstraintLayout at index 0, the title at 1 and the due-date text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBillsHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping removes the binding markers from the live views.
        this.bilTitleTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the row's content comes from the item rather than from the
        // layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than ORed in, because a
                // full rebind already covers a pending item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set from another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known to this binding. Any other id returns false, and a value
        // of the wrong type fails on the cast.
        if (BR.item == variableId) {
            setItem((com.lorrania.billing.vo.history.HistoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorrania.billing.vo.history.HistoryListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in so that a pending full-rebind bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the superclass was given a local field count of zero.
        // Nothing is observed, so no field change ever dirties this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs while bindings
        // execute sets fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIsCurrentItemBilTitleTxtAndroidStringBillingCurrentBillTitleBilTitleTxtAndroidStringBillingPreviousBillTitle = null;
        int itemIsCurrentItemTextView3AndroidVisibleTextView3AndroidGONE = 0;
        com.lorrania.billing.vo.history.HistoryListItem Item = mItem;
        java.lang.String itemHistoryBillShortMonth = null;
        boolean itemIsCurrentItem = false;
        java.lang.String[] itemHistoryDueDateSuffix = null;
        java.lang.String[] dueDateArgs = null;

        // Either bit (0x1 item, 0x2 full rebind) recomputes everything. With a null item the
        // current flag stays false, so the row shows the previous-bill title, hides the due-date
        // text and builds three empty arguments.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.isCurrentItem
                    itemIsCurrentItem = Item.isCurrentItem();
                    // read item.history
                    com.lorrania.billing.vo.history.History itemHistory = Item.getHistory();


                    if (itemHistory != null) {
                        // read item.history.billShortMonth
                        itemHistoryBillShortMonth = itemHistory.getBillShortMonth();
                        // read item.history.dueDateSuffix
                        itemHistoryDueDateSuffix = itemHistory.dueDateSuffix();
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsCurrentItem) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        // item.isCurrentItem ? View.VISIBLE : View.GONE
        itemIsCurrentItemTextView3AndroidVisibleTextView3AndroidGONE = ((itemIsCurrentItem) ? (View.VISIBLE) : (View.GONE));
        // item.isCurrentItem ? @string/billing_current_bill_title : @string/billing_previous_bill_title
        itemIsCurrentItemBilTitleTxtAndroidStringBillingCurrentBillTitleBilTitleTxtAndroidStringBillingPreviousBillTitle = ((itemIsCurrentItem) ? (bilTitleTxt.getResources().getString(R.string.billing_current_bill_title)) : (bilTitleTxt.getResources().getString(R.string.billing_previous_bill_title)));

            java.lang.String dueDateSuffixFirst = null;
            java.lang.String dueDateSuffixSecond = null;
            // With no suffix array, both parts stay null and are passed on as empty text.
            if (itemHistoryDueDateSuffix != null) {
                // getFromArray returns null for an index past the end. For example, a one-element
                // suffix array gives an empty second argument, such as the suffix, "" and then the
                // month.
                dueDateSuffixFirst = getFromArray(itemHistoryDueDateSuffix, 0);
                dueDateSuffixSecond = getFromArray(itemHistoryDueDateSuffix, 1);
            }
            // template arguments: both due date suffix parts followed by the short bill month
            dueDateArgs = new java.lang.String[] {
                    dueDateSuffixFirst != null ? dueDateSuffixFirst : "",
                    dueDateSuffixSecond != null ? dueDateSuffixSecond : "",
                    itemHistoryBillShortMonth != null ? itemHistoryBillShortMonth : "" };
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bilTitleTxt, itemIsCurrentItemBilTitleTxtAndroidStringBillingCurrentBillTitleBilTitleTxtAndroidStringBillingPreviousBillTitle);
            this.textView3.setVisibility(itemIsCurrentItemTextView3AndroidVisibleTextView3AndroidGONE);
            // The due-date template is read from resources on each bind and handed, with the
            // argument array, to the localization adapter that sets the text.
            com.lorrania.foundation.localization.LocalizationBindingAdapters.setTextViewTextFromString(this.textView3, this.textView3.getResources().getString(R.string.billing_dashboard_due_date_args), dueDateArgs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
