/*
 * Holds one targeted campaign or offer: its banner texts and image names, display state such as
 * dismissal and banner timing, Mcy identifiers, and a nested TargetObject with the detail texts,
 * buttons, link parameters and up to three selector levels. Instances are filled from JSON through
 * Gson field names and annotations, or built by the two constructors from an Mcy activity or
 * personal-offer model, which fix the campaign type to Angebote and stamp a creation time token.
 * The image getters take a Context and replace the stored file name with the density-suited name
 * on every call. Campaigns sort by ascending prio, and clone gives a shallow copy that shares
 * nested objects with the original.
 */
package com.brasalio.sellanor.vf.offers.overview.model;

import android.content.Context;
import android.text.Html;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyActivityModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPersonalOffersModel;
import com.brasalio.sellanor.vf.bew.model.BewConfigModel;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteSelector;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VfTargetCampaign implements Serializable, Comparable<VfTargetCampaign>, Cloneable {
    //region Members
    private String id;
    /**
     * Starts as null; it is read and written only through getOfferSource and setOfferSource.
     */
    private String offerSource = null;
    private String type;
    /**
     * In this class it is assigned only inside setCampaignType, which keeps the first non-null
     * value, so assigning it later through the setter has no effect.
     */
    private PostpaidCampaignType campaignType;
    private PrepaidActivityType activityType;
    private boolean validated;
    private boolean bewEnabled;
    private BewConfigModel bew;
    /**
     * The only value compareTo looks at, so it decides the sort order of campaign lists.
     */
    private int prio;
    private int dismissedCount;
    /**
     * Both Mcy constructors fill this from an activity id type, the same source they use for
     * mcyActivityId.
     */
    private String mcyCategoryId;
    private String mcyActivityId;
    private String mcyOptInCode;
    /**
     * Creation time in epoch milliseconds as a decimal string; there is no setter, so in this
     * class only the constructors assign it.
     */
    private String mcyTimeToken;
    private String banner_text;
    private String banner_title;
    private String banner_image_filename;
    private String tail_l_image_filename;
    private String gigalive_image_filename;
    private String default_image_filename;
    private String history_image_filename;
    private String superhero_main_teaser_background;
    private boolean reoccurrence;
    private long reoccurrence_interval;
    private int reoccurrence_max_banner;
    private boolean dismissed;
    private boolean showBanner;
    private long timeToShowBanner;
    private String new_banner_image_filename;
    private String new_banner_headline;
    private String new_banner_subheadline;
    /**
     * The detail content of the campaign; both constructors create a fresh TargetObject for it,
     * and getObject can return null for an instance made with the no-argument constructor until
     * setObject is called.
     */
    private TargetObject object;
    private boolean voucher;
    private boolean vvl;
    /** The passes a big bang campaign offers (the screen mvf_bigbang shows them). */
    private VfTargetCampaignPasses passes;
    private boolean isPontisOffer;

    private VfOfferFrom offerFrom;

    private OfferProperties angebote;
    private OfferProperties vov;
    private OfferProperties gigalive;

    private String offer_image_filename;
    private boolean isOfferHistory;
    private boolean isGigalive;
    private TargetObject success_screen;
    private int offerOrderLocation;
    private String targetLocation;
    private boolean show100Mb;
    /**
     * Explicitly false at start, the same value a boolean field would get by default.
     */
    private boolean isNullOfferToCache = false;
    //endregion

    //region constructors
    public VfTargetCampaign() {
    }

    public VfTargetCampaign(McyActivityModel activityItem) {
        // Maps one Mcy activity onto the display object: title, optional subtitle, long text, and
        // an enabled first button.
        TargetObject targetObject = new TargetObject();
        targetObject.setTitle(activityItem.getTitle());

        String subTitle = activityItem.getShortDesc();
        // The subtitle is only stored, and flagged as enabled, when the short description is
        // non-empty; otherwise subtitle_enable keeps its default false.
        if (!StringUtils.isEmpty(subTitle)) {
            targetObject.setSubtitle_enable(true);
            targetObject.setSubtitle(subTitle);
        }
        targetObject.setText(activityItem.getLongDesc());
        targetObject.setBtn1_enable(true);

        // The activity type string is matched case-insensitively against the enum names, falling
        // back to Default; for example "topup" gives Topup.
        setActivityType(PrepaidActivityType.getPrepaidActivityType(activityItem.getActivityType()));
        // The instance is new, so campaignType is still null and this call sets it to Angebote.
        setCampaignType(PostpaidCampaignType.Angebote);

        this.object = targetObject;
        // Both ids are copied from the same activity id type, so they are equal for campaigns
        // built here; they stay null when the activity carries no id.
        if (activityItem != null && activityItem.getActivityId() != null) {
            mcyCategoryId = activityItem.getActivityId().getActivityIdType();
            mcyActivityId = activityItem.getActivityId().getActivityIdType();
        }
        mcyOptInCode = activityItem.getOptInCode();

        // Marks the moment of construction, so two campaigns built from the same activity get
        // different tokens if created in different milliseconds.
        mcyTimeToken = String.valueOf(System.currentTimeMillis());

    }

    public VfTargetCampaign(McyPersonalOffersModel activityItem) {
        // Takes the first category and its first activity; both lists must hold at least one
        // entry, or get(0) throws IndexOutOfBoundsException.
        McyCategoryModel mcyCategoryModel = activityItem.getCategories().getCategory().get(0);
        McyActivityModel mcyActivityModel = mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0);


        TargetObject targetObject = new TargetObject();
        targetObject.setTitle(mcyActivityModel.getTitle());

        // Unlike the single-activity constructor, the subtitle is stored without an emptiness
        // check and subtitle_enable is left false.
        targetObject.setSubtitle(mcyActivityModel.getShortDesc());

        targetObject.setText(mcyActivityModel.getLongDesc());
        targetObject.setBtn1_enable(true);

        setActivityType(PrepaidActivityType.getPrepaidActivityType(mcyActivityModel.getActivityType()));
        setCampaignType(PostpaidCampaignType.Angebote);

        this.object = targetObject;

        if (mcyCategoryModel.getMcyActivitiesModel() != null && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().size() > 0 && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0) != null && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0).getActivityId() != null) {
            mcyCategoryId = mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0).getActivityId().getActivityIdType();
        }

        // Null when the activity has no id, in which case getUniqueId will contain the text "null"
        // for this part.
        mcyActivityId = mcyActivityModel.getActivityId() != null ? mcyActivityModel.getActivityId().getActivityIdType() : null;
        mcyOptInCode = mcyActivityModel.getOptInCode();

        mcyTimeToken = String.valueOf(System.currentTimeMillis());

    }
    //endregion

    //region getters / setters

    public OfferProperties getVov() {
        return vov;
    }

    public OfferProperties getAngebote() {
        return angebote;
    }

    public OfferProperties getGigalive() {
        return gigalive;
    }

    public String getBanner_text() {
        return banner_text;
    }

    public boolean isOfferHistory() {
        return isOfferHistory;
    }

    public void setOfferHistory(boolean offerHistory) {
        isOfferHistory = offerHistory;
    }

    public int getOfferOrderLocation() {
        return offerOrderLocation;
    }

    public void setOfferOrderLocation(int offerOrderLocation) {
        this.offerOrderLocation = offerOrderLocation;
    }

    public boolean isGigalive() {
        return isGigalive;
    }

    public void setGigalive(boolean gigalive) {
        isGigalive = gigalive;
    }

    /**
     * Has no setter in this class, so its value comes only from deserialization.
     */
    public boolean isBewEnabled() { return bewEnabled; }

    public BewConfigModel getBew() { return bew; }

    public void setBew(BewConfigModel bew) { this.bew = bew; }

    public TargetObject getSuccess_screen() {
        return success_screen;
    }

    public String getSuperhero_main_teaser_background() {
        return superhero_main_teaser_background;
    }

    public boolean isShow100Mb() {
        return show100Mb;
    }

    public void setShow100Mb(boolean show100Mb) {
        this.show100Mb = show100Mb;
    }

    public String getTargetLocation() {
        return targetLocation;
    }

    public void setTargetLocation(String targetLocation) {
        this.targetLocation = targetLocation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PostpaidCampaignType getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(PostpaidCampaignType campaignType) {
        // the first campaign type that is set is kept
        if (this.campaignType != null) {
            return;
        } else {
            this.campaignType = campaignType;
        }
    }

    public PrepaidActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(PrepaidActivityType activityType) {
        this.activityType = activityType;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public int getPrio() {
        return prio;
    }

    public void setPrio(int prio) {
        this.prio = prio;
    }

    @Override
    public int compareTo(VfTargetCampaign item2) {
        // Subtracts the other prio from this one: prio 1 against prio 3 gives -2, so the prio 1
        // campaign sorts first; equal prios give 0 and keep their relative order under a stable
        // sort.
        int prio2 = item2.getPrio();
        int prio1 = this.prio;

        return prio1 - prio2;
    }

    public String getMcyCategoryId() {
        return mcyCategoryId;
    }

    public void setMcyCategoryId(String mcyCategoryId) {
        this.mcyCategoryId = mcyCategoryId;
    }

    public String getMcyActivityId() {
        return mcyActivityId;
    }

    public void setMcyActivityId(String mcyActivityId) {
        this.mcyActivityId = mcyActivityId;
    }

    public String getMcyOptInCode() {
        return mcyOptInCode;
    }

    public void setMcyOptInCode(String mcyOptInCode) {
        this.mcyOptInCode = mcyOptInCode;
    }

    public String getMcyTimeToken() {
        return mcyTimeToken;
    }

    public String getBanner_image_filename(Context context) {
        // The stored name is replaced by the adjusted one, so each later call passes the already
        // adjusted name back into the density lookup.
        banner_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(banner_image_filename, context);
        return banner_image_filename;
    }

    public String getTail_l_image_filename(Context context) {
        tail_l_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(tail_l_image_filename, context);
        return tail_l_image_filename;
    }

    public void setTail_l_image_filename(String tail_l_image_filename) {
        this.tail_l_image_filename = tail_l_image_filename;
    }

    public boolean isReoccurrence() {
        return reoccurrence;
    }

    public long getReoccurrence_interval() {
        return reoccurrence_interval;
    }

    public int getReoccurrence_max_banner() {
        return reoccurrence_max_banner;
    }

    public TargetObject getObject() {
        return object;
    }

    public void setObject(TargetObject object) {
        this.object = object;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean shouldShowBanner) {
        this.showBanner = shouldShowBanner;
    }

    public long getTimeToShowBanner() {
        return timeToShowBanner;
    }

    public void setTimeToShowBanner(long timeToShowBanner) {
        this.timeToShowBanner = timeToShowBanner;
    }

    public int getDismissedCount() {
        return dismissedCount;
    }

    public void setDismissedCount(int dismissedCount) {
        this.dismissedCount = dismissedCount;
    }

    public String getUniqueId() {
        // Plain concatenation with no separator; a null part becomes the text "null", so ids "A"
        // and "B" with no opt-in code give "ABnull".
        return mcyCategoryId + mcyActivityId + mcyOptInCode;
    }

    public String getNew_banner_image_filename(Context context) {
        new_banner_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(new_banner_image_filename, context);
        return new_banner_image_filename;
    }

    public void setNew_banner_image_filename(String new_banner_image_filename) {
        this.new_banner_image_filename = new_banner_image_filename;
    }

    public VfTargetCampaignPasses getPasses() {
        return passes;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public boolean isVoucher() {
        return voucher;
    }

    public void setVoucher(boolean voucher) {
        this.voucher = voucher;
    }

    public boolean isVvl() {
        return vvl;
    }

    public void setVvl(boolean vvl) {
        this.vvl = vvl;
    }

    public String getOfferSource() {
        return offerSource;
    }

    public void setOfferSource(String offerSource) {
        this.offerSource = offerSource;
    }

    public boolean isNullOfferToCache() {
        return isNullOfferToCache;
    }

    public void setNullOfferToCache(boolean nullOfferToCache) {
        isNullOfferToCache = nullOfferToCache;
    }

    @Override
    public VfTargetCampaign clone() {
        // Object.clone copies fields one by one, so the clone shares the same TargetObject,
        // passes, bew and OfferProperties instances with the original.
        VfTargetCampaign clone = null;
        try {
            clone = (VfTargetCampaign) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone() succeeds here; if it ever threw,
            // the exception is printed and null is returned.
            e.printStackTrace();
        }

        return clone;
    }

    public VfOfferFrom getOfferFrom() {
        return offerFrom;
    }

    public void setOfferFrom(VfOfferFrom offerFrom) {
        this.offerFrom = offerFrom;
    }

    public boolean isPontisOffer() {
        return isPontisOffer;
    }

    public void setPontisOffer(boolean pontisOffer) {
        isPontisOffer = pontisOffer;
    }

    /**
     * Reads bewMandatory, which is declared near the end of the class and filled from the JSON key
     * bew_isMandatory.
     */
    public boolean isBewMandatory() {
        return bewMandatory;
    }

    public String getGigalive_image_filename(Context context) {
        // Like the other image getters, this overwrites the stored name with the density-suited
        // one.
        gigalive_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(gigalive_image_filename, context);
        return gigalive_image_filename;
    }

    public void setGigalive_image_filename(String gigalive_image_filename) {
        this.gigalive_image_filename = gigalive_image_filename;
    }

    public String getDefault_image_filename(Context context) {
        default_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(default_image_filename, context);
        return default_image_filename;
    }

    public String getHistory_image_filename(Context context) {
        history_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(history_image_filename, context);
        return history_image_filename;
    }

    public String getOffer_image_filename(Context context) {
        offer_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(offer_image_filename, context);
        return offer_image_filename;
    }

    public void setOffer_image_filename(String offer_image_filename) {
        this.offer_image_filename = offer_image_filename;
    }
    //endregion

    //region inner classes

    public class Selectors implements Serializable {
        /**
         * Boxed flag: null is possible after deserialization and counts as disabled in
         * isSelectorsEnabled.
         */
        private Boolean selector1_enable;
        /**
         * Each list starts empty rather than null, but the setters accept null, which
         * isSelectorsEnabled also treats as no entries.
         */
        private List<VfAngeboteSelector> selector1 = new ArrayList<>();

        /**
         * Nullable position of the chosen entry; nothing in this class checks it against the list
         * size.
         */
        private Integer selectedPosition1;


        private Boolean selector2_enable;
        /**
         * Selector2 and Selector3 are inner classes of VfTargetCampaign, so each of their
         * instances belongs to a campaign instance.
         */
        private List<Selector2> selector2 = new ArrayList<>();

        private Integer selectedPosition2;


        private Boolean selector3_enable;
        private List<Selector3> selector3 = new ArrayList<>();

        private Integer selectedPosition3;

        public Integer getSelectedPosition3() {
            return selectedPosition3;
        }

        public void setSelectedPosition3(Integer selectedPosition3) {
            this.selectedPosition3 = selectedPosition3;
        }

        public Integer getSelectedPosition1() {
            return selectedPosition1;
        }

        public void setSelectedPosition1(Integer selectedPosition1) {
            this.selectedPosition1 = selectedPosition1;
        }

        public Integer getSelectedPosition2() {
            return selectedPosition2;
        }

        public void setSelectedPosition2(Integer selectedPosition2) {
            this.selectedPosition2 = selectedPosition2;
        }

        public Boolean getSelector1Enable() {
            return selector1_enable;
        }

        public void setSelector1Enable(Boolean selector1_enable) {
            this.selector1_enable = selector1_enable;
        }

        public List<VfAngeboteSelector> getSelector1() {
            return selector1;
        }

        public void setSelector1(List<VfAngeboteSelector> selector1) {
            this.selector1 = selector1;
        }

        public Boolean getSelector2Enable() {
            return selector2_enable;
        }

        public void setSelector2Enable(Boolean selector2_enable) {
            this.selector2_enable = selector2_enable;
        }

        public List<Selector2> getSelector2() {
            return selector2;
        }

        public void setSelector2(List<Selector2> selector2) {
            this.selector2 = selector2;
        }

        public Boolean getSelector3Enable() {
            return selector3_enable;
        }

        public void setSelector3Enable(Boolean selector3_enable) {
            this.selector3_enable = selector3_enable;
        }

        public List<Selector3> getSelector3() {
            return selector3;
        }

        public void setSelector3(List<Selector3> selector3) {
            this.selector3 = selector3;
        }

        /**
         * True when at least one selector level is enabled and has entries; levels are checked 1,
         * 2, 3. An enable flag that is null counts as disabled.
         */
        public boolean isSelectorsEnabled() {
            if (Boolean.TRUE.equals(getSelector1Enable()) && selector1 != null && !selector1.isEmpty()) {
                return true;
            }

            if (Boolean.TRUE.equals(getSelector2Enable()) && selector2 != null && !selector2.isEmpty()) {
                return true;
            }

            if (Boolean.TRUE.equals(getSelector3Enable()) && selector3 != null && !selector3.isEmpty()) {
                return true;
            }

            return false;
        }
    }


    public enum PrepaidActivityType {
        BookOption,
        /**
         * Matching in getPrepaidActivityType uses these names case-insensitively, so renaming a
         * constant changes which input strings map to it.
         */
        ChangeTariff,
        Topup,
        Informative,
        Various,
        SuperHero,
        Default;

        public static PrepaidActivityType getPrepaidActivityType(String inputText) {
            // Returns the same constants, in declaration order, as values().
            PrepaidActivityType[] activityTypes = PrepaidActivityType.class.getEnumConstants();
            for (PrepaidActivityType activityType : activityTypes) {
                // inputText must not be null, since it is passed straight to compareToIgnoreCase;
                // the first constant whose name matches ignoring case is returned.
                if (activityType.name().compareToIgnoreCase(inputText) == 0)
                    return activityType;
            }

            // Any unmatched string, including the empty string, ends up as Default.
            return PrepaidActivityType.Default;
        }
    }

    public enum PostpaidCampaignType {
        /**
         * The Mcy constructors always set this constant through setCampaignType.
         */
        Angebote,
        TarifOption,
        Browser,
        Deeplink,
        angebote_prolongation,
        BigBang,
        browser_url_internal,
        browser_url_external,
        call,
        roaming,
        redeem_voucher,
        welcome,
        yolo_H,
        yolo_L,
        pac,
        CONTRACT_CANCELLATION
    }

    public enum VfOfferFrom {
        Angebote,
        Vov,
        Default,
        QuickCheck
    }

    /**
     * Static, so it can be built without a campaign, as the constructors do; it still holds a
     * Selectors instance and link parameter lists whose classes are inner classes of
     * VfTargetCampaign.
     */
    public static class TargetObject implements Serializable {
		@SerializedName("btn1_bew_enabled")
		private boolean btn1_bew_enabled;
		@SerializedName("btn1_bew_isMandatory")
		private boolean btn1_bew_isMandatory;
		@SerializedName("btn2_bew_enabled")
		private boolean btn2_bew_enabled;
		@SerializedName("btn2_bew_isMandatory")
		private boolean btn2_bew_isMandatory;

		private String image_filename;
		private String detailsImage_filename;
		private String name;
		private String title;
		/**
		 * Two JSON keys feed the subtitle: "subtitle" goes here and "subTitle" into
		 * subTitleLegacy, and getSubTitle prefers this one.
		 */
		@SerializedName("subtitle")
		private String subTitle;
		@SerializedName("subTitle")
		private String subTitleLegacy;
		private boolean subtitle_enable;
		private String costs;
		private String text;
		private boolean btn1_enable;
		private String btn1_link;
		private String btn1_title;
		private String btn1_type;
		private String btn2_type;
		private String btn3_title;
		/**
		 * JSON key url_paramter, read through getParameters; it has no initializer, so it stays
		 * null when the key is absent.
		 */
		private ArrayList<Parameter> url_paramter;
		private String linkMod;
		private boolean btn2_enable;
		private String btn2_link;
		private String btn2_title;
		@Expose
		@SerializedName("btn1_link_paramter")
		private List<BtnLinkParamter> btn1LinkParamter = new ArrayList<>();
		@Expose
		@SerializedName("btn2_link_paramter")
		private List<BtnLinkParamter> btn2LinkParamter = new ArrayList<>();
		private String description;
		private String footerText;
		private String link;
		private String code;
		private boolean external;
		private String socCode;
		private boolean isSuperherOffer;
		private boolean isQuickCheckOffer;
		@SerializedName("success_screen")
		private String successScreenImage;
		private Selectors selectors;
		private boolean enabled;
        /**
         * There is no setter, so in this class the value comes only from deserialization.
         */
        private boolean needsAuthentication;

        public boolean isNeedsAuthentication() {
            return needsAuthentication;
        }

        public boolean isSuperherOffer() {
			return isSuperherOffer;
		}

		public void setSuperherOffer(boolean superherOffer) {
			this.isSuperherOffer = superherOffer;
		}

		public boolean isQuickCheckOffer() {
			return isQuickCheckOffer;
		}

		public void setQuickCheckOffer(boolean quickCheckOffer) {
			isQuickCheckOffer = quickCheckOffer;
		}

		public String getSuccessScreenImage() {
			// Returns "" instead of null when the key was absent or blank, so callers can test
			// with isEmpty.
			if (StringUtils.isEmpty(successScreenImage)) {
				return "";
			}
			return successScreenImage;
		}

		public void setSuccessScreenImage(String successScreenImage) {
			this.successScreenImage = successScreenImage;

		}

		public String getSocCode() {
			return socCode;
		}

		public void setSocCode(String socCode) {
			this.socCode = socCode;
		}

		public String getDetailsImage_filename(Context context) {
			// The stored details image name is replaced by the density-suited one on each call.
			detailsImage_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(detailsImage_filename, context);
			return detailsImage_filename;
		}

		public void setDetailsImage_filename(String image_filename) {
			this.detailsImage_filename = image_filename;
		}

        /**
         * Returns the list itself, so changes by callers alter this object; null when the JSON had
         * no url_paramter.
         */
        public ArrayList<Parameter> getParameters() {
            return url_paramter;
        }

		public String getImage_filename(Context context) {
			// Same in-place replacement as the other image getters.
			image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(image_filename, context);
			return image_filename;
		}

        public String getName() {
            return name;
        }

        public String getTitle() {
            // Title, text, btn1 link, btn1 title, btn2 title, description and link all return ""
            // for null or empty values; name, code, linkMod and btn2 link return the raw field,
            // which may be null.
            if (!StringUtils.isEmpty(title)) {
                return title;
            }
            return "";
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            // Falls back to the legacy key: JSON with only "subTitle": "x" yields "x", and with
            // neither key the result is "".
            if (!StringUtils.isEmpty(subTitle)) {
                return subTitle;
            }
            if (!StringUtils.isEmpty(subTitleLegacy)) {
                return subTitleLegacy;
            }
            return "";
        }

        public boolean isSubtitle_enable() {
            return subtitle_enable;
        }

        public String getText() {
            if (!StringUtils.isEmpty(text)) {
                return text;
            }
            return "";
        }

        public void setSubtitle_enable(boolean subtitle_enable) {
            this.subtitle_enable = subtitle_enable;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isBtn1_enable() {
            return btn1_enable;
        }

        public void setBtn1_enable(boolean btn1_enable) {
            this.btn1_enable = btn1_enable;
        }

        public String getBtn1_link() {
            if (!StringUtils.isEmpty(btn1_link)) {
                return btn1_link;
            }
            return "";
        }

        public void setBtn1_link(String btn1_link) {
            this.btn1_link = btn1_link;
        }

        public String getBtn1_title() {
            if (!StringUtils.isEmpty(btn1_title)) {
                return btn1_title;
            }
            return "";
        }

        public void setBtn1_title(String btn1_title) {
            this.btn1_title = btn1_title;
        }

            /**
             * The accessor names use Bt1 and Bt2 while the fields and JSON keys use btn1 and btn2.
             */
            public boolean getBt1_bew_enabled() {
			return btn1_bew_enabled;
		}

		public void setBt1_bew_enabled(boolean bt1_bew_enabled) {
			this.btn1_bew_enabled = bt1_bew_enabled;
		}

		public boolean getBt1_bew_isMandatory() {
			return btn1_bew_isMandatory;
		}

		public void setBt1_bew_isMandatory(boolean bt1_bew_isMandatory) {
			this.btn1_bew_isMandatory = bt1_bew_isMandatory;
		}

		public boolean getBt2_bew_enabled() {
			return btn2_bew_enabled;
		}

		public void setBt2_bew_enabled(boolean bt2_bew_enabled) {
			this.btn2_bew_enabled = bt2_bew_enabled;
		}

		public boolean getBt2_bew_isMandatory() {
			return btn2_bew_isMandatory;
		}

		public void setBt2_bew_isMandatory(boolean bt2_bew_isMandatory) {
			this.btn2_bew_isMandatory = bt2_bew_isMandatory;
		}

		public boolean isBtn2_enable() {
            return btn2_enable;
        }

        /**
         * Unlike getBtn1_link, this returns the raw field and can be null.
         */
        public String getBtn2_link() {
            return btn2_link;
        }

        public void setBtn2_link(String btn2_link) {
            this.btn2_link = btn2_link;
        }

        public String getBtn2_title() {
            if (!StringUtils.isEmpty(btn2_title)) {
                return btn2_title;
            }
            return "";
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            if (!StringUtils.isEmpty(description)) {
                return description;
            }
            return "";
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLinkMod() {
            return linkMod;
        }

        public String getLink() {
            if (!StringUtils.isEmpty(link)) {
                return link;
            }
            return "";
        }

        public String getCosts() {
            // Html.fromHtml turns markup into plain text, for example "<b>5 €</b>" becomes "5 €";
            // a null value is returned as null rather than "".
            if (costs != null) {
                return Html.fromHtml(costs).toString();
            }
            return costs;
        }

        public void setCosts(String costs) {
            this.costs = costs;
        }

        public boolean isExternal() {
            return external;
        }

        public void setSubtitle(String subTitle) {
            // Writes both subtitle fields so that getSubTitle returns the new value whichever key
            // was filled before.
            this.subTitle = subTitle;
            this.subTitleLegacy = subTitle;
        }

		public void setImage_filename(String image_filename) {
			this.image_filename = image_filename;
		}

		public String getBtn1_type() {
			return btn1_type;
		}

		public void setBtn1_type(String btn1_type) {
			this.btn1_type = btn1_type;
		}

		public String getBtn2_type() {
			return btn2_type;
		}

		public void setBtn2_type(String btn2_type) {
			this.btn2_type = btn2_type;
		}

        public Selectors getSelectors() {
            return selectors;
        }

        public void setSelectors(final Selectors selectors) {
            this.selectors = selectors;
        }

        public List<BtnLinkParamter> getBtn1LinkParamter() {
			return btn1LinkParamter;
		}

		public void setBtn1LinkParamter(List<BtnLinkParamter> btn1LinkParamter) {
			this.btn1LinkParamter = btn1LinkParamter;
		}

		/**
		 * No setter exists for this list, so it is filled only by deserialization or by callers
		 * changing the returned list.
		 */
		public List<BtnLinkParamter> getBtn2LinkParamter() {
			return btn2LinkParamter;
		}

		public String getFooterText() {
            return footerText;
        }

        public void setFooterText(final String footerText) {
            this.footerText = footerText;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

		/**
		 * Has neither a default nor a setter; it is null unless the JSON carries btn3_title.
		 */
		public String getBtn3_title() {
			return btn3_title;
		}
	}

	/**
	 * Non-static inner class, Serializable like TargetObject that holds it, with package-private
	 * fields filled from the url_paramter list.
	 */
	public class Parameter implements Serializable {
		/**
		 * Without annotations, Gson maps these by field name, so the JSON keys must be param_key
		 * and param_value.
		 */
		String param_key;
		String param_value;

		public String getParam_key() {
			return param_key;
		}

		public String getParam_value() {
			return param_value;
		}
	}

	/**
	 * Inner class, so each instance holds a reference to an enclosing VfTargetCampaign; the three
	 * fields are exposed for Gson under their snake-case keys.
	 */
	public class BtnLinkParamter implements Serializable {
		@Expose
		@SerializedName("param_key")
		private String paramKey;
		@Expose
		@SerializedName("param_value")
		private String paramValue;

		@Expose
		@SerializedName("mandatory")
		private Boolean mandatory;

		public String getParamKey() {
			return paramKey;
		}

		public void setParamKey(String paramKey) {
			this.paramKey = paramKey;
		}

		public String getParamValue() {
			return paramValue;
		}

		public void setParamValue(String paramValue) {
			this.paramValue = paramValue;
		}

		public Boolean isMandatory() { return mandatory; }

		public void setMandatory(Boolean mandatory) { this.mandatory = mandatory; }
	}

    //endregion

    public class Selector2 extends VfAngeboteSelector implements Serializable {
        /**
         * Nullable key kept alongside the key and title handed to the VfAngeboteSelector
         * constructor.
         */
        private Integer keyselector1;

        public Selector2(Integer key, String title) {
            super(key, title);
        }

        public Integer getKeyselector1() {
            return keyselector1;
        }

        public void setKeyselector1(Integer keyselector1) {
            this.keyselector1 = keyselector1;
        }
    }

    public class Selector3 extends VfAngeboteSelector implements Serializable {
        private String articlenumber;
        /**
         * Boxed, so a missing price stays null rather than 0.0.
         */
        private Double price;

        private Integer keyselector1;
        /**
         * Both keys are nullable and are only set through their setters or by deserialization.
         */
        private Integer keyselector2;

        public Selector3(Integer key, String title) {
            super(key, title);
        }

        public String getArticlenumber() {
            return articlenumber;
        }

        public void setArticlenumber(String articlenumber) {
            this.articlenumber = articlenumber;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Integer getKeyselector1() {
            return keyselector1;
        }

        public void setKeyselector1(Integer keyselector1) {
            this.keyselector1 = keyselector1;
        }

        public Integer getKeyselector2() {
            return keyselector2;
        }

        public void setKeyselector2(Integer keyselector2) {
            this.keyselector2 = keyselector2;
        }
    }

	/**
	 * Declared after the inner classes but is a regular field of VfTargetCampaign, read by
	 * isBewMandatory; it has no setter.
	 */
	@SerializedName("bew_isMandatory")
	private boolean bewMandatory;


    /**
     * Returned as stored, with no "" fallback, so it is null when the JSON lacks
     * new_banner_headline.
     */
    public String getNew_banner_headline() {
        return new_banner_headline;
    }

    /**
     * Also returned raw and can be null, like the headline.
     */
    public String getNew_banner_subheadline() {
        return new_banner_subheadline;
    }
}
