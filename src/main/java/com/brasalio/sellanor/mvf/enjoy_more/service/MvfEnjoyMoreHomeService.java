/*
 * Loads the enjoy-more passes and hands the caller a list of MvfEnjoyMorePassModel through
 * onSuccess. startService picks one of two paths. On the first, a soc list is passed in directly.
 * On the second, the soc list is read from the first subscription in the injected
 * subscriber-details observable. Either way the list is serialized to JSON and posted with
 * MvfEnjoyMoreHomeRequest for the logged-in mobile user. Each product in the reply is then mapped
 * to a pass, with its partner apps sorted. The isBigBangUser flag, set on every start, decides
 * whether passes are marked bookable with a costless hint.
 */
package com.brasalio.sellanor.mvf.enjoy_more.service;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfEnjoyMoreApiBodyModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfEnjoyMoreAppModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfEnjoyMoreHomeModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfEnjoyMoreProductModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.EnjoyMorePartnerModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.request.MvfEnjoyMoreHomeRequest;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class MvfEnjoyMoreHomeService extends NilBaseService<ArrayList<MvfEnjoyMorePassModel>> {

	@Inject
	public MvfEnjoyMoreHomeService() {
	}

	/**
	 * Set on each startService call before any request goes out and read when the reply is mapped,
	 * so it reflects the most recent start.
	 */
	private boolean isBigBangUser;

	/**
	 * Subscribed once per start, and only on the path where no list is passed in.
	 */
	@Inject
	Observable<MvfNilSubscriberDetailsModel> subscriberDetailsModelObservable;

	@Override
	public void startService(Object data, boolean isServiceRootInvocation) {
		super.startService(data, isServiceRootInvocation);
		// Any ArrayList takes this path and is used as the soc list; null or any other type falls
		// through to the subscriber-details path.
		if (data != null && data instanceof ArrayList) {
			isBigBangUser = true;
			subscribeEnjoyMoreHomeRequest(createEnjoyMoreApiBodyModel((ArrayList<String>) data));
		} else {
			this.isBigBangUser = false;
			subscribeMvfSubscriberDetailsModel();
		}
	}

	private void subscribeMvfSubscriberDetailsModel() {
		BaseServiceSubscriber<MvfNilSubscriberDetailsModel> subscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
			@Override
			public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
				// An empty string comes back when the details hold no soc list, and that empty
				// string is still sent as the request body.
				String socJSON = extractSocListFromSubscriberDetailsModel(mvfNilSubscriberDetailsModel);
				subscribeEnjoyMoreHomeRequest(socJSON);
			}
		};

		// Each call makes a new subscription; the details arrive through the onNext above, which
		// starts the home request.
		subscriberDetailsModelObservable.subscribe(subscriber);
	}

	private void subscribeEnjoyMoreHomeRequest(String body) {
		// Only a logged-in VfMobileUserModel with a non-empty msisdn goes on; otherwise no request
		// is started and this method returns without calling onSuccess.
		if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && !StringUtils.isEmpty(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn())) {
			MvfEnjoyMoreHomeRequest mvfEnjoyMoreHomeRequest = new MvfEnjoyMoreHomeRequest(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn());

			// The subscriber is built with the request and this service, and its onNext passes
			// each reply to the mapping step.
			BaseRequestSubscriber<MvfEnjoyMoreHomeModel> subscriber = new BaseRequestSubscriber<MvfEnjoyMoreHomeModel>(mvfEnjoyMoreHomeRequest, this) {
				@Override
				public void onNext(MvfEnjoyMoreHomeModel model) {
					constructEnjoyMoreTarifModelFromBackendModel(model);
				}
			};

			// The body is set before the request starts, so the POST carries the JSON soc list.
			mvfEnjoyMoreHomeRequest.setBody(body);
			requestManager.start(mvfEnjoyMoreHomeRequest);
		}
	}

	/**
	 * Builds one pass per product, in the order of the reply. A null model, a missing
	 * subscriptionVBO or product list, or an empty list each lead to onSuccess with an empty list,
	 * so every mapped reply produces a result.
	 */
	private void constructEnjoyMoreTarifModelFromBackendModel(MvfEnjoyMoreHomeModel mvfEnjoyMoreHomeModel) {
		ArrayList<MvfEnjoyMorePassModel> mvfEnjoyMorePassModels = new ArrayList<>();

		if (mvfEnjoyMoreHomeModel != null && mvfEnjoyMoreHomeModel.getSubscriptionVBO() != null && mvfEnjoyMoreHomeModel.getSubscriptionVBO().getProducts() != null && mvfEnjoyMoreHomeModel
				.getSubscriptionVBO().getProducts().size() > 0) {
			for (MvfEnjoyMoreProductModel productModel : mvfEnjoyMoreHomeModel.getSubscriptionVBO().getProducts()) {
				MvfEnjoyMorePassModel passModel = new MvfEnjoyMorePassModel();
				passModel.setName(productModel.getName());
				if (productModel != null && productModel.getDetails() != null) {
					passModel.setCardTitle1(productModel.getDetails().getSufix());

					passModel.setCardTitle2(productModel.getDetails().getPrefix());
				}

				passModel.setCode(productModel.getCode());

				// The icon URL joins the base constant and the png name; for a png of "a.png" it
				// is MVF_ENJOY_MORE_ICON_BASE_URL + "a.png". Without details, infoIcon or png, the
				// URL is left unset.
				if (productModel.getDetails() != null && productModel.getDetails().getInfoIcon() != null && productModel.getDetails().getInfoIcon().getPng() != null)
					passModel.setIconURL(BusinessConstants.MVF_ENJOY_MORE_ICON_BASE_URL + productModel.getDetails().getInfoIcon().getPng());

				passModel.setShortDescription(productModel.getShortDescription());
				passModel.setLongDescription(productModel.getLongDescription());
				passModel.setPrice(productModel.getPrice());
				passModel.setLegal(productModel.getLegal());

				// On the direct-list path each pass is forced to Bookable and shows the localized
				// costless hint; on the other path the status stays as the new model holds it and
				// the hint is hidden.
				if (isBigBangUser) {
					passModel.setStatus(BusinessConstants.EnjoyMoreStatusEnum.Bookable);
					passModel.setShowHint(true);
					passModel.setHint(getContext().getString(R.string.mvf_enjoymore_costless));
				} else
					passModel.setShowHint(false);


				// Each partner app becomes an EnjoyMorePartnerModel with its label and position,
				// plus an icon URL built like the pass icon when icon1 is present.
				if (productModel.getDetails() != null && productModel.getDetails().getApps() != null) {
					for (MvfEnjoyMoreAppModel appModel : productModel.getDetails().getApps()) {
						EnjoyMorePartnerModel enjoyMorePartnerModel = new EnjoyMorePartnerModel();

						if (appModel.getIcon() != null && appModel.getIcon().getIcon1() != null)
							enjoyMorePartnerModel.setIcon(BusinessConstants.MVF_ENJOY_MORE_ICON_BASE_URL + appModel.getIcon().getIcon1());

						enjoyMorePartnerModel.setLabel(appModel.getName());
						enjoyMorePartnerModel.setPosition(appModel.getPosition());
						passModel.getEnjoyMorePartnerModels().add(enjoyMorePartnerModel);
					}
				}

				// Sorts by EnjoyMorePartnerModel's own compareTo order; a pass without apps sorts
				// an empty list.
				Collections.sort(passModel.getEnjoyMorePartnerModels());
				mvfEnjoyMorePassModels.add(passModel);
			}
			onSuccess(mvfEnjoyMorePassModels);
		} else {
			onSuccess(mvfEnjoyMorePassModels);
		}
	}

	/**
	 * Reads only the first subscription and serializes its services' soc list; any null or empty
	 * level on the way gives an empty string.
	 */
	private String extractSocListFromSubscriberDetailsModel(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {

		if (mvfNilSubscriberDetailsModel != null &&
				mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null &&
				mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions() != null &&
				mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0) {
			MvfSubscriptionModel mvfSubscriptionModel = mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0);

			if (mvfSubscriptionModel != null &&
					mvfSubscriptionModel.getServices() != null &&
					mvfSubscriptionModel.getServices().getSocList() != null) {
				return createEnjoyMoreApiBodyModel(mvfSubscriptionModel.getServices().getSocList());
			}
		}

		return "";
	}

	/**
	 * Wraps the list in MvfEnjoyMoreApiBodyModel and serializes it with the shared Gson instance,
	 * so the JSON field names follow that model's mapping.
	 */
	private String createEnjoyMoreApiBodyModel(ArrayList<String> socList) {
		MvfEnjoyMoreApiBodyModel mvfEnjoyMoreApiBodyModel = new MvfEnjoyMoreApiBodyModel();
		mvfEnjoyMoreApiBodyModel.setSocList(socList);

		return GsonProvider.Companion.getGSON().toJson(mvfEnjoyMoreApiBodyModel);
	}
}
