/*
 * Presenter for a terms screen that, on submit, sends the user's two rule choices plus the
 * original marketing values to a remote service, or finishes at once when there is nothing to
 * send. submitClicked checks the view's two rule checkboxes and the configuration's permissions
 * list, then calls doRequest. doRequest builds a TermsBody of four permission items and subscribes
 * an anonymous subscriber. That subscriber ends the screen with Success on a response. On an error
 * it either hands off to the base handler or, when the terms are mandatory, re-enables the view
 * and shows an error dialog.
 */
package com.brasalio.sellanor.vf.bew.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfTermsAndConditionsServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.bew.api_model.TermsBody;
import com.brasalio.sellanor.vf.bew.api_model.VfUpdateTermsBodyModel;
import com.brasalio.sellanor.vf.bew.model.BewTermsItem;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.brasalio.sellanor.vf.bew.model.TermsItem;
import com.brasalio.sellanor.vf.bew.view.VfTermsAndConditionsFragment;

import java.util.ArrayList;
import java.util.List;

public class VfTermsAndConditionsPresenter extends BasePresenter<VfTermsAndConditionsFragment> {
	@Override
	public void loadViewData() {

		getView().showContent();
	}
	public void submitClicked(final TermsAndConditionsConfiguration configuration) {

		// When neither rule is accepted, the screen ends with Success and no request is sent.
		if(getView().isRuleOneAccepted() || getView().isRuleTwoAccepted()) {

			getView().disableViews();
			getView().showLoading();

			boolean originalAdv = configuration.getMarketingPreferences().isOriginalAdv();
			boolean originalDev = configuration.getMarketingPreferences().isOriginalDev();
			boolean shouldShowAdv = configuration.getMarketingPreferences().isShowBewAdv();
			boolean shouldShowDev = configuration.getMarketingPreferences().isShowBewDev();
			ArrayList<BewTermsItem> permissionsList = configuration.getMarketingPreferences().getPermissionsList();
			if (permissionsList != null && !permissionsList.isEmpty()) {
				// Only the first item's version is used; doRequest prefixes it, so version 3 is
				// sent as "V3".
				int bewVersion = permissionsList.get(0).getBewVersion();
				doRequest(getView().isRuleOneAccepted(), getView().isRuleTwoAccepted(), originalAdv,
						originalDev,
						bewVersion,
						shouldShowAdv, shouldShowDev);
			} else {
				// With a null or empty list the spinner shown above is hidden and the screen ends
				// with Success, while the views stay disabled.
				getView().hideLoading();
				getView().endWithStatus(TermsAndConditions.BewTermsStatus.Success);
			}
		} else {

			getView().endWithStatus(TermsAndConditions.BewTermsStatus.Success);
		}
	}
	public void doRequest(boolean advAccepted, boolean devAccepted, boolean originalAdv, boolean
			originalDev, int bewVersion, boolean shouldShowAdv, boolean shouldShowDev) {
		TermsBody body = new TermsBody();
		body.setBewVersion("V" + bewVersion);
		TermsItem item1 = new TermsItem();
		item1.setPermissionId("Original_ADV");
		item1.setPermissionValue(originalAdv);

		TermsItem item2 = new TermsItem();
		item2.setPermissionId("Original_DEV");
		item2.setPermissionValue(originalDev);

		TermsItem item3 = new TermsItem();
		item3.setPermissionId("ADV");

		// A shown option sends the accepted flag, so unchecked sends false. A hidden option sends
		// null instead of false.
		if(shouldShowAdv){
			item3.setPermissionValue(advAccepted ? advAccepted : false);
		} else {
			item3.setPermissionValue(null);
		}

		TermsItem item4 = new TermsItem();
		item4.setPermissionId("DEV");

		if(shouldShowDev){
			item4.setPermissionValue(devAccepted ? devAccepted : false);
		} else {
			item4.setPermissionValue(null);
		}

		// Items are sent in the order Original_DEV, Original_ADV, DEV, ADV, not the order they
		// were built.
		List<TermsItem> permissionsList = new ArrayList<>();
		permissionsList.add(item2);
		permissionsList.add(item1);
		permissionsList.add(item4);
		permissionsList.add(item3);

		body.setPermissionList(permissionsList);

		BasePresenterSubscriber<VfUpdateTermsBodyModel> subscriber = new
				BasePresenterSubscriber<VfUpdateTermsBodyModel>(this){
					@Override
					public void onNext(VfUpdateTermsBodyModel orders) {
						VfTermsAndConditionsPresenter.this.getView().hideLoading();
						VfTermsAndConditionsPresenter.this.getView().endWithStatus(TermsAndConditions.BewTermsStatus.Success);

					}

					// Authentication errors go to the base subscriber's handling. Other errors act
					// only while a view is attached.
					@Override public void _onError(Throwable error) {

						if(VfTermsAndConditionsPresenter.this.isAuthenticationError(error)){
							super._onError(error);
						} else if (VfTermsAndConditionsPresenter.this.isViewAttached()) {
							// For mandatory terms the screen stays open with inputs re-enabled so
							// submit can be retried. Otherwise the error is ignored and the screen
							// ends with Success.
							if(VfTermsAndConditionsPresenter.this.getView().isBewMandatory()) {

								VfTermsAndConditionsPresenter.this.getView().hideLoading();
								VfTermsAndConditionsPresenter.this.getView().enableViews();
								VfTermsAndConditionsPresenter.this.showErrorMessage();
							}else{
								VfTermsAndConditionsPresenter.this.getView().endWithStatus(TermsAndConditions.BewTermsStatus.Success);
							}
						}
					}
				};

		// Each request creates a new component and service instance from which the subscription is
		// made.
		DaggerVfTermsAndConditionsServiceComponent.create()
		                                          .getVfTermsAndConditionsService()
		                                          .subscribePresenterSubscriber(subscriber, body);
	}
	private void showErrorMessage() {
		// Any exception from resource lookup or showing the dialog is caught and printed, so it
		// never reaches the subscriber's error path.
		try {
			getView().showDialog(getView().getResources().getString(R.string
																			.vf_generic_bew_error_title), getView().getResources()
																												   .getString(R
																																	  .string
																																	  .vf_generic_bew_error_message),
								 false, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
