/*
 * Runs one of three bank-data calls, chosen by startService from an optional DataBundle: a
 * three-phase update of BIC and IBAN, a single bank index request, or a conversion of account
 * number and bank code. Data that is not a DataBundle is treated as update input. The update
 * chains phases 1, 2 and 3, each started from the previous request's onNext, with setTrackStart on
 * phase 1 and setTrackFinish on phase 3. Every path ends by passing the last response to
 * onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfBankAccountModel;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.customer_data.MvfCustomerDataDetailsServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.customer_data.MvfCustomerDataBankConvertRequest;
import com.brasalio.sellanor.business.request.mvf.customer_data.MvfCustomerDataBankRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Updates bank account details, converts account number and bank code
 * and handles the bank data index call.
 */
public class MvfCustomerDataUpdateBankService extends BaseService<MvfBaseModel> {
    /**
     * DataBundle carries these type codes. Any code other than 1 or 2 runs the account update,
     * because it shares the default branch.
     */
    private static final int TYPE_UPDATE_BANK_ACCOUNT = 0;
    private static final int TYPE_BANK_INDEX = 1;
    private static final int TYPE_BANK_CONVERSION = 2;

    @Inject
    public MvfCustomerDataUpdateBankService() {
        // Switches off the base class's cacheEnabled flag for this service.
        cacheEnabled = false;
    }

    @Override
    public void startService(final Object data, final boolean getCached) {
        int type = TYPE_UPDATE_BANK_ACCOUNT;
        Object mainData = data;
        // DataBundle's private fields are readable here because it is nested in this class.
        if (data instanceof DataBundle) {
            type = ((DataBundle)data).type;
            mainData = ((DataBundle)data).data;
        }
        switch (type) {
            case TYPE_BANK_INDEX:
                MvfCustomerDataDetailsServiceModel bankModelDetails = null;
                boolean skipEmptyFields = false;
                // Expects the two-element list made by createBankIndexData. With any other data
                // the request still runs, with null details and skipEmptyFields false. A null
                // Boolean at index 1 would throw on unboxing.
                if (mainData instanceof List) {
                    bankModelDetails = (MvfCustomerDataDetailsServiceModel)((List<Object>)mainData).get(0);
                    skipEmptyFields = (Boolean)((List<Object>)mainData).get(1);
                }
                startBankIndexRequest(bankModelDetails, skipEmptyFields);
                break;
            case TYPE_BANK_CONVERSION:
                String accountNumber = null;
                String bankCode = null;
                // Expects the list made by createBankConversionData. Otherwise both values stay
                // null and the conversion request is still sent.
                if (mainData instanceof List) {
                    accountNumber = (String)((List<Object>)mainData).get(0);
                    bankCode = (String)((List<Object>)mainData).get(1);
                }
                startBankConvertRequest(accountNumber, bankCode);
                break;
            case TYPE_UPDATE_BANK_ACCOUNT:
            default:
                // buildBankModel casts the raw data to the details model, so any other non-null
                // type throws ClassCastException, and null gives a null bank model.
                startUpdateBankAccountSequence(buildBankModel(mainData));
                break;
        }
    }

    /**
     * Reads only the BIC and IBAN entries and ignores other titles. If neither title appears, the
     * model comes back with nothing set. Returns null when the details or their entry list are
     * null.
     */
    private MvfBankAccountModel buildBankModel(Object data) {
        MvfCustomerDataDetailsServiceModel detailsModel = (MvfCustomerDataDetailsServiceModel)data;
        MvfBankAccountModel bankAccountModel = null;
        if (detailsModel != null && detailsModel.getDetails() != null) {
            bankAccountModel = new MvfBankAccountModel();
            for (MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry entry : detailsModel.getDetails()) {
                if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_BIC)) {
                    bankAccountModel.setBic(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_IBAN)) {
                    bankAccountModel.setIban(entry.value);
                }
            }
        }
        return bankAccountModel;
    }

    /**
     * Phase 1 is the only bank request built with the extra true flag. Its onNext ignores the
     * response and starts phase 2 with the model captured from this call.
     */
    private void startUpdateBankAccountSequence(final MvfBankAccountModel bankAccountModel) {
        int phase = 1;
        MvfCustomerDataBankRequest request = new MvfCustomerDataBankRequest(phase, bankAccountModel, false, true);
        request.setTrackStart(true);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", "bank details");
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, MvfCustomerDataUpdateBankService.this) {
            @Override
            public void onNext(MvfUpdateBankModel response) {
                startBankCheckRequest(bankAccountModel);
            }
        };
        requestManager.start(request);

    }

    /**
     * Passes false for the skip flag and starts phase 3 from its result.
     */
    private void startBankCheckRequest(final MvfBankAccountModel bankAccountModel) {
        int phase = 2;
        MvfCustomerDataBankRequest request = new MvfCustomerDataBankRequest(phase, bankAccountModel, false);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", "bank details");
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, MvfCustomerDataUpdateBankService.this) {
            @Override
            public void onNext(MvfUpdateBankModel response) {
                startBankStoreRequest(bankAccountModel);
            }
        };
        requestManager.start(request);
    }

    /**
     * Reports its response, not the bank model, to onSuccess.
     */
    private void startBankStoreRequest(final MvfBankAccountModel bankAccountModel) {
        int phase = 3;
        MvfCustomerDataBankRequest request = new MvfCustomerDataBankRequest(phase, bankAccountModel, false);
        request.setTrackFinish(true);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", "bank details");
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, MvfCustomerDataUpdateBankService.this) {
            @Override
            public void onNext(MvfUpdateBankModel baseModel) {
                MvfCustomerDataUpdateBankService.this.onSuccess(baseModel);
            }
        };
        requestManager.start(request);
    }

    /**
     * Sends one phase 1 request carrying the caller's skipEmptyFields flag, with no tracking,
     * journey name or context data, and reports its response directly.
     */
    private void startBankIndexRequest(final MvfCustomerDataDetailsServiceModel bankModelDetails, final boolean skipEmptyFields) {
        final MvfBankAccountModel bankAccountModel = buildBankModel(bankModelDetails);
        int phase = 1;
        MvfCustomerDataBankRequest request = new MvfCustomerDataBankRequest(phase, bankAccountModel, skipEmptyFields);
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, MvfCustomerDataUpdateBankService.this) {
            @Override
            public void onNext(MvfUpdateBankModel baseModel) {
                MvfCustomerDataUpdateBankService.this.onSuccess(baseModel);
            }
        };
        requestManager.start(request);
    }

    /**
     * Sends account number and bank code in one request with the same journey name and "bank
     * details" context, and reports the returned model to onSuccess.
     */
    private void startBankConvertRequest(final String accountNumber, final String bankCode) {
        new MvfUpdateBankModel();
        MvfCustomerDataBankConvertRequest request = new MvfCustomerDataBankConvertRequest(accountNumber, bankCode);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", "bank details");
        new BaseRequestSubscriber<MvfUpdateBankModel>(request, MvfCustomerDataUpdateBankService.this) {
            @Override
            public void onNext(MvfUpdateBankModel mvfUpdateBankModel) {
                MvfCustomerDataUpdateBankService.this.onSuccess(mvfUpdateBankModel);
            }
        };
        requestManager.start(request);
    }

    /**
     * The private constructor allows instances only through the three factory methods. Each method
     * pairs a type code with the data layout that startService reads for it.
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

        public static DataBundle createBankIndexData(MvfCustomerDataDetailsServiceModel bankModelDetails, boolean skipEmptyFields) {
            // The boolean is autoboxed into the list, and startService unboxes it from index 1.
            return new DataBundle(TYPE_BANK_INDEX, Arrays.asList(bankModelDetails, skipEmptyFields));
        }

        public static DataBundle createBankConversionData(String accountNumber, String bankCode) {
            return new DataBundle(TYPE_BANK_CONVERSION, Arrays.asList(accountNumber, bankCode));
        }
    }
}
