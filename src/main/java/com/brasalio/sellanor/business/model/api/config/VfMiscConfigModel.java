/*
 * Holds one miscellaneous configuration section as plain fields that Gson fills from JSON, then
 * hands them out through getters. A few top-level values sit beside eight nested groups (Urls,
 * PackageSocs, PackageDescriptions, ImageNames, Thresholds, Features, MiscIdentifiers,
 * miscIdentifiersList). Data goes one way: JSON into fields, then fields out through getters. Only
 * a handful of setters exist, so most values stay as parsed. The groups are non-static inner
 * classes, so each belongs to an enclosing VfMiscConfigModel. ImageNames relies on this: it routes
 * every name through getSuitableImageNameByScreenDensity on that enclosing instance and needs a
 * Context on each call.
 */
package com.brasalio.sellanor.business.model.api.config;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

import java.util.ArrayList;

public class VfMiscConfigModel extends VfConfigBaseModel {

    /**
     * The annotation gives the same key as the field name, which fixes the JSON key even if the
     * Java field is renamed. An absent key leaves the long at 0.
     */
    @SerializedName("postpaid100MBExpirationIntervalInHours")
    private long postpaid100MBExpirationIntervalInHours;
    /**
     * Gson sets this reflectively and this class has no setter for it, so a missing key reads as
     * false through isHideMobilePaymentOption.
     */
    private boolean hideMobilePaymentOption;
    private String cancelContractHotline;
    /**
     * Each group field stays null when its key is absent or JSON null, so callers must null-check
     * before chaining, e.g. getUrls().getOnlineShopUrl().
     */
    private Urls urls;
    private PackageSocs packageSocs;
    private PackageDescriptions packageDescriptions;
    private ImageNames imageNames;
    private Thresholds thresholds;
    private Features features;
    private MiscIdentifiers miscIdentifiers;
    /**
     * The field and its type share the name miscIdentifiersList, and Java tells them apart by
     * context. The JSON key Gson matches is this field name.
     */
    private miscIdentifiersList miscIdentifiersList;

    public long getPostpaid100MBExpirationIntervalInHours() {
        return postpaid100MBExpirationIntervalInHours;
    }

    /**
     * This is the only setter on the outer class, so it is the single top-level value that code
     * can change after parsing.
     */
    public void setPostpaid100MBExpirationIntervalInHours(long postpaid100MBExpirationIntervalInHours) {
        this.postpaid100MBExpirationIntervalInHours = postpaid100MBExpirationIntervalInHours;
    }

    public boolean isHideMobilePaymentOption() {
        return hideMobilePaymentOption;
    }

    public String getCancelContractHotline() {
        return cancelContractHotline;
    }

    /**
     * The return type is the lowercase inner class, which outside code names as
     * VfMiscConfigModel.miscIdentifiersList.
     */
    public miscIdentifiersList getMiscIdentifiersList() {
        return miscIdentifiersList;
    }

    public Urls getUrls() {
        return urls;
    }

    public PackageDescriptions getPackageDescriptions() {
        return packageDescriptions;
    }

    public PackageSocs getPackageSocs() {
        return packageSocs;
    }

    public ImageNames getImageNames() {
        return imageNames;
    }

    public Thresholds getThresholds() {
        return thresholds;
    }

    public Features getFeatures() {
        return features;
    }

    public MiscIdentifiers getMiscIdentifiers() {
        return miscIdentifiers;
    }

    /**
     * Groups fifteen lists: fourteen of strings and one of RatingScreen objects. Every getter
     * returns the stored ArrayList itself rather than a copy, so an add or remove by one caller
     * changes what every later reader sees. An absent key gives null, not an empty list, unlike
     * VfPrepaidTariffConfigModel.getItems.
     */
    public class miscIdentifiersList {
        private ArrayList<String> mnpBlackList;
        /**
         * With Gson's default field naming, the snake_case field names are the JSON keys, while
         * some getters use camel case. For example, getPassesBarringSocs reads
         * passes_barring_socs, so renaming a field changes the expected key but renaming a getter
         * does not.
         */
        private ArrayList<String> passes_barring_socs;
        private ArrayList<String> postpaid_gigaBoostSocs;
        private ArrayList<String> validityDateBlackListIdentifiers;
        private ArrayList<String> highspeedIdentifiers;
        private ArrayList<String> validityDateOneDayListIdentifiers;
        private ArrayList<String> prepaidFlexPlanIdentifiers;
        private ArrayList<String> enjoyMoreIdentifiers;
        private ArrayList<String> webview_cookies;
        private ArrayList<String> prepaid_unlimited4GSocs;
        private ArrayList<String> prepaid_zeroRatingSocs;
        private ArrayList<String> prepaidUsageGroupBlackList;
        /**
         * Each element is parsed from the matching JSON array entry into a RatingScreen object;
         * the other lists in this group hold plain strings.
         */
        private ArrayList<RatingScreen> ratingScreens;
        private ArrayList<String> ratingSuccessJourney;
        private ArrayList<String> prepaid_callyaDigitalSocs;

        public ArrayList<RatingScreen> getRatingScreens() {
            return ratingScreens;
        }

        public ArrayList<String> getRatingSuccessJourney() {
            return ratingSuccessJourney;
        }

        public ArrayList<String> getPrepaidCallYaDigitalSocs() {
            return prepaid_callyaDigitalSocs;
        }

        public ArrayList<String> getPrepaidUsageGroupBlackList() {
            return prepaidUsageGroupBlackList;
        }

        public ArrayList<String> getPrepaidFlexPlanIdentifiers()
        {
            return prepaidFlexPlanIdentifiers;
        }

        public ArrayList<String> getEnjoyMoreIdentifiers() {
            return enjoyMoreIdentifiers;
        }

        public ArrayList<String> getPrepaid_zeroRatingSocs() {
            return prepaid_zeroRatingSocs;
        }

        public ArrayList<String> getPrepaid_unlimited4GSocs() {
            return prepaid_unlimited4GSocs;
        }

        public ArrayList<String> getWebview_cookies() {
            return webview_cookies;
        }

        public ArrayList<String> getHighspeedIdentifiers() {
            return highspeedIdentifiers;
        }

        public ArrayList<String> getValidityDateBlackListIdentifiers() {
            return validityDateBlackListIdentifiers;
        }

        public ArrayList<String> getValidityDateOneDayListIdentifiers() {
            return validityDateOneDayListIdentifiers;
        }

        public ArrayList<String> getPostpaid_gigaBoostSocs() {
            return postpaid_gigaBoostSocs;
        }

        public ArrayList<String> getMnpBlackList() {
            return mnpBlackList;
        }

        public ArrayList<String> getPassesBarringSocs() {
            return passes_barring_socs;
        }

    }

    /**
     * Nine single string values, each null when its key is absent. socMigrate and socBigBang are
     * the only two with setters here, so they are the only ones in this group that code can
     * replace after parsing.
     */
    public class MiscIdentifiers {
        private String prepaidKomfortRegistrationFailure;
        private String prepaidKomfortRegistrationSuccess;
        private String dealerCode;
        private String quickCheckFlatIdentifier;
        private String prepaidDataIdentifier;
        private String prepaidBonusIdentifier;
        private String prepaidToppingsRedeemSuccessMsg;
        private String socMigrate;
        private String socBigBang;

        public String getPrepaidToppingsRedeemSuccessMsg() {
            return prepaidToppingsRedeemSuccessMsg;
        }

        public String getPrepaidDataIdentifier() {
            return prepaidDataIdentifier;
        }

        public String getPrepaidBonusIdentifier() {
            return prepaidBonusIdentifier;
        }

        public String getPrepaidKomfortRegistrationFailure() {
            return prepaidKomfortRegistrationFailure;
        }

        public String getPrepaidKomfortRegistrationSuccess() {
            return prepaidKomfortRegistrationSuccess;
        }

        public String getQuickCheckFlatIdentifier() {
            return quickCheckFlatIdentifier;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public String getSocMigrate() {
            return socMigrate;
        }

        /**
         * The new value replaces the parsed one on this instance only; other copies parsed from
         * the same JSON keep theirs.
         */
        public void setSocMigrate(String socMigrate) {
            this.socMigrate = socMigrate;
        }

        public String getSocBigBang() {
            return socBigBang;
        }

        public void setSocBigBang(String socBigBang) {
            this.socBigBang = socBigBang;
        }
    }

    /**
     * The seven strings are returned exactly as parsed. Nothing in this class checks, trims or
     * joins them with baseImageUrl.
     */
    public class Urls {
        private String officeNumberUrl;
        private String baseImageUrl;
        private String fcApiPostPaid;
        private String fcApiPrePaid;
        private String onlineShopUrl;
        private String onlineTopupUrl;
        private String sellaNorAppForum;

        public String getOnlineShopUrl() {
            return onlineShopUrl;
        }

        public String getBaseImageUrl() {
            return baseImageUrl;
        }

        public String getFcApiPostPaid() {
            return fcApiPostPaid;
        }

        public String getFcApiPrePaid() {
            return fcApiPrePaid;
        }

        public String getOnlineTopupUrl() {
            return onlineTopupUrl;
        }

        public String getOfficeNumberUrl() {
            return officeNumberUrl;
        }
        public String getSellaNorAppForum() {
            return sellaNorAppForum;
        }
    }

    /**
     * Mixes int and double fields. An absent key reads as 0 or 0.0, which callers cannot tell
     * apart from an explicit zero. Gson rejects a fractional JSON number for an int field, so a
     * value like 2.5 for bannerDelay fails the parse instead of being rounded.
     */
    public class Thresholds {
        private int highSpeedThreshold;
        private int forecastGraphThreshold;
        private double vovRotationThreshold;
        private double vovRotationStepThreshold;
        private double vodafoneUnlimitedMB;
        private double vodafoneUnlimitedRedPlusMB;
        private double inactivityPopupTimeInterval;
        private int voteThreshold;
        private double prepaidDataRequestRemainingPercentage;
        private int fingerPrintAssociateRecurrence;
        private int bannerDelay;
        private int chatRefreshTimeAgentAvailability;
        private int prepaid_bonusDefaultMaxValue;
        private int prepaid_costDefaultMaxValue;
        private int prepaid_zeroRatingTimeSpan;
        private int postpaid_zeroRatingTimeSpan;
        /**
         * The three step values are fixed separate fields. Nothing ties prepaid_transferStepCount
         * to how many of them exist, so a count of 4 still finds only three values here.
         */
        private int prepaid_transferStepValue1;
        private int prepaid_transferStepValue2;
        private int prepaid_transferStepValue3;
        private int prepaid_transferStepCount;
        private int postpaid_redeemVoucherWaitingTime;
        private int prepaidCallyaDigitalMinPrice;

        public int getPrepaidCallyaDigitalMinPrice() {
            return prepaidCallyaDigitalMinPrice;
        }

        public int getPostpaidRedeemVoucherWaitingTime() {
            return postpaid_redeemVoucherWaitingTime;
        }

        public int getPrepaidTransferStepValue3() {
            return prepaid_transferStepValue3;
        }

        public int getPrepaidTransferStepValue2() {
            return prepaid_transferStepValue2;
        }

        public int getPrepaidTransferStepValue1() {
            return prepaid_transferStepValue1;
        }

        public int getPrepaidTransferStepCount() {
            return prepaid_transferStepCount;
        }

        public int getPostpaidZeroRatingTimeSpan() {
            return postpaid_zeroRatingTimeSpan;
        }

        public int getPrepaidZeroRatingTimeSpan() {
            return prepaid_zeroRatingTimeSpan;
        }

        public int getPrepaidCostDefaultMaxValue() {
            return prepaid_costDefaultMaxValue;
        }

        public int getPrepaidBonusDefaultMaxValue() {
            return prepaid_bonusDefaultMaxValue;
        }

        public int getBannerDelay() {
            return bannerDelay;
        }

        public int getChatRefreshTimeAgentAvailability() {
            return chatRefreshTimeAgentAvailability;
        }

        public int getFingerPrintAssociateRecurrence() {
            return fingerPrintAssociateRecurrence;
        }

        public int getVoteThreshold() {
            return voteThreshold;
        }

        public int getHighSpeedThreshold() {
            return highSpeedThreshold;
        }

        public int getForecastGraphThreshold() {
            return forecastGraphThreshold;
        }

        public double getVovRotationThreshold() {
            return vovRotationThreshold;
        }

        public double getVovRotationStepThreshold() {
            return vovRotationStepThreshold;
        }

        public double getVodafoneUnlimitedMB() {
            return vodafoneUnlimitedMB;
        }

        public double getVodafoneUnlimitedRedPlusMB() {
            return vodafoneUnlimitedRedPlusMB;
        }

        public double getinactivityPopupTimeInterval() {
            return inactivityPopupTimeInterval;
        }

        public double getPrepaidDataRequestRemainingPercentage() {
            return prepaidDataRequestRemainingPercentage;
        }

        /**
         * This is the only setter in Thresholds. Because the field is a double, fractional values
         * such as 12.5 are kept as given.
         */
        public void setPrepaidDataRequestRemainingPercentage(double prepaidDataRequestRemainingPercentage) {
            this.prepaidDataRequestRemainingPercentage = prepaidDataRequestRemainingPercentage;
        }
    }

    /**
     * Thirty flags, each parsed into VfMasterConfigModel.CmsFeatureEligibility, so every flag here
     * has the same shape as that type's JSON. A missing key yields null rather than a default
     * object, so each getter's result needs a null check before use.
     */
    public class Features {
        private VfMasterConfigModel.CmsFeatureEligibility pu;
        private VfMasterConfigModel.CmsFeatureEligibility rating;
        private VfMasterConfigModel.CmsFeatureEligibility datenForTaten;
        private VfMasterConfigModel.CmsFeatureEligibility smsLogin;
        private VfMasterConfigModel.CmsFeatureEligibility targetCaching;
        private VfMasterConfigModel.CmsFeatureEligibility forecastGraph;
        private VfMasterConfigModel.CmsFeatureEligibility personalAgent;
        private VfMasterConfigModel.CmsFeatureEligibility dunning;
        private VfMasterConfigModel.CmsFeatureEligibility appleWatchQuickcheck;
        private VfMasterConfigModel.CmsFeatureEligibility appleWatchHighspeed;
        private VfMasterConfigModel.CmsFeatureEligibility appleWatchShopfinder;
        private VfMasterConfigModel.CmsFeatureEligibility komfortRegistration;
        private VfMasterConfigModel.CmsFeatureEligibility loggedOutOffer;
        private VfMasterConfigModel.CmsFeatureEligibility enjoyMore;
        private VfMasterConfigModel.CmsFeatureEligibility onlineAufladenAsWebview;
        private VfMasterConfigModel.CmsFeatureEligibility homePlusButton;
        private VfMasterConfigModel.CmsFeatureEligibility transferCosts;
        private VfMasterConfigModel.CmsFeatureEligibility redeemVoucher;
        private VfMasterConfigModel.CmsFeatureEligibility personalAgentName;
        private VfMasterConfigModel.CmsFeatureEligibility hiddenTariffPrice;
        private VfMasterConfigModel.CmsFeatureEligibility inactivityPopup;
        private VfMasterConfigModel.CmsFeatureEligibility smapiSdk;
        private VfMasterConfigModel.CmsFeatureEligibility hideAutoTopupKias20;
        /**
         * The JSON key starts with a capital letter while the field does not. Without this
         * annotation, Gson would look for loginWithKabel and leave the field null.
         */
        @SerializedName("LoginWithKabel")
        private VfMasterConfigModel.CmsFeatureEligibility loginWithKabel;
        private VfMasterConfigModel.CmsFeatureEligibility networkExpert;
        private VfMasterConfigModel.CmsFeatureEligibility zeroRatingPostpaid;
        /**
         * This pins the key to the current field name, so a later rename of the field keeps
         * reading marketingTray.
         */
        @SerializedName("marketingTray")
        private VfMasterConfigModel.CmsFeatureEligibility marketingTray;
        private VfMasterConfigModel.CmsFeatureEligibility zeroRatingPrepaid;
        private VfMasterConfigModel.CmsFeatureEligibility quickCheckFlat;
        private VfMasterConfigModel.CmsFeatureEligibility flurrySDK;

        public VfMasterConfigModel.CmsFeatureEligibility getHiddenTariffPrice() {
            return hiddenTariffPrice;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getInactivityPopup() {
            return inactivityPopup;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getSmapiSdk() {
            return smapiSdk;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getHideAutoTopupKias20() {
            return hideAutoTopupKias20;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getLoggedOutOffer() {
            return loggedOutOffer;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getEnjoyMore() {
            return enjoyMore;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getNetworkExpert() {
            return networkExpert;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getQuickCheckFlat() {
            return quickCheckFlat;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getOnlineAufladenAsWebview() {
            return onlineAufladenAsWebview;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getHomePlusButton() {
            return homePlusButton;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getPu() {
            return pu;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getRedeemVoucher() {
            return redeemVoucher;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getRating() {
            return rating;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getTransferCosts() {
            return transferCosts;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getZeroRatingPostpaid() {
            return zeroRatingPostpaid;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getZeroRatingPrepaid() {
            return zeroRatingPrepaid;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getDatenForTaten() {
            return datenForTaten;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getKomfortRegistration() {
            return komfortRegistration;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getTargetCaching() {
            return targetCaching;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getSmsLogin() {
            return smsLogin;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getForecastGraph() {
            return forecastGraph;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getPersonalAgentName() {
            return personalAgentName;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getPersonalAgent() {
            return personalAgent;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getAppleWatchQuickcheck() {
            return appleWatchQuickcheck;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getAppleWatchHighspeed() {
            return appleWatchHighspeed;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getAppleWatchShopfinder() {
            return appleWatchShopfinder;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getDunning() {
            return dunning;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getLoginWithKabel() {
            return loginWithKabel;
        }

        public VfMasterConfigModel.CmsFeatureEligibility getFlurrySDK() {
            return flurrySDK;
        }


        public VfMasterConfigModel.CmsFeatureEligibility getMarketingTray() {
            return marketingTray;
        }
    }

    /**
     * Three description strings returned as parsed, each null when absent.
     */
    public class PackageDescriptions {
        private String redPlus;
        private String highspeedData;
        private String unlimited4G;

        public String getUnlimited4G() {
            return unlimited4G;
        }

        public String getRedPlus() {
            return redPlus;
        }

        public String getHighspeedData() {
            return highspeedData;
        }
    }

    /**
     * Holds single codes, while miscIdentifiersList holds separate list keys such as
     * prepaid_zeroRatingSocs beside prepaid_zeroRatingSoc here. Nothing in this class keeps the
     * single code and the list consistent.
     */
    public class PackageSocs {
        private String postpaid_zeroRatingSoc;
        private String prepaid_zeroRatingSoc;
        private String postpaid_unlimited4GSoc;
        private String prepaid_unlimited4GSoc;
        /**
         * The two redeem-voucher codes are numbered fields, not a list, so a third code would need
         * a new field and getter.
         */
        private String postpaid_redeem_voucher_soc1;
        private String postpaid_redeem_voucher_soc2;

        public String getPostpaidZeroRatingSoc() {
            return postpaid_zeroRatingSoc;
        }

        public String getPrepaidZeroRatingSoc() {
            return prepaid_zeroRatingSoc;
        }

        public String getPostpaidUnlimited4GSoc() {
            return postpaid_unlimited4GSoc;
        }

        public String getPrepaidUnlimited4GSoc() {
            return prepaid_unlimited4GSoc;
        }

        public String getPostpaidRedeemVoucherSoc1() {
            return postpaid_redeem_voucher_soc1;
        }

        public String getPostpaidRedeemVoucherSoc2() {
            return postpaid_redeem_voucher_soc2;
        }
    }

    /**
     * Stores raw image names as parsed, and no getter returns a field directly. Each one passes
     * its field and the Context to getSuitableImageNameByScreenDensity, which the enclosing model
     * inherits, and returns that result unchanged. A null field is passed on as a null argument,
     * so what comes back then depends on that method.
     */
    public class ImageNames
    {
        private String prepaid_zeroRating;
        private String prepaid_various_vovImage;
        private String prepaid_informative_vovImage;
        private String prepaid_topup_vovImage;
        private String prepaid_changeTariff_vovImage;
        private String prepaid_bookOption_vovImage;

        /**
         * List and detail names come in pairs per category (bookOption, changeTariff, topup,
         * informative, various), and each one is its own independent key.
         */
        private String prepaid_bookOptionList;
        private String prepaid_bookOptionDetail;
        private String prepaid_changeTariffList;
        private String prepaid_changeTariffDetail;
        private String prepaid_topupList;
        private String prepaid_topupDetail;
        private String prepaid_informativeList;
        private String prepaid_informativeDetail;
        private String prepaid_variousList;
        private String prepaid_variousDetail;
        private String app_background;
        private String prepaid_various_vovImage_large;
        private String prepaid_informative_vovImage_large;
        private String prepaid_topup_vovImage_large;
        private String prepaid_changeTariff_vovImage_large;
        private String prepaid_bookOption_vovImage_large;


        /**
         * The Context is only forwarded and is never stored, so every call must supply one.
         */
        public String getPrepaidZeroRating(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_zeroRating,mContext);
        }

        public String getPrepaidVariousVovImage(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_various_vovImage,mContext);
        }

        public String getPrepaidInformativeVovImage(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_informative_vovImage,mContext);
        }

        public String getPrepaidTopupVovImage(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_topup_vovImage,mContext);
        }

        public String getPrepaidChangeTariffVovImage(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_changeTariff_vovImage,mContext);
        }

        public String getPrepaidBookOptionVovImage(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_bookOption_vovImage,mContext);
        }

        public String getPrepaidBookOptionList(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_bookOptionList,mContext);
        }

        public String getPrepaidBookOptionDetail(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_bookOptionDetail,mContext);
        }

        public String getPrepaidChangeTariffList(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_changeTariffList,mContext);
        }

        public String getPrepaidChangeTariffDetail(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_changeTariffDetail,mContext);
        }

        public String getPrepaidTopupList(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_topupList,mContext);
        }

        public String getPrepaidTopupDetail(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_topupDetail,mContext);
        }

        public String getPrepaidInformativeList(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_informativeList,mContext);
        }

        public String getPrepaidInformativeDetail(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_informativeDetail,mContext);
        }

        public String getPrepaidVariousList(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_variousList,mContext);
        }

        public String getPrepaidVariousDetail(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_variousDetail,mContext);
        }

        public String getAppBackground(Context mContext) {
            return getSuitableImageNameByScreenDensity(app_background,mContext);
        }

        /**
         * Each large getter reads only its own _large key. For example,
         * getPrepaidTopupVovImageLarge reads prepaid_topup_vovImage_large and never falls back to
         * prepaid_topup_vovImage when the large key is missing.
         */
        public String getPrepaidVariousVovImageLarge(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_various_vovImage_large, mContext);
        }

        public String getPrepaidInformativeVovImageLarge(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_informative_vovImage_large, mContext);
        }

        public String getPrepaidTopupVovImageLarge(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_topup_vovImage_large, mContext);
        }

        public String getPrepaidChangeTariffVovImageLarge(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_changeTariff_vovImage_large, mContext);
        }

        public String getPrepaidBookOptionVovImageLarge(Context mContext) {
            return getSuitableImageNameByScreenDensity(prepaid_bookOption_vovImage_large, mContext);
        }
    }
}
