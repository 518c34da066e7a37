/*
 * Phone variant of the bank-convert screen: it addresses the IBAN and BIC bundle to the phone
 * details fragment's inbox, keyed by that class name, and leaves through the navigation manager's
 * back step.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.os.Bundle;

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
