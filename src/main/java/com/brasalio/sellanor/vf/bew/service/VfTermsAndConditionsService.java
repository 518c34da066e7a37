/*
 * Sends the user's terms-and-conditions answers for the BEW journey as a JSON body, keyed by
 * MSISDN and a billing account number. startService expects an Object[] holding a TermsBody and a
 * flow name. It builds a tracked request and reports the parsed response through onSuccess, or
 * reports a null success when user or account data is missing.
 */
package com.brasalio.sellanor.vf.bew.service;

import com.google.gson.GsonBuilder;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.vf.bew.api_model.TermsBody;
import com.brasalio.sellanor.vf.bew.api_model.VfUpdateTermsBodyModel;
import com.brasalio.sellanor.vf.bew.request.VfTermsAndConditionsRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class VfTermsAndConditionsService extends NilBaseService<VfUpdateTermsBodyModel> {

	@Inject
	public VfTermsAndConditionsService () {}

	@Override
	public void startService (Object content, boolean showProgress) {
		super.startService(content, showProgress);

		VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

		// Content that is not an array of at least two elements ends the call after
		// super.startService, with neither a success nor a null-success callback. Element 0 must
		// be a TermsBody and element 1 a String, or the casts throw ClassCastException.
		if (content instanceof Object[] && ((Object[]) content).length > 1) {
			TermsBody termsBody = (TermsBody) ((Object[]) content)[0];
			String partOfFlow = (String) ((Object[]) content)[1];

			if ((vfLoggedUserModel instanceof VfMobileUserModel)
					&& (!StringUtils.isEmpty((((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel())
					.getMsisdn())))) {
				VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) vfLoggedUserModel;

				boolean isPrepaid = (vfMobileUserModel.isPrepaidUser());
				// Prepaid users are keyed by getBan() turned into text by string concatenation,
				// postpaid users by getAccountID(). A null or empty result leads to
				// handleNullSuccess instead of a request.
				String billingAccountNumber = isPrepaid ?
						"" + vfMobileUserModel.getBan() : vfMobileUserModel.getAccountID();

				if (billingAccountNumber != null && billingAccountNumber.length() > 0) {
					VfTermsAndConditionsRequest request = new VfTermsAndConditionsRequest(vfMobileUserModel.getMsisdn(), billingAccountNumber, isPrepaid);
					request.setTransactionJourneyName("BEW");
					request.getContextData().put("vf.BEWPartOfFlow", partOfFlow);
					request.setTrackStart(true);
					request.setTrackError(true);
					request.setTrackFinish(true);

					// serializeNulls keeps null TermsBody fields in the JSON as explicit null
					// values rather than dropping them.
					request.setBody(new GsonBuilder().serializeNulls().create().toJson(termsBody));

					new BaseRequestSubscriber<VfUpdateTermsBodyModel>(request, this, true, "request") {
						@Override
						public void onNext(VfUpdateTermsBodyModel result) {
							VfTermsAndConditionsService.this.onSuccess(result);
						}
					};

					requestManager.start(request);
				} else {
					handleNullSuccess();
				}
			} else {
				handleNullSuccess();
			}
		}
	}
}
