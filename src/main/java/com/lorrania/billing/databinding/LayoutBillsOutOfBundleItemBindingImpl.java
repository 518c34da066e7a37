/*
 * Fills an out-of-bundle amount row from its OutOfBundleAmount item: the title text, a title color
 * and font that follow the value, and the amount shown with its unit. setItem and invalidateAll
 * set dirty bits and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the item once and applies all four view updates together. The dirty flags are the
 * only state that the setters and the binding pass share.
 */
package com.lorrania.billing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.BR;
import com.lorrania.billing.R;

public class LayoutBillsOutOfBundleItemBindingImpl extends LayoutBillsOutOfBundleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutBillsOutOfBundleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBillsOutOfBundleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.amount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough to refresh every view, because executeBindings tests
                // the combined mask 0x3.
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
        if (BR.item == variableId) {
            setItem((com.lorrania.billing.vo.history.OutOfBundleAmount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorrania.billing.vo.history.OutOfBundleAmount Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change, and either this bit or 0x2 triggers the full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valueInt0Int1BooleanFalseBooleanTrue = false;
        float valueJavaLangFloat = 0f;
        java.lang.String amountUnitJavaLangString = null;
        java.lang.String titleJavaLangString = null;
        int titleViewTextColorAndroidColorTextDefaultColorAndroidColorTabItemIndicatorColor = 0;
        // Read once so that the whole pass uses one item, even if setItem runs at the same time.
        com.lorrania.billing.vo.history.OutOfBundleAmount item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: value 0 and a null title and unit, so the
                // title shows no text in the default color.
                if (item != null) {
                    // read item.amountUnit
                    amountUnitJavaLangString = item.getAmountUnit();
                    // read item.title
                    titleJavaLangString = item.getTitle();
                    // read item.value
                    valueJavaLangFloat = item.getValue();
                }


                // read item.value < 0
                valueInt0Int1BooleanFalseBooleanTrue = (valueJavaLangFloat) < (0f);
            if((dirtyFlags & 0x3L) != 0) {
                if(valueInt0Int1BooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.value < 0 ? @color/tabItemIndicatorColor : @color/textDefaultColor
                titleViewTextColorAndroidColorTextDefaultColorAndroidColorTabItemIndicatorColor = valueInt0Int1BooleanFalseBooleanTrue ? getColorFromResource(title, R.color.tabItemIndicatorColor) : getColorFromResource(title, R.color.textDefaultColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same value drives the amount text here and the title font below, so both change
            // together with the title color.
            com.lorrania.billing.ui.BillingBindingAdapters.moneyTextViewValue(this.amount, valueJavaLangFloat, amountUnitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangString);
            this.title.setTextColor(titleViewTextColorAndroidColorTextDefaultColorAndroidColorTabItemIndicatorColor);
            com.lorrania.billing.ui.BillingBindingAdapters.outOfBundleFont(this.title, valueJavaLangFloat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
