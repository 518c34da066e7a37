/*
 * Sends the user's marketing-permission choices as a put request. startService accepts either a
 * HashMap holding a ready permission list and Details, or a BewTermsMapping whose ADV and DEV
 * values pick a permission list from a JSON mapping in the app assets. Any other input, or no
 * match, ends in an empty success. constructBewTermsAndConditionsRequest builds the JSON body
 * through constructApiBodyModel; when a user is logged in, it sends the body and forwards the
 * parsed response to onSuccess.
 */
package com.brasalio.sellanor.vf.bew.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.bew.api_model.BewCustomerPartyVBO;
import com.brasalio.sellanor.vf.bew.api_model.BewMarketingPreferences;
import com.brasalio.sellanor.vf.bew.api_model.Details;
import com.brasalio.sellanor.vf.bew.api_model.VfBewUpdateTermsBodyModel;
import com.brasalio.sellanor.vf.bew.model.BewTermsItem;
import com.brasalio.sellanor.vf.bew.model.BewTermsMapping;
import com.brasalio.sellanor.vf.bew.model.VfBewTermsAndConditionsMappingModel;
import com.brasalio.sellanor.vf.bew.request.VfBewTermsAndConditionsPutRequest;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class VfBewTermsAndConditionsPutService extends NilBaseService<Object> {

    @Inject
    public VfBewTermsAndConditionsPutService() {
    }

    @Override
    public void startService(Object o, boolean b) {
        super.startService(o, b);
        Details details = new Details();
        // The asset mapping is read and parsed on every call, even when the HashMap branch never
        // uses it. A parse error returns null, which sends a BewTermsMapping input to
        // handleNullSuccess.
        VfBewTermsAndConditionsMappingModel mappingModel = getBewTermsMappingScheme();

        if (o != null && o instanceof HashMap) {
            // Reads the keys terms_list and details. The list cast is unchecked, so wrong element
            // types fail only when the items are used, while a wrong details type fails right away
            // with ClassCastException.
            ArrayList<BewTermsItem> termsList = (ArrayList<BewTermsItem>) ((HashMap<String, Object>) o).get("terms_list");
            details = (Details) ((HashMap<String, Object>) o).get("details");
            constructBewTermsAndConditionsRequest(termsList, details);
        } else if (o != null && o instanceof BewTermsMapping && mappingModel != null && mappingModel.getMapping() != null) {
            // The first entry whose ADV and DEV both equal the input's wins, and the return stops
            // the scan, so later duplicates are ignored.
            for (BewTermsMapping bewTermsMapping : mappingModel.getMapping()) {
                if (bewTermsMapping.getADV() == ((BewTermsMapping) o).getADV() && bewTermsMapping.getDEV() == ((BewTermsMapping) o).getDEV()) {
                    // Here details is the empty Details created above, so only the fields that
                    // constructApiBodyModel fills reach the body.
                    constructBewTermsAndConditionsRequest(bewTermsMapping.getValues(), details);
                    return;
                }
            }
            handleNullSuccess();
        } else {
            handleNullSuccess();
        }
    }

    private void constructBewTermsAndConditionsRequest(ArrayList<BewTermsItem> termsList, Details details) {
        String apiBodyModel = constructApiBodyModel(termsList, details);
        // Strip zero-valued frontendOrder entries from the body
        apiBodyModel = apiBodyModel.replaceAll("\"frontendOrder\":0,", "");
        // The body is built before this login check, so with no user the JSON work is discarded
        // and handleNullSuccess is called.
        if (VfLoggedUserManager.getLoggedUserModel() != null) {
            VfBewTermsAndConditionsPutRequest request = new VfBewTermsAndConditionsPutRequest(VfLoggedUserManager.getUserIdentifier());
            request.setBody(apiBodyModel);
            new BaseRequestSubscriber<VfBewUpdateTermsBodyModel>(request, this) {
                @Override
                public void onNext(VfBewUpdateTermsBodyModel vfBewUpdateTermsBodyModel) {
                    VfBewTermsAndConditionsPutService.this.onSuccess(vfBewUpdateTermsBodyModel);
                }
            };
            requestManager.start(request);
        } else {
            handleNullSuccess();
        }
    }

    /**
     * Wraps the permissions in a single BewCustomerPartyVBO inside a VfBewUpdateTermsBodyModel and
     * serialises it with the shared Gson instance.
     */
    private String constructApiBodyModel(ArrayList<BewTermsItem> termsList, Details details) {
        BewMarketingPreferences termsAndConditions = new BewMarketingPreferences();
        termsAndConditions.setPermissionsList(termsList);
        // A mobile user's non-empty account ID overrides the one in details; otherwise details
        // keeps its own.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && !StringUtils.isEmpty(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getAccountID())) {
            details.setAccountId(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getAccountID());
        } else if (!StringUtils.isEmpty(details.getAccountId())) {
            details.setAccountId(details.getAccountId());
        }

        // Only mobile users get the market code and the fixed voidValue, and only they carry
        // details in the body. Any other user model is sent as type fixednet without details.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            details.setMarketCode(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMarketCode());
            details.setVoidValue("33333887");
        }

        BewCustomerPartyVBO bewCustomerPartyVBO = new BewCustomerPartyVBO();
        bewCustomerPartyVBO.setMarketingPreferences(termsAndConditions);
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            bewCustomerPartyVBO.setDetails(details);
            bewCustomerPartyVBO.setType("mobile");
        } else {
            bewCustomerPartyVBO.setType("fixednet");
        }
        ArrayList<BewCustomerPartyVBO> customerPartyVBOS = new ArrayList<>();
        customerPartyVBOS.add(bewCustomerPartyVBO);

        VfBewUpdateTermsBodyModel vfBewUpdateTermsBodyModel = new VfBewUpdateTermsBodyModel();
        vfBewUpdateTermsBodyModel.setCustomerPartyVBO(customerPartyVBOS);

        return GsonProvider.Companion.getGSON().toJson(vfBewUpdateTermsBodyModel);
    }

    /**
     * Reads the asset line by line into one string and drops the line breaks, which JSON does not
     * need between tokens.
     */
    private VfBewTermsAndConditionsMappingModel getBewTermsMappingScheme() {
        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = getContext().getAssets().open("vf_bew_terms_and_conditions_mapping_scheme.json");
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;

            while ((str = in.readLine()) != null) {
                buf.append(str);
            }

            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            return GsonProvider.Companion.getGSON().fromJson(buf.toString(), VfBewTermsAndConditionsMappingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
