/*
 * Builds the list of booked usage packages (data, voice, SMS and MMS) for the logged-in user from
 * the master config and a quick-check response, then reports it through BaseService's onSuccess.
 * startService returns a cached model, or subscribes to the master config; the config's onNext
 * stores the config sub-models and then subscribes to the quick check, whose onNext runs
 * constructModel. constructModel fills the category lists from tariff flats, yolo flats and server
 * packages. It marks high-speed data packages, sorts each list and concatenates them into
 * bookedPackages. For postpaid red-plus users a red-plus info request then rewrites the red-plus
 * data package and member figures. handleOnSuccess drops empty non-flat packages and delivers the
 * model. The lists, flags and config fields are instance state shared by these steps, so each step
 * depends on the ones before it having run.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffConfigModel;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloMapping;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloSocContent;
import com.brasalio.sellanor.business.model.api.config.yolo.VfYoloConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfPackageGroupModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfPackageModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedBucketModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedGoModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.Member;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.MvfRedMemberModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.RedPlusInfoModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.RedUsageDetail;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.red_plus.MvfRedPlusInfoRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfBookedPackagesService extends BaseService<MvfBookedPackagesServiceModel> {

    /**
     * The combined result, built in constructModel by appending the sorted category lists in a
     * fixed order: data, voice, yolo voice, SMS, yolo SMS, then MMS. handleOnSuccess later removes
     * entries from it.
     */
    protected ArrayList<MvfPackageServiceModel> bookedPackages = new ArrayList<>();
    /**
     * Per-category lists, filled by appending and each sorted on its own with Collections.sort, so
     * the natural ordering of MvfPackageServiceModel decides the order inside a category while the
     * categories stay grouped.
     */
    protected ArrayList<MvfPackageServiceModel> dataPackages = new ArrayList<>();
    protected ArrayList<MvfPackageServiceModel> voicePackages = new ArrayList<>();
    protected ArrayList<MvfPackageServiceModel> smsPackages = new ArrayList<>();
    protected ArrayList<MvfPackageServiceModel> mmsPackages = new ArrayList<>();
    /**
     * Yolo flats are kept apart from the tariff and server lists, so after sorting they are
     * appended as a block after the regular voice (or SMS) entries instead of being mixed in.
     */
    protected ArrayList<MvfPackageServiceModel> yoloVoicePackages = new ArrayList<>();
    protected ArrayList<MvfPackageServiceModel> yoloSmsPackages = new ArrayList<>();

    /**
     * Descriptions in this list are skipped entirely by categorizePackages. List.contains uses
     * String.equals, so the match is exact and case-sensitive, which is why two capitalisations of
     * one word are both added in the constructor.
     */
    private ArrayList<String> ignoredPackages;
    
    //RedPlus
    private int redGroupTotal;
    /**
     * Group figures in MB, each rounded from a byte count in handleRedPlusPackage. Remaining is
     * simply total minus used, so it goes negative when the group has used more than its total.
     */
    private int redGroupUsed;
    private int redGroupRemaining;
    
    /**
     * Set in constructModel. It is read only by setPackageValidityDate, where a red-plus owner
     * gets the regular validity wording instead of the business bill-date wording.
     */
    private boolean redPlusOwner;

    /**
     * Only ever set to true, when the logged user is a VfBusinessUserModel. Together with
     * businessWithRedTariff it switches packages between a used-only display and a
     * remaining-out-of-total display.
     */
    private boolean businessUser;

    /**
     * Set in the master-config onNext when the user's plan matches, ignoring case, any plan in the
     * red-plus config's business list. A business user with this flag is treated like a consumer
     * user for display.
     */
    private boolean businessWithRedTariff = false;

    /**
     * The postpaid bill date string, concatenated or formatted into the validity text of every
     * package, so it must be read before any package is created.
     */
    private String billDate;

    /**
     * Both streams are injected. The config stream is subscribed first, and the quick-check stream
     * only from inside the config's onNext, so quick-check data is never handled before the config
     * fields are set.
     */
    @Inject
    Observable<MvfQuickCheckModel> quickCheckModelObservableObservable;
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    private VfPostpaidUserModel postpaidUserModel;

    private VfLoggedUserModel loggedUserModel;
    private VfTariffConfigModel tariffConfigModel;
    private VfYoloConfigModel yoloConfigModel;
    private VfRedPlusConfigModel redPlusConfigModel;
    private VfMiscConfigModel miscConfigModel;

    /**
     * Created in constructModel for postpaid users. handleError reuses it when the red-plus
     * request fails, so the packages built up to that point are still delivered.
     */
    MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel;

    public static final String DESCRIPTION_IDENTIFIER_FOR_FLAT_PACKAGE ="FLAT_";
    public static final String DESCRIPTION_IDENTIFIER_FOR_PACKAGE = "_TYPE_";
    public static final String SPACE = " ";

    /**
     * 1024 * 1024 = 1048576. Byte strings from the red-plus response are divided by it, e.g.
     * 5368709120 bytes / 1048576 = 5120 MB.
     */
    private static final int BYTES_TO_MB = 1024*1024;
    private static final String REDPLUS_DATA_PACKAGE = "FU Tariff volume";
    /**
     * Divides MB values into GB for member and owner figures, e.g. 5120 MB / 1024 = 5.0 GB.
     */
    private static final float MB_TO_GB_1024 = 1024;
    private static final String UNIT_GB = "GB";
    /**
     * createNewPackage gives 5 to flat packages and 4 to all others. Data, roaming, high-speed and
     * red-plus packages are also set to 4.
     */
    private static final int PRIO_FLAT = 5;
    private static final int PRIO_NORMAL = 4;

    @Inject
    public MvfBookedPackagesService(){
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

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        boolean shouldDisplayErrorToUser = false;
        if(request instanceof MvfRedPlusInfoRequest && mvfBookedPackagesServiceModel != null){
            onSuccess(mvfBookedPackagesServiceModel);
        }else{
            shouldDisplayErrorToUser = super.handleError(errorModel, request);
        }
        return shouldDisplayErrorToUser;
    }

    @Override
    public void startService(Object object, boolean useCache) {
        super.startService(object, useCache);
        MvfBookedPackagesServiceModel cachedData = getCachedData(useCache);
        if (cachedData != null) {
            onSuccess(cachedData);
        }else{
            subscribeConfig();
        }
    }

    private void subscribeConfig(){
        // On a null config the four config fields keep their earlier values (null on a first run),
        // and every later step checks them for null before use. The business check and the
        // quick-check subscription run for each config emission.
        BaseServiceSubscriber<VfMasterConfigModel> configModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this){
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if(vfMasterConfigModel!=null){
                    miscConfigModel = vfMasterConfigModel.getMiscConfigModel();
                    tariffConfigModel = vfMasterConfigModel.getTariffConfigModel();
                    yoloConfigModel = vfMasterConfigModel.getYoloConfigModel();
                    redPlusConfigModel = vfMasterConfigModel.getRedPlusConfigModel();
                }

            // Check if is business user and with red tariff

            final VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();

            // The check needs a logged user with a plan and a non-empty business plan list. At the
            // first plan equal to the user's plan, ignoring case, the flag is set and the loop
            // stops.
            if(vfLoggedUserModel != null && !StringUtils.isEmpty(vfLoggedUserModel.getVfPlan()) &&
                    redPlusConfigModel != null && redPlusConfigModel.getVfplanForBusiness()!= null && redPlusConfigModel.getVfplanForBusiness().size()>0){

                ArrayList<String> plans = redPlusConfigModel.getVfplanForBusiness();
                for(int i = 0 ; i < plans.size() ; i++){

                    if (vfLoggedUserModel.getVfPlan().equalsIgnoreCase(plans.get(i))){
                        businessWithRedTariff = true;
                        vfLoggedUserModel.setHasBusinessRedTariff(true);
                        // The user model is saved so that the business red tariff flag set on it
                        // is kept for later reads of the logged user.
                        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
                        break;
                    }
                }
            }

              subscribeQuickCheck();
            }
        };
        masterConfigModelObservable.subscribe(configModelBaseServiceSubscriber);
    }

    private void subscribeQuickCheck(){

        BaseServiceSubscriber<MvfQuickCheckModel> quickCheckSubscriber = new BaseServiceSubscriber<MvfQuickCheckModel>(this) {
            @Override
            public void onNext(MvfQuickCheckModel mvfQuickCheckModel) {
                // Every quick-check emission runs the full build and appends to the same lists.
                constructModel(mvfQuickCheckModel);

            }
        };
        quickCheckModelObservableObservable.subscribe(quickCheckSubscriber);
    }

  private void constructModel(final MvfQuickCheckModel mvfQuickCheckModel){

        // The logged user is read fresh here. billDate and redPlusOwner are taken from it before
        // any package is created, because setPackageValidityDate reads both.
        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        if(loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel) {
            postpaidUserModel = (VfPostpaidUserModel) loggedUserModel;

            if( loggedUserModel instanceof VfBusinessUserModel){
                businessUser = true;
            }

            billDate = postpaidUserModel.getBillDate();
            // Owner status needs the red-plus flag and a user type equal to Owner. A null type
            // counts as not an owner.
            redPlusOwner = postpaidUserModel.isRedPlusUser() &&  postpaidUserModel.getRedPlusUserType() != null &&   postpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);


        }


        // This is the same as !businessUser || businessWithRedTariff. Plain business users get no
        // flat packages from the tariff config. The plan is read again from the stored logged
        // user.
        if( !businessUser ||  ( businessUser && businessWithRedTariff )) {
            constructFlatPackages(mvfQuickCheckModel, VfLoggedUserModel.getLoggedUserModel().getVfPlan());
        }
        // Yolo flats are added only for postpaid users flagged as yolo users.
        if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel) {
            if (((VfPostpaidUserModel) loggedUserModel).isYoloUser()) {
                constructYoloFlatPackages(mvfQuickCheckModel);
            }
        }



        // categorizePackages must run before handleHighSpeedRecharge, which walks the data list it
        // fills.
        categorizePackages(mvfQuickCheckModel);
        handleHighSpeedRecharge(mvfQuickCheckModel);

        // Each category is sorted before concatenation, so the order inside bookedPackages is
        // category first, then the model's own ordering.
        Collections.sort(dataPackages);
        Collections.sort(voicePackages);
        Collections.sort(yoloVoicePackages);
        Collections.sort(smsPackages);
        Collections.sort(yoloSmsPackages);
        Collections.sort(mmsPackages);

        bookedPackages.addAll(dataPackages);
        bookedPackages.addAll(voicePackages);
        bookedPackages.addAll(yoloVoicePackages);
        bookedPackages.addAll(smsPackages);
        bookedPackages.addAll(yoloSmsPackages);
        bookedPackages.addAll(mmsPackages);


        // A result model is created only for postpaid users. It holds bookedPackages, which later
        // steps keep changing before success is reported.
        if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel) {
            postpaidUserModel = (VfPostpaidUserModel) loggedUserModel;
            mvfBookedPackagesServiceModel = new MvfBookedPackagesServiceModel();
            mvfBookedPackagesServiceModel.setMvfBookedPackages(bookedPackages);

            // For red-plus users the subscriber built around the request passes its result to
            // handleRedPlusPackage, and a failure reaches handleError. Other postpaid users finish
            // at once.
            if (postpaidUserModel.isRedPlusUser()) {
                //get data
                MvfRedPlusInfoRequest redPlusInfoRequest = new MvfRedPlusInfoRequest();
                BaseRequestSubscriber<RedPlusInfoModel> redPlusInfoModelSubscriber = new BaseRequestSubscriber<RedPlusInfoModel>(redPlusInfoRequest, this) {
                    @Override
                    public void onNext(RedPlusInfoModel infoModel) {
                        handleRedPlusPackage(mvfQuickCheckModel, infoModel);
                    }
                };
                requestManager.start(redPlusInfoRequest);
            } else {
                handleOnSuccess();
            }
        }
    }



    /**
     * Example: a group total of "5368709120" and used of "1073741824" bytes round to 5120 and 1024
     * MB, leaving 4096 MB remaining. Without datasharing data the packages are reported unchanged.
     * loggedUserModel is a VfPostpaidUserModel here because the request is started only in the
     * postpaid branch.
     */
    private void handleRedPlusPackage(MvfQuickCheckModel mvfQuickCheckModel, RedPlusInfoModel infoModel) {
        if (infoModel != null && infoModel.getDatasharing() != null) {
            redGroupTotal = (int) Math.round(Double.parseDouble(infoModel.getDatasharing().getGroupTotalVolume()) / (double)BYTES_TO_MB);
            redGroupUsed = (int) Math.round(Double.parseDouble(infoModel.getDatasharing().getGroupUsedVolume())
                    / (double)BYTES_TO_MB);
            redGroupRemaining = redGroupTotal-redGroupUsed;
            
            if (((VfPostpaidUserModel) (loggedUserModel)).getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Owner) {
                handleRedPlusOwner(mvfQuickCheckModel, infoModel);
            } else {
                handleRedPlusMember(mvfQuickCheckModel);
            }
            
        } else {
            handleOnSuccess();
        }
    }

    private void handleRedPlusOwner(MvfQuickCheckModel mvfQuickCheckModel, RedPlusInfoModel infoModel) {
        // The owner's red-plus package is first overwritten with the group figures. The member
        // sync then reports success once it is done.
        updateRedPlusPackage();
        syncRedPlusMembers(mvfQuickCheckModel, infoModel);
    }

    private void handleRedPlusMember(MvfQuickCheckModel mvfQuickCheckModel) {
        // A member's own red-plus package is capped by what is left in the group.
        // formatRedPackageDescription does nothing for a null package, so it can run before the
        // null check.
        final MvfPackageServiceModel processedPackageRED = getRedPlusPackage();
        formatRedPackageDescription(processedPackageRED);

        if (processedPackageRED != null) {
            // The cap applies only when the group has less left than the package and an owner
            // number is known. Example: used 500, remaining 2000 and group remaining 1200 give
            // total 1700, remaining 1200 and max 1700.
            if (redGroupRemaining < processedPackageRED.getRemaining() && !TextUtils.isEmpty(postpaidUserModel.getRedOwnerMsisdn())) {
                processedPackageRED.setTotal(processedPackageRED.getUsed() + redGroupRemaining);
                processedPackageRED.setRemaining(redGroupRemaining);
                processedPackageRED.setMax((float) processedPackageRED.getTotal());
                // A plain business user's bar is filled to the total and shows the used amount.
                // Everyone else sees the remaining amount against the total.
                if( loggedUserModel instanceof VfBusinessUserModel &&  !businessWithRedTariff){
                    processedPackageRED.setProgress((float) processedPackageRED.getTotal());
                }else{
                    processedPackageRED.setProgress((float) processedPackageRED.getRemaining());
                }
                // dataMBToGB runs after the new totals are set, so the formatted getters read
                // right after it reflect the capped values.
                processedPackageRED.dataMBToGB();
                if( loggedUserModel instanceof VfBusinessUserModel &&  !businessWithRedTariff){
                    processedPackageRED.setProgressText(processedPackageRED.getUsedFormatted());
                    processedPackageRED.setUsageDescription(processedPackageRED.getUsedFormatted() + " " + context.getString(R.string.mvf_quickcheck_out_of_label)
                            + " " + processedPackageRED.getTotalFormatted());


                }else{
                    processedPackageRED.setProgressText(processedPackageRED.getRemainingFormatted() );
                    processedPackageRED.setUsageDescription(processedPackageRED.getRemainingFormatted() + " " + context.getString(R.string.mvf_quickcheck_out_of_label)
                            + " " + processedPackageRED.getTotalFormatted());
                    processedPackageRED.setMaxText(processedPackageRED.getTotalFormatted());
                }
            }

            // The banner is chosen from the remaining value whether or not the cap applied:
            // exactly 0 gives the zero notice, 1 to 256 gives the member-usage notice (256
            // included, 257 not), and anything else, including negative values, gives normal
            // usage.
            if (processedPackageRED.getRemaining() == 0) {
                postpaidUserModel.setRedPlusBannerType(VfPostpaidUserModel.RedPlusBannerType.ZeroUsageNotice);
                processedPackageRED.setShowZeroUsageNotice(true);
            }  else if (processedPackageRED.getRemaining() <= 256 && processedPackageRED.getRemaining() > 0) {
                postpaidUserModel.setRedPlusBannerType(VfPostpaidUserModel.RedPlusBannerType.MemberUsage256);
                processedPackageRED.setShowMemberUsageNotice(true);
            } else {
                postpaidUserModel.setRedPlusBannerType(VfPostpaidUserModel.RedPlusBannerType.NormalUsage);
                processedPackageRED.setShowMemberUsageNotice(false);
            }
        }

        // For members every data package loses the plus button and speed-go state, which overrides
        // what handleHighSpeedRecharge set earlier.
        for (MvfPackageServiceModel dataPackage : dataPackages) {
            dataPackage.setShowPlus(false);
            dataPackage.setSpeedGoState(null);
        }

        // A missing owner number replaces whichever banner type was chosen above with NoOwner.
        if (TextUtils.isEmpty(postpaidUserModel.getRedOwnerMsisdn())) {
            postpaidUserModel.setRedPlusBannerType(VfPostpaidUserModel.RedPlusBannerType.NoOwner);
            if (processedPackageRED != null) {
                processedPackageRED.setShowNoOwnerNotice(true);
            }


        }
        // The user is saved so the banner type set above is kept before success is reported.
        VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
        handleOnSuccess();
    }
    
    private void updateRedPlusPackage(){
        // Nothing changes when no data package matches the configured red-plus description.
        MvfPackageServiceModel processedPackageRED = getRedPlusPackage();
        if (processedPackageRED != null) {
            updateDataPackageRedPlus(processedPackageRED);
        }
    }


    private void syncRedPlusMembers(MvfQuickCheckModel mvfQuickCheckModel,  RedPlusInfoModel infoModel) {

        // Usage details are read only when the whole datasharing path is present. Otherwise the
        // method reports success without touching the stored member list.
        ArrayList<RedUsageDetail> usageDetailsList = null;
        if(infoModel != null && infoModel.getDatasharing() != null && infoModel.getDatasharing().getUsageDetails() != null) {
            usageDetailsList = infoModel.getDatasharing().getUsageDetails();
        }

        ArrayList<MvfRedMemberModel> existingRedMembers = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getRedMembers();


        if(usageDetailsList != null && usageDetailsList.size()>0) {

            if (existingRedMembers != null && existingRedMembers.size() > 0) {
                // Each usage detail gets the index of the stored member with the same number, or
                // -1. The inner loop does not break, so with duplicate stored numbers the last
                // match wins. Indexes are set only when stored members exist.
                for (int i=0; i<usageDetailsList.size(); i++) {
                    int memberIndex = -1;
                    for (int j=0; j<existingRedMembers.size(); j++){
                        if (existingRedMembers.get(j) != null && usageDetailsList.get(i).getMsisdn().equals(existingRedMembers.get(j).getMsisdn())){
                            memberIndex = j;
                        }
                    }
                    usageDetailsList.get(i).setPrevMemberIndex(memberIndex);
                }

            }

            // The group id from datasharing is stamped onto every rebuilt member.
            handleRedOwnerAfterContactSync(mvfQuickCheckModel, infoModel, infoModel.getDatasharing().getGroupId(), existingRedMembers);
        } else {
            handleOnSuccess();
        }
    }

    private void handleRedOwnerAfterContactSync(MvfQuickCheckModel mvfQuickCheckModel, RedPlusInfoModel infoModel, String groupId, ArrayList<MvfRedMemberModel> existingRedMembers) {
        // The member list is rebuilt from the usage details, and the owner's own totals are saved
        // on the stored user.
        VfPostpaidUserModel cachedLoggedUser = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();

        ArrayList<RedUsageDetail> usageDetailsList = null;
        if(infoModel != null && infoModel.getDatasharing() != null) {
            usageDetailsList = infoModel.getDatasharing().getUsageDetails();
        }


        if (usageDetailsList != null && usageDetailsList.size() > 0) {
            ArrayList<MvfRedMemberModel> redMembers = new ArrayList<>();
            for (RedUsageDetail redUsageDetail : usageDetailsList) {
                // A detail whose number equals the red owner number is treated as the owner. Every
                // other detail becomes a member entry.
                if (!redUsageDetail.getMsisdn().equals(postpaidUserModel.getRedOwnerMsisdn())) {
                    MvfRedMemberModel redMemberModel;
                    // Reusing the stored object keeps fields such as image and name when the new
                    // detail leaves them null.
                    if (redUsageDetail.getPrevMemberIndex() != -1 && existingRedMembers != null && !existingRedMembers.isEmpty()) {
                        redMemberModel = existingRedMembers.get(redUsageDetail.getPrevMemberIndex());
                    } else {
                        redMemberModel = new MvfRedMemberModel();
                    }

                    redMemberModel.setMsisdn(redUsageDetail.getMsisdn());

                    // The leading "49" or "0" is stripped from the member number, and any
                    // subscriber number ending in the rest counts as a match. Example: "49123" and
                    // "0123" both become "123". Only the first member list is searched, and a
                    // later match overwrites an earlier one.
                    if (infoModel.getSharingGroupInformation() != null && infoModel.getSharingGroupInformation().getMemberList()!= null && infoModel.getSharingGroupInformation().getMemberList().size()>0) {
                        for (Member member : infoModel.getSharingGroupInformation().getMemberList().get(0).getMember()) {
                            String msisdn = new String(redMemberModel.getMsisdn());
                            if(msisdn.startsWith("49")){
                                msisdn = msisdn.replaceFirst("49","");
                            }
                            else if(msisdn.startsWith("0")){
                                msisdn = msisdn.replaceFirst("0","");
                            }
                            if (member.getSubscriberNumber().endsWith(msisdn)) {
                                // formatFullDate returns null when parsing fails, so the
                                // expiration date can end up null.
                                redMemberModel.setExpirationDate(formatFullDate(member.getExpirationDate()));
                            }
                        }
                    }

                    if (redUsageDetail.getContactImageUrl() != null) {
                        redMemberModel.setImageUrl(redUsageDetail.getContactImageUrl());
                    }

                    if (redUsageDetail.getContactName() != null) {
                        redMemberModel.setName(redUsageDetail.getContactName());
                    }

                    redMemberModel.setGroupID(groupId);
                    // Total is in GB: a 5120 MB group gives 5.0.
                    redMemberModel.setTotal((float)redGroupTotal / MB_TO_GB_1024);
                    // Used is converted from bytes to MB, rounded, then converted to GB. Example:
                    // 1610612736 bytes become 1536 MB, which is 1.5 GB.
                    redMemberModel.setUsed((float) Math.round(Double.parseDouble(redUsageDetail.getUsedQuota()) / (double)BYTES_TO_MB) / MB_TO_GB_1024);


                    // A null limit means unlimited. The limit is then taken as the group total in
                    // MB (total GB * 1024). Otherwise the limit bytes are converted to MB, e.g.
                    // "2147483648" becomes 2048 MB.
                    boolean limitValueNull = redUsageDetail.getLimitValue() ==null;

                    if (limitValueNull) {
                        redMemberModel.setUnlimited(true);
                        redMemberModel.setLimitValue(Math.round(redMemberModel.getTotal() * 1024));
                    } else {
                        redMemberModel.setUnlimited(false);
                        redMemberModel.setLimitValue(Math.round(Double.parseDouble(redUsageDetail.getLimitValue()) / (double)BYTES_TO_MB));
                    }

                    // The text is built from MB values, with used * 1024 turning GB back into MB,
                    // and every '.' becomes ','. Example: 1536 MB and a 2048 MB limit give "1,5
                    // GB", the label, then "2 GB".
                    redMemberModel.setUsageDescription((redDataConversion(false, redMemberModel.getUsed() * 1024 ) + " "
                            + getContext().getResources().getString(R.string.mvf_redplus_from) + " "
                            + redDataConversion( !limitValueNull,redMemberModel.getLimitValue())).replace('.', ','));

                    // The limit is converted to GB only after the text above has used it in MB.
                    if (!limitValueNull) {
                        redMemberModel.setLimitValue(redMemberModel.getLimitValue() / MB_TO_GB_1024);
                    } else {
                        redMemberModel.setLimitValue(redMemberModel.getLimitValue() / MB_TO_GB_1024);
                    }

                    // Unlimited members get a text with only the used amount and the unlimited
                    // label, which replaces the text built above.
                    if (redMemberModel.isUnlimited()) {
                        redMemberModel.setUsageDescription(redDataConversion(false, redMemberModel.getUsed() * 1024 ) + " "
                                + getContext().getResources().getString(R.string.mvf_redplus_from_unlimited));
                    }

                    // Remaining is limit minus used, in GB, then capped by the group. Example:
                    // limit 2, used 1.5 and group remaining 256 MB (0.25 GB) give total 1.75 and
                    // remaining 0.25. When the group is at or below zero, total equals used and
                    // remaining is 0.
                    redMemberModel.setRemaining(redMemberModel.getLimitValue() -redMemberModel.getUsed());

                    if (redGroupRemaining <=0){
                        redMemberModel.setTotal(redMemberModel.getUsed());
                        redMemberModel.setRemaining(0);
                    } else if (redGroupRemaining / MB_TO_GB_1024 < redMemberModel.getRemaining()){
                        redMemberModel.setTotal(redMemberModel.getUsed() + redGroupRemaining / MB_TO_GB_1024);
                        redMemberModel.setRemaining(redGroupRemaining / MB_TO_GB_1024);
                    }


                    redMembers.add(redMemberModel);

                } else {
                    //owner
                    float ownerTotal =  (float) redGroupTotal /MB_TO_GB_1024;
                    float ownerUsed = (float) Math.round(Double.parseDouble(redUsageDetail.getUsedQuota()) / (double)BYTES_TO_MB) / MB_TO_GB_1024;
                    float ownerRemaining = ownerTotal - ownerUsed;
                    cachedLoggedUser.setRedOwnerTotal(ownerTotal);
                    cachedLoggedUser.setRedOwnerUsed(ownerUsed);
                    cachedLoggedUser.setRedOwnerRemaining(ownerRemaining);

                    if (infoModel.getSharingGroupInformation() != null && infoModel.getSharingGroupInformation().getMemberList() != null && infoModel.getSharingGroupInformation().getMemberList().size()>0) {
                        for (Member member : infoModel.getSharingGroupInformation().getMemberList().get(0).getMember()) {
                            // The owner's expiry uses the owner number from datasharing, with the
                            // same prefix stripping and suffix match as for members.
                            String msisdn = new String(infoModel.getDatasharing().getOwner());
                            if(msisdn.startsWith("49")){
                                msisdn = msisdn.replaceFirst("49","");
                            }
                            else if(msisdn.startsWith("0")){
                                msisdn = msisdn.replaceFirst("0","");
                            }
                            if (member.getSubscriberNumber().endsWith(msisdn)) {
                                cachedLoggedUser.setRedOwnerExpitationDateString(formatFullDate(member.getExpirationDate()));
                            }
                        }
                    }

                    VfLoggedUserModel.saveLoggedUserModel(cachedLoggedUser);
                }
            }
            // The rebuilt list replaces the stored member list, so stored members missing from the
            // new details are dropped.
            cachedLoggedUser.setRedMembers(redMembers);
            VfLoggedUserModel.saveLoggedUserModel(cachedLoggedUser);
        }
        // Success is reported even when there were no usage details and nothing was rebuilt.
        handleOnSuccess();
    }

    /**
     * Values of 1024 MB or more are shown in GB. Whole numbers get no decimals, others up to two,
     * all through a default-locale DecimalFormat. Examples: 512 gives "512 MB", 1024 gives "1 GB",
     * 1536 gives "1.5 GB".
     */
    private String redDataConversion (boolean isLimit, float data) {

        float dataFloat;
        String unit= "MB";

        int converter = 1024;
        int threshold = 1024;

        if (data >= threshold ) {
            dataFloat = data/converter;
            unit = "GB";

        } else {
            dataFloat = data ;

        }

        DecimalFormat df = new DecimalFormat();

        if (dataFloat % 1 == 0) {
            df.setMaximumFractionDigits(0);
        } else {
            df.setMaximumFractionDigits(2);
        }

        String dataString = df.format (dataFloat);

        return dataString + " " + unit;

    }
    
    /**
     * The default label is set only when there is no description, and is then formatted. Total,
     * used, remaining, max and progress take the group MB figures before dataMBToGB builds the
     * formatted texts, and the total is stored as the user's high-speed total.
     */
    private void updateDataPackageRedPlus(MvfPackageServiceModel packageToUpdate) {

        if(packageToUpdate.getDescription() == null) packageToUpdate.setDescription(REDPLUS_DATA_PACKAGE);
        formatRedPackageDescription(packageToUpdate);
        packageToUpdate.setLongDescription("");
        packageToUpdate.setHighsSpeed(true);
        packageToUpdate.setType(MvfPackageServiceModel.PackageType.RedPlus);
        packageToUpdate.setTotal(redGroupTotal);
        packageToUpdate.setUsed(redGroupUsed);
        packageToUpdate.setRemaining(redGroupRemaining);
        packageToUpdate.setMax(redGroupTotal);
        packageToUpdate.setProgress(redGroupRemaining);
        packageToUpdate.setPrio(PRIO_NORMAL);

        packageToUpdate.dataMBToGB();
        packageToUpdate.setMaxText(packageToUpdate.getTotalFormatted());
        packageToUpdate.setProgressText(packageToUpdate.getRemainingFormatted());
        packageToUpdate.setUsageDescription(packageToUpdate.getRemainingFormatted() + " " + context.getString(R.string.mvf_quickcheck_out_of_label)
                + " " + packageToUpdate.getTotalFormatted());

        setHighSpeedLoggedUserTotal(packageToUpdate);
    }

    /**
     * Returns the first data package whose description contains the configured red-plus
     * description, or null when the config is missing or nothing matches.
     */
    protected MvfPackageServiceModel getRedPlusPackage() {

        if (dataPackages != null) {
            for (MvfPackageServiceModel model : dataPackages) {
                if(miscConfigModel!= null && miscConfigModel.getPackageDescriptions() != null && miscConfigModel.getPackageDescriptions().getRedPlus() != null){
                    String desc = miscConfigModel.getPackageDescriptions().getRedPlus();
                    if (!StringUtils.isEmpty(model.getDescription()) && !StringUtils.isEmpty(desc) && model.getDescription().contains(desc)) {
                        return model;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Turns the space after "Red+ Gruppe " into a line break, e.g. "Red+ Gruppe 10 GB" becomes
     * "Red+ Gruppe\n10 GB", and marks the package as RedPlus. A null description becomes an empty
     * string.
     */
    private void formatRedPackageDescription(MvfPackageServiceModel redDataPackage) {
        String formattedDescription ="";
        if(redDataPackage != null){
            if(redDataPackage.getDescription() != null){
                formattedDescription = redDataPackage.getDescription().replace("Red+ Gruppe ", "Red+ Gruppe\n");
            }
            redDataPackage.setType(MvfPackageServiceModel.PackageType.RedPlus);
            redDataPackage.setDescription(formattedDescription);
        }

    }

    /**
     * Each high-speed data package gets a speed-go state, and only a package whose state is not
     * Active can get the plus button.
     */
    private void handleHighSpeedRecharge(MvfQuickCheckModel mvfQuickCheckModel) {
        if (dataPackages != null && dataPackages.size() > 0) {
            for (int i = 0; i < dataPackages.size(); i++) {
                final MvfPackageServiceModel processedPackage = dataPackages.get(i);
                if (isHighSpeedPackage(processedPackage, mvfQuickCheckModel)) {
                    final MvfPackageServiceModel.SpeedGoState speedGoState = handleSpeedGoIndicator(processedPackage, mvfQuickCheckModel);
                    if (!speedGoState.equals(MvfPackageServiceModel.SpeedGoState.Active)) {
                        handleIncreaseAllowanceLimit(processedPackage, mvfQuickCheckModel.getBookableSpeedbuckets());
                    }


                }
            }
        }
    }

    /**
     * The red-plus identifier is checked only when the high-speed identifier is configured. A
     * match on either one also applies the high-speed settings as a side effect.
     */
    private boolean isHighSpeedPackage(MvfPackageServiceModel processedPackage, MvfQuickCheckModel mvfQuickCheckModel) {
        if (miscConfigModel != null && miscConfigModel.getPackageDescriptions() != null && miscConfigModel.getPackageDescriptions().getHighspeedData() != null) {
            final String highSpeedIdentifier = miscConfigModel.getPackageDescriptions().getHighspeedData();
            final String redPlusIdentifier = miscConfigModel.getPackageDescriptions().getRedPlus();
            if (highSpeedIdentifier != null && processedPackage.getDescription().contains(highSpeedIdentifier)) {
                setHighSpeedPackage(processedPackage, mvfQuickCheckModel);
                return true;
            }else if(redPlusIdentifier != null && processedPackage.getDescription().contains(redPlusIdentifier)){
                setHighSpeedPackage(processedPackage, mvfQuickCheckModel);
                return true;
            }
        }
        return false;
    }

    /**
     * Every high-speed package saves its total on the user, so with several of them the last one
     * processed wins.
     */
    private void setHighSpeedPackage(final MvfPackageServiceModel processedPackage, MvfQuickCheckModel mvfQuickCheckModel) {
        processedPackage.setPrio(4);
        processedPackage.setHighsSpeed(true);
        processedPackage.setSpeedGoModel(mvfQuickCheckModel.getAutoSpeedbucket());
        setHighSpeedLoggedUserTotal(processedPackage);
    }

    private void setHighSpeedLoggedUserTotal(MvfPackageServiceModel processedPackage) {
        if(loggedUserModel instanceof VfPostpaidUserModel){
            ((VfPostpaidUserModel)loggedUserModel).setHighspeedTotal(processedPackage.getTotal());
            VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
        }
    }

    /**
     * No auto bucket, a business user, or permanent barring gives DisabledPermanently. Barring
     * within the cycle gives DisabledWithinCycle. A booking counter not below the maximum gives
     * ExceededThreshold. Anything else is Active.
     */
    private MvfPackageServiceModel.SpeedGoState handleSpeedGoIndicator(MvfPackageServiceModel processedPackage, MvfQuickCheckModel mvfQuickCheckModel) {

        MvfPackageServiceModel.SpeedGoState speedGoState;

        final MvfSpeedGoModel speedGo = mvfQuickCheckModel.getAutoSpeedbucket();

        if (!(speedGo == null || businessUser || (speedGo != null && speedGo.isBarringPermanent()))) {
            if (speedGo.isBarringBC()) {
                speedGoState = MvfPackageServiceModel.SpeedGoState.DisabledWithinCycle;
            } else {
                if (!speedGo.isBookingCounterLessThanMax()) {
                    speedGoState = MvfPackageServiceModel.SpeedGoState.ExceededThreshold;
                } else {
                    speedGoState = MvfPackageServiceModel.SpeedGoState.Active;
                }
            }
        } else {
            speedGoState = MvfPackageServiceModel.SpeedGoState.DisabledPermanently;
        }
        processedPackage.setSpeedGoState(speedGoState);
        return speedGoState;
    }

    private void handleIncreaseAllowanceLimit(MvfPackageServiceModel processedPackage, ArrayList<MvfSpeedBucketModel> bookableSpeedbuckets) {
        if(miscConfigModel!= null && miscConfigModel.getThresholds() != null) {

            final float threshold = miscConfigModel.getThresholds().getHighSpeedThreshold();
            // The plus button needs bookable buckets, a non-business user, a data or red-plus type
            // and a total above 0, which also keeps the division below from dividing by zero.
            if (bookableSpeedbuckets != null && bookableSpeedbuckets.size() > 0 && !businessUser
                    && processedPackage.getTotal() > 0 &&
                    (processedPackage.getType().equals(MvfPackageServiceModel.PackageType.Data) || processedPackage.getType().equals(MvfPackageServiceModel.PackageType.RedPlus))) {


                    final double remaining = processedPackage.getRemaining();
                    final double total = processedPackage.getTotal();
                    // Example: remaining 1.5 of total 10 is 15 %, so a threshold of 20 shows the
                    // plus button and a threshold of 10 does not.
                    final float percentageRemaining = ((float) remaining / (float) total) * 100;

                    if (percentageRemaining <= threshold) {
                        processedPackage.setShowPlus(true);
                    }
                }

            }
    }

    /**
     * Every tariff item whose plan equals the user's plan, ignoring case, adds its flagged SMS,
     * MMS and voice flats with the configured text and zero counts. Several matching items add
     * several sets.
     */
    private void constructFlatPackages(MvfQuickCheckModel mvfQuickCheckModel, String vfPlan) {
        if(tariffConfigModel !=null){
            ArrayList<VfTariffConfigModel.TariffConfigItem> flatItems = tariffConfigModel.getItems();
            if(flatItems != null){
                for (int i = 0; i < flatItems.size(); i++) {
                    VfTariffConfigModel.TariffConfigItem flatItem = flatItems.get(i);
                    if (flatItem.getVfplan().equalsIgnoreCase(vfPlan)) {
                        if (flatItem.isHasSMSFlat()) {
                            smsPackages.add(createNewPackage(true, MvfPackageServiceModel.PackageType.SMS, flatItem.getSMSFlatText(), "SMS" , 0,0));
                        }
                        if (flatItem.isHasMMSFlat()) {
                            mmsPackages.add(createNewPackage(true, MvfPackageServiceModel.PackageType.MMS, flatItem.getMMSFlatText(), "MMS", 0,0));
                        }
                        if (flatItem.isHasVoiceFlat()) {
                            voicePackages.add(createNewPackage(true, MvfPackageServiceModel.PackageType.Voice, flatItem.getVoiceFlatText(), "Minuten", 0,0));
                        }
                    }
                }
            }
        }
    }

    /**
     * For each user SOC code that equals a mapping's code, every flat content is checked: minute
     * contents become voice flats when the mapping has a voice flat, and the others become SMS
     * flats when it has an SMS flat. Repeated codes or mappings add repeated packages.
     */
    private void constructYoloFlatPackages(MvfQuickCheckModel mvfQuickCheckModel) {
        if (mvfQuickCheckModel != null && mvfQuickCheckModel.getLdapSocs() != null && mvfQuickCheckModel.getLdapSocs().size() > 0 && yoloConfigModel != null && yoloConfigModel.getYoloMapping() != null && yoloConfigModel.getYoloMapping().size() > 0) {
            final List<MvfYoloMapping> yoloMappingList = yoloConfigModel.getYoloMapping();
            for (int i = 0; i < mvfQuickCheckModel.getLdapSocs().size(); i++) {
                final String socCode = mvfQuickCheckModel.getLdapSocs().get(i);
                for (final MvfYoloMapping yoloMapping : yoloMappingList) {
                    if (yoloMapping.getSocCode() != null && yoloMapping.getSocCode().equals(socCode)) {
                        final List<MvfYoloSocContent> yoloSocContentsList = yoloConfigModel.getYoloSocContents();
                        if (yoloSocContentsList != null) {
                            for (final MvfYoloSocContent socContent : yoloSocContentsList) {
                                if (yoloMapping.getVoiceFlat() && socContent.getFlat() && socContent.getIsMin()) {
                                    yoloVoicePackages.add(createNewPackage(true, MvfPackageServiceModel.PackageType.Voice, socContent.getTitle(), "Minuten", 0,0));
                                } else if (yoloMapping.getSmsFlat() && socContent.getFlat() && !socContent.getIsMin()) {
                                    yoloSmsPackages.add(createNewPackage(true, MvfPackageServiceModel.PackageType.SMS, socContent.getTitle(), "SMS", 0,0));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void categorizePackages(MvfQuickCheckModel mvfQuickCheckModel) {

        // The unit decides the category, ignoring case: "Minuten" or "Min." means voice, "sms",
        // "mms", and "mb" or "Daten MB" means data. A package with any other unit is built but not
        // added to a list.
        List<MvfPackageGroupModel> serverPackages = mvfQuickCheckModel.getQuickcheckField().getPackageGroup();
        if (serverPackages != null){
            for(MvfPackageGroupModel packageGroup : serverPackages){
                for(MvfPackageModel pack : packageGroup.getPackage()) {
                if (!ignoredPackages.contains(pack.getDescription())) {

                    MvfPackageServiceModel processedPackage = createNewPackage(false, MvfPackageServiceModel.PackageType.Voice, pack.getDescription(), packageGroup.getDescription(), pack.getTotal(), pack.getUsed());
                    if (pack.getUnit().equalsIgnoreCase("Minuten") || pack.getUnit().equalsIgnoreCase("Min.")) {
                        processedPackage = createNewPackage(false, MvfPackageServiceModel.PackageType.Voice, pack.getDescription(), packageGroup.getDescription(), pack.getTotal(), pack.getUsed());
                        voicePackages.add(processedPackage);
                    } else if (pack.getUnit().equalsIgnoreCase("sms")) {
                        processedPackage = createNewPackage(false, MvfPackageServiceModel.PackageType.SMS, pack.getDescription(), packageGroup.getDescription(), pack.getTotal(), pack.getUsed());
                        smsPackages.add(processedPackage);
                    } else if (pack.getUnit().equalsIgnoreCase("mms")) {
                        processedPackage = createNewPackage(false, MvfPackageServiceModel.PackageType.MMS, pack.getDescription(), packageGroup.getDescription(), pack.getTotal(), pack.getUsed());
                        mmsPackages.add(processedPackage);
                    } else if (pack.getUnit().equalsIgnoreCase("mb") || pack.getUnit().equalsIgnoreCase("Daten MB")) {
                        processedPackage = createNewPackage(false, MvfPackageServiceModel.PackageType.Data, pack.getDescription(), packageGroup.getDescription(), pack.getTotal(), pack.getUsed());
                        processedPackage.setPrio(PRIO_NORMAL);
                        dataPackages.add(processedPackage);
                    }

                    // A group description containing "ReisePaket" marks the package as roaming and
                    // puts the group description in place of the package description.
                    if (!TextUtils.isEmpty(packageGroup.getDescription()) && packageGroup.getDescription().contains("ReisePaket")) {
                        processedPackage.setRoaming(true);
                        processedPackage.setDescription(packageGroup.getDescription());
                        processedPackage.setPrio(4);
                    }

                    // In a group of exactly two packages whose second one is named "Zeit", that
                    // second package holds the time allowance. Its total and used become the first
                    // package's time fields, and the break stops the "Zeit" entry from being
                    // handled as a package of its own.
                    if (packageGroup.getPackage() != null && packageGroup.getPackage().size() == 2 && packageGroup.getPackage().get(1) != null && packageGroup.getPackage().get(1).getDescription().equalsIgnoreCase("Zeit")) {

                        processedPackage.setTotalTime(packageGroup.getPackage().get(1).getTotal());
                        processedPackage.setUsedTime(packageGroup.getPackage().get(1).getUsed());
                        processedPackage.setHasRemainingDays(true);
                        processedPackage.setDescription(packageGroup.getDescription());

                        // The validity text is recomputed here because createNewPackage built it
                        // before the time and roaming fields were set.
                        setPackageValidityDate(processedPackage);
                        break;
                    } else {
                        setPackageValidityDate(processedPackage);
                    }
                }
            }
            }
        }
    }

    private MvfPackageServiceModel createNewPackage(boolean flat, MvfPackageServiceModel.PackageType packageType, String description, String longDescription, int total, int used) {
        // Negative total and used are clamped to 0, and so is remaining. Example: total 100 and
        // used 130 give remaining -30, stored as 0.
        MvfPackageServiceModel newPackage = new MvfPackageServiceModel();
        newPackage.setFlat(flat);
        newPackage.setType(packageType);
        newPackage.setDescription(description);
        newPackage.setTotal((total >= 0) ? total : 0);
        newPackage.setUsed((used >= 0) ? used : 0);
        int remaining = total - used;
        newPackage.setRemaining((remaining >= 0) ? remaining : 0);
        setPackageValidityDate(newPackage);


        switch (packageType) {
            case Data:
                newPackage.dataMBToGB();
                newPackage.setTypeDescription(getContext().getResources().getString(R.string.vf_usage_type_data));
                break;
            case Voice:
                newPackage.setRemainingUnit("Minuten");
                newPackage.setUsedUnit("Minuten");
                newPackage.setTotalUnit("Minuten");
                newPackage.setTypeDescription(getContext().getResources().getString(R.string.vf_usage_type_minutes));
                break;
            case SMS:
                newPackage.setRemainingUnit("SMS");
                newPackage.setUsedUnit("SMS");
                newPackage.setTotalUnit("SMS");
                newPackage.setTypeDescription(getContext().getResources().getString(R.string.vf_usage_type_sms));
                break;
            case MMS:
                newPackage.setRemainingUnit("MMS");
                newPackage.setUsedUnit("MMS");
                newPackage.setTotalUnit("MMS");
                newPackage.setTypeDescription(getContext().getResources().getString(R.string.vf_usage_type_mms));
                break;
            default:
                break;
        }

        // Non-data packages get plain integer texts. The used text takes the raw argument, while
        // remaining is clamped. Data packages are left to the switch above.
        if (!packageType.equals(MvfPackageServiceModel.PackageType.Data)) {
            newPackage.setUsedFormatted(Integer.toString(used));
            newPackage.setRemainingFormatted(Integer.toString((remaining >= 0) ? remaining : 0));
            newPackage.setTotalFormatted(Integer.toString(total) + " " + newPackage.getTotalUnit());
        }

        String storageKey;

        // Flats show a full 100/100 bar with "Flat" texts. The storage key is the type, a marker
        // and the description, e.g. type SMS, "FLAT_" and description "Basis" give
        // "SMSFLAT_Basis".
        if (flat) {
            newPackage.setPrio(PRIO_FLAT);
            newPackage.setProgress(100);
            newPackage.setMax(100);
            newPackage.setUsageDescription("Flat");
            newPackage.setProgressText("Flat");
            storageKey = packageType.toString() + DESCRIPTION_IDENTIFIER_FOR_FLAT_PACKAGE + (newPackage.getDescription() != null ? newPackage.getDescription() : "");
        } else {
            newPackage.setPrio(PRIO_NORMAL);
            newPackage.setMax((float)newPackage.getTotal());
            storageKey = packageType.toString() + DESCRIPTION_IDENTIFIER_FOR_PACKAGE + (newPackage.getDescription() != null ? newPackage.getDescription() : "");
            // Plain business users get a full bar with the used amount. Everyone else gets a bar
            // at the remaining value and the text "remaining out-of total".
            if( businessUser && !businessWithRedTariff){
                newPackage.setProgress(100);
                newPackage.setMax(100);
                if (packageType.equals(MvfPackageServiceModel.PackageType.Data)) {
                    newPackage.setUsageDescription(newPackage.getUsedFormatted());
                }else{
                    newPackage.setUsageDescription(newPackage.getUsedFormatted()+" "+newPackage.getUsedUnit());
                }
                newPackage.setProgressText(newPackage.getUsedFormatted());
            }else{
                newPackage.setProgress((float)newPackage.getRemaining());
                newPackage.setUsageDescription(newPackage.getRemainingFormatted() + " " + context.getString(R.string.mvf_quickcheck_out_of_label)
                        + " " + newPackage.getTotalFormatted());
                newPackage.setProgressText(newPackage.getRemainingFormatted());
            }

            if( !businessUser || ( businessUser && businessWithRedTariff) ) {
                if (packageType.equals(MvfPackageServiceModel.PackageType.Data)) {
                    newPackage.setMaxText(newPackage.getTotalFormatted());
                } else {
                    // Non-data max texts keep only the digits of the total text, e.g. "120
                    // Minuten" becomes "120".
                    newPackage.setMaxText(newPackage.getTotalFormatted().replaceAll("[^0-9]", ""));
                }
            }
        }
        newPackage.setStorageKey(storageKey);
        return newPackage;
    }
    
    private void setPackageValidityDate(MvfPackageServiceModel processedPackage) {
        String formattedExpiryDate = "";
        // Plain business users who are not owners see a type-specific label followed by the bill
        // date. Any other type, such as RedPlus, gets an empty text.
        if ( businessUser && !businessWithRedTariff && !redPlusOwner) {
            switch (processedPackage.getType()) {
                case Data:
                    formattedExpiryDate = context.getString(R.string.mvf_quickcheck_packageremaining_business_data) + " " + billDate;
                    break;
                case Voice:
                    formattedExpiryDate = context.getString(R.string.mvf_quickcheck_packageremaining_business_voice) + " " + billDate;
                    break;
                case SMS:
                    formattedExpiryDate = context.getString(R.string.mvf_quickcheck_packageremaining_business_messages) + " " + billDate;
                    break;
                case MMS:
                    formattedExpiryDate = context.getString(R.string.mvf_quickcheck_packageremaining_business_messages) + " " + billDate;
                    break;
                default:
                    break;
            }
        }else{
            // Packages that are neither roaming nor time-based are valid until the bill date.
            // Time-based ones show hours up to 24 and rounded-up days above that. Example: 24
            // gives "24 hours", and 25 or 30 give ceil(25/24) = ceil(30/24) = 2 days.
            if (!processedPackage.isReisePaket() && !processedPackage.hasRemainingDays()) {
                formattedExpiryDate = String.format(context.getString(R.string.vf_valid_until), billDate);
            } else {
                final int remaining = processedPackage.getRemainingTime();

                double days = Math.ceil(remaining / 24.0);
                if (remaining <= 24) {
                    if (remaining > 1) {
                        formattedExpiryDate = String.format(context.getString(R.string.mvf_quickcheck_packageremaining_roaming_hours), remaining);
                    } else {
                        formattedExpiryDate = String.format(context.getString(R.string.mvf_quickcheck_packageremaining_roaming_hour), remaining);
                    }
                } else {
                    if (days > 1) {
                        formattedExpiryDate = String.format(context.getString(R.string.mvf_quickcheck_packageremaining_roaming_days), (int) days);
                    } else {
                        formattedExpiryDate = String.format(context.getString(R.string.mvf_quickcheck_packageremaining_roaming_day), (int) days);
                    }
                }
            }
        }
        processedPackage.setFormattedExpiryDate(formattedExpiryDate);
    }
    
    
    /**
     * Reads a US-locale text in the pattern "EEE MMM dd HH:mm:ss z yyyy" and returns it as
     * day.month.year.
     */
    private String formatFullDate(String date){
        DateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
        DateFormat outputFormatter = new SimpleDateFormat("dd.MM.yyyy");
        outputFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date dateString = null;
        try {
            // "MET" is swapped for "GMT" before parsing, so the time is read as GMT. The result is
            // printed as dd.MM.yyyy in GMT as well, so the given date is kept, and null is returned
            // when parsing fails.
            dateString = format.parse(date.replace("MET","GMT"));
        } catch (ParseException e) {
            dateString = null;
        }
        return (dateString != null)? outputFormatter.format(dateString) : null;
    }

    /**
     * Non-flat packages with a total of 0 or less are removed, except red-plus packages of
     * red-plus members, which stay even when empty. Example: a non-flat voice package with total 0
     * is dropped, while a flat SMS with total 0 is kept. The cast holds because this is reached
     * only for postpaid users.
     */
    private void handleOnSuccess() {

        ArrayList<MvfPackageServiceModel> temp = new ArrayList<>();

        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) loggedUserModel;

        for (int i = 0; i < bookedPackages.size(); i++) {
            final MvfPackageServiceModel packageServiceModel = bookedPackages.get(i);

            if (packageServiceModel.getTotal() <= 0) {
                if (!(packageServiceModel.getType().equals(MvfPackageServiceModel.PackageType.RedPlus) && vfPostpaidUserModel.isRedPlusUser() && vfPostpaidUserModel.getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Member)  && !packageServiceModel.isFlat()) {
                    temp.add(packageServiceModel);
                }
            }
        }
        bookedPackages.removeAll(temp);
        onSuccess(mvfBookedPackagesServiceModel);
    }

}
