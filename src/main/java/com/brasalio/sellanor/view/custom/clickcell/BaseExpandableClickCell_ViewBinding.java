/*
 * Connects a BaseExpandableClickCell's package-private view fields to views in its layout; it is
 * the binding that ButterKnife.bind creates for that class. The constructor looks up each bound id
 * under the source view and assigns the result to the target. unbind later clears those fields and
 * drops the target.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class BaseExpandableClickCell_ViewBinding implements Unbinder {
    private BaseExpandableClickCell target;

    /**
     * Uses the cell as its own source, so ids are searched in the cell's hierarchy.
     */
    @UiThread
    public BaseExpandableClickCell_ViewBinding(BaseExpandableClickCell target) {
        this(target, target);
    }

    @UiThread
    public BaseExpandableClickCell_ViewBinding(BaseExpandableClickCell target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing, or, for
        // typed lookups, if the view has another type.
        target.titleImageView = Utils.findRequiredViewAsType(source, R.id.expandable_clickcell_title_iv, "field 'titleImageView'", ImageView.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.expandable_clickcell_header_ll, "field 'headerLayout'", LinearLayout.class);
        target.expandedLinearLayout = Utils.findRequiredViewAsType(source, R.id.expandable_expanded_ll, "field 'expandedLinearLayout'", LinearLayout.class);
        target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.expandable_clickcell_iv, "field 'arrowImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.expandable_clickcell_title_tv, "field 'titleTextView'", TextView.class);
        target.clickCell = Utils.findRequiredViewAsType(source, R.id.expandable_clickcell_ll, "field 'clickCell'", LinearLayout.class);
        target.iconContainer = Utils.findRequiredViewAsType(source, R.id.expandable_clickcell_title_ll, "field 'iconContainer'", LinearLayout.class);
        // The dividers are declared as plain View, so no type check is made.
        target.aboveDivider = Utils.findRequiredView(source, R.id.expandable_clickcell_above_divider, "field 'aboveDivider'");
        target.belowDivider = Utils.findRequiredView(source, R.id.expandable_clickcell_below_divider, "field 'belowDivider'");
    }

    /**
     * Clears target first, so a second call finds it null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        BaseExpandableClickCell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleImageView = null;
        target.headerLayout = null;
        target.expandedLinearLayout = null;
        target.arrowImageView = null;
        target.titleTextView = null;
        target.clickCell = null;
        target.iconContainer = null;
        target.aboveDivider = null;
        target.belowDivider = null;
    }
}
