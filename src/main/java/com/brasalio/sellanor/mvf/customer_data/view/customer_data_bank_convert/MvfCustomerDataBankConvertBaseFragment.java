/*
 * Screen fragment base that takes an account number and a bank code, asks its presenter to convert
 * them, and hands an IBAN and BIC back to the previous screen. A click on the convert button reads
 * both text fields, shows loading and passes the raw strings to the presenter. setParameters packs
 * the two results into a Bundle, gives it to the subclass's putMessage and then calls its
 * navigateBack. View data is requested only once config arrives through onConfigLoaded.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data_bank_convert;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.customer_data.presenter.MvfCustomerDataBankConvertScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public abstract class MvfCustomerDataBankConvertBaseFragment extends BaseScreenFragment<MvfCustomerDataBankConvertScreenPresenter> {
    @BindView(R.id.customer_data_convert_account_number_et)
    protected EditText accountNumber;
    @BindView(R.id.customer_data_convert_bank_code_et)
    protected EditText bankCode;
    @BindView(R.id.customer_data_convert_btn)
    protected Button convert;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_customer_data_bank_convert;
    }

    @Override
    protected MvfCustomerDataBankConvertScreenPresenter createPresenter() {
        return new MvfCustomerDataBankConvertScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // View data waits for the master config to be loaded; the config object itself is not read
        // here.
        presenter.loadViewData();
    }

    @OnClick(R.id.customer_data_convert_btn)
    public void startConvert() {
        // Both inputs are sent exactly as typed, untrimmed; an empty field yields an empty string,
        // not null.
        String accNumber = accountNumber.getText().toString();
        String bankCodeStr = bankCode.getText().toString();
        // Loading is shown before the request so progress stays visible until the presenter
        // reports back.
        showLoading();
        presenter.startConvertRequest(accNumber, bankCodeStr);
    }

    /**
     * Returns the text after the first asterisk, or the whole text if there is none; null yields a
     * fixed placeholder. Example: "* Required" becomes " Required" with its leading space kept,
     * and "a*b*c" becomes "b*c".
     */
    protected String fixMandatoryString(String rawData) {
        if (rawData == null)
            return "pflichtfield";

        int spaceIndex = rawData.indexOf("*");
        if (spaceIndex != -1)
            rawData = rawData.substring(spaceIndex + 1);
        return rawData;
    }

    /**
     * These keys must match the ones the details screen reads from its inbox on resume; putMessage
     * runs before navigateBack so the bundle is waiting when that screen comes back.
     */
    public void setParameters(String iban, String bic) {
        Bundle msg = new Bundle();
        msg.putString("KEY_CUSTOMER_DATA_BANK_IBAN", iban);
        msg.putString("KEY_CUSTOMER_DATA_BANK_BIC", bic);
        putMessage(msg);
        navigateBack();
    }

    protected abstract void putMessage(Bundle bundle);
    protected abstract void navigateBack();

    @Override
    public void onResume() {
        super.onResume();
        // The mandatory note is reset on every resume, using the text returned by the
        // asterisk-trimming helper above.
        TextView mandatoryNoteTextView = rootView.findViewById(R.id.customer_data_details_mandatory_note_tv);
        mandatoryNoteTextView.setText(fixMandatoryString(getString(R.string.vf_customerdata_requiredfield)));
    }
}
