/*
 * Binds the base fragment's view fields from an inflated view tree and clears them again. The
 * constructor lets the parent binding run first, then looks up each required id in source and
 * assigns the view to the matching field on the target. unbind reverses this: it nulls the fields
 * and then lets the parent clear its own. Because of the UiThread annotation, the constructor is
 * meant to run on the main thread.
 */
package com.brasalio.sellanor.vf.info.view.overview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class VfInfoOverviewBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Kept until unbind; a null value marks these bindings as cleared.
     */
    private VfInfoOverviewBaseFragment target;

    @UiThread
    public VfInfoOverviewBaseFragment_ViewBinding(VfInfoOverviewBaseFragment target, View source) {
        // The parent binding runs first, so the base screen's own views are bound before these
        // fields.
        super(target, source);

        this.target = target;

        // ButterKnife's required lookup throws with the quoted field name if the id is missing
        // from source or the view is not the given class.
        target.infoRemovePasswordLinearLayout = Utils.findRequiredViewAsType(source, R.id.info_remove_customerpass_ll, "field 'infoRemovePasswordLinearLayout'", LinearLayout.class);
        target.infoRemovePasswordClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_remove_customerpass, "field 'infoRemovePasswordClickCell'", BaseClickCell.class);
        target.infoPushClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_push, "field 'infoPushClickCell'", BaseClickCell.class);
        target.blocking_settings = Utils.findRequiredViewAsType(source, R.id.clickcell_blocking_settings, "field 'blocking_settings'", BaseClickCell.class);
        target.infoTermsAndConditionsClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_terms, "field 'infoTermsAndConditionsClickCell'", BaseClickCell.class);
        target.infoLegalClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_impressum, "field 'infoLegalClickCell'", BaseClickCell.class);
        // The dividers are typed as plain View, so the lookup casts nothing.
        target.dividerClickCellInfoPush1 = Utils.findRequiredView(source, R.id.dv_clickcell_info_push1, "field 'dividerClickCellInfoPush1'");
        target.dividerClickCellInfoPush2 = Utils.findRequiredView(source, R.id.dv_clickcell_info_push2, "field 'dividerClickCellInfoPush2'");
    }

    @Override
    public void unbind() {
        VfInfoOverviewBaseFragment target = this.target;
        // A second unbind call fails here rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the check above.
        this.target = null;

        target.infoRemovePasswordLinearLayout = null;
        target.infoRemovePasswordClickCell = null;
        target.infoPushClickCell = null;
        target.blocking_settings = null;
        target.infoTermsAndConditionsClickCell = null;
        target.infoLegalClickCell = null;
        target.dividerClickCellInfoPush1 = null;
        target.dividerClickCellInfoPush2 = null;

        // The parent is cleared last, after this level's fields.
        super.unbind();
    }
}
