/*
 * Screen where the user enters an account number and bank code and asks the presenter to convert
 * them. The base screen is given this layout and a new presenter, and the presenter loads view
 * data once the config arrives. setParameters packs an IBAN and BIC into a Bundle under the keys
 * that the details screen reads from its inbox in onResume. It then leaves the screen. Subclasses
 * decide which inbox gets the Bundle and how the screen is left.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mvf.customer_data.MvfCustomerDataBankConvertPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public abstract class MvfCustomerDataBankConvertBaseFragment extends BaseScreenFragment<MvfCustomerDataBankConvertPresenter> {

    @Bind (R.id.customer_data_convert_account_number_et)
    protected EditText accountNumber;
    @Bind (R.id.customer_data_convert_bank_code_et)
    protected EditText bankCode;
    @Bind (R.id.customer_data_convert_btn)
    protected Button convert;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_customer_data_bank_convert;
    }

    @Override
    protected MvfCustomerDataBankConvertPresenter createPresenter() {
        return new MvfCustomerDataBankConvertPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        presenter.loadViewData();
    }

    /**
     * Returns the fallback text "pflichtfield" for null. Otherwise it drops everything up to and
     * including the first '*', so "* required" becomes " required" with its leading space kept.
     * Text with no '*' comes back unchanged.
     */
    protected String fixMandatoryString(String string) {
        if (string == null) {
            string = "pflichtfield";
        } else {
            int askIndex = string.indexOf("*");

            if (askIndex != -1) {
                string = string.substring(askIndex + 1);
            }
        }
        return string;
    }

    @OnClick(R.id.customer_data_convert_btn)
    public void startConvert() {
        String accountNumberStr = accountNumber.getText().toString();
        String bankCodeStr = bankCode.getText().toString();

        // The loading state is shown before the request starts, so the user sees progress while
        // the presenter converts the two raw field texts.
        showLoading();
        presenter.startConvertRequest(accountNumberStr, bankCodeStr);
    }

    public void setParameters(String iban, String bic) {

        Bundle bundle = new Bundle();
        bundle.putString("KEY_CUSTOMER_DATA_BANK_IBAN", iban);
        bundle.putString("KEY_CUSTOMER_DATA_BANK_BIC", bic);

        // The message is stored before navigating, so it is already in the inbox when the target
        // screen resumes and reads it.
        putMessage(bundle);
        navigateBack();
    }

    /**
     * Phone and tablet subclasses supply how the screen is left and which inbox gets the IBAN and
     * BIC bundle.
     */
    protected abstract void navigateBack();
    protected abstract void putMessage(Bundle bundle);

    @Override
    public void onResume() {
        super.onResume();

        ((TextView)rootView.findViewById(R.id.customer_data_details_mandatory_note_tv)).setText(fixMandatoryString(getString(R.string.mvf_customerdata_requiredfield)));
    }
}
