/*
 * Assigns McyPacBaseView's seventeen view fields from its inflated layout and clears them on
 * unbind. The constructor resolves each ID under the source view. Most results are cast to their
 * field types, including the two embedded recharge views; the tariff option row is kept as a plain
 * View. unbind nulls the same fields in the same order and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.brasalio.sellanor.view.custom.view.mcy.pac;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mcy.topup.McyRechargeTopupBaseView;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView;

public class McyPacBaseView_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so unbind can reach the card's fields. Setting it to null there also marks
     * the binding as cleared.
     */
    private McyPacBaseView target;

    @UiThread
    public McyPacBaseView_ViewBinding(McyPacBaseView target) {
        // The single-argument form uses the card as both the target and the root to search.
        this(target, target);
    }

    @UiThread
    public McyPacBaseView_ViewBinding(McyPacBaseView target, View source) {
        this.target = target;

        // Each lookup throws if its ID is missing or the view has another type. A layout change
        // that drops or retypes one of these views therefore fails at bind time, and the message
        // names the quoted field.
        target.pacBonusValueTextView = Utils.findRequiredViewAsType(source, R.id.pac_bonus_value_textview, "field 'pacBonusValueTextView'", BaseTextView.class);
        target.tarifValueTextView = Utils.findRequiredViewAsType(source, R.id.tarif_value_tv, "field 'tarifValueTextView'", BaseTextView.class);
        target.tarifOptionValueTextView = Utils.findRequiredViewAsType(source, R.id.tarif_option_value_tv, "field 'tarifOptionValueTextView'", BaseTextView.class);
        target.tarifStatusImageView = Utils.findRequiredViewAsType(source, R.id.tarif_status_imageview, "field 'tarifStatusImageView'", ImageView.class);
        target.tarifOptionsStatusImagView = Utils.findRequiredViewAsType(source, R.id.tarif_options_status_imageview, "field 'tarifOptionsStatusImagView'", ImageView.class);
        target.creditBenefitContainer = Utils.findRequiredViewAsType(source, R.id.credit_benifit_container_layout, "field 'creditBenefitContainer'", RelativeLayout.class);
        target.creditBenefitTextView = Utils.findRequiredViewAsType(source, R.id.credit_binifit_tv, "field 'creditBenefitTextView'", BaseTextView.class);
        target.pacBonusTextView = Utils.findRequiredViewAsType(source, R.id.pac_bonus_tv, "field 'pacBonusTextView'", BaseTextView.class);
        target.pacBonusLayout = Utils.findRequiredViewAsType(source, R.id.pac_bonus_container, "field 'pacBonusLayout'", RelativeLayout.class);
        // The embedded recharge views are assigned here, so the card's setFragment and
        // onConfigLoad can reach them only after this constructor has run.
        target.mcyRechargeVoucherBaseView = Utils.findRequiredViewAsType(source, R.id.recharge_voucher, "field 'mcyRechargeVoucherBaseView'", McyRechargeVoucherBaseView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.pac_title_textview, "field 'titleTextView'", BaseTextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.pac_price_textview, "field 'priceTextView'", BaseTextView.class);
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.pac_icon, "field 'iconImageView'", ImageView.class);
        target.pac_header = Utils.findRequiredViewAsType(source, R.id.mcy_pac_container, "field 'pac_header'", RelativeLayout.class);
        target.mcyRechargeTopupBaseView = Utils.findRequiredViewAsType(source, R.id.recharge_topup, "field 'mcyRechargeTopupBaseView'", McyRechargeTopupBaseView.class);
        // This lookup uses findRequiredView with no type check, matching the field's plain View
        // type, so any view class with this ID is accepted.
        target.tariffOptionPacView = Utils.findRequiredView(source, R.id.pac_tariffoption_rl, "field 'tariffOptionPacView'");
        target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.sliding_arrow_iv, "field 'arrowImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        McyPacBaseView target = this.target;
        // A second unbind throws here instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every bound field is null. The card's null-checked setters for
        // title, icon and arrow become no-ops. setRightText, setRightTextColor, setFragment and
        // the update methods dereference fields without checks and must not be called after
        // unbind.
        target.pacBonusValueTextView = null;
        target.tarifValueTextView = null;
        target.tarifOptionValueTextView = null;
        target.tarifStatusImageView = null;
        target.tarifOptionsStatusImagView = null;
        target.creditBenefitContainer = null;
        target.creditBenefitTextView = null;
        target.pacBonusTextView = null;
        target.pacBonusLayout = null;
        target.mcyRechargeVoucherBaseView = null;
        target.titleTextView = null;
        target.priceTextView = null;
        target.iconImageView = null;
        target.pac_header = null;
        target.mcyRechargeTopupBaseView = null;
        target.tariffOptionPacView = null;
        target.arrowImageView = null;
    }
}
