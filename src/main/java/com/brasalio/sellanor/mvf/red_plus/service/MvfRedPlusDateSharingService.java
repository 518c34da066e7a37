/*
 * Loads the logged-in user's Red+ data-sharing state, writes it onto the user model and signals
 * completion with true. The calls run as a strict chain: the master configuration supplies
 * thresholds and business plans, then unbilled usage fills dataPackages with MB-measured packages,
 * then the sharing-group request supplies group volumes and members. Group volumes kept in fields
 * are divided by 1024 for the owner and for each other member, every non-owner member gets a usage
 * description, and the built list replaces the one stored on the user. Several steps read and
 * change the user held by VfLoggedUserManager as they go.
 */
package com.brasalio.sellanor.mvf.red_plus.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfUnbilledUsageNilServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageAccountModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageGroupModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedPlusDataSharingNilModel;
import com.brasalio.sellanor.mvf.red_plus.request.MvfRedPlusDataSharingNilRequest;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class MvfRedPlusDateSharingService extends NilBaseService<Boolean> {

	private static final String UNIT_GB = "GB";
	/**
	 * Divisor for turning raw volumes into the float values stored on the user; multiplying back
	 * by it restores the raw value passed to redDataConversion.
	 */
	private static final float MB_TO_GB_1024 = 1024;
	private static final String REDPLUS_DATA_PACKAGE = "FU Tariff volume";


	@Inject
	Observable<VfMasterConfigModel> masterConfigModelObservable;
	/**
	 * Filled once the unbilled-usage response arrives; getRedPlusPackage searches only this list.
	 */
	protected ArrayList<MvfUsageModel> dataPackages = new ArrayList<MvfUsageModel>();
	private VfMiscConfigModel miscConfigModel;
	private VfRedPlusConfigModel redPlusConfigModel;
	private VfLoggedUserModel loggedUserModel;
	/**
	 * Set in startDataSharingRequest, which runs before updateUnlimitedPackageState reads it, so
	 * the order of the chain matters.
	 */
	private boolean businessUser;
	private boolean businessWithRedTariff = false;
	/**
	 * Raw group volumes from the sharing response; remaining is total minus used and can be
	 * negative when usage exceeds the total.
	 */
	private int redGroupTotal;
	private int redGroupUsed;
	private int redGroupRemaining;
	/**
	 * Package names skipped when collecting data packages; the match is exact and case-sensitive,
	 * hence both spellings of the last entry.
	 */
	private ArrayList<String> ignoredPackages = new ArrayList<String>();

	@Inject
	public MvfRedPlusDateSharingService() {

		ignoredPackages.add("SF Internet AllNet-BB Option");
		ignoredPackages.add("SF Internet Festnetz-BB Option");
		ignoredPackages.add("SF Internet Mobil-Blackberrry Volumen");
		ignoredPackages.add("SF Internet WE-BB Option");
		ignoredPackages.add("SF Internet-Blackberry Volumen");
		ignoredPackages.add("Vodafone Blackberry Red");
		ignoredPackages.add("Vodafone Red Plus BlackBerry");
		ignoredPackages.add("BlackBerry");
		ignoredPackages.add("Blackberry");
	}

	/**
	 * Starts the chain; everything else follows from the master configuration arriving.
	 */
	@Override
	public void startService(@Nullable Object data, boolean cancellable) {
		super.startService(data, cancellable);
		subscribeConfig();
	}

	private void subscribeConfig() {
		BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
			@Override
			public void onNext(VfMasterConfigModel response) {
				if (response != null) {
					miscConfigModel = response.getMiscConfigModel();
					redPlusConfigModel = response.getRedPlusConfigModel();
				}
				VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
				// A mobile user whose plan equals, ignoring case, any configured business plan is
				// flagged as having a business Red tariff, both here and on the user model.
				if (loggedUserModel instanceof VfMobileUserModel) {
					VfMobileUserModel mobileUserModel = (VfMobileUserModel) loggedUserModel;
					if (!StringUtils.isEmpty(mobileUserModel.getVfPlan())) {
						if (redPlusConfigModel != null && redPlusConfigModel.getVfplanForBusiness() != null && redPlusConfigModel.getVfplanForBusiness().size() > 0) {
							ArrayList<String> redPlusBusinessPlans = redPlusConfigModel.getVfplanForBusiness();
							for (int i = 0; i < redPlusBusinessPlans.size(); i++) {
								if (mobileUserModel.getVfPlan().equalsIgnoreCase(redPlusBusinessPlans.get(i))) {
									businessWithRedTariff = true;
									mobileUserModel.setHasBusinessRedTariff(true);
									break;
								}
							}
						}
					}
				}
				// Called even when the configuration response is null, so the chain continues with
				// whatever configuration fields were set before.
				startUnbilledUsageService();
			}
		};
		masterConfigModelObservable.subscribe(subscriber);

	}

	private void startUnbilledUsageService() {
		BaseServiceSubscriber<MvfNilUnbilledUsageModel> subscriber = new BaseServiceSubscriber<MvfNilUnbilledUsageModel>(this) {
			@Override
			public void onNext(MvfNilUnbilledUsageModel response) {
				// Only the first usage account is read; if any part of that path is null or empty,
				// no sharing request is started and the service never reaches onSuccess.
				if (response != null && response.getServiceUsageVBO() != null && response.getServiceUsageVBO().getUsageAccounts() != null && response.getServiceUsageVBO().getUsageAccounts().size() > 0 && response.getServiceUsageVBO().getUsageAccounts().get(0) != null && response.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup() != null && response.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup().size() > 0) {
					for (MvfUsageGroupModel usageGroup : response.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup()) {
						if (usageGroup.getUsage() != null && usageGroup.getUsage().size() > 0) {
							for (MvfUsageModel mvfUsageModel : usageGroup.getUsage()) {
								// A package is kept only when it has a name that is not in
								// ignoredPackages and its unit is "mb" or "Daten MB", ignoring
								// case.
								if (mvfUsageModel.getName() != null && !ignoredPackages.contains(mvfUsageModel.getName()) && (mvfUsageModel.getUnitOfMeasure().equalsIgnoreCase("mb") || mvfUsageModel.getUnitOfMeasure().equalsIgnoreCase("Daten MB"))) {
									dataPackages.add(mvfUsageModel);
								}
							}
						}
					}

					startDataSharingRequest();
				}
			}
		};

		BaseService<MvfNilUnbilledUsageModel> service = DaggerMvfUnbilledUsageNilServiceComponent.create().getMVFUnBilledUsageService();
		// Registered as a child so it is tied to this service before its observable is subscribed.
		addChild(service);

		service.getObservable().subscribe(subscriber);
	}

	private void updateUnlimitedPackageState(MvfUsageModel dataPackage) {
		// Applies to non-business users, or to business users with a Red tariff; a total of 60000
		// against a threshold of 40000 marks the package and the mobile user as unlimited.
		if ((!businessUser || (businessUser && businessWithRedTariff)) && miscConfigModel.getThresholds() != null
				&& !dataPackage.getTotal().isEmpty()
				&& Double.parseDouble(dataPackage.getTotal()) > miscConfigModel.getThresholds().getVodafoneUnlimitedMB()) {
			dataPackage.setUnlimited(true);
			VfLoggedUserModel user = VfLoggedUserManager.getLoggedUserModel();
			if (user instanceof VfMobileUserModel) {
				((VfMobileUserModel) user).setUnlimitedUser(true);
			}
		}
	}


	private void startDataSharingRequest() {
		this.loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
		if (loggedUserModel instanceof VfBusinessUserModel) {
			businessUser = true;
		}

		// The sharing request needs the postpaid user's number for its path.
		VfPostpaidUserModel userModel = (VfPostpaidUserModel) loggedUserModel;

		MvfRedPlusDataSharingNilRequest request = new MvfRedPlusDataSharingNilRequest(userModel.getMsisdn());
		// Bound to this request; its onNext hands the response to handleRedPlusPackage.
		BaseRequestSubscriber<MvfRedPlusDataSharingNilModel> subscriber = new BaseRequestSubscriber<MvfRedPlusDataSharingNilModel>(request, this) {
			@Override
			public void onNext(MvfRedPlusDataSharingNilModel response) {

				handleRedPlusPackage(response);

			}
		};
		requestManager.start(request);
	}


	private void handleRedPlusPackage(MvfRedPlusDataSharingNilModel redPlusDataSharingNilModel) {
		// Without dataSharing nothing further runs, so onSuccess is not called.
		if (redPlusDataSharingNilModel != null && redPlusDataSharingNilModel.getServiceUsageVBO() != null && redPlusDataSharingNilModel.getServiceUsageVBO().getDataSharing() != null) {
			redGroupTotal = redPlusDataSharingNilModel.getServiceUsageVBO().getDataSharing().getGroupTotalVolume();

			redGroupUsed = redPlusDataSharingNilModel.getServiceUsageVBO().getDataSharing().getGroupUsedVolume();

			redGroupRemaining = redGroupTotal - redGroupUsed;
			handleRedPlusOwner(redPlusDataSharingNilModel);
		}
	}

	private void handleRedPlusOwner(MvfRedPlusDataSharingNilModel redPlusDataSharingNilModel) {
		// The Red+ package must be updated before members are built, because member descriptions
		// depend on its unlimited flag.
		updateRedPlusPackage();

		syncRedPlusMembers(redPlusDataSharingNilModel);
	}

	private void syncRedPlusMembers(MvfRedPlusDataSharingNilModel redPlusDataSharingNilModel) {
		ArrayList<MvfRedPlusDataSharingNilModel.UsageDetail> updatedRedPlusMembers = null;
		if (redPlusDataSharingNilModel != null && redPlusDataSharingNilModel.getServiceUsageVBO().getDataSharing() != null && redPlusDataSharingNilModel.getServiceUsageVBO().getDataSharing().getUsageDetails() != null) {
			updatedRedPlusMembers = redPlusDataSharingNilModel.getServiceUsageVBO().getDataSharing().getUsageDetails();
		}

		VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
		ArrayList<MvfRedMemberModel> oldRedPlusMembers = ((VfPostpaidUserModel) loggedUserModel).getRedMembers();
		// Each new member gets the index of the old stored member with the same number, or -1; if
		// several old entries match, the last one wins.
		if (updatedRedPlusMembers != null && updatedRedPlusMembers.size() > 0) {
			// we get the previous index of the old members
			if (oldRedPlusMembers != null && oldRedPlusMembers.size() > 0) {
				for (int i = 0; i < updatedRedPlusMembers.size(); i++) {
					if (updatedRedPlusMembers.get(i) == null) {
						continue;
					}
					int prevMemberIndex = -1;
					for (int j = 0; j < oldRedPlusMembers.size(); j++) {
						if (oldRedPlusMembers.get(j) == null) {
							continue;
						}
						if (updatedRedPlusMembers.get(i).getMsisdn().equals(oldRedPlusMembers.get(j).getMsisdn())) {
							prevMemberIndex = j;
						}
					}
					updatedRedPlusMembers.get(i).setPrevMemberIndex(prevMemberIndex);
				}
			}
		}
		//Contact sync ends here
		handleRedOwnerAfterContactSync(redPlusDataSharingNilModel, redPlusDataSharingNilModel.getServiceUsageVBO().getDataSharing().getGroupId(), oldRedPlusMembers);
	}

	/**
	 * The entry matching the owner number only updates the owner fields on the user; every other
	 * non-null entry becomes a member model.
	 */
	private void handleRedOwnerAfterContactSync(MvfRedPlusDataSharingNilModel redPlusDataSharingNilModel, long groupId, ArrayList<MvfRedMemberModel> oldRedPlusMembers) {
		VfPostpaidUserModel loggedPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
		MvfUsageModel redPlusPackage = getRedPlusPackage();
		ArrayList<MvfRedPlusDataSharingNilModel.UsageDetail> updatedRedPlusMembers = null;
		if (redPlusDataSharingNilModel != null && redPlusDataSharingNilModel.getServiceUsageVBO().getDataSharing() != null) {
			updatedRedPlusMembers = redPlusDataSharingNilModel.getServiceUsageVBO().getDataSharing().getUsageDetails();
		}
		if (updatedRedPlusMembers != null && updatedRedPlusMembers.size() > 0) {
			ArrayList<MvfRedMemberModel> finalArray = new ArrayList<>();
			for (MvfRedPlusDataSharingNilModel.UsageDetail member : updatedRedPlusMembers) {
				if (member == null) {
					continue;
				}
				if (member.getMsisdn().equals(((VfPostpaidUserModel) this.loggedUserModel).getRedOwnerMsisdn())) {
					// With a group total of 20480 and used 5120, the owner gets total 20.0 and
					// remaining 15.0, while used shows only the owner's own quota.
					float total = (float) redGroupTotal / MB_TO_GB_1024;
					float used = (float) redGroupUsed / MB_TO_GB_1024;
					float memberUsed = ((float) member.getUsedQuota()) / MB_TO_GB_1024;
					loggedPostpaidUserModel.setRedOwnerTotal(total);
					loggedPostpaidUserModel.setRedOwnerUsed(memberUsed);
					loggedPostpaidUserModel.setRedOwnerRemaining(total - used);
					loggedPostpaidUserModel.setRedOwnerExpitationDateString(formatFullDate(member.getMemberExpirationDate()));
				} else {
					// reuse a previously known member where possible
					MvfRedMemberModel redMember;
					// Reuses the old member object found during sync so its other stored fields
					// carry over; otherwise a fresh model is made.
					if (member.getPrevMemberIndex() == -1 || oldRedPlusMembers == null || oldRedPlusMembers.isEmpty()) {
						redMember = new MvfRedMemberModel();
					} else {
						redMember = oldRedPlusMembers.get(member.getPrevMemberIndex());
					}

					redMember.setMsisdn(member.getMsisdn());
					redMember.setExpirationDate(formatFullDate(member.getMemberExpirationDate()));
					redMember.setGroupID(groupId);
					redMember.setTotal(((float) redGroupTotal / MB_TO_GB_1024));
					redMember.setUsed(((float) Math.round(member.getUsedQuota()) / MB_TO_GB_1024));

					String description;
					// A limit status of "removed" means no individual limit, so the limit is set
					// to the group total in raw units, as in 10.0 times 1024 giving 10240.
					boolean limitStatus = member.getLimitStatus().equals("removed");
					if (limitStatus) {
						redMember.setUnlimited(true);
						redMember.setLimitValue(Math.round(redMember.getTotal() * MB_TO_GB_1024));
					} else {
						redMember.setUnlimited(false);
						redMember.setLimitValue(member.getLimitValue());
					}
					// When the Red+ package is unlimited and the member limit exceeds the
					// configured Red+ threshold, the description shows the threshold instead of
					// the limit.
					if (redPlusPackage != null && redPlusPackage.isUnlimited()) {
						redMember.setHasUnlimited(true);
						if (redMember.getLimitValue() > miscConfigModel.getThresholds().getVodafoneUnlimitedRedPlusMB()) {
							description = redDataConversion(false, (redMember.getUsed() * MB_TO_GB_1024)) + " " + getContext().getResources().getString(R.string.mvf_redplus_from) + " " + redDataConversion(!limitStatus, ((float) miscConfigModel.getThresholds().getVodafoneUnlimitedRedPlusMB()));
						} else {
							description = redDataConversion(false, (redMember.getUsed() * MB_TO_GB_1024)) + " " + getContext().getResources().getString(R.string.mvf_redplus_from) + " " + redDataConversion(!limitStatus, redMember.getLimitValue());

						}
					} else {
						redMember.setHasUnlimited(false);
						// Without an unlimited package, a member with no limit gets the "from
						// unlimited" text and no limit value.
						if (redMember.isUnlimited()) {
							description = redDataConversion(false, (redMember.getUsed() * MB_TO_GB_1024)) + " " + getContext().getResources().getString(R.string.mvf_redplus_from_unlimited);
						} else {
							description = redDataConversion(false, (redMember.getUsed() * MB_TO_GB_1024)) + " " + getContext().getResources().getString(R.string.mvf_redplus_from) + " " + redDataConversion(!limitStatus, redMember.getLimitValue());

						}
					}


					if (!limitStatus) {
						// The limit is still in raw units here for the descriptions above; from
						// this point it is on the divided scale like used and total.
						redMember.setLimitValue((redMember.getLimitValue() / MB_TO_GB_1024));
					} else {
						redMember.setLimitValue((redMember.getLimitValue() / MB_TO_GB_1024));
					}


					redMember.setUsageDescription(StringUtils.replaceDotWithComma(description));
					// Remaining is limit minus used, both on the divided scale, e.g. limit 5.0 and
					// used 2.0 give 3.0.
					redMember.setRemaining((redMember.getLimitValue() - redMember.getUsed()));

					// The member's remaining is capped by what the group has left: with group
					// remaining 1024 (1.0) and member remaining 3.0, total becomes used plus 1.0
					// and remaining 1.0; an empty or overdrawn group gives remaining 0.
					float redGroupRemainingGb = redGroupRemaining / MB_TO_GB_1024;
					if (redGroupRemaining <= 0) {
						redMember.setTotal(redMember.getUsed());
						redMember.setRemaining(0);
					} else if (redGroupRemainingGb < redMember.getRemaining()) {
						redMember.setTotal(redMember.getUsed() + redGroupRemainingGb);
						redMember.setRemaining(redGroupRemainingGb);
					}
					finalArray.add(redMember);
				}
			}

			//manage Multisim
			// reset the outdated multisim and replace with updated ones
			ArrayList<MvfRedMemberModel> membersToRemove = new ArrayList<>();
			// Changes are gathered in two lists and applied after the loop so the loop's indexes
			// stay valid; removals run before additions.
			ArrayList<MvfRedMemberModel> membersToAdd = new ArrayList<>();
			for (int i = 0; i < finalArray.size(); i++) {
				MvfRedMemberModel member = finalArray.get(i);
				if (member.isMultiSim()) {
					int index = finalArray.indexOf(member);
					if (index == -1) {
						membersToAdd.add(member);
					} else  {
						MvfRedMemberModel oldMember = finalArray.get(index);
						if (!oldMember.isMultiSimNameEdited() && !oldMember.isEditted()) {
							membersToRemove.add(oldMember);
							membersToAdd.add(member);
						}
					}
				}
			}
			finalArray.removeAll(membersToRemove);
			finalArray.addAll(membersToAdd);

			// The stored member list is replaced only when the response held members; otherwise
			// the old list stays.
			loggedPostpaidUserModel.setRedMembers(finalArray);
		}

		// Reached whenever dataSharing was present, even with no members.
		onSuccess(true);
	}


	private void updateRedPlusPackage() {
		MvfUsageModel redPlusPackage = getRedPlusPackage();
		if (redPlusPackage == null) {
			return;
		}

		updateDataPackageRedPlus(redPlusPackage);
	}

	private void updateDataPackageRedPlus(MvfUsageModel dataPackage) {

		// A package without a name gets the default Red+ name before the name is formatted.
		if (dataPackage.getName() == null) {
			dataPackage.setName(REDPLUS_DATA_PACKAGE);
		}

		formatRedPackageDescription(dataPackage);

		dataPackage.setType("RedPlus");

		updateUnlimitedPackageState(dataPackage);
	}

	private void formatRedPackageDescription(MvfUsageModel dataPackage) {
		if (dataPackage != null) {
			// Puts a line break after the "Red+ Gruppe" prefix so the name shows on two lines.
			String name = dataPackage.getName() != null ? dataPackage.getName().replace("Red+ Gruppe ", "Red+ Gruppe" + "\n") : "";
			dataPackage.setType("RedPlus");
			dataPackage.setName(name);
		}
	}

	@Nullable
	protected MvfUsageModel getRedPlusPackage() {
		// Returns the first non-rollover package whose name contains the configured Red+ text, or
		// null when the configuration or that text is missing or nothing matches.
		MvfUsageModel ret = null;
		if (dataPackages != null) {
			for (MvfUsageModel usage : dataPackages) {
				if (miscConfigModel != null && miscConfigModel.getPackageDescriptions() != null && miscConfigModel.getPackageDescriptions().getRedPlus() != null) {
					String redPlusGruppeConfig = miscConfigModel.getPackageDescriptions().getRedPlus();

					if (!usage.isRollOverIndicator() && !StringUtils.isEmpty(usage.getName()) && !StringUtils.isEmpty(redPlusGruppeConfig) && usage.getName().contains(redPlusGruppeConfig)) {
						ret = usage;
						break;
					}
				}
			}
		}
		return ret;

	}

	private String formatFullDate(String fromValue) {
		if (!StringUtils.isEmpty(fromValue)) {
			SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
			SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");

			Date fromDate = null;
			try {
				// Input is parsed as yyyy-MM-dd and, on success, rewritten as dd.MM.yyyy; a parse
				// exception makes the result null, and an empty input is returned unchanged.
				fromDate = DateUtils.stringToDate(fromValue, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
			} catch (Exception e) {
				e.printStackTrace();
				fromValue = null;
			}

			if (fromDate != null) {
				fromValue = format.format(fromDate);
			}
		}

		return fromValue;
	}


	private String redDataConversion(boolean canBeChanged, float initialValue) {
		int unitsConverter = 1024;
		float usage = initialValue;
		String unit = "";
		// Values of 1024 or more are shown in GB, others in MB: 1536 gives "1.5 GB", 2048 gives "2
		// GB" and 512 gives "512 MB".
		if (usage >= unitsConverter) {
			usage /= unitsConverter;
			unit = UNIT_GB;
		} else {
			unit = "MB";
		}
		DecimalFormat format = new DecimalFormat();

		// Whole numbers print without decimals; other values keep at most two.
		if (usage % 1 == 0) {
			format.setMaximumFractionDigits(0);
		} else {
			format.setMaximumFractionDigits(2);
		}

		return format.format(usage) + " " + unit;
	}
}
