/*
 * Turns a home-screen usage model into the list of booked data, voice, SMS and MMS packages for a
 * logged-in postpaid user, and caches the result. startService either replays a cached result or
 * subscribes to the master config; only the config subscriber's onNext subscribes to the home
 * model, so every config field is filled before constructModel runs. constructModel categorizes
 * the raw packages, marks high-speed, plus-button and SpeedGo states, sorts each per-type list and
 * concatenates them into bookedPackages. Red plus users then get a data-sharing request, whose
 * response rewrites the red plus package or the owner's member list before handleOnSuccess drops
 * empty packages and delivers the model. The per-type lists, config models and user flags are
 * instance state that these steps fill one after another.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffConfigModel;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloMapping;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloSocContent;
import com.brasalio.sellanor.business.model.api.config.yolo.VfYoloConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.MenuConfigEligibilityKt;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfPackageGroupModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfPackageModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSpeedGoModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedPlusDataSharingNilModel;
import com.brasalio.sellanor.mvf.red_plus.request.MvfRedPlusDataSharingNilRequest;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonNavigationState;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonState;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Service typed on MvfBookedPackagesServiceModel, which is the value passed to onSuccess and read
 * back through getCachedData when caching is on.
 */
public class MvfBookedPackagesService extends NilBaseService<MvfBookedPackagesServiceModel> {

	/**
	 * Built in constructModel only for postpaid users and stays null until then; handleError
	 * replays it for non-owner red plus users when the data-sharing call fails.
	 */
	MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel;
	/**
	 * Concatenation of the per-type lists in the order data, voice, yolo voice, SMS, yolo SMS,
	 * MMS; the service model holds this list, so removals done later by
	 * removeDataRolloverPackageIfExists and handleOnSuccess decide what is shown.
	 */
	protected ArrayList<MvfPackageServiceModel> bookedPackages = new ArrayList<>();
	/**
	 * Data packages in MB as reported; after concatenation the same objects also sit in
	 * bookedPackages, so red plus updates made to an item here appear in the delivered list, while
	 * removing an item from this list after the concatenation does not.
	 */
	protected ArrayList<MvfPackageServiceModel> dataPackages = new ArrayList<>();
	protected ArrayList<MvfPackageServiceModel> voicePackages = new ArrayList<>();
	protected ArrayList<MvfPackageServiceModel> smsPackages = new ArrayList<>();
	protected ArrayList<MvfPackageServiceModel> mmsPackages = new ArrayList<>();
	/**
	 * Flat packages derived from the yolo config, kept apart so they are sorted on their own and
	 * placed after the regular voice list.
	 */
	protected ArrayList<MvfPackageServiceModel> yoloVoicePackages = new ArrayList<>();
	protected ArrayList<MvfPackageServiceModel> yoloSmsPackages = new ArrayList<>();
	/**
	 * Package descriptions matched by exact, case-sensitive equality in categorizePackages; a
	 * matching package is skipped before any service model is created for it.
	 */
	private ArrayList<String> ignoredPackages;

	private VfPostpaidUserModel postpaidUserModel;
	private VfLoggedUserModel loggedUserModel;
	private VfMiscConfigModel miscConfigModel;
	private VfYoloConfigModel yoloConfigModel;
	private VfTariffConfigModel tariffConfigModel;
	private VfRedPlusConfigModel redPlusConfigModel;
	/**
	 * True only for a postpaid red plus user whose red plus type is Owner; it lets owners keep the
	 * remaining-out-of-total display and plus buttons even as business users.
	 */
	private boolean redPlusOwner;
	/**
	 * Raw bill date string from the postpaid model, concatenated as-is into the validity texts of
	 * setPackageValidityDate.
	 */
	private String billDate;

	/**
	 * Set to true in constructModel when the logged user is a VfBusinessUserModel; together with
	 * businessWithRedTariff and redPlusOwner it selects the used-only display and hides plus
	 * buttons.
	 */
	private boolean businessUser;
	//Special Case for Vodafone Business RED Tariff user. (acts as a business user
	//that's why this boolean is needed
	private boolean businessWithRedTariff = false;
	/**
	 * Last state computed by handleSpeedGoIndicator; since that state depends only on the home
	 * model and businessUser, it is the same for every data package of one run and is copied into
	 * the service model.
	 */
	private MvfPackageServiceModel.SpeedGoState speedGoStatus;

	/**
	 * Set from the startService parameter; while true, a failed data-sharing request reports
	 * DATASHARING_GET_FAILED instead of falling back to the already built model.
	 */
	private boolean isRefreshing;
	/**
	 * Group volumes from the data-sharing response in MB; they are divided by 1024 when written to
	 * member and owner figures, which are in GB.
	 */
	private int redGroupTotal;
	private int redGroupUsed;
	/**
	 * Total minus used, in MB; it can be zero or negative, which the member capping in
	 * handleRedOwnerAfterContactSync treats as nothing left.
	 */
	private int redGroupRemaining;

	private static final String UNIT_GB = "GB";
	private static final float MB_TO_GB_1024 = 1024;
	private static final int BYTES_TO_MB = 1048576;
	/**
	 * Description given to the red plus data package when the backend sends none.
	 */
	private static final String REDPLUS_DATA_PACKAGE  = "FU Tariff volume";
	/**
	 * The three markers below build the storage key in createNewPackage: type name, then the flat
	 * or metered marker, then the description, with the rollover suffix appended for rollover
	 * packages.
	 */
	public final static String DESCRIPTION_IDENTIFIER_FOR_PACKAGE = "_TYPE_";
	public final static String DESCRIPTION_IDENTIFIER_FOR_FLAT_PACKAGE = "FLAT_";
	public final static String DESCRIPTION_IDENTIFIER_FOR_DATA_ROLLOVER_PACKAGE = "_DATA_ROLLOVER";
	/**
	 * Priority written to packages: metered, roaming and high-speed packages get PRIO_NORMAL, flat
	 * and unlimited ones PRIO_FLAT.
	 */
	private static final int PRIO_NORMAL = 4;
	private static final int PRIO_FLAT = 5;
	public static final String SPACE = " ";

	/**
	 * Injected sources; the config stream is subscribed first and the home stream only from inside
	 * the config subscriber.
	 */
	@Inject
	Observable<VfMasterConfigModel> masterConfigModelObservable;

	@Inject
	Observable<MvfHomeModel> quickCheckModelObservableObservable;

	/**
	 * Fills the ignore list used by categorizePackages and turns on caching so a later
	 * startService can return the previous model through getCachedData.
	 */
	@Inject
	public MvfBookedPackagesService() {
		ignoredPackages = new ArrayList<>();
		ignoredPackages.add("SF Internet AllNet-BB Option");
		ignoredPackages.add("SF Internet Festnetz-BB Option");
		ignoredPackages.add("SF Internet Mobil-Blackberrry Volumen");
		ignoredPackages.add("SF Internet WE-BB Option");
		ignoredPackages.add("SF Internet-Blackberry Volumen");
		ignoredPackages.add("Vodafone Blackberry Red");
		ignoredPackages.add("Vodafone Red Plus BlackBerry");
		ignoredPackages.add("BlackBerry");
		ignoredPackages.add("Blackberry");
		this.cacheEnabled = true;
	}

	/**
	 * Only the red plus data-sharing request gets special handling: when refreshing it is reported
	 * as DATASHARING_GET_FAILED; a non-owner with a built model gets that model delivered and
	 * false returned, so the packages still show without group figures; any other case takes the
	 * numeric error type before base handling.
	 */
	@Override
	public boolean handleError(BaseErrorModel response, BaseRequest modelReq) {


		if (modelReq instanceof MvfRedPlusDataSharingNilRequest) {
			if (isRefreshing) {
				response.setErrorType(ErrorConstants.DATASHARING_GET_FAILED);
				return super.handleError(response, modelReq);
			}
			if (!redPlusOwner && mvfBookedPackagesServiceModel != null) {
				onSuccess(mvfBookedPackagesServiceModel);
				return false;
			}
			response.setErrorType(18);
		}

		return super.handleError(response, modelReq);
	}


	/**
	 * The base call runs first, then the cache is consulted; a cache hit is delivered at once and
	 * skips both subscriptions, a miss records the refresh flag and starts the config then home
	 * chain.
	 */
	@Override
	public void startService(Object param, boolean shouldRefreshCache) {
		super.startService(param, shouldRefreshCache);

		MvfBookedPackagesServiceModel cacheModel = getCachedData(shouldRefreshCache);
		if (cacheModel != null) {
			onSuccess(cacheModel);
		}
		else {
			// The parameter is unboxed as a Boolean, so a non-null value of any other type throws
			// ClassCastException here; null counts as not refreshing.
			if(param != null && (boolean)param) {
				isRefreshing = true;
			}
			else{
				isRefreshing = false;
			}
			subscribeConfig();
		}
	}

	/**
	 * Copies four config sections into fields, keeping earlier values when the master config is
	 * null, then marks a mobile user as business with red tariff when the plan equals any
	 * configured business plan ignoring case, stopping at the first match.
	 */
	private void subscribeConfig() {
        BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel masterConfigModel) {

                if (masterConfigModel != null) {
                    miscConfigModel = masterConfigModel.getMiscConfigModel();
                    tariffConfigModel = masterConfigModel.getTariffConfigModel();
                    yoloConfigModel = masterConfigModel.getYoloConfigModel();
                    redPlusConfigModel = masterConfigModel.getRedPlusConfigModel();
                }
                VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
                if (userModel instanceof VfMobileUserModel){
                	VfMobileUserModel vfMobileUserModel =  (VfMobileUserModel)userModel;
                	if (!StringUtils.isEmpty(vfMobileUserModel.getVfPlan()) && redPlusConfigModel != null && redPlusConfigModel.getVfplanForBusiness() != null
							&& redPlusConfigModel.getVfplanForBusiness().size() >0) {
                		ArrayList<String> vfPlanArray = redPlusConfigModel.getVfplanForBusiness();
						for (int i = 0; i < vfPlanArray.size(); i++) {
							String vfPlan = vfPlanArray.get(i);
							if (vfMobileUserModel.getVfPlan().equalsIgnoreCase(vfPlan)) {
								businessWithRedTariff = true;
								// The flag is stored on the shared user model too, so other code
								// reading the logged user sees the same decision.
								vfMobileUserModel.setHasBusinessRedTariff(true);
								break;
							}
						}
					}
				}
                // Chaining here guarantees the tariff, yolo, red plus and misc config are present
                // before constructModel uses them.
                subscribeQuickCheck();
            }
        };
		masterConfigModelObservable.subscribe(subscriber);
	}

	/**
	 * Each home model emitted triggers a full constructModel pass over the shared lists.
	 */
	private void subscribeQuickCheck() {
        BaseServiceSubscriber<MvfHomeModel> subscriber = new BaseServiceSubscriber<MvfHomeModel>(this) {
            @Override
            public void onNext(MvfHomeModel mvfHomeModel) {
                constructModel(mvfHomeModel);
            }
        };
		quickCheckModelObservableObservable.subscribe(subscriber);
	}

	/**
	 * Runs the whole build in a fixed order: user flags, flat packages from config, categorizing,
	 * high-speed marking, plus-button marking, removal of enjoy-more packages, sorting,
	 * concatenation and finally delivery or the red plus request.
	 */
	private void constructModel(final MvfHomeModel mvfHomeModel) {

		loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

		if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel) {
			postpaidUserModel = (VfPostpaidUserModel) loggedUserModel;

			if (loggedUserModel instanceof VfBusinessUserModel) {
				businessUser = true;
			}

			billDate = postpaidUserModel.getBillDate();
			// Owner requires both the red plus flag and a non-null type equal to Owner; a red plus
			// user with no type counts as not owner.
			redPlusOwner = postpaidUserModel.isRedPlusUser()
					&& postpaidUserModel.getRedPlusUserType() != null && postpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);

		}

		// Yolo users get flat voice and SMS packages from the yolo mapping; otherwise non-business
		// users and business users with red tariff get flats from the tariff config; plain
		// business users get none.
		if (loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUserModel).isYoloUser()) {
			constructYoloFlatPackages(mvfHomeModel);
		}
		else if(!businessUser || businessUser && businessWithRedTariff){

			// The condition above reads as not business or business with red tariff, because the
			// AND binds tighter than the OR; only mobile user models have a plan to match.
			if(VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
				VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) (VfLoggedUserManager.getLoggedUserModel());
				constructFlatPackagesBasedOnCMS(mvfHomeModel, vfMobileUserModel.getVfPlan());
			}
		}

		// Order matters: categorizing fills dataPackages, high-speed marking sets the flags that
		// handleHighSpeedRecharge reads, and enjoy-more packages must leave dataPackages before it
		// is copied into bookedPackages.
		categorizePackages(mvfHomeModel);
		setupHighSpeedIndicator(mvfHomeModel);
		handleHighSpeedRecharge(mvfHomeModel);
		removeEnjoyMorePackage();

		// Collections.sort uses the natural order of MvfPackageServiceModel; the rollover package
		// is moved to the end only after sorting, so sorting cannot move it back.
		Collections.sort(dataPackages);
		Collections.sort(voicePackages);
		Collections.sort(yoloVoicePackages);
		Collections.sort(smsPackages);
		Collections.sort(yoloSmsPackages);
		Collections.sort(mmsPackages);
		sortDataRolloverPackages(dataPackages);

		bookedPackages.addAll(dataPackages);
		bookedPackages.addAll(voicePackages);
		bookedPackages.addAll(yoloVoicePackages);
		bookedPackages.addAll(smsPackages);
		bookedPackages.addAll(yoloSmsPackages);
		bookedPackages.addAll(mmsPackages);

		// Only postpaid users get a model and a delivery; for other user types this method ends
		// without calling onSuccess.
		if (loggedUserModel instanceof VfPostpaidUserModel) {
			postpaidUserModel = (VfPostpaidUserModel) loggedUserModel;

			mvfBookedPackagesServiceModel = new MvfBookedPackagesServiceModel();
			mvfBookedPackagesServiceModel.setMvfBookedPackages(bookedPackages);
			mvfBookedPackagesServiceModel.setBookableSpeedbuckets(mvfHomeModel.getBookableSpeedbuckets());
			mvfBookedPackagesServiceModel.setSpeedGoState(speedGoStatus);

			// Red plus users with an msisdn fetch group data sharing figures; the subscriber's
			// onNext hands the response to handleRedPlusPackage, and a failed request goes through
			// handleError.
			if (postpaidUserModel.isRedPlusUser() && postpaidUserModel.getMsisdn() != null) {

				MvfRedPlusDataSharingNilRequest mvfRedPlusRequest =
						new MvfRedPlusDataSharingNilRequest(postpaidUserModel.getMsisdn());

				BaseRequestSubscriber<MvfRedPlusDataSharingNilModel>
						mvfRedPlusDataSubscriber = new BaseRequestSubscriber<MvfRedPlusDataSharingNilModel>(mvfRedPlusRequest, this) {

					@Override
					public void onNext(MvfRedPlusDataSharingNilModel redPlusModel) {
						handleRedPlusPackage(mvfHomeModel, redPlusModel);

					}
				};

				requestManager.start(mvfRedPlusRequest);
			}
			else{
				// Without red plus the model is final now, apart from the cleanup handleOnSuccess
				// does before delivering.
				handleOnSuccess();
			}
		}
	}


	/**
	 * Returns early unless the misc config has package descriptions and high-speed identifiers;
	 * otherwise every data package whose description contains a high-speed identifier or the
	 * configured red plus description is passed to setHighSpeedPackage.
	 */
	private void setupHighSpeedIndicator(MvfHomeModel model)
	{
		if(miscConfigModel == null || miscConfigModel.getPackageDescriptions() == null || miscConfigModel.getMiscIdentifiersList() == null || miscConfigModel.getMiscIdentifiersList().getHighspeedIdentifiers() == null){
			return;
		}
		boolean isHighSpeed = false;
		String redPlusDescription;

		if( dataPackages !=  null && dataPackages.size() > 0) {
			for (int i = 0; i < dataPackages.size(); i++) {
				MvfPackageServiceModel packageModel = dataPackages.get(i);
				ArrayList<String> hsIdentifiers = miscConfigModel.getMiscIdentifiersList().getHighspeedIdentifiers();
				redPlusDescription = miscConfigModel.getPackageDescriptions().getRedPlus();

				// Matching is case-insensitive and by substring, so a package described "HighSpeed
				// Volume" matches an identifier "speed".
				if (hsIdentifiers != null && checkContainsHighSpeedIdentifier(hsIdentifiers, packageModel.getDescription())) {
					isHighSpeed = true;
					setHighSpeedPackage(packageModel, model, isHighSpeed);
				}

				// Each package's description must be non-null here and in the identifier check, or
				// a NullPointerException ends the build; a package matching both checks is
				// processed twice with the same result.
				if (redPlusDescription != null && packageModel.getDescription().contains(redPlusDescription)) {
					isHighSpeed = false;
					setHighSpeedPackage(packageModel, model, isHighSpeed);
				}

			}
		}
	}

	/**
	 * Returns on the first identifier found anywhere in the title ignoring case; an empty
	 * identifier list gives false, and a null title throws.
	 */
	private boolean checkContainsHighSpeedIdentifier(ArrayList<String> highSpeedIdentifierList, String title) {
		for (String ident : highSpeedIdentifierList) {
			if (title.toLowerCase().contains(ident.toLowerCase())) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Only for users who are not plain business, and only when thresholds exist: a package whose
	 * total in MB exceeds the unlimited MB threshold is shown like a flat, with a full bar of 100
	 * out of 100, Flat texts, no plus button and PRIO_FLAT. For example a threshold of 100000 and
	 * a total of 150000 makes the package unlimited. miscConfigModel must be non-null on this
	 * path.
	 */
	private void updateUnlimitedPackageState(MvfPackageServiceModel dataPackage) {
        if((!businessUser || businessUser && businessWithRedTariff) && miscConfigModel.getThresholds() != null && dataPackage.getTotal() > miscConfigModel.getThresholds().getVodafoneUnlimitedMB()) {
            dataPackage.setUnlimited(true);
            dataPackage.setPrio(PRIO_FLAT);
            dataPackage.setProgress(100);
            dataPackage.setFlat(true);
            dataPackage.setMax(100);
			dataPackage.setUsageDescription("Flat");
			dataPackage.setProgressText("Flat");
			dataPackage.setPlusButtonState(VfPackagePlusButtonState.NONE);
			dataPackage.setShouldHideConsumptionForFlat(true);

			// The mobile user is flagged as unlimited as well, so the result reaches code that
			// reads the logged user.
			VfLoggedUserModel user = VfLoggedUserManager.getLoggedUserModel();
            if (user instanceof VfMobileUserModel) {
                ((VfMobileUserModel) user).setUnlimitedUser(true);
            }
        }
    }

    /**
     * Splits on the user's red plus type after storing group totals; any type other than Owner,
     * including null, takes the member path.
     */
    private void handleRedPlusPackage(MvfHomeModel contentModel, MvfRedPlusDataSharingNilModel redPlusData) {

		// A response without data sharing figures delivers the packages as they are.
		if (redPlusData == null ||
				redPlusData.getServiceUsageVBO() == null
				|| redPlusData.getServiceUsageVBO().getDataSharing() == null) {
			handleOnSuccess();
			return;
		}

		// Example: a group total of 20480 MB with 5120 used leaves a redGroupRemaining of 15360
		// MB.
		redGroupTotal = redPlusData.getServiceUsageVBO().getDataSharing().getGroupTotalVolume();
		redGroupUsed = redPlusData.getServiceUsageVBO().getDataSharing().getGroupUsedVolume();
		redGroupRemaining = redGroupTotal - redGroupUsed;

		// The cast holds because the request is started only from constructModel's postpaid
		// branch.
		VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) loggedUserModel;
		VfPostpaidUserModel.RedPlusUserType userType = vfPostpaidUserModel.getRedPlusUserType();

		if (userType == VfPostpaidUserModel.RedPlusUserType.Owner) {
			handleRedPlusOwner(contentModel, redPlusData);
		} else {
			handleRedPlusMember(redPlusData);
		}

	}

    /**
     * The owner's own package is reformatted first, then the member list is rebuilt from the usage
     * details.
     */
    private void handleRedPlusOwner(MvfHomeModel contentModel, MvfRedPlusDataSharingNilModel redPlusData) {
        updateRedPlusPackage();
        syncRedPlusMembers(contentModel, redPlusData);
    }

	/**
	 * Reformats the member's red plus package, applies any personal limit from the usage details,
	 * then chooses a banner from the remaining value and finally overrides it with NoOwner when no
	 * owner msisdn is known; the package may be null, in which case only the banner steps guarded
	 * for it are skipped.
	 */
	private void handleRedPlusMember(MvfRedPlusDataSharingNilModel redPlusData) {

		MvfPackageServiceModel redPLusMember = getRedPlusPackage();
		formatRedPackageDescription(redPLusMember);
		handleRedPlusLimitedMember(redPLusMember, redPlusData);

		if (redPLusMember != null && redPLusMember.isUnlimited()) {
			updateUnlimitedPackageState(redPLusMember);
		}

		if (redPLusMember != null) {
			// Remaining zero gives ZeroUsageNotice, 1 to 256 gives MemberUsage256, anything else
			// NormalUsage; for example a remaining value of 200 shows the 256 notice.
			if (redPLusMember.getRemaining() == 0) {
				postpaidUserModel.setRedPlusBannerType(VfPostpaidUserModel.RedPlusBannerType.ZeroUsageNotice);
				redPLusMember.setShowZeroUsageNotice(true);
			} else if (redPLusMember.getRemaining() <= 256 && redPLusMember.getRemaining() > 0) {
				postpaidUserModel.setRedPlusBannerType(VfPostpaidUserModel.RedPlusBannerType.MemberUsage256);
				redPLusMember.setShowMemberUsageNotice(true);
			} else {
				postpaidUserModel.setRedPlusBannerType(VfPostpaidUserModel.RedPlusBannerType.NormalUsage);
				redPLusMember.setShowMemberUsageNotice(false);
			}
		}

		// Members do not book speed buckets themselves, so the tablet plus and SpeedGo state set
		// earlier are cleared on every data package.
		for (MvfPackageServiceModel item : dataPackages) {
			item.setShowPlusForTablet(false);
			item.setSpeedGoState(null);
		}

		// Checked last so a missing owner replaces whatever usage banner was chosen above.
		if (TextUtils.isEmpty(postpaidUserModel.getRedOwnerMsisdn())) {
			postpaidUserModel.setRedPlusBannerType(VfPostpaidUserModel.RedPlusBannerType.NoOwner);
			if (redPLusMember != null) {
				redPLusMember.setShowNoOwnerNotice(true);
			}
		}

		// Delivery happens here for members; the owner path delivers from
		// handleRedOwnerAfterContactSync or syncRedPlusMembers.
		handleOnSuccess();


	}

	/**
	 * Looks for the usage detail of the logged user's own msisdn, normalized with
	 * fixMsisdnForServerCalls, whose limit status is "set" or "throttled"; the first such detail
	 * replaces the package's used, total and remaining values with the personal quota and limit,
	 * and the loop stops. Any exception is reported through Util and printed, so the caller still
	 * goes on to deliver.
	 */
	private void handleRedPlusLimitedMember(MvfPackageServiceModel redPlusDataPackage, MvfRedPlusDataSharingNilModel redPlusData) {
		try {
			if (redPlusData != null && redPlusData.getServiceUsageVBO() != null
					&& redPlusData.getServiceUsageVBO().getDataSharing() != null
					&& redPlusData.getServiceUsageVBO().getDataSharing().getUsageDetails() != null
					&& !redPlusData.getServiceUsageVBO().getDataSharing().getUsageDetails().isEmpty()) {
				Iterator<MvfRedPlusDataSharingNilModel.UsageDetail> iterator = redPlusData.getServiceUsageVBO().getDataSharing().getUsageDetails().iterator();

				while (iterator.hasNext()) {
					MvfRedPlusDataSharingNilModel.UsageDetail detail = iterator.next();
					if (detail.getMsisdn() != null && loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).getMsisdn() != null) {
						if (detail.getMsisdn().equals(StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) loggedUserModel).getMsisdn()))) {
							if (detail.getLimitStatus() != null && ("set".equals(detail.getLimitStatus()) || "throttled".equals(detail.getLimitStatus()))) {
								redPlusDataPackage.setUsed(detail.getUsedQuota());
								redPlusDataPackage.setTotal(detail.getLimitValue());

								// Remaining is clamped at zero: a limit of 1024 with 300 used
								// gives 724, while 1500 used gives 0.
								if (detail.getUsedQuota() > detail.getLimitValue()) {
									redPlusDataPackage.setRemaining(0);
								} else {
									redPlusDataPackage.setRemaining(detail.getLimitValue() - detail.getUsedQuota());
								}
								redPlusDataPackage.setMax((float) redPlusDataPackage.getTotal());
								// Values are set in MB first and converted once, so the formatted
								// strings read below are in the converted units.
								redPlusDataPackage.dataMBToGB();

								// Non-business users, owners and red tariff business users see
								// remaining out of total; other business users see used only.
								if (!businessUser || redPlusOwner || businessWithRedTariff) {
									redPlusDataPackage.setProgress((float) redPlusDataPackage.getRemaining());
									redPlusDataPackage.setProgressText(redPlusDataPackage.getRemainingFormatted());
									redPlusDataPackage.setUsageDescription(redPlusDataPackage.getRemainingFormatted() + SPACE +
											context.getString(R.string.mvf_quickcheck_out_of_label) + SPACE + redPlusDataPackage.getTotalFormatted());
									redPlusDataPackage.setMaxText(redPlusDataPackage.getTotalFormatted());
								} else {
									redPlusDataPackage.setProgress((float) redPlusDataPackage.getTotal());
									redPlusDataPackage.setUsageDescription(redPlusDataPackage.getUsedFormatted());
									redPlusDataPackage.setProgressText(redPlusDataPackage.getUsedFormatted());
								}
								// With a personal limit the rollover volume is not part of the
								// member's allowance, so every rollover package leaves the
								// delivered list.
								removeDataRolloverPackageIfExists();
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			Util.sendExceptionToCrashlytics(e);
			e.printStackTrace();
		}

	}

    /**
     * Applies the owner-side formatting only when a red plus package exists among the data
     * packages.
     */
    private void updateRedPlusPackage() {

		MvfPackageServiceModel redPlusPackage = getRedPlusPackage();
        if (redPlusPackage != null) {
            updateDataPackageRedPlus(redPlusPackage);
        }
    }

    /**
     * Gathers the usage details; with none, the model is delivered unchanged. Otherwise each
     * detail records the index of the current member with the same msisdn, the last match winning
     * and -1 meaning none, so handleRedOwnerAfterContactSync can reuse that member object. The
     * service usage object is dereferenced unchecked because handleRedPlusPackage already returned
     * when it was null.
     */
    private void syncRedPlusMembers(final MvfHomeModel contentModel, MvfRedPlusDataSharingNilModel redPlusData) {
        ArrayList<MvfRedPlusDataSharingNilModel.UsageDetail> redPlusUsageDetails = null;

		if (redPlusData != null && redPlusData.getServiceUsageVBO().getDataSharing() != null && redPlusData.getServiceUsageVBO().getDataSharing().getUsageDetails() != null) {

			redPlusUsageDetails = redPlusData.getServiceUsageVBO().getDataSharing().getUsageDetails();
		}

        // Prechecking Red Members for a Red Plus Owner user
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        ArrayList<MvfRedMemberModel> currentRedMembers = vfPostpaidUserModel.getRedMembers();

        if (redPlusUsageDetails == null || redPlusUsageDetails.size() <= 0) {
            handleOnSuccess();
            return;
        }
        if (currentRedMembers != null && currentRedMembers.size() > 0) {
            for (int i = 0; i < redPlusUsageDetails.size(); i++) {
                int prevIndex = -1;
                for (int j = 0; j < currentRedMembers.size(); j++) {
                    // Each usage detail must carry a non-null msisdn, or equals throws.
                    if (currentRedMembers.get(j) != null && redPlusUsageDetails.get(i).getMsisdn().equals(currentRedMembers.get(j).getMsisdn())) {
                        prevIndex = j;
                    }
                }
                redPlusUsageDetails.get(i).setPrevMemberIndex(prevIndex);
            }
        }

        // The group id comes from the same data sharing block that held the usage details.
        handleRedOwnerAfterContactSync(contentModel, redPlusData, redPlusData.getServiceUsageVBO().getDataSharing().getGroupId(), currentRedMembers);
    }

    /**
     * Builds a fresh member list: every non-owner detail becomes a member, reused from the
     * previous list when its index was set, with GB figures and a usage text; the owner's own
     * detail fills the owner totals on the user model instead. Previous multi-SIM members are
     * appended, and the new list replaces the old one before delivery.
     */
    private void handleRedOwnerAfterContactSync(MvfHomeModel contentModel, MvfRedPlusDataSharingNilModel redPlusData, long redGroupId, ArrayList<MvfRedMemberModel> currentRedMembers) {

		VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
		MvfPackageServiceModel redPlusPackage = getRedPlusPackage();

		ArrayList<MvfRedPlusDataSharingNilModel.UsageDetail> redPlusUsageDetails = null;
		if (redPlusData != null && redPlusData.getServiceUsageVBO().getDataSharing() != null) {
			redPlusUsageDetails = redPlusData.getServiceUsageVBO().getDataSharing().getUsageDetails();
		}

		if (redPlusUsageDetails != null && redPlusUsageDetails.size() > 0) {

			float total, used, quota;

			ArrayList<MvfRedMemberModel> oldMultiSimMembersReset = new ArrayList<>();

			for (final MvfRedPlusDataSharingNilModel.UsageDetail detail : redPlusUsageDetails) {
				if (detail != null) {
					// Check if msisdn is not the owner number in order to create red member
					if (!detail.getMsisdn().equals(postpaidUserModel.getRedOwnerMsisdn())) {
						//  Creating red member from serviceUsageVBO
						MvfRedMemberModel mvfRedMemberModel;

						// The stored index refers to the list read in syncRedPlusMembers, which is
						// the same list passed in here.
						if (detail.getPrevMemberIndex() != -1 && currentRedMembers != null && !currentRedMembers.isEmpty()) {
							mvfRedMemberModel = currentRedMembers.get(detail.getPrevMemberIndex());
						} else {
							mvfRedMemberModel = new MvfRedMemberModel();
						}
						mvfRedMemberModel.setMsisdn(detail.getMsisdn());
						mvfRedMemberModel.setExpirationDate(formatFullDate(detail.getMemberExpirationDate()));
						mvfRedMemberModel.setGroupID(redGroupId);
						// Total is the group volume in GB; used is the member's quota rounded to
						// whole MB, then divided by 1024, so 1536.4 MB becomes 1.5.
						mvfRedMemberModel.setTotal(redGroupTotal / MB_TO_GB_1024);
						mvfRedMemberModel.setUsed(Math.round(detail.getUsedQuota()) / MB_TO_GB_1024);

						// The limit status must be non-null here; "removed" means no personal
						// limit, so the member counts as unlimited.
						boolean isRemoved = detail.getLimitStatus().equals("removed");

						if (isRemoved) {
							mvfRedMemberModel.setUnlimited(true);
							if (redPlusPackage != null && redPlusPackage.isUnlimited()) {
								mvfRedMemberModel.setLimitValue(detail.getLimitValue());
							} else {
								// With a limited group package, a member without a personal limit
								// gets the group total converted back to MB, for example 10 GB
								// gives 10240.
								mvfRedMemberModel.setLimitValue(Math.round(mvfRedMemberModel.getTotal() * MB_TO_GB_1024));
							}
						} else {
							mvfRedMemberModel.setUnlimited(false);
							mvfRedMemberModel.setLimitValue(detail.getLimitValue());
						}

						if (redPlusPackage != null && redPlusPackage.isUnlimited()) {
							String description;
							mvfRedMemberModel.setHasUnlimited(true);
							// The usage texts are built while the limit is still in MB; the
							// division by 1024 comes after, so redDataConversion receives MB
							// values. Above the unlimited red plus MB threshold, the text shows
							// the threshold instead of the limit.
							if (mvfRedMemberModel.getLimitValue() > miscConfigModel.getThresholds().getVodafoneUnlimitedRedPlusMB()) {
								description = redDataConversion(false, mvfRedMemberModel.getUsed() * MB_TO_GB_1024) + " " + getContext().getResources().getString(R.string.mvf_redplus_from) + " " + redDataConversion(!isRemoved, (float) miscConfigModel.getThresholds().getVodafoneUnlimitedRedPlusMB());
								mvfRedMemberModel.setUsageDescription(StringUtils.replaceDotWithComma(description));
							} else {
								description = redDataConversion(false, mvfRedMemberModel.getUsed() * MB_TO_GB_1024) + " " + getContext().getResources().getString(R.string.mvf_redplus_from) + " " + redDataConversion(!isRemoved, mvfRedMemberModel.getLimitValue());
								mvfRedMemberModel.setUsageDescription(StringUtils.replaceDotWithComma(description));
							}

						} else {
							String description;
							mvfRedMemberModel.setHasUnlimited(false);
							if (mvfRedMemberModel.isUnlimited()) {
								description = redDataConversion(false, mvfRedMemberModel.getUsed() * MB_TO_GB_1024) + " " + getContext().getResources().getString(R.string.mvf_redplus_from_unlimited);
								mvfRedMemberModel.setUsageDescription(StringUtils.replaceDotWithComma(description));
							} else {
								description = redDataConversion(false, mvfRedMemberModel.getUsed() * MB_TO_GB_1024) + " " + getContext().getResources().getString(R.string.mvf_redplus_from) + " " + redDataConversion(!isRemoved, mvfRedMemberModel.getLimitValue());
								mvfRedMemberModel.setUsageDescription(StringUtils.replaceDotWithComma(description));
							}
						}

						if (!isRemoved) {
							// From here on the limit is in GB like used and total, so remaining is
							// a GB difference.
							mvfRedMemberModel.setLimitValue(mvfRedMemberModel.getLimitValue() / MB_TO_GB_1024);
						} else {
							mvfRedMemberModel.setLimitValue(mvfRedMemberModel.getLimitValue() / MB_TO_GB_1024);
						}

						mvfRedMemberModel.setRemaining(mvfRedMemberModel.getLimitValue() - mvfRedMemberModel.getUsed());

						// The member's remaining is capped by what the group has left. Example:
						// group total 10240 MB with 9216 used leaves 1 GB; a member limited to 5
						// GB with 2 GB used would have 3 GB, so total becomes 3 and remaining 1.
						if (redGroupRemaining <= 0) {
							mvfRedMemberModel.setTotal(mvfRedMemberModel.getUsed());
							mvfRedMemberModel.setRemaining(0);
						} else if (redGroupRemaining / MB_TO_GB_1024 < mvfRedMemberModel.getRemaining()) {
							mvfRedMemberModel.setTotal(mvfRedMemberModel.getUsed() + redGroupRemaining / MB_TO_GB_1024);
							mvfRedMemberModel.setRemaining(redGroupRemaining / MB_TO_GB_1024);
						}

						oldMultiSimMembersReset.add(mvfRedMemberModel);
					} else {
						// Owner figures in GB: total and remaining come from the group, used is
						// the owner's own quota.
						total = redGroupTotal / MB_TO_GB_1024;
						used = redGroupUsed / MB_TO_GB_1024;
						quota = detail.getUsedQuota() / MB_TO_GB_1024;
						vfPostpaidUserModel.setRedOwnerTotal(total);
						vfPostpaidUserModel.setRedOwnerUsed(quota);
						vfPostpaidUserModel.setRedOwnerRemaining(total - used);
						vfPostpaidUserModel.setRedOwnerExpitationDateString(formatFullDate(detail.getMemberExpirationDate()));
					}
				}
			}

			// Read before the list is replaced, so multi-SIM members of the previous list follow
			// the rebuilt members in the new list.
			if (vfPostpaidUserModel.getRedMembers() != null && vfPostpaidUserModel.getRedMembers().size() > 0) {
				for (MvfRedMemberModel member : vfPostpaidUserModel.getRedMembers()) {
					if (member.isMultiSim()) {
						oldMultiSimMembersReset.add(member);
					}
				}
			}
			vfPostpaidUserModel.setRedMembers(oldMultiSimMembersReset);
		}

		handleOnSuccess();

    }

	/**
	 * True when any data package's total in MB exceeds the unlimited MB threshold; an empty list
	 * or missing thresholds give false.
	 */
	private boolean hasVodafoneUnlimitedPackage() {
		if (null == dataPackages || dataPackages.size() == 0) {
			return false;
		}

		if (miscConfigModel != null && miscConfigModel.getThresholds() != null) {
			for (int i = 0; i < dataPackages.size(); i++) {
				if (dataPackages.get(i).getTotal() > miscConfigModel.getThresholds().getVodafoneUnlimitedMB()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Takes MB and switches to GB at 1024 or more; whole values print without decimals, others
	 * with up to two, using a default-locale DecimalFormat. For example 512 gives "512 MB", 2048
	 * gives "2 GB" and 1536 gives 1.5 GB.
	 */
	private String redDataConversion(boolean isData, float dataValue) {
		String str;
		if (dataValue >= 1024) {
			dataValue = dataValue / 1024;
			str = UNIT_GB;
		} else {
			str = "MB";
		}
		DecimalFormat decimalFormat = new DecimalFormat();
		if (dataValue % 1 == 0) {
			decimalFormat.setMaximumFractionDigits(0);
		} else {
			decimalFormat.setMaximumFractionDigits(2);
		}
		return decimalFormat.format(dataValue) + " " + str;
	}

	/**
	 * Prepares the owner's red plus package: default description, line-broken group name, empty
	 * long description, high-speed flag and RedPlus type. Unlimited packages get the flat display
	 * through updateUnlimitedPackageState, others are converted to GB with remaining-out-of-total
	 * texts; either way the total is recorded on the user model.
	 */
	private void updateDataPackageRedPlus(MvfPackageServiceModel dataRedPlusPackage) {

		if (dataRedPlusPackage.getDescription() == null) {
			dataRedPlusPackage.setDescription(REDPLUS_DATA_PACKAGE);
		}
		formatRedPackageDescription(dataRedPlusPackage);
		dataRedPlusPackage.setLongDescription("");
		dataRedPlusPackage.setHighsSpeed(true);
		dataRedPlusPackage.setType(MvfPackageServiceModel.PackageType.RedPlus);

		if (dataRedPlusPackage.isUnlimited()) {
			updateUnlimitedPackageState(dataRedPlusPackage);
		}
		else{
			dataRedPlusPackage.setPrio(PRIO_NORMAL);
			dataRedPlusPackage.dataMBToGB();
			dataRedPlusPackage.setMaxText(dataRedPlusPackage.getTotalFormatted());
			dataRedPlusPackage.setProgressText(dataRedPlusPackage.getRemainingFormatted());
			dataRedPlusPackage.setUsageDescription(dataRedPlusPackage.getRemainingFormatted() + SPACE +
					context.getString(R.string.mvf_quickcheck_out_of_label) + SPACE + dataRedPlusPackage.getTotalFormatted());
		}
		setHighSpeedLoggedUserTotal(dataRedPlusPackage);
	}

	/**
	 * Returns the first non-rollover data package whose non-empty description contains the
	 * configured red plus description, or null when the config or a match is missing.
	 */
	protected MvfPackageServiceModel getRedPlusPackage() {

		if (dataPackages != null) {
			for (MvfPackageServiceModel dataPackage : dataPackages) {
				if (miscConfigModel != null && miscConfigModel.getPackageDescriptions() != null) {
					if (miscConfigModel != null && miscConfigModel.getPackageDescriptions() != null && miscConfigModel.getPackageDescriptions().getRedPlus() != null) {
						String redPlusDescription = miscConfigModel.getPackageDescriptions().getRedPlus();
						if (!dataPackage.isRolloverPackage() && !StringUtils.isEmpty(dataPackage.getDescription()) && !StringUtils.isEmpty(redPlusDescription) && dataPackage.getDescription().contains(redPlusDescription)) {
							return dataPackage;
						}
					}
				}
			}
		}
		return null;
	}

	private void formatRedPackageDescription(MvfPackageServiceModel redPLusMember) {
		if(redPLusMember != null) {
			// A null description becomes an empty string; otherwise the "Red+ Gruppe " prefix is
			// followed by a line break instead of a space.
			String tmpDescription = redPLusMember.getDescription() != null ? redPLusMember.getDescription().replace("Red+ Gruppe ", "Red+ Gruppe\n") : "";
			redPLusMember.setType(MvfPackageServiceModel.PackageType.RedPlus);
			redPLusMember.setDescription(tmpDescription);
		}
	}

	/**
	 * Skipped for business users. For each data package the SpeedGo state is computed and stored,
	 * then a plus button marked EXCEEDING is set when SpeedGo is not Active, the package is below
	 * the high-speed threshold and it is not unlimited.
	 */
	private void handleHighSpeedRecharge(MvfHomeModel model) {
		// Marks data packages whose remaining volume is under the high speed threshold with an exceeding plus button.

		boolean isFlat = false;

		if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel && (((VfPostpaidUserModel) loggedUserModel).isRedPlusUser())) {
			VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) loggedUserModel;
			VfPostpaidUserModel.RedPlusUserType userType = vfPostpaidUserModel.getRedPlusUserType();
			isFlat = userType == VfPostpaidUserModel.RedPlusUserType.Member ? true : false;
		}

		if (!businessUser && dataPackages != null && dataPackages.size() > 0) {

			MvfPackageServiceModel rollOverPackage = getDataRolloverPackage();
			MvfPackageServiceModel highSpeedPackage = getHighSpeedPackage();

			for (int i = 0; i < dataPackages.size(); i++) {
				MvfPackageServiceModel dataPackage = dataPackages.get(i);
				MvfPackageServiceModel.SpeedGoState speedGoState = handleSpeedGoIndicator(dataPackage, model);
				boolean toShowPlus;

				// High-speed packages are measured together with the rollover package; a rollover
				// package flagged high speed is measured together with the main high-speed
				// package; other packages are measured alone.
				if (dataPackage.isHighsSpeed()) {
					// Booking any recharge package is possible only if enabled within config threshold value.
					toShowPlus = dataPackage.isRolloverPackage() && highSpeedPackage != null
							? (isPackageRemainingLessThanHighSpeedThreshold(highSpeedPackage, dataPackage))
							: (isPackageRemainingLessThanHighSpeedThreshold(dataPackage, rollOverPackage));
				} else {
					toShowPlus = isPackageRemainingLessThanHighSpeedThreshold(dataPackage);
				}
				// If SpeedGo feature is enabled, + button will be hidden,
				//no matter the package remaining percentage is less than HighSpeed threshold or not.
				if (!speedGoState.equals(MvfPackageServiceModel.SpeedGoState.Active)
						&& toShowPlus && !dataPackage.isUnlimited()) {
					// The tablet plus only applies to high-speed packages when bookable speed
					// buckets exist; the navigation target is set after that in
					// checkPlusButtonNavigationState.
					dataPackage.setPlusButtonState(VfPackagePlusButtonState.EXCEEDING);

					//for tablet only
					if (dataPackage.isHighsSpeed() && model.getBookableSpeedbuckets() != null
							&& !model.getBookableSpeedbuckets().isEmpty()) {
						dataPackage.setShowPlusForTablet(true);
					}

					// handle plus button state and check whether the user has bookable speedbuckets or not
					checkPlusButtonNavigationState(dataPackage, model.getBookableSpeedbuckets());

				}
			}
		}
	}

	/**
	 * First non-rollover package flagged high speed, or null.
	 */
	private MvfPackageServiceModel getHighSpeedPackage() {
		for (MvfPackageServiceModel pckg : dataPackages) {
			if (!pckg.isRolloverPackage() && pckg.isHighsSpeed()) return pckg;
		}
		return null;
	}

	/**
	 * First rollover package in dataPackages, or null; createNewPackage calls this while the list
	 * is still being filled, so only packages added earlier are found then.
	 */
	private MvfPackageServiceModel getDataRolloverPackage() {
		for (MvfPackageServiceModel pckg : dataPackages) {
			if (pckg.isRolloverPackage()) return pckg;
		}
		return null;
	}

	/**
	 * Removes every rollover package from bookedPackages, going through the iterator so the list
	 * can shrink during iteration; dataPackages keeps them.
	 */
	private void removeDataRolloverPackageIfExists() {
		if (bookedPackages == null || bookedPackages.isEmpty()){
			return;
		}

		Iterator<MvfPackageServiceModel> iterator = bookedPackages.iterator();
		while (iterator.hasNext()) {
			final VfPackageServiceModel currentPackage = iterator.next();
			if (null != currentPackage && currentPackage.isRolloverPackage()) {
				iterator.remove();
			}
		}
	}

	/**
	 * Marks a package as high speed with PRIO_NORMAL and the home model's auto speedbucket, and
	 * records its total on the user model.
	 */
	private void setHighSpeedPackage(MvfPackageServiceModel dataPackage, MvfHomeModel model, boolean isHighSpeed) {
		dataPackage.setPrio(PRIO_NORMAL);
		dataPackage.setHighsSpeed(true);
		dataPackage.setSpeedGoModel(model.getAutoSpeedbucket());
		setHighSpeedLoggedUserTotal(dataPackage);
	}

	/**
	 * Only postpaid users keep a high-speed total; with several matches the last one called wins.
	 */
	private void setHighSpeedLoggedUserTotal(MvfPackageServiceModel dataPackage) {
		if(loggedUserModel instanceof VfPostpaidUserModel) {
			((VfPostpaidUserModel)loggedUserModel).setHighspeedTotal(dataPackage.getTotal());
		}
	}

	/**
	 * No auto speedbucket, a business user or permanent barring give DisabledPermanently; barring
	 * within the cycle gives DisabledWithinCycle; a booking counter not below its maximum gives
	 * ExceededThreshold; anything else is Active. The state goes onto the package and into
	 * speedGoStatus.
	 */
	private MvfPackageServiceModel.SpeedGoState handleSpeedGoIndicator(final MvfPackageServiceModel dataPackage, MvfHomeModel contentModel) {
		MvfSpeedGoModel speedGo = contentModel.getAutoSpeedbucket();
		MvfPackageServiceModel.SpeedGoState speedGoState;

		if(speedGo != null && !businessUser && !(speedGo != null && speedGo.isBarringPermanent()) ) {
			if (speedGo.isBarringBC()) {
				speedGoState = MvfPackageServiceModel.SpeedGoState.DisabledWithinCycle;
			} else if (!speedGo.isBookingCounterLessThanMax()) {
				speedGoState = MvfPackageServiceModel.SpeedGoState.ExceededThreshold;
			} else {
				speedGoState = MvfPackageServiceModel.SpeedGoState.Active;
			}
		}else{
			speedGoState = MvfPackageServiceModel.SpeedGoState.DisabledPermanently;
		}

		speedGoStatus = speedGoState;

		dataPackage.setSpeedGoState(speedGoState);
		return speedGoState;
	}

	/**
	 * Bookable speed buckets send the plus button to the postpaid speed bucket flow; an empty or
	 * null list leaves the navigation state unchanged.
	 */
	private void checkPlusButtonNavigationState(MvfPackageServiceModel dataPackage, final ArrayList<MvfSpeedBucketModel> bookableSpeedBuckets) {
		// handle plus button navigation to nav handler
		if(bookableSpeedBuckets != null && bookableSpeedBuckets.size() > 0) {
			dataPackage.setVfPackagePlusButtonNavigationState(VfPackagePlusButtonNavigationState.POST_PAID_SPEED_BUCKETS);
			return;
		}
	}


	/**
	 * Will check if a typical used package remaining is under or below the hs threshold value
	 * Thresholds will be retrieved from the misc config
	 * */
	private boolean isPackageRemainingLessThanHighSpeedThreshold(final MvfPackageServiceModel dataPackage) {
		// Missing thresholds or a total of zero or less give false; otherwise the remaining share
		// in percent is compared with the threshold. Example: 500 of 10000 MB left is 5 percent,
		// which is true for a threshold of 10. An exception is printed and gives false.
		try {
			if (miscConfigModel != null && miscConfigModel.getThresholds() != null) {
				float hsThreshold = miscConfigModel.getThresholds().getHighSpeedThreshold();
				if (dataPackage.getTotal() > 0) {
					double remainingMB = dataPackage.getRemaining();
					double totalMB = dataPackage.getTotal();
					float amountLeftPercentage = (float)remainingMB / (float)totalMB * 100;
					if (amountLeftPercentage <= hsThreshold) {
						return true;
					}
				}
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * Will check if the combined remaining of a package and its data rollover package is under or below the hs threshold value
	 * if there is no data rollover package, only the package itself is checked
	 * if the package total is 0 MB, it will be directly <= high speed Threshold
	 * hs threshold will be retrieved from the misc config
	 * */
	private boolean isPackageRemainingLessThanHighSpeedThreshold(final MvfPackageServiceModel dataPackage, final MvfPackageServiceModel dataRolloverPackage) {
		// Example with a threshold of 10: a package with 1000 of 10000 MB left plus a rollover
		// with 500 of 2000 left gives 1500 of 12000, or 12.5 percent, so false. A negative package
		// total falls through to false, as do missing thresholds.
		try {
			if (miscConfigModel != null && miscConfigModel.getThresholds() != null) {
				float hsThreshold = miscConfigModel.getThresholds().getHighSpeedThreshold();
				double remainingTotal = 0;
				double totalAllowance = 0;

				if (null == dataRolloverPackage) {
					return isPackageRemainingLessThanHighSpeedThreshold(dataPackage);
				}

				if (dataPackage.getTotal() > 0) {
					remainingTotal = dataPackage.getRemaining();
					remainingTotal += dataRolloverPackage.getRemaining();
					totalAllowance = dataPackage.getTotal();
					totalAllowance += dataRolloverPackage.getTotal();
					float amountLeftPercentage = (float)remainingTotal / (float)totalAllowance * 100;
					if (amountLeftPercentage <= hsThreshold) {
						return true;
					}
				} else if (dataPackage.getTotal() == 0) {
					// A package total of exactly zero counts as under the threshold regardless of
					// the rollover.
					return true;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		return false;
	}


	/**
	 * Adds flat SMS, MMS and voice packages with zero figures for every tariff config item whose
	 * plan equals the user's plan ignoring case; several matching items each add their own flats.
	 * Each item's plan must be non-null, while a null user plan simply matches nothing.
	 */
	private void constructFlatPackagesBasedOnCMS(MvfHomeModel model, String mVfWisePlan) {
		MvfPackageServiceModel voiceFlatServiceModel = null;
		MvfPackageServiceModel smsFlatServiceModel = null;
		MvfPackageServiceModel mmsFlatServiceModel = null;

		if (tariffConfigModel != null) {
			ArrayList<VfTariffConfigModel.TariffConfigItem> tariffConfigList = tariffConfigModel.getItems();
			if (tariffConfigList != null ) {
				for (int i = 0; i < tariffConfigList.size(); i++) {
					VfTariffConfigModel.TariffConfigItem singlePlan = tariffConfigList.get(i);
					if (singlePlan.getVfplan().equalsIgnoreCase(mVfWisePlan)) {
						if (singlePlan.isHasSMSFlat()) {
							smsFlatServiceModel = createNewPackage(true, MvfPackageServiceModel.PackageType.SMS, singlePlan.getSMSFlatText(), "SMS", 0, 0, 0, false);
							smsFlatServiceModel.setShouldHideConsumptionForFlat(true);
							smsPackages.add(smsFlatServiceModel);
						}
						if (singlePlan.isHasMMSFlat()) {
							mmsFlatServiceModel = createNewPackage(true, MvfPackageServiceModel.PackageType.MMS, singlePlan.getMMSFlatText(), "MMS", 0, 0, 0, false);
							mmsFlatServiceModel.setShouldHideConsumptionForFlat(true);
							mmsPackages.add(mmsFlatServiceModel);
						}
						if (singlePlan.isHasVoiceFlat()) {
							voiceFlatServiceModel = createNewPackage(true, MvfPackageServiceModel.PackageType.Voice, singlePlan.getVoiceFlatText(), "Minuten", 0, 0, 0, false);
							voiceFlatServiceModel.setShouldHideConsumptionForFlat(true);
							voicePackages.add(voiceFlatServiceModel);
						}
					}
				}
			}
		}
	}


	/**
	 * Needs SOC codes in the home model and a non-empty yolo mapping. For every SOC code with a
	 * mapping of the same code, every SOC content entry is scanned: flat minute content yields a
	 * voice flat when the mapping has one, flat non-minute content an SMS flat. Only the last
	 * voice and last SMS package created are kept, so at most one of each is added.
	 */
	private void constructYoloFlatPackages(MvfHomeModel model){

		MvfPackageServiceModel voiceFlatServiceModel = null;
		MvfPackageServiceModel smsFlatServiceModel = null;
		String socCode;

		if (model != null && model.getLdapSocs() != null && model.getLdapSocs().size() > 0 && yoloConfigModel != null && yoloConfigModel.getYoloMapping() != null && yoloConfigModel.getYoloMapping().size() > 0) {
			List<MvfYoloMapping> yoloMapping = yoloConfigModel.getYoloMapping();

			for(int i = 0; i < model.getLdapSocs().size(); i++){
				socCode = model.getLdapSocs().get(i);
				for(MvfYoloMapping ym : yoloMapping){
					if(ym.getSocCode() != null && ym.getSocCode().equals(socCode)){
						List<MvfYoloSocContent> yocontent = yoloConfigModel.getYoloSocContents();

						if(yocontent != null){
							for(MvfYoloSocContent socContent : yocontent) {
								if(ym.getVoiceFlat() && socContent.getFlat() && socContent.getIsMin()){
									voiceFlatServiceModel = createNewPackage(true, MvfPackageServiceModel.PackageType.Voice, socContent.getTitle(), "Minuten", 0, 0, 0, false);
									voiceFlatServiceModel.setShouldHideConsumptionForFlat(true);
								}else if(ym.getSmsFlat() && socContent.getFlat() && !socContent.getIsMin()){
									smsFlatServiceModel = createNewPackage(true, MvfPackageServiceModel.PackageType.SMS, socContent.getTitle(), "SMS", 0, 0, 0, false);
									smsFlatServiceModel.setShouldHideConsumptionForFlat(true);
								}
							}
						}
					}
				}
			}

			if(voiceFlatServiceModel != null){
				yoloVoicePackages.add(voiceFlatServiceModel);
			}
			if(smsFlatServiceModel != null){
				yoloSmsPackages.add(smsFlatServiceModel);
			}
		}
	}

	/**
	 * Requires a non-null quickcheck field. Every package in every group that is not on the ignore
	 * list is created and added by unit, marked as roaming by its group, and then either merged
	 * with the group's time package or given its validity text.
	 */
	private void categorizePackages(MvfHomeModel model) {

		MvfPackageServiceModel newServiceModel;

		if (model.getQuickcheckField().getPackageGroup() != null) {

			for (MvfPackageGroupModel packageGroup : model.getQuickcheckField().getPackageGroup()) {
				if (packageGroup != null && packageGroup.getPackage() != null) {
					for (int i = 0; i < packageGroup.getPackage().size(); i++) {
						MvfPackageModel singlePckg = packageGroup.getPackage().get(i);

						if (singlePckg != null && !ignoredPackages.contains(singlePckg.getDescription())) {
							newServiceModel = addPackageToCorrespondingList(packageGroup, singlePckg);

							if (newServiceModel != null) {
								//check if package is roaming
								checkIsRoaming(packageGroup, newServiceModel);
								// When a two-package group has a time package second, the first
								// package takes over its time figures and the loop over this group
								// ends, so the time package itself is not categorized.
								if (checkIsZeit(packageGroup, newServiceModel)) break;
								// Recomputed here because the roaming flag and description may
								// have changed since createNewPackage set the first text.
								setPackageValidityDate(newServiceModel);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Moves only the first rollover package to the end and keeps the others in order; for example
	 * [A, R, B] becomes [A, B, R].
	 */
	private void sortDataRolloverPackages(final ArrayList<MvfPackageServiceModel> dataPackages) {
		if (dataPackages.isEmpty()){
			return;
		}

		int index = -1;
		MvfPackageServiceModel dataRolloverPackage = null;
		for(int i = 0; i < dataPackages.size(); i++) {
			if(null != dataPackages.get(i) && dataPackages.get(i).isRolloverPackage()){
				index = i;
				dataRolloverPackage = dataPackages.get(i);
				break;
			}
		}

		if(index >-1 && dataRolloverPackage != null)
		{
			//remove data rollover package and adds it as last item.
			dataPackages.remove(index);
			dataPackages.add(dataRolloverPackage);
		}
	}

	private boolean checkIsZeit(final MvfPackageGroupModel packageGroup, final MvfPackageServiceModel newServiceModel) {
		// Applies only to groups of exactly two packages whose second package is a non-null time
		// package.
		if(packageGroup.getPackage() != null && packageGroup.getPackage().size() == 2 && packageGroup.getPackage().get(1) != null && packageGroup.getPackage().get(1).isZeitPackage()){
			MvfPackageModel zeitPackage = packageGroup.getPackage().get(1);

			newServiceModel.setTotalTime(zeitPackage.getTotal());
			// Used time is capped at the total: 30 used of a 24 total gives 24.
			if( zeitPackage.getUsed() > zeitPackage.getTotal()) {
				newServiceModel.setUsedTime(zeitPackage.getTotal());
			}
			else{
				newServiceModel.setUsedTime(zeitPackage.getUsed());
			}
			newServiceModel.setHasRemainingDays(true);
			// The group description replaces the package's own, and the validity text is rebuilt
			// now that remaining days are set.
			newServiceModel.setDescription(packageGroup.getDescription());

			setPackageValidityDate(newServiceModel);

			return true;
		}
		return false;
	}

	private void checkIsRoaming(final MvfPackageGroupModel packageGroup, final MvfPackageServiceModel newServiceModel) {
		// A group description containing "ReisePaket" marks the package as roaming and gives it
		// the group description and PRIO_NORMAL.
		if(!TextUtils.isEmpty(packageGroup.getDescription()) && packageGroup.getDescription().contains("ReisePaket")){
			newServiceModel.setRoaming(true);
			newServiceModel.setDescription(packageGroup.getDescription());
			newServiceModel.setPrio(PRIO_NORMAL);
		}
	}

	private MvfPackageServiceModel addPackageToCorrespondingList(final MvfPackageGroupModel packageGroup, final MvfPackageModel package_param) {
		MvfPackageServiceModel newServiceModel = null;
		// Units are compared ignoring case and must be non-null; "Minuten" or "Min." is voice,
		// "sms", "mms", then "mb" or "Daten MB" is data. Any other unit yields null and no list
		// entry, which makes the caller skip the package.
		if (package_param.getUnit().equalsIgnoreCase("Minuten") || package_param.getUnit().equalsIgnoreCase("Min.")) {
			newServiceModel = createNewPackage(isFlatPackage(package_param), MvfPackageServiceModel.PackageType.Voice, package_param.getDescription(), packageGroup.getDescription(), package_param.getTotal(), package_param.getUsed(), package_param.getRemaining(), package_param.isRollOverIndicator());
			voicePackages.add(newServiceModel);
		} else if (package_param.getUnit().equalsIgnoreCase("sms")) {
			newServiceModel = createNewPackage(isFlatPackage(package_param), MvfPackageServiceModel.PackageType.SMS, package_param.getDescription(), packageGroup.getDescription(), package_param.getTotal(), package_param.getUsed(), package_param.getRemaining(), package_param.isRollOverIndicator());
			smsPackages.add(newServiceModel);
		} else if (package_param.getUnit().equalsIgnoreCase("mms")) {
			newServiceModel = createNewPackage(isFlatPackage(package_param), MvfPackageServiceModel.PackageType.MMS, package_param.getDescription(), packageGroup.getDescription(), package_param.getTotal(), package_param.getUsed(), package_param.getRemaining(), package_param.isRollOverIndicator());
			mmsPackages.add(newServiceModel);
		} else if (package_param.getUnit().equalsIgnoreCase("mb") || package_param.getUnit().equalsIgnoreCase("Daten MB")) {
			newServiceModel = createNewPackage(isFlatPackage(package_param), MvfPackageServiceModel.PackageType.Data, package_param.getDescription(), packageGroup.getDescription(), package_param.getTotal(), package_param.getUsed(), package_param.getRemaining(), package_param.isRollOverIndicator());
			// Runs after createNewPackage, so a data package ends with PRIO_NORMAL even where the
			// unlimited check set PRIO_FLAT.
			newServiceModel.setPrio(PRIO_NORMAL);
			dataPackages.add(newServiceModel);
		}

		return newServiceModel;
	}

	/**
	 * Business users with red tariff are treated like consumers here.
	 */
	private boolean isBusinessUser() {
		return businessUser && !businessWithRedTariff;
	}

	/**
	 * Builds one display package. Metered used is capped at the total and negative totals, used
	 * and remaining become zero: a total of 500 with 620 used stores 500 used. The type then fixes
	 * units, texts and plus state; the flat or metered branch sets progress, priority and the
	 * storage key, and non-enjoy-more packages finally get the unlimited check.
	 */
	private MvfPackageServiceModel createNewPackage(boolean isFlat, MvfPackageServiceModel.PackageType packageType, String packageDescription, String packageGroupDescription, int packageTotal, int packageUsed, int packageRemaining, boolean isRollOver) {
		MvfPackageServiceModel packageService = new MvfPackageServiceModel();
		String packageDescriptionIdentifierWithRollover;
		String myVfFlat = "";

		if (!isFlat && packageUsed > packageTotal) {
			packageUsed = packageTotal;
		}

		packageService.setFlat(isFlat);
		packageService.setType(packageType);
		packageService.setDescription(packageDescription);
		packageService.setTotal(packageTotal < 0 ? 0 : packageTotal);
		packageService.setUsed(packageUsed < 0 ? 0 : packageUsed);
		packageService.setRolloverPackage(isRollOver);
		packageService.setRemaining(packageRemaining >= 0 ? packageRemaining : 0);
		setPackageValidityDate(packageService);

		switch (packageType) {
			case Data:
				// Data is converted to GB before its formatted strings are used; misc config and
				// its package descriptions must be present, since the type label depends on
				// whether the description contains the high-speed data text.
				packageService.dataMBToGB();
				if(packageService.getDescription().contains(miscConfigModel.getPackageDescriptions().getHighspeedData())){
                    packageService.setTypeDescription(getContext().getResources().getString(R.string.vf_usage_type_data));
                }else{
                    packageService.setTypeDescription(getContext().getResources().getString(R.string.vf_home_settings_data_title));
                }

				//setting up data plus buttons state either speed bucket or red plus
				setHomePlusButtonStates(packageService);

				break;
			case Voice:
				packageService.setRemainingUnit("Minuten");
				packageService.setUsedUnit("Minuten");
				packageService.setTotalUnit("Minuten");
				packageService.setTypeDescription(getContext().getResources().getString(R.string.vf_usage_type_minutes));
				packageService.setPlusButtonState(VfPackagePlusButtonState.NONE);

				String usedFormatVoiceUnit = Integer.toString(packageUsed) + " Min";
				packageService.setUsedFormattedWithUnit(usedFormatVoiceUnit);
				break;
			case SMS:
				packageService.setRemainingUnit("SMS");
				packageService.setUsedUnit("SMS");
				packageService.setTotalUnit("SMS");
				packageService.setTypeDescription(getContext().getResources().getString(R.string.vf_usage_type_sms));
				packageService.setPlusButtonState(VfPackagePlusButtonState.NONE);

				String usedFormatSMSUnit = Integer.toString(packageUsed) + " " + "SMS";
				packageService.setUsedFormattedWithUnit(usedFormatSMSUnit);

				break;
			case MMS:
				packageService.setRemainingUnit("MMS");
				packageService.setUsedUnit("MMS");
				packageService.setTotalUnit("MMS");
				packageService.setTypeDescription(getContext().getResources().getString(R.string.vf_usage_type_mms));
				packageService.setPlusButtonState(VfPackagePlusButtonState.NONE);

				String usedFormatMMSUnit = Integer.toString(packageUsed) + " " + "MMS";
				packageService.setUsedFormattedWithUnit(usedFormatMMSUnit);

				break;
			case RedPlus:
				setHomePlusButtonStates(packageService);
				break;
			default:
				break;
		}

		// Data packages get formatted strings from the GB conversion; other types use the raw
		// integers, for example "2000" and "2000 Minuten".
		if(!packageType.equals(MvfPackageServiceModel.PackageType.Data)){
			packageService.setUsedFormatted(Integer.toString(packageUsed));
			packageService.setRemainingFormatted(Integer.toString(packageRemaining >= 0 ? packageRemaining : 0));
			packageService.setTotalFormatted(Integer.toString(packageTotal) + SPACE + packageService.getTotalUnit());
		}

		String packageDescriptionIdentifier;
		if (isFlat) {
			packageService.setPrio(PRIO_FLAT);
			packageService.setProgress(100);
			packageService.setMax(100);
			packageService.setUsageDescription("Flat");
			packageService.setProgressText("Flat");
			// Flats show a full bar and Flat texts; the storage key uses the flat marker, for
			// example the voice type name, then FLAT_, then the description.
			packageDescriptionIdentifier = packageType.toString() + DESCRIPTION_IDENTIFIER_FOR_FLAT_PACKAGE + (packageService.getDescription() != null ? packageService.getDescription() : myVfFlat);
		} else {
			packageService.setPrio(PRIO_NORMAL);
			packageService.setMax((float) packageService.getTotal());
			packageDescriptionIdentifier = packageType.toString() + DESCRIPTION_IDENTIFIER_FOR_PACKAGE + (packageService.getDescription() != null ? packageService.getDescription() : "");

			// Plain business users that are not owners see used amounts on a full bar, since their
			// packages show consumption instead of what is left.
			if(businessUser && !businessWithRedTariff && !redPlusOwner){
				packageService.setProgress(100);
				packageService.setMax(100);

				if(packageType.equals(MvfPackageServiceModel.PackageType.Data)) {
					packageService.setUsageDescription(packageService.getUsedFormatted());
					packageService.setProgressText(packageService.getUsedFormatted());
				}else{
					packageService.setUsageDescription(packageService.getUsedFormatted() + SPACE + packageService.getUsedUnit());
					packageService.setProgressText(packageService.getUsedFormatted() + SPACE + packageService.getUsedUnit());
				}
			}
			else {
				// Everyone else sees remaining out of total, with the bar filled up to the
				// remaining value against a maximum of the total.
				packageService.setProgress((float) packageService.getRemaining());
				packageService.setUsageDescription(packageService.getRemainingFormatted() +
						SPACE + context.getString(R.string.mvf_quickcheck_out_of_label) +
						SPACE + packageService.getTotalFormatted());
				packageService.setProgressText(packageService.getRemainingFormatted());
			}

			// Non-business users get a max label: the formatted total for data, digits only for
			// other types, so "2000 Minuten" becomes "2000" and the unit is shown next to it.
			if(!isBusinessUser()) {
				if (packageType.equals(MvfPackageServiceModel.PackageType.Data)) {
					packageService.setMaxText(packageService.getTotalFormatted());
				} else {
					//Remove Unit from packageService.getTotalFormatted which is seperated by space
					//i.e: 2000 Min - This is done in order to display the unit in the responsive tag outside the value
					packageService.setMaxText(packageService.getTotalFormatted().replaceAll("[^0-9]", ""));
				}
			}
		}


		// Rollover packages get the rollover suffix, which keeps their key apart from a main
		// package with the same description.
		if(isRollOver){
			packageDescriptionIdentifierWithRollover = packageDescriptionIdentifier + DESCRIPTION_IDENTIFIER_FOR_DATA_ROLLOVER_PACKAGE;
		}else{
			packageDescriptionIdentifierWithRollover = packageDescriptionIdentifier;
		}

		packageService.setStorageKey(packageDescriptionIdentifierWithRollover);

		// Enjoy-more packages skip the unlimited check, so their large totals do not mark the user
		// as unlimited.
		if(!isEnjoyMorePackage(packageService)){
			updateUnlimitedPackageState(packageService);
		}
		return packageService;
	}

	/**
	 * Decides in order: business non-owners get NONE; a package under the high-speed threshold
	 * shows the plus; a disabled or missing home plus feature, or a user not eligible for its
	 * customer types, hides it; anything else shows it. When a package is hidden by the last two
	 * cases, its plus state is left as it was.
	 */
	private void setHomePlusButtonStates(MvfPackageServiceModel packageService) {
		try {
			boolean showPlusButton = false;
			// speed goo ot premium user cases
			if (businessUser && !redPlusOwner) {
				//no speed goo for business user
				showPlusButton = false;
				// The owner exception lets red plus owners who are business users keep the plus
				// button.
				packageService.setPlusButtonState(VfPackagePlusButtonState.NONE);
			} else if (isPackageRemainingLessThanHighSpeedThreshold(packageService, getDataRolloverPackage())) {
				//checks if package should show plus button or not
				showPlusButton = true;
			} else if (miscConfigModel == null || miscConfigModel.getFeatures() == null || miscConfigModel.getFeatures().getHomePlusButton() == null
					|| !miscConfigModel.getFeatures().getHomePlusButton().isEnable() || !MenuConfigEligibilityKt.isEligiblePlan(miscConfigModel.getFeatures().getHomePlusButton().getEligibleCustomerTypes(),
					null, null, VfLoggedUserManager.getLoggedUserModel(), miscConfigModel.getFeatures().getHomePlusButton().isEnable())) {
				//checks if user is eligible to show plus button based
				// on customer type configured in the relevant menu config nad logged in user model
				showPlusButton = false;
			} else {
				// Reached only when the feature is enabled and the user is eligible.
				showPlusButton = true;
			}

			// plus navigation handlers cases
			if (showPlusButton) {
				//set button state to Normal in order to be clickable
				packageService.setPlusButtonState(VfPackagePlusButtonState.NORMAL);

				// The navigation target depends on the user: yolo users go to tariff adjustment,
				// red plus members to the data request, others to tariff options. The casts need a
				// postpaid user; anything thrown here is caught and printed, leaving the state
				// NORMAL without a target.
				if(((VfPostpaidUserModel)loggedUserModel).isYoloUser()) {
					packageService.setVfPackagePlusButtonNavigationState(VfPackagePlusButtonNavigationState.POST_PAID_TARIFF_ANPASSEN);
				}else if(((VfPostpaidUserModel) loggedUserModel).getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Member){
					packageService.setVfPackagePlusButtonNavigationState(VfPackagePlusButtonNavigationState.RED_PLUS_DATA_REQUEST);
				}else{
					packageService.setVfPackagePlusButtonNavigationState(VfPackagePlusButtonNavigationState.POST_PAID_TARIFF_OPTIONS);
				}
			}

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	private void setPackageValidityDate(MvfPackageServiceModel packageServiceModel) {

		String validDateText = "";

		// Plain business users that are not owners see a per-type label followed by the bill date;
		// other types get an empty text.
		if (businessUser && !businessWithRedTariff && !redPlusOwner) {
			switch (packageServiceModel.getType()) {
				case Data:
					validDateText = context.getString(R.string.mvf_quickcheck_packageremaining_business_data) + " " + billDate;
					break;
				case Voice:
					validDateText = context.getString(R.string.mvf_quickcheck_packageremaining_business_voice) + " " + billDate;
					break;
				case SMS:
					validDateText = context.getString(R.string.mvf_quickcheck_packageremaining_business_messages) + " " + billDate;
					break;
				case MMS:
					validDateText = context.getString(R.string.mvf_quickcheck_packageremaining_business_messages) + " " + billDate;
					break;
				default:
					validDateText = "";
					break;
			}
		} else if (packageServiceModel.isReisePaket() || packageServiceModel.hasRemainingDays()) {
			// Under 24 hours or less the text is in hours, singular for one hour or fewer; beyond
			// that it is days rounded up, so 25 hours give 2 days and 49 give 3.
			int hours = packageServiceModel.getRemainingTime();
			int days = (int) Math.ceil((double) hours / 24);
			if (hours <= 24) {
				if (hours > 1) {
					validDateText = String.format(context.getString(R.string.mvf_quickcheck_packageremaining_roaming_hours), hours);
				}
				else {
					validDateText = String.format(context.getString(R.string.mvf_quickcheck_packageremaining_roaming_hour), hours);
				}

			} else {
				if (days != 1) {
					validDateText = String.format(context.getString(R.string.mvf_quickcheck_packageremaining_roaming_days), days);
				} else {
					validDateText = String.format(context.getString(R.string.mvf_quickcheck_packageremaining_roaming_day), days);
				}
			}
		} else {
			// All other packages are valid until the bill date.
			validDateText = String.format(context.getString(R.string.vf_valid_until), billDate);
		}
		packageServiceModel.setFormattedExpiryDate(validDateText);
	}

	/**
	 * Converts a yyyy-MM-dd date to dd.MM.yyyy. An empty input is returned as it is, a parse
	 * exception gives null, and a null parse result keeps the original string.
	 */
	private String formatFullDate(String originalExpDate) {
		if (!StringUtils.isEmpty(originalExpDate)) {
			SimpleDateFormat originalDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
			SimpleDateFormat newDateFormat = new SimpleDateFormat("dd.MM.yyyy");
			Date date = null;
			try {
				date = DateUtils.stringToDate(originalExpDate, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
			} catch (Exception e) {
				originalExpDate = null;
				e.printStackTrace();
			}
			if (date != null) {
				originalExpDate = newDateFormat.format(date);
			}
		}
		return originalExpDate;
	}

    /**
     * Drops every booked package with a total of zero or less unless it is flat, or it is the red
     * plus package of a red plus member, which stays so the zero-usage notice can show; then
     * delivers the stored model. loggedUserModel must be a postpaid user because of the cast.
     */
    private void handleOnSuccess()
    {
        ArrayList<MvfPackageServiceModel> packagesToRemove = new ArrayList<>();
        VfPostpaidUserModel userModel = (VfPostpaidUserModel) loggedUserModel;
        MvfPackageServiceModel packModel;
        for (int i = 0; i < bookedPackages.size(); i++) {
            packModel = bookedPackages.get(i);
            if (packModel.getTotal() <= 0) {
                // The red plus checks are evaluated only for a package whose type is RedPlus, so
                // the member rule cannot spare other types.
                if (!packModel.getType().equals(MvfPackageServiceModel.PackageType.RedPlus)
                        || !userModel.isRedPlusUser()
                        || userModel.getRedPlusUserType() != VfPostpaidUserModel.RedPlusUserType.Member) {
                    if(!packModel.isFlat()) {
                        packagesToRemove.add(packModel);
                    }
                }
            }
        }
        // Removal is collected first and applied once, so the index loop above never runs over a
        // list that is shrinking.
        bookedPackages.removeAll(packagesToRemove);
        onSuccess(mvfBookedPackagesServiceModel);
    }

	private boolean isFlatPackage(final MvfPackageModel mvfPackageModel) {
		// A flat is a non-data package with a zero total whose non-empty description contains the
		// configured flat identifier ignoring case, provided the flat feature and misc identifiers
		// are configured.
		return miscConfigModel != null && miscConfigModel.getFeatures() != null && miscConfigModel.getFeatures().getQuickCheckFlat() != null && !isDataPackage(mvfPackageModel)
				&& !StringUtils.isEmpty(mvfPackageModel.getDescription()) && miscConfigModel.getMiscIdentifiers() != null && !StringUtils.isEmpty(miscConfigModel.getMiscIdentifiers().getQuickCheckFlatIdentifier())
				&& mvfPackageModel.getDescription().toLowerCase().contains(miscConfigModel.getMiscIdentifiers().getQuickCheckFlatIdentifier().toLowerCase()) &&
				mvfPackageModel.getTotal() == 0;
	}

	/**
	 * Same data units as addPackageToCorrespondingList; a null unit throws.
	 */
	private boolean isDataPackage(MvfPackageModel model) {
		return model.getUnit().equalsIgnoreCase("mb") || model.getUnit().equalsIgnoreCase("Daten MB");
	}

	/**
	 * Removes every data package whose description contains an enjoy-more identifier, storing its
	 * used value on the mobile user first; with several matches the last one removed wins. It runs
	 * before concatenation, so these packages never reach bookedPackages.
	 */
	private void removeEnjoyMorePackage() {

		if(miscConfigModel == null || miscConfigModel.getMiscIdentifiersList() == null || miscConfigModel.getMiscIdentifiersList().getEnjoyMoreIdentifiers() == null){
			return;
		}
		if( dataPackages !=  null && dataPackages.size() > 0) {
			VfPackageServiceModel packageModel;
			for (int i = 0; i < dataPackages.size(); i++) {
				packageModel = dataPackages.get(i);
				ArrayList<String> enjoyMoreIdentifiersList = miscConfigModel.getMiscIdentifiersList().getEnjoyMoreIdentifiers();
				if (enjoyMoreIdentifiersList != null && checkContainsEnjoyMoreIdentifier(enjoyMoreIdentifiersList, packageModel.getDescription())) {
					VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
					if (userModel instanceof VfMobileUserModel) {
						((VfMobileUserModel) userModel).setUsedPassesAmount(packageModel.getUsedFormatted());
					}
					// Decrementing the index after removal makes the next package, which moved
					// into this slot, be checked as well.
					dataPackages.remove(i--);//remove Enjoy More package from packages list
				}
			}
		}
	}

	/**
	 * Same identifier test as removeEnjoyMorePackage; missing config gives false, and a null
	 * description throws in the check.
	 */
	private boolean isEnjoyMorePackage(final MvfPackageServiceModel newServiceModel) {
		if(miscConfigModel == null || miscConfigModel.getMiscIdentifiersList() == null || miscConfigModel.getMiscIdentifiersList().getEnjoyMoreIdentifiers() == null){
			return false;
		}

		ArrayList<String> enjoyMoreIdentifiersList = miscConfigModel.getMiscIdentifiersList().getEnjoyMoreIdentifiers();
		if (enjoyMoreIdentifiersList != null && checkContainsEnjoyMoreIdentifier(enjoyMoreIdentifiersList, newServiceModel.getDescription())) {
			return true;
		}
		return false;
	}

	/**
	 * Returns on the first identifier found in the title ignoring case; an empty list gives false.
	 */
	private boolean checkContainsEnjoyMoreIdentifier(ArrayList<String> enjoyMoreIdentifierList, String title) {
		for (String ident : enjoyMoreIdentifierList) {
			if (title.toLowerCase().contains(ident.toLowerCase())) {
				return true;
			}
		}
		return false;
	}
}
