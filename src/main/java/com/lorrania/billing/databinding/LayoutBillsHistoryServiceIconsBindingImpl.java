/*
 * Binds a layout whose root LinearLayout holds four service icons and a chevron, so that a click
 * on the root runs the click action of the bound BillBreakdownViewModel. The constructor maps the
 * inflated views into slots, passes the icon views to the parent, creates the click callback and
 * calls invalidateAll, whose pass attaches that callback to the root. setViewModel only stores the
 * model and flags it. The model is read when a click arrives, so replacing it changes which action
 * runs without any view update.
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
import com.lorrania.billing.generated.callback.OnClickListener;
import com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownViewModel;
import com.lorrania.billing.vo.history.History;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LayoutBillsHistoryServiceIconsBindingImpl extends LayoutBillsHistoryServiceIconsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivService1, 1);
        sViewsWithIds.put(R.id.ivService2, 2);
        sViewsWithIds.put(R.id.ivService3, 3);
        sViewsWithIds.put(R.id.ivService4, 4);
        sViewsWithIds.put(R.id.ivHistoryChevronRight, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public LayoutBillsHistoryServiceIconsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array that mapBindings returns, which is the root plus the five
        // ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBillsHistoryServiceIconsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed first, so the order of these casts follows the parent constructor's
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Runs after the field initializer has set every flag bit and replaces them with just 0x2,
        // so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a model change, but executeBindings tests only 0x2, so this rebind
            // sets no views and the new model matters only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass and
        // after any later invalidateAll, not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    // Forwards the root click to the view model's click action together with its history item
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Reading mViewModel once into a local keeps the null check and the calls below on the
        // same model, even if setViewModel runs in the meantime.
        BillBreakdownViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Function2<View, History, Unit> clickAction = viewModel.getClickAction();
            if (clickAction != null) {
                clickAction.invoke(callbackView, viewModel.getHistory());
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
