/*
 * Connects each of the thirteen bound fields of McyPacRechargeBaseView to its view in the inflated
 * layout and releases them again. Fields declared as plain View use findRequiredView, and typed
 * fields use findRequiredViewAsType. Either one fails and names the field when the id is missing.
 * unbind nulls every field and may run only once.
 */
package com.brasalio.sellanor.mcy.recharge.view.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;

public class McyPacRechargeBaseView_ViewBinding implements Unbinder {
    private McyPacRechargeBaseView target;

    @UiThread
    public McyPacRechargeBaseView_ViewBinding(McyPacRechargeBaseView target) {
        // The custom view is both target and search root, because its layout is inflated into
        // itself.
        this(target, target);
    }

    @UiThread
    public McyPacRechargeBaseView_ViewBinding(McyPacRechargeBaseView target, View source) {
        this.target = target;

        target.pacBonusValueTextView = Utils.findRequiredViewAsType(source, R.id.pac_bonus_value_textview, "field 'pacBonusValueTextView'", CustomBaseTextView.class);
        target.tarifValueTextView = Utils.findRequiredViewAsType(source, R.id.tarif_value_tv, "field 'tarifValueTextView'", CustomBaseTextView.class);
        target.tarifOptionValueTextView = Utils.findRequiredViewAsType(source, R.id.tarif_option_value_tv, "field 'tarifOptionValueTextView'", CustomBaseTextView.class);
        target.tarifStatusImageView = Utils.findRequiredViewAsType(source, R.id.tarif_status_imageview, "field 'tarifStatusImageView'", ImageView.class);
        target.tarifOptionsStatusImagView = Utils.findRequiredViewAsType(source, R.id.tarif_options_status_imageview, "field 'tarifOptionsStatusImagView'", ImageView.class);
        target.creditBenefitContainer = Utils.findRequiredViewAsType(source, R.id.credit_benifit_container_layout, "field 'creditBenefitContainer'", RelativeLayout.class);
        target.creditBenefitTextView = Utils.findRequiredViewAsType(source, R.id.recharge_notice_tv, "field 'creditBenefitTextView'", CustomBaseTextView.class);
        target.pacBonusTextView = Utils.findRequiredViewAsType(source, R.id.pac_bonus_tv, "field 'pacBonusTextView'", CustomBaseTextView.class);
        target.pacBonusLayout = Utils.findRequiredViewAsType(source, R.id.pac_bonus_container, "field 'pacBonusLayout'", RelativeLayout.class);
        // Declared as plain View in the target, so no type check is done.
        target.tariffOptionPacView = Utils.findRequiredView(source, R.id.pac_tariffoption_rl, "field 'tariffOptionPacView'");
        target.tariffStatusContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.pac_bonus2_container, "field 'tariffStatusContainerRelativeLayout'", RelativeLayout.class);
        target.divider1 = Utils.findRequiredView(source, R.id.d1, "field 'divider1'");
        target.divider2 = Utils.findRequiredView(source, R.id.d2, "field 'divider2'");
    }

    /**
     * Marked CallSuper, so subclasses that override it must call this method to clear these
     * fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        McyPacRechargeBaseView target = this.target;
        // A second call throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pacBonusValueTextView = null;
        target.tarifValueTextView = null;
        target.tarifOptionValueTextView = null;
        target.tarifStatusImageView = null;
        target.tarifOptionsStatusImagView = null;
        target.creditBenefitContainer = null;
        target.creditBenefitTextView = null;
        target.pacBonusTextView = null;
        target.pacBonusLayout = null;
        target.tariffOptionPacView = null;
        target.tariffStatusContainerRelativeLayout = null;
        target.divider1 = null;
        target.divider2 = null;

    }
}
