/*
 * Builds one step of a bank account change. Phase 1, 2 or 3 chooses index.xml, check.po or
 * store.po under the changeBankAccount path, and the account model is flattened into the body with
 * an empty key. skipEmptyFields is passed straight to ModelToHashMap.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfBankAccountModel;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;

public class MvfCustomerDataBankRequest extends MvfBaseRequest<MvfUpdateBankModel> {
    private final boolean skipEmptyFields;
    private MvfBankAccountModel bankAccountModel;
    private int phase;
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

        String detailsTypeString = "";
        // 1 = index, 2 = check, 3 = store
        switch (phase) {
            case 1:
                detailsTypeString = "index.xml";
                break;
            case 2:
                detailsTypeString = "check.po";
                break;
            case 3:
                detailsTypeString = "store.po";
                break;
        }

        // An unlisted phase leaves the file name empty, so the resource ends in
        // changeBankAccount/.
        resource = "mint/vfssdublin/secure/changeBankAccount/" + detailsTypeString;

        // putAll merges into the existing map, unlike the address request, which replaces it.
        // Entries already present survive unless a model field produces the same key.
        bodyParameters.putAll(BaseRequest.ModelToHashMap("", skipEmptyFields, bankAccountModel));
        addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");

    }


}
