/*
 * Builds one of three phases of a bank account change, choosing the path suffix from phase and
 * sending the account model's fields as body parameters. All four fields are assigned before
 * buildURLResource runs, since it reads phase, bankAccountModel and skipEmptyFields.
 */
package com.brasalio.sellanor.business.request.mvf.customer_data;

import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfBankAccountModel;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfCustomerDataBankRequest extends MvfBaseRequest<MvfUpdateBankModel> {
    private int phase;
    private MvfBankAccountModel bankAccountModel;
    private final boolean skipEmptyFields;
    private boolean sendStartTag;

    public MvfCustomerDataBankRequest(int phase, MvfBankAccountModel bankAccountModel, boolean skipEmptyFields, boolean sendStartTag) {
        this.phase = phase;
        this.bankAccountModel = bankAccountModel;
        this.skipEmptyFields = skipEmptyFields;
        this.sendStartTag = sendStartTag;
        buildURLResource();

    }

    public MvfCustomerDataBankRequest(int phase, MvfBankAccountModel bankAccountModel, boolean skipEmptyFields) {
        this(phase, bankAccountModel, skipEmptyFields, false);
    }

    private void buildURLResource() {
        String suffix = "";
        // Phases 1 to 3 give index.xml, check.po and store.po; any other phase leaves the path
        // ending in changeBankAccount/.
        switch (phase) {
            case 1:
                suffix = "index.xml";
                break;

            case 2:
                suffix = "check.po";
                break;

            case 3:
                suffix = "store.po";
                break;
        }
        resource = "vfssdublin/secure/changeBankAccount/" + suffix;
        // putAll merges into the existing bodyParameters instead of replacing them, using an empty
        // prefix; skipEmptyFields is passed straight through.
        bodyParameters.putAll(ModelToHashMap("", skipEmptyFields, bankAccountModel));
        addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");
    }
}
