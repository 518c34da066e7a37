/*
 * Runs one of three bank-detail request flows, chosen by the payload given to startService: a
 * three-request update chain, a single index request, or a BIC/IBAN conversion request. Callers
 * choose a flow by wrapping the payload in a DataBundle, and any other object is treated as update
 * data. Each request is started through the inherited requestManager, with an anonymous
 * BaseRequestSubscriber whose onNext either starts the next request or reports the response
 * through onSuccess. In the update chain, each step runs only after the previous step's onNext,
 * and all three steps carry the same bank model.
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfBankAccountModel;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel;
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDataBankConvertRequest;
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDataBankRequest;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MvfCustomerDataUpdateBankService extends BaseService<MvfBaseModel> {

    /**
     * Pairs a flow type code with its payload. Code outside this service can only build one
     * through the static factories, so the type and the payload shape always match.
     */
    public static class DataBundle {
        private int type;
        private Object data;


        private DataBundle(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        public static DataBundle createUpdateBankAccountData(Object data) {
            return new DataBundle(TYPE_UPDATE_BANK_ACCOUNT, data);
        }

        /**
         * The order of the two-element list is fixed: details at index 0 and the flag, boxed to
         * Boolean, at index 1. This is the order in which startService casts them back.
         */
        public static DataBundle createBankIndexData(CustomerDataDetailsServiceModel detailsModel, boolean isNew) {
            return new DataBundle(TYPE_BANK_INDEX, Arrays.asList(detailsModel, isNew));
        }

        /**
         * bic goes at index 0 and iban at index 1, in the order startService reads them.
         */
        public static DataBundle createBankConversionData(String bic, String iban) {
            return new DataBundle(TYPE_BANK_CONVERSION, Arrays.asList(bic, iban));
        }
    }

    /**
     * These codes are read by the switch in startService. Code 0 is also what unwrapped data falls
     * back to.
     */
    private static final int TYPE_UPDATE_BANK_ACCOUNT = 0;
    private static final int TYPE_BANK_INDEX = 1;
    private static final int TYPE_BANK_CONVERSION = 2;


    @Inject
    public MvfCustomerDataUpdateBankService() {
        super();
        this.cacheEnabled = false;
    }

    @Override
    public void startService(Object data, boolean loadFromCache) {
        // The base class receives the original argument, before any DataBundle is unwrapped.
        super.startService(data, loadFromCache);
        // Without a bundle, for example when a raw CustomerDataDetailsServiceModel is passed, the
        // update chain runs with that object.
        int type = TYPE_UPDATE_BANK_ACCOUNT;
        if (data instanceof DataBundle) {
            DataBundle bundle = (DataBundle) data;
            type = bundle.type;
            data = bundle.data;
        }
        switch (type) {
            case TYPE_BANK_INDEX:
                CustomerDataDetailsServiceModel bankDetails = null;
                boolean isNewDetails = false;
                // If the payload is not a List, the details stay null and the flag stays false,
                // and the index request still starts. buildBankModel then returns null.
                if (data instanceof List) {
                    List list = (List) data;
                    bankDetails = (CustomerDataDetailsServiceModel) list.get(0);
                    isNewDetails = (boolean) list.get(1);
                }
                startBankIndexRequest(bankDetails, isNewDetails);
                break;
            case TYPE_BANK_CONVERSION:
                String bic = null;
                String iban = null;
                // If the payload is not a List, both strings stay null and the conversion request
                // is still started with them.
                if (data instanceof List) {
                    List list = (List) data;
                    bic = (String) list.get(0);
                    iban = (String) list.get(1);
                }
                startBankConvertRequest(bic, iban);
                break;
            // The default case also catches any unknown type code, which is then handled as update
            // data.
            case TYPE_UPDATE_BANK_ACCOUNT:
            default:
                MvfBankAccountModel bankAccountModel = buildBankModel(data);
                startUpdateBankAccountSequence(bankAccountModel);
        }
    }

    /**
     * Returns null when the data or its details list is null. Otherwise it copies the value of
     * each entry titled TITLE_BIC or TITLE_IBAN and ignores all other titles. A repeated title
     * overwrites the earlier value, and a missing one leaves that field unset. The cast throws
     * ClassCastException for any non-null object of another type.
     */
    private MvfBankAccountModel buildBankModel(Object data) {
        MvfBankAccountModel bankAccountModel = null;
        CustomerDataDetailsServiceModel enteredData = (CustomerDataDetailsServiceModel) data;
        if (enteredData != null && enteredData.getDetails() != null) {
            bankAccountModel = new MvfBankAccountModel();
            for (CustomerDataDetailsServiceModel.CustomerDataDetailEntry entry : enteredData.getDetails()) {
                if (entry.getTitle().equals(CustomerDataConstants.TITLE_BIC)) {
                    bankAccountModel.setBic(entry.getValue());
                } else if (entry.getTitle().equals(CustomerDataConstants.TITLE_IBAN)) {
                    bankAccountModel.setIban(entry.getValue());
                }
            }
        }
        return bankAccountModel;
    }

    // Update sequence: index, then check, then store the bank account.
    private void startUpdateBankAccountSequence(MvfBankAccountModel bankAccountModel) {
        // Only this first request sets getPDF to true and marks the tracking start.
        boolean getPDF = true;
        final BaseRequest request = new MvfCustomerDataBankRequest(1, bankAccountModel, false, getPDF);
        request.setTrackStart(true);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", "bank details");

        // The check step starts only from this onNext, with the same bankAccountModel.
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, this) {
            @Override
            public void onNext(MvfUpdateBankModel mvfUpdateBankModel) {
                startBankCheckRequest(bankAccountModel);
            }
        };
        requestManager.start(request);
    }

    private void startBankCheckRequest(MvfBankAccountModel bankAccountModel) {
        final BaseRequest request = new MvfCustomerDataBankRequest(2, bankAccountModel, false);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", "bank details");
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, this) {
            @Override
            public void onNext(MvfUpdateBankModel mvfUpdateBankModel) {
                startBankStoreRequest(bankAccountModel);
            }
        };
        requestManager.start(request);
    }

    private void startBankStoreRequest(MvfBankAccountModel bankAccountModel) {
        boolean getPDF = false;
        // This is the last request in the chain. Its tracking finish pairs with the start set in
        // the first step.
        final BaseRequest request = new MvfCustomerDataBankRequest(3, bankAccountModel, getPDF);
        request.setTrackFinish(true);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", "bank details");
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, this) {
            @Override
            public void onNext(MvfUpdateBankModel mvfUpdateBankModel) {
                // The outer instance is named explicitly so that the service's onSuccess is called
                // from inside the anonymous subscriber. Only the store response reaches the
                // caller.
                MvfCustomerDataUpdateBankService.this.onSuccess(mvfUpdateBankModel);
            }
        };
        requestManager.start(request);
    }

    /**
     * A single request with no tracking start, finish or journey context. Its response goes
     * straight to onSuccess.
     */
    private void startBankIndexRequest(CustomerDataDetailsServiceModel detailsServiceModel, boolean isNewEntry) {
        MvfBankAccountModel bankAccountModel = buildBankModel(detailsServiceModel);
        final BaseRequest request = new MvfCustomerDataBankRequest(1, bankAccountModel, isNewEntry);
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, this) {
            @Override
            public void onNext(MvfUpdateBankModel mvfUpdateBankModel) {
                MvfCustomerDataUpdateBankService.this.onSuccess(mvfUpdateBankModel);
            }
        };
        requestManager.start(request);
    }

    private void startBankConvertRequest(String bic, String iban) {
        MvfUpdateBankModel bankModel = new MvfUpdateBankModel();
        // Sets the journey context but no tracking start or finish. The response is handed
        // directly to onSuccess.
        BaseRequest request = new MvfCustomerDataBankConvertRequest(bic, iban);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", "bank details");
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, this) {
            @Override
            public void onNext(MvfUpdateBankModel mvfUpdateBankModel) {
                MvfCustomerDataUpdateBankService.this.onSuccess(mvfUpdateBankModel);
            }
        };
        requestManager.start(request);
    }
}
