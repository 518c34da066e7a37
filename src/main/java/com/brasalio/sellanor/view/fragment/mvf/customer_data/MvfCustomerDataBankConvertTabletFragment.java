/*
 * Tablet variant of the bank-convert screen: it addresses the bundle to the tablet details
 * fragment's inbox, keyed by that class name. It leaves by closing the current layer of the
 * hosting activity, which must be a VfTabletMainActivity or the cast fails.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.os.Bundle;

import com.brasalio.sellanor.mvf.customer_data.view.customer_data_bank_convert.MvfCustomerDataBankConvertBaseFragment;
import com.brasalio.sellanor.view.activity.main.VfTabletMainActivity;

public class MvfCustomerDataBankConvertTabletFragment extends MvfCustomerDataBankConvertBaseFragment {

    @Override
    protected void putMessage(Bundle bundle) {
        putMessageInInbox(MvfCustomerDataDetailsTabletFragment.class.getName(), bundle);
    }

    @Override
    protected void navigateBack() {
        ((VfTabletMainActivity)getActivity()).getVfLayeringView().closeCurrentLayer(true);
    }
}
