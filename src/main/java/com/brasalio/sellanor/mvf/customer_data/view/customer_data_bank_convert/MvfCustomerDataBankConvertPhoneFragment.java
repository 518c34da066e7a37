/*
 * Phone variant of the convert screen, which puts the IBAN and BIC bundle into the inbox keyed by
 * the phone details fragment's class name and then goes back through the navigation manager.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data_bank_convert;

import android.os.Bundle;

import com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsPhoneFragment;

public class MvfCustomerDataBankConvertPhoneFragment extends MvfCustomerDataBankConvertBaseFragment {
    @Override
    protected void putMessage(Bundle bundle) {
        putMessageInInbox(MvfCustomerDataDetailsPhoneFragment.class.getName(), bundle);
    }

    @Override
    protected void navigateBack() {
        navigationManager.navigateBack();
    }
}
