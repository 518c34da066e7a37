/*
 * Connects the push settings fragment's view fields to the inflated layout and releases them
 * again. The constructor first lets the base binding do its work, then finds each view in source
 * by id and assigns it to the matching fragment field. unbind reverses this in the opposite order:
 * it clears its own reference, nulls every field and then calls the base unbind.
 */
package com.brasalio.sellanor.vf.info.view.push;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoPushBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {

    /**
     * Holds the bound fragment until unbind. Null marks the bindings as already cleared.
     */
    private VfInfoPushBaseFragment target;


    @UiThread
    public VfInfoPushBaseFragment_ViewBinding(VfInfoPushBaseFragment target, View source) {
        super(target, source);

        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted field name appears in that error message.
        target.enablePushButton = Utils.findRequiredViewAsType(source, R.id.btn_info_enable_push, "field 'enablePushButton'", BaseClickCell.class);
        target.enableInactivityButton = Utils.findRequiredViewAsType(source, R.id.btn_info_enable_inactivity_popup, "field 'enableInactivityButton'", BaseClickCell.class);
        target.info_enable_bush = Utils.findRequiredViewAsType(source, R.id.tv_info_enable_push, "field 'info_enable_bush'", BaseTextView.class);
        target.vf_info_push_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_info_push_subtitle, "field 'vf_info_push_subtitle'", BaseTextView.class);
        target.vf_push_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_push_description, "field 'vf_push_subtitle'", BaseTextView.class);
        target.infoInactiveSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_info_inactivity_subtitle, "field 'infoInactiveSubtitle'", BaseTextView.class);
        target.inactiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_inactivity_description, "field 'inactiveDesc'", BaseTextView.class);
        target.inactivityPopupContainer = Utils.findRequiredViewAsType(source, R.id.inactivity_popup_container, "field 'inactivityPopupContainer'", LinearLayout.class);
        // The dividers are bound as plain View, so there is no type check beyond presence.
        target.dvInfoEnablePush = Utils.findRequiredView(source, R.id.dv_info_enable_push, "field 'dvInfoEnablePush'");
        target.dvInfoEnablePush2 = Utils.findRequiredView(source, R.id.dv_info_enable_push2, "field 'dvInfoEnablePush2'");
    }

    @Override
    public void unbind() {
        VfInfoPushBaseFragment target = this.target;
        // A second unbind on the same binding fails here instead of nulling fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated call hits the check above.
        this.target = null;

        target.enablePushButton = null;
        target.enableInactivityButton = null;
        target.info_enable_bush = null;
        target.vf_info_push_subtitle = null;
        target.vf_push_subtitle = null;
        target.infoInactiveSubtitle = null;
        target.inactiveDesc = null;
        target.inactivityPopupContainer = null;
        target.dvInfoEnablePush = null;
        target.dvInfoEnablePush2 = null;

        // The base unbind runs last, after this class's own fields are released.
        super.unbind();
    }
}
