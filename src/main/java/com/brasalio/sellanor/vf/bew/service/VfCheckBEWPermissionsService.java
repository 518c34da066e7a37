/*
 * Checks whether the logged-in mobile user may see the BEW flow and records the answer on the
 * shared logged-user model. startService sends a check request keyed by MSISDN and prepaid flag.
 * The response sets or clears the eligibility flag and marketing preferences before success is
 * reported, and any error clears both before the base error handling runs. Users who are not
 * mobile users, or who lack an MSISDN, get a null success and no request is made.
 */
package com.brasalio.sellanor.vf.bew.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;
import com.brasalio.sellanor.vf.bew.request.VfCheckTermsAndConditionsRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import javax.inject.Inject;

public class VfCheckBEWPermissionsService extends NilBaseService<VfCheckBEWPermissionsServiceModel> {

	@Inject
	public VfCheckBEWPermissionsService () {}

	@Override
	public void startService (Object content, boolean showProgress) {
		super.startService(content, showProgress);

		// Both the type test and the null test must pass before the casts below are reached, so
		// those casts cannot fail here.
		if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel
				&& (((VfMobileUserModel)VfLoggedUserManager.getLoggedUserModel()).getMsisdn() != null)) {
			boolean isPrepaid = VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel
					&& ((VfMobileUserModel)VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser();

			VfCheckTermsAndConditionsRequest request = new VfCheckTermsAndConditionsRequest(((VfMobileUserModel)VfLoggedUserManager.getLoggedUserModel())
					.getMsisdn(), isPrepaid);

			new BaseRequestSubscriber<VfCheckBEWPermissionsServiceModel>(request, this) {
				@Override
				public void onNext (VfCheckBEWPermissionsServiceModel result) {
					// The logged user is fetched again at response time. If that user has logged
					// out meanwhile (null), no flag is changed, yet onSuccess still runs.
					VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

					if (vfLoggedUserModel != null) {
						// Eligibility needs a non-empty customer party list whose first entry has
						// marketing preferences with showBEW true. An empty list, null preferences
						// or showBEW false all fall to the else branch.
						if (result != null
								&& result.getCustomerPartyVBO() != null
								&& result.getCustomerPartyVBO().size() > 0
								&& result.getCustomerPartyVBO().get(0).getMarketingPreferences() != null
								&& result.getCustomerPartyVBO().size() > 0
								&& result.getCustomerPartyVBO().get(0).getMarketingPreferences().isShowBEW()) {

							vfLoggedUserModel.setEligibleToBEW(true);
							vfLoggedUserModel.setBEWmarketingPreferences(result.getCustomerPartyVBO().get(0).getMarketingPreferences());
						} else {
							vfLoggedUserModel.setEligibleToBEW(false);
							vfLoggedUserModel.setBEWmarketingPreferences(null);
						}
					}
					VfCheckBEWPermissionsService.this.onSuccess(result);
				}
			};

			requestManager.start(request);
		}
		else {
			handleNullSuccess();
		}
	}

	@Override
	public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
		VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

		if (vfLoggedUserModel != null) {
			vfLoggedUserModel.setEligibleToBEW(false);
			vfLoggedUserModel.setBEWmarketingPreferences(null);
		}

		return super.handleError(errorModel, request);
	}
}
