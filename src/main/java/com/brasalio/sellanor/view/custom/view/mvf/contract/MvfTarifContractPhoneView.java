/*
 * Extends the base contract view with a click handler that sends a revert-cancellation tap to the
 * presenter.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.OnClick;

import com.brasalio.sellanor.R;

public class MvfTarifContractPhoneView extends MvfTarifContractBaseView {


    public MvfTarifContractPhoneView(Context context) {
        super(context);
    }

    public MvfTarifContractPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfTarifContractPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls the presenter without a null check, so it relies on the presenter having been created.
     */
    @OnClick(R.id.tariff_contract_revert_cancellation_button)
    public void onRevertCancellationClick(){
        getPresenter().revertTariffCancellation();
    }
}
