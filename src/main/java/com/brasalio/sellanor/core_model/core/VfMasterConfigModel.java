package com.brasalio.sellanor.core_model.core;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.Vf4GSatisfactionSurveyConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfAppContentConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.business.model.api.config.VfDeeplinkConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMaintenanceConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfPrepaidTariffConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfSIMConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfServiceCachingConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfServicesConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfVersionConfigModel;
import com.brasalio.sellanor.business.model.api.config.discovery.EligibilityDashBoardConfigModel;
import com.brasalio.sellanor.business.model.api.config.tiles.VfTileConfigModel;
import com.brasalio.sellanor.business.model.api.config.tobi.VfTobiConfigModel;
import com.brasalio.sellanor.business.model.api.config.yolo.VfYoloConfigModel;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel.UserType;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class VfMasterConfigModel extends VfConfigBaseModel {

	//region Nested Classes

	public class EligibleCustomerTypes {
		private boolean showForTypeFixedNet;

		private boolean showForTypePre;

		/**
		 * Any of these lists may be null, which the list check treats as empty.
		 */
		private ArrayList<String> vfplanForTypePreWhite;
		private ArrayList<String> vfplanForTypePreBlack;

		private boolean showForTypeI;

		private ArrayList<String> vfplanForTypeIWhite;
		private ArrayList<String> vfplanForTypeIBlack;

		private boolean showForTypeS;

		private ArrayList<String> vfplanForTypeSWhite;
		private ArrayList<String> vfplanForTypeSBlack;

		private boolean showForTypeB;

		private ArrayList<String> vfplanForTypeBWhite;
		private ArrayList<String> vfplanForTypeBBlack;

		private boolean showForTypePU;

		private ArrayList<String> vfplanForTypePUWhite;
		private ArrayList<String> vfplanForTypePUBlack;

		private boolean showForTypeCable;

		private ArrayList<String> socListWhite;
		private ArrayList<String> socListBlack;
		private ArrayList<String> authorisationServicesListWhiteList;
		private ArrayList<String> authorisationServicesListBlackList;

		private int showingTimeInSeconds;

		/**
		 * The item needs Google Play services on the device.
		 */
		private boolean requiresGMS;

		/**
		 * The chat entry's WhatsApp text (Tobi eligibility).
		 */
		private String whatsApptext;

		public String getWhatsApptext() {
			return whatsApptext;
		}

		/**
		 * The DSL accessors read and write the showForTypeFixedNet field. This is the only flag in
		 * this class with a setter.
		 */
		public boolean isShowForTypeDsl() {
			return showForTypeFixedNet;
		}

		public void setShowForTypeDsl(boolean isShowForTypeFixedNet) {
			this.showForTypeFixedNet = isShowForTypeFixedNet;
		}

		public boolean isShowForTypePre() {
			return showForTypePre;
		}

		public ArrayList<String> getVfplanForTypePreWhite() {
			return vfplanForTypePreWhite;
		}

		public ArrayList<String> getVfplanForTypePreBlack() {
			return vfplanForTypePreBlack;
		}

		public boolean isShowForTypeI() {
			return showForTypeI;
		}

		public ArrayList<String> getVfplanForTypeIWhite() {
			return vfplanForTypeIWhite;
		}

		public ArrayList<String> getVfplanForTypeIBlack() {
			return vfplanForTypeIBlack;
		}

		public boolean isShowForTypeS() {
			return showForTypeS;
		}

		public ArrayList<String> getVfplanForTypeSWhite() {
			return vfplanForTypeSWhite;
		}

		public ArrayList<String> getVfplanForTypeSBlack() {
			return vfplanForTypeSBlack;
		}

		public boolean isShowForTypeB() {
			return showForTypeB;
		}

		public ArrayList<String> getVfplanForTypeBWhite() {
			return vfplanForTypeBWhite;
		}

		public ArrayList<String> getVfplanForTypeBBlack() {
			return vfplanForTypeBBlack;
		}

		public boolean isShowForTypePU() {
			return showForTypePU;
		}

		public ArrayList<String> getVfplanForTypePUWhite() {
			return vfplanForTypePUWhite;
		}

		public ArrayList<String> getVfplanForTypePUBlack() {
			return vfplanForTypePUBlack;
		}

		public boolean isShowForTypeCable() {
			return showForTypeCable;
		}

		public ArrayList<String> getSocListWhite() {
			return socListWhite;
		}

		public ArrayList<String> getSocListBlack() {
			return socListBlack;
		}

		public ArrayList<String> getAuthorisationServicesListWhiteList() {
			return authorisationServicesListWhiteList;
		}

		public ArrayList<String> getAuthorisationServicesListBlackList() {
			return authorisationServicesListBlackList;
		}

		public int getShowingTimeInSeconds() {
			return showingTimeInSeconds;
		}

		public boolean requiresGMS() {
			return requiresGMS;
		}

	}

	public class CmsFeatureEligibility {
		private EligibleCustomerTypes eligibleCustomerTypes;
		private boolean enable;

		public EligibleCustomerTypes getEligibleCustomerTypes() {
			return eligibleCustomerTypes;
		}

		public boolean isEnable() {
			return enable;
		}
	}

	//endregion

	//region Class Variables
	private VfAppContentConfigModel contentConfigModel;
	private VfRedPlusConfigModel redPlusConfigModel;
	private VfHelpConfigModel helpConfigModel;
	private VfMaintenanceConfigModel maintenanceConfigModel;
	private VfMenuConfigModel menuConfigModel;
	private VfMiscConfigModel miscConfigModel;
	private VfAbbreviationConfigModel abbreviationConfigModel;
	private VfRoamingConfigModel roamingConfigModel;
	private VfTariffConfigModel tariffConfigModel;
	private VfTariffOptionConfigModel tariffOptionConfigModel;
	private VfPrepaidTariffConfigModel prepaidTariffConfigModel;
	private VfVersionConfigModel versionConfigModel;
	private Vf4GSatisfactionSurveyConfigModel satisfaction4GSurveyConfigModel;
	private VfYoloConfigModel yoloConfigModel;
	private VfCampaignConfigModel campaignConfigModel;
	private VfServicesConfigModel servicesConfigModel;
	private VfDeeplinkConfigModel deeplinkConfigModel;
	private VfSIMConfigModel simConfigModel;
	private VfServiceCachingConfigModel cachingConfigModel;
	private VfTileConfigModel vfTileConfigModel;
	private EligibilityDashBoardConfigModel eligibilityDashBoardConfigModel;
	private VfTobiConfigModel tobiConfigModel;
	//endregion

	public VfMasterConfigModel() {
	}

	public VfAppContentConfigModel getContentConfigModel() {
		return contentConfigModel;
	}

	public void setContentConfigModel(VfAppContentConfigModel contentConfigModel) {
		this.contentConfigModel = contentConfigModel;
	}

	//region Utility methods
	/**
	 * Checks if the cms feature is eligible for the logged in user's plan or not.
	 * 
	 * @param eligibleCustomerTypes the customer types and plan lists the feature is configured for
	 * 
	 * @return true / false; false on any error
	 */
	public static boolean isEligiblePlan(final EligibleCustomerTypes eligibleCustomerTypes) {
		try {
			final VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
			boolean isEligible = false;

			// A logged-in model that is neither mobile nor DSL, or none at all, is not eligible.
			if (userModel instanceof VfMobileUserModel) {

				final VfMobileUserModel mobileUserModel = (VfMobileUserModel) userModel;
				// Postpaid users are matched by their plan and all other mobile users by their
				// root BAN. The same lists are compared against whichever value applies.
				String vfplan = ((mobileUserModel instanceof VfPostpaidUserModel) ? ((VfPostpaidUserModel)mobileUserModel).getVfPlan() : mobileUserModel.getRootBan());
				final UserType typeOfUser = mobileUserModel.getUserType();

				// A user with no type is never eligible, and the switch below is never reached
				// with null.
				if (typeOfUser == null)
					return false;

				// to check wheter eligible for plan or not
				boolean isShowForType = false;
				// Any single matching flag lets the user through to the plan check. The lists are
				// then chosen by user type and PU status, not by the flag that matched. For
				// example, a PU prepaid user admitted by the Pre flag is still checked against the
				// PU lists.
				if ((eligibleCustomerTypes.isShowForTypeI() && typeOfUser.equals(UserType.Individual)) ||
						(eligibleCustomerTypes.isShowForTypeB() && typeOfUser.equals(UserType.Business)) ||
						(eligibleCustomerTypes.isShowForTypeS() && typeOfUser.equals(UserType.SOHO)) ||
						(eligibleCustomerTypes.isShowForTypePre() && typeOfUser.equals(UserType.Prepaid)) ||
						(eligibleCustomerTypes.isShowForTypePU() && mobileUserModel instanceof VfPrepaidUserModel && ((VfPrepaidUserModel) mobileUserModel).isPuUser()))
					isShowForType = true;

				if (isShowForType) {
					isEligible = false;
					// get relevant plans for the current user type
					switch (typeOfUser) {
					case Individual:
						isEligible = isEligibleInWhiteOrBlackLists(vfplan, eligibleCustomerTypes.getVfplanForTypeIWhite(), eligibleCustomerTypes.getVfplanForTypeIBlack());
						break;
					case Business:
						isEligible = isEligibleInWhiteOrBlackLists(vfplan, eligibleCustomerTypes.getVfplanForTypeBWhite(), eligibleCustomerTypes.getVfplanForTypeBBlack());
						break;
					case SOHO:
						isEligible = isEligibleInWhiteOrBlackLists(vfplan, eligibleCustomerTypes.getVfplanForTypeSWhite(), eligibleCustomerTypes.getVfplanForTypeSBlack());
						break;
					case Prepaid:
						// The PU lists are consulted only when the type is Prepaid. A PU user with
						// any other type is checked against that type's own lists.
						if (mobileUserModel instanceof VfPrepaidUserModel && ((VfPrepaidUserModel) mobileUserModel).isPuUser()) {
							isEligible = isEligibleInWhiteOrBlackLists(vfplan, eligibleCustomerTypes.getVfplanForTypePUWhite(), eligibleCustomerTypes.getVfplanForTypePUBlack());
						} else {
							isEligible = isEligibleInWhiteOrBlackLists(vfplan, eligibleCustomerTypes.getVfplanForTypePreWhite(), eligibleCustomerTypes.getVfplanForTypePreBlack());
						}
						break;
					// Types with no case here stay ineligible even when a flag admitted them.
					default:
						break;
					}
				}
				else
					isEligible = false;

			} else if (userModel instanceof DSLUserModel) {
				// DSL users are gated by the flag alone, with no plan lists.
				isEligible = eligibleCustomerTypes.isShowForTypeDsl();
			} else
				isEligible = false;

			return isEligible;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * In each of these configs we have a white list and a black list. A non-empty white list enables the feature only for the plans it contains;
	 * otherwise a non-empty black list disables the feature for the plans it contains.
	 * 
	 * @param plan the user's plan; an empty plan is always eligible
	 * @param whitelistedPlans plans the feature is enabled for
	 * @param blacklistedPlans plans the feature is disabled for
	 * @return true if the plan is eligible
	 */
	private static boolean isEligibleInWhiteOrBlackLists(String plan, ArrayList<String> whitelistedPlans, ArrayList<String> blacklistedPlans) {
		// An empty or null plan is always eligible, before either list is looked at, so such a
		// user passes any list config.
		if (StringUtils.isEmpty(plan))
			return true;

		// white lists are on and the plan was not present in that list
		if (whitelistedPlans != null && whitelistedPlans.size() > 0) {
			for (int i = 0; i < whitelistedPlans.size(); i++) {
				// Matching ignores case and skips empty entries. For example, white list ["A", ""]
				// lets plan "a" pass and rejects plan "B".
				if (!StringUtils.isEmpty(whitelistedPlans.get(i)) && whitelistedPlans.get(i).equalsIgnoreCase(plan)) {
					return true;
				}
			}
			// plan was not present in WHITELIST so return FALSE
			return false;
		}
		// black lists was on and plan was present in that, so return false. otherwise return true.
		if (blacklistedPlans != null && blacklistedPlans.size() > 0) {
			for (int i = 0; i < blacklistedPlans.size(); i++) {
				if (!StringUtils.isEmpty(blacklistedPlans.get(i)) && blacklistedPlans.get(i).equalsIgnoreCase(plan)) {
					return false;
				}
			}
			return true;
		}
		// normal case, both whiteList and blackList are empty so the plan is eligible.
		return true;
	}
	//endregion

	public VfRedPlusConfigModel getRedPlusConfigModel() {
		// Returned as stored, without checkNull, so this is null until the setter has been called.
		return redPlusConfigModel;
	}

	public void setRedPlusConfigModel(VfRedPlusConfigModel redPlusConfigModel) {
		this.redPlusConfigModel = redPlusConfigModel;
	}

	public VfHelpConfigModel getHelpConfigModel() {
		// Unlike the plain getters, this one passes the field through checkNull together with its
		// class.
		return checkNull(helpConfigModel, VfHelpConfigModel.class);
	}

	public void setHelpConfigModel(VfHelpConfigModel helpConfigModel) {
		this.helpConfigModel = helpConfigModel;
	}

	public VfMaintenanceConfigModel getMaintenanceConfigModel() {
		return checkNull(maintenanceConfigModel, VfMaintenanceConfigModel.class);
	}

	public void setMaintenanceConfigModel(VfMaintenanceConfigModel maintenanceConfigModel) {
		this.maintenanceConfigModel = maintenanceConfigModel;
	}

	public VfMenuConfigModel getMenuConfigModel() {
		return checkNull(menuConfigModel, VfMenuConfigModel.class);
	}

	public void setMenuConfigModel(VfMenuConfigModel menuConfigModel) {
		this.menuConfigModel = menuConfigModel;
	}

	public VfMiscConfigModel getMiscConfigModel() {
		return checkNull(miscConfigModel, VfMiscConfigModel.class);
	}

	public void setMiscConfigModel(VfMiscConfigModel miscConfigModel) {
		this.miscConfigModel = miscConfigModel;
	}

	public VfAbbreviationConfigModel getAbbreviationConfigModel() {
		return abbreviationConfigModel;
	}

	public void setAbbreviationConfigModel(VfAbbreviationConfigModel abbreviationConfigModel) {
		this.abbreviationConfigModel = abbreviationConfigModel;
	}

	public VfRoamingConfigModel getRoamingConfigModel() {
		return checkNull(roamingConfigModel, VfRoamingConfigModel.class );
	}

	public void setRoamingConfigModel(VfRoamingConfigModel roamingConfigModel) {
		this.roamingConfigModel = roamingConfigModel;
	}

	public VfTariffConfigModel getTariffConfigModel() {
		return checkNull(tariffConfigModel, VfTariffConfigModel.class);
	}

	public void setTariffConfigModel(VfTariffConfigModel tariffConfigModel) {
		this.tariffConfigModel = tariffConfigModel;
	}

	public VfTariffOptionConfigModel getTariffOptionConfigModel() {
		return checkNull(tariffOptionConfigModel, VfTariffOptionConfigModel.class);
	}

	public void setTariffOptionConfigModel(VfTariffOptionConfigModel tariffOptionConfigModel) {
		this.tariffOptionConfigModel = tariffOptionConfigModel;
	}

	public VfPrepaidTariffConfigModel getPrepaidTariffConfigModel() {
		return prepaidTariffConfigModel;
	}

	public void setPrepaidTariffConfigModel(VfPrepaidTariffConfigModel prepaidTariffConfigModel) {
		this.prepaidTariffConfigModel = prepaidTariffConfigModel;
	}

	public VfVersionConfigModel getVersionConfigModel() {
		return checkNull(versionConfigModel, VfVersionConfigModel.class);
	}

	public void setVersionConfigModel(VfVersionConfigModel versionConfigModel) {
		this.versionConfigModel = versionConfigModel;
	}

	public Vf4GSatisfactionSurveyConfigModel getSatisfaction4GSurveyConfigModel() {
		return satisfaction4GSurveyConfigModel;
	}

	public void setSatisfaction4GSurveyConfigModel(Vf4GSatisfactionSurveyConfigModel satisfaction4GSurveyConfigModel) {
		this.satisfaction4GSurveyConfigModel = satisfaction4GSurveyConfigModel;
	}

	public VfYoloConfigModel getYoloConfigModel() {
		return yoloConfigModel;
	}

	public void setYoloConfigModel(VfYoloConfigModel yoloConfigModel) {
		this.yoloConfigModel = yoloConfigModel;
	}

	public VfCampaignConfigModel getCampaignConfigModel() {
		return campaignConfigModel;
	}

	public void setCampaignConfigModel(VfCampaignConfigModel campaignConfigModel) {
		this.campaignConfigModel = campaignConfigModel;
	}

	public VfServicesConfigModel getServicesConfigModel() {
		return servicesConfigModel;
	}

	public void setServicesConfigModel(VfServicesConfigModel servicesConfigModel) {
		this.servicesConfigModel = servicesConfigModel;
	}

	public void setDeeplinkConfigModel(VfDeeplinkConfigModel deeplinkConfigModel) {
		this.deeplinkConfigModel = deeplinkConfigModel;
	}

	public VfDeeplinkConfigModel getDeeplinkConfigModel() {
		return deeplinkConfigModel;
	}

	public void setSimConfigModel(VfSIMConfigModel simConfigModel) {
		this.simConfigModel = simConfigModel;
	}

	public VfSIMConfigModel getSimConfigModel() {
		return simConfigModel;
	}

	public VfServiceCachingConfigModel getCachingConfigModel() {
		return cachingConfigModel;
	}

	public void setCachingConfigModel(VfServiceCachingConfigModel cachingConfigModel) {
		this.cachingConfigModel = cachingConfigModel;
	}

	public VfTileConfigModel getVfTileConfigModel() {
		return vfTileConfigModel;
	}

	public void setVfTileConfigModel(VfTileConfigModel vfTileConfigModel) {
		this.vfTileConfigModel = vfTileConfigModel;
	}

	public EligibilityDashBoardConfigModel getEligibilityDashBoardConfigModel() {
		return eligibilityDashBoardConfigModel;
	}

	public void setEligibilityDashBoardConfigModel(EligibilityDashBoardConfigModel eligibilityDashBoardConfigModel) {
		this.eligibilityDashBoardConfigModel = eligibilityDashBoardConfigModel;
	}

	public VfTobiConfigModel getTobiConfigModel() {
		return tobiConfigModel;
	}

	public void setTobiConfigModel(VfTobiConfigModel tobiConfigModel) {
		this.tobiConfigModel = tobiConfigModel;
	}
}
