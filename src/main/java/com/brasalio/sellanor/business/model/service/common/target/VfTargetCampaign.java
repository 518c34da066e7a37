/*
 * Holds one targeted campaign or offer: top-level display and timing flags, a nested TargetObject
 * with its texts, buttons and offer slots, and optional selector lists for picking variants. An
 * instance either starts empty, with every field at its Java default, or is built from a
 * McyPersonalOffersModel using only its first category and first activity. Image getters take a
 * Context and pass the stored filename through
 * VfConfigBaseModel.getSuitableImageNameByScreenDensity, writing the result back into the field.
 * Campaigns sort by ascending prio through compareTo, and clone gives a shallow copy. The Gson
 * annotations on some nested fields fix their JSON key names.
 */
package com.brasalio.sellanor.business.model.service.common.target;

import android.content.Context;
import android.text.Html;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyActivityModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPersonalOffersModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Comparable sorts on prio alone, so two campaigns with equal prio compare as equal even when
 * every other field differs.
 */
public class VfTargetCampaign implements Serializable, Comparable<VfTargetCampaign>, Cloneable {

    private String id;
    private String type;
    private String bannerType;
    private String targetLocation;
    /**
     * For campaigns built from a personal offers model, the constructor sets this to Angebote;
     * otherwise it stays null until setCampaignType is called.
     */
    private PostpaidCampaignType campaignType;
    /**
     * Set by the personal offers constructor from the activity's type string; null for campaigns
     * created with the no-argument constructor.
     */
    private PrepaidActivityType activityType;
    private boolean validated;
    private boolean voucher;
    private boolean vvl;
    /**
     * Sort key for compareTo: lower values come first.
     */
    private int prio;
    private long lastCheck;
    /**
     * Kept as the raw text; getValidityDate parses it on every call instead of caching a parsed
     * value.
     */
    private String validityDate;
    private TargetObject object;
    private String mcyCategoryId;
    private String mcyActivityId;
    private String mcyOptInCode;
    private String mcyTimeToken;
    /**
     * Each density-aware getter overwrites this field with the helper's result, so a later call
     * passes the already resolved name back to the helper.
     */
    private String banner_image_filename;
    private int imageSize;
    private String banner_title;
    private String tail_s_image_filename;
    private String tail_m_image_filename;
    private String tail_l_image_filename;
    /**
     * The reoccurrence fields have getters in this class but no setters, so they keep their
     * defaults (false and 0) unless something assigns them directly.
     */
    private boolean reoccurrence;
    private long reoccurrence_interval;
    private int reoccurrence_max_banner;
    private int reoccurrence_max_message;
    private boolean dismissed;
    private boolean showBanner;
    private long timeToShowBanner;
    /**
     * Held next to the dismissed flag; this class stores whatever count a caller sets and never
     * increments it itself.
     */
    private int dismissedCount;
    private String mbox_id_vis;
    private String inbox_message_title;
    private boolean eligible;
    private String new_banner_image_filename;
    private String new_banner_headline;
    private String new_banner_subheadline;
    private boolean show100Mb;

    public boolean isShow100Mb() {
        return show100Mb;
    }

    public void setShow100Mb(boolean show100Mb) {
        this.show100Mb = show100Mb;
    }

    public int getReoccurrence_max_message() {
        return reoccurrence_max_message;
    }

    public void setReoccurrence_max_message(int reoccurrence_max_message) {
        this.reoccurrence_max_message = reoccurrence_max_message;
    }

    public String getTargetLocation() {
        return targetLocation;
    }

    public void setTargetLocation(String targetLocation) {
        this.targetLocation = targetLocation;
    }

    /**
     * Leaves every field at its default: null references, false flags, zero numbers. The object,
     * banner and selector data stay empty until set.
     */
    public VfTargetCampaign() {

    }


    /**
     * Reads only element 0 of the category list and element 0 of that category's activity list.
     * Further entries are ignored. An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public VfTargetCampaign(McyPersonalOffersModel model) {
        McyCategoryModel cat = model.getCategories().getCategory().get(0);
        McyActivityModel act = cat.getMcyActivitiesModel().getMcyActivityModel().get(0);
        TargetObject obj = new TargetObject();
        obj.setTitle(act.getTitle());
        obj.setSubtitle(act.getShortDesc());
        obj.setText(act.getLongDesc());
        // Only the first button is switched on. The other button flags keep their default false.
        obj.setBtn1_enable(true);
        // Enum.valueOf needs an exact, case-sensitive match. For example, "Topup" maps to
        // PrepaidActivityType.Topup, while "topup" throws IllegalArgumentException and a null type
        // throws NullPointerException.
        this.setActivityType(PrepaidActivityType.valueOf(act.getActivityType()));
        this.setCampaignType(PostpaidCampaignType.Angebote);
        // The TargetObject was created inside this constructor through the implicit outer this, so
        // it is bound to this campaign.
        this.object = obj;

        // The guard only fills mcyCategoryId when the first activity carries an id. It reads the
        // same activity id as mcyActivityId below, so both fields end up with that activity's id
        // type.
        if (cat.getMcyActivitiesModel() != null && cat.getMcyActivitiesModel().getMcyActivityModel().size() > 0 && cat.getMcyActivitiesModel().getMcyActivityModel().get(0) != null && cat.getMcyActivitiesModel().getMcyActivityModel().get(0).getActivityId() != null) {
            this.mcyCategoryId = cat.getMcyActivitiesModel().getMcyActivityModel().get(0).getActivityId().getActivityIdType();
        }
        this.mcyActivityId = act.getActivityId() != null ? act.getActivityId().getActivityIdType() : null;
        this.mcyOptInCode = act.getOptInCode();
        // Stamps the creation moment as epoch milliseconds written in decimal, so two campaigns
        // built from the same model at different times get different tokens.
        this.mcyTimeToken = String.valueOf(System.currentTimeMillis());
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
        this.campaignType = campaignType;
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

    // Orders campaigns by ascending priority value.
    @Override
    public int compareTo(VfTargetCampaign another) {

        // Subtraction gives the order. For example, a campaign with prio 3 compared to one with
        // prio 7 returns -4, so the prio 3 campaign sorts first.
        int compareage = another.getPrio();
        return this.prio - compareage;
    }

    public long getLastCheck() {
        return lastCheck;
    }

    public void setLastCheck(long lastCheck) {
        this.lastCheck = lastCheck;
    }

    // Returns null if the date is missing or not in dd.MM.yyyy format.
    public Long getValidityDate() {

        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and
        // must not be shared between threads. Lenient parsing is the default, so an out-of-range
        // day or month rolls over into the next period instead of failing.
        DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
        Date date = null;
        Long returnTime = null;
        try {
            // parse(String) reads from the start and may ignore trailing characters. A null
            // validityDate throws inside the try block and ends as a null return.
            date = formatter.parse(this.validityDate);
            returnTime = date.getTime();
        } catch (Exception e) {

        }
        return returnTime;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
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

    public void setMcyTimeToken(String mcyTimeToken) {
        this.mcyTimeToken = mcyTimeToken;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }


    public String getInbox_message_title() {
        return inbox_message_title;
    }

    public String getBanner_image_filename(Context context) {
        // The stored name is replaced by the helper's density-specific result before it is
        // returned. The same pattern repeats in the other Context-taking image getters below.
        banner_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(banner_image_filename, context);
        return banner_image_filename;
    }

    public String getTail_s_image_filename(Context context) {
        tail_s_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(tail_s_image_filename, context);
        return tail_s_image_filename;
    }

    public String getTail_m_image_filename(Context context) {
        tail_m_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(tail_m_image_filename, context);
        return tail_m_image_filename;
    }

    public String getTail_l_image_filename(Context context) {
        tail_l_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(tail_l_image_filename, context);
        return tail_l_image_filename;
    }

    public void setTail_l_image_filename(String imagePath) {
        tail_l_image_filename = imagePath;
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

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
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

    public String getMbox_id_vis() {
        return mbox_id_vis;
    }

    public void setMbox_id_vis(String mbox_id_vis) {
        this.mbox_id_vis = mbox_id_vis;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public String getUniqueId() {
        // Joins the three ids with no separator, and a null field becomes the text "null". For
        // example, category "A1", activity "B2" and opt-in code "C" give "A1B2C".
        return mcyCategoryId + mcyActivityId + mcyOptInCode;
    }

    public String getNew_banner_image_filename(Context context) {
        new_banner_image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(new_banner_image_filename, context);
        return new_banner_image_filename;
    }

    public void setNew_banner_image_filename(String new_banner_image_filename) {
        this.new_banner_image_filename = new_banner_image_filename;
    }

    public String getNew_banner_headline() {
        return new_banner_headline;
    }

    public void setNew_banner_headline(String new_banner_headline) {
        this.new_banner_headline = new_banner_headline;
    }

    public String getNew_banner_subheadline() {
        return new_banner_subheadline;
    }

    public void setNew_banner_subheadline(String new_banner_subheadline) {
        this.new_banner_subheadline = new_banner_subheadline;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public int getImageSize() {
        return imageSize;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setVoucher(boolean voucher) {
        this.voucher = voucher;
    }

    public boolean isVoucher() {
        return voucher;
    }

    public void setVvl(boolean vvl) {
        this.vvl = vvl;
    }

    public boolean isVvl() {
        return vvl;
    }

    @Override
    public VfTargetCampaign clone() {
        // Stays null only if super.clone throws. It cannot throw here because the class implements
        // Cloneable.
        VfTargetCampaign campaign = null;
        try {
            // Object.clone copies fields one by one, so the copy shares the same TargetObject and
            // its lists with the original. Changing the nested object through either campaign is
            // visible in both.
            campaign = (VfTargetCampaign) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return campaign;
    }

    /**
     * An inner, non-static class: every instance keeps a hidden reference to its enclosing
     * VfTargetCampaign. Serializing a TargetObject also serializes that campaign, and creating one
     * needs an outer instance.
     */
    public class TargetObject implements Serializable {

        private String title;
        /**
         * Two separate fields differ only in case. getSubTitle reads subtitle, and getSubTitle_rtl
         * reads subTitle.
         */
        private String subTitle;
        private String subtitle;
        private boolean subtitle_enable;
        private String text;
        private boolean btn1_enable;
        private String btn1_title;
        private String btn1_link;
        private String btn1_type;
        private boolean enabled;
        private String code;
        /**
         * Exposed through getParameters and has no setter in this class, so it stays null unless
         * assigned directly.
         */
        private ArrayList<Parameter> url_paramter;
        private String link;
        private String linkMod;
        private String image_filename;
        private String detailsImage_filename;
        private boolean external;
        private String description;
        private String costs;
        private String text_offer1;
        private String image_filename_offer1;
        private String btn_title_offer1;
        private String btn_link_offer1;
        private boolean enable_offer2;
        private String text_offer2;
        private String image_filename_offer2;
        private String btn_title_offer2;
        private String btn_link_offer2;
        private boolean enable_offer3;
        private String text_offer3;
        private String image_filename_offer3;
        private String btn_title_offer3;
        private String btn_link_offer3;
        /**
         * Gson reads and writes this list under the key "btn1_link_paramter". It starts as an
         * empty list, so the getter returns a non-null list unless setBtn1LinkParamter is given
         * null.
         */
        @Expose
        @SerializedName("btn1_link_paramter")
        private List<Btn1LinkParamter> btn1LinkParamter = new ArrayList<Btn1LinkParamter>();
        private boolean btn2_enable;
        private String btn2_title;
        private String btn2_tracking_tag;
        private String btn2_link;
        private String btn2_type;
        private String btn1_tracking_tag;
        private Selectors selectors;
        private String footerText;
        private boolean btn3_enable;
        private String btn3_link;
        private String btn3_title;
        private String btn3_type;
        private String socCode;
        /**
         * The getter and setter drop the "is" prefix: isSuperherOffer and setSuperherOffer.
         */
        private boolean isSuperherOffer;
        private String superHeroSuccessMessage;
        private String superHeroSuccessTitle;
        private String superHeroSuccessImage;

        public boolean isSuperherOffer() {
            return isSuperherOffer;
        }

        public void setSuperherOffer(boolean superherOffer) {
            isSuperherOffer = superherOffer;
        }

        public String getSuperHeroSuccessMessage() {
            // Returns "" whenever StringUtils.isEmpty reports the field empty, so callers get no
            // null from this getter. The same normalisation is used by title, text, button 1,
            // button 2 title, description and link getters.
            return StringUtils.isEmpty(superHeroSuccessMessage) ? "" : superHeroSuccessMessage;
        }

        public void setSuperHeroSuccessMessage(String superHeroSuccessMessage) {
            this.superHeroSuccessMessage = superHeroSuccessMessage;
        }

        public String getSuperHeroSuccessTitle() {
            return StringUtils.isEmpty(superHeroSuccessTitle) ? "" : superHeroSuccessTitle;
        }

        public void setSuperHeroSuccessTitle(String superHeroSuccessTitle) {
            this.superHeroSuccessTitle = superHeroSuccessTitle;
        }

        public String getSuperHeroSuccessImage(Context context) {
            // Like the outer image getters, this overwrites the stored name with the
            // density-specific one it returns.
            superHeroSuccessImage = VfConfigBaseModel.getSuitableImageNameByScreenDensity(superHeroSuccessImage, context);
            return superHeroSuccessImage;
        }

        public void setSuperHeroSuccessImage(String superHeroSuccessImage) {
            this.superHeroSuccessImage = superHeroSuccessImage;
        }

        public void setSocCode(String socCode) {
            this.socCode = socCode;
        }

        public String getSocCode() {
            return socCode;
        }

        public String getDetailsImage_filename(Context context) {
            detailsImage_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(detailsImage_filename, context);
            return detailsImage_filename;
        }

        public void setDetailsImage_filename(String detailsImage_filename) {
            this.detailsImage_filename = detailsImage_filename;
        }

        public ArrayList<Parameter> getParameters() {
            return url_paramter;
        }

        public String getImage_filename(Context context) {
            image_filename = VfConfigBaseModel.getSuitableImageNameByScreenDensity(image_filename, context);
            return image_filename;
        }

        public String getTitle() {
            return StringUtils.isEmpty(title) ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            // Reads the lowercase subtitle field, which is the one setSubtitle and the personal
            // offers constructor fill.
            return StringUtils.isEmpty(subtitle)? "":subtitle;
        }

        public String getSubTitle_rtl() {
            // Reads the camel-case subTitle field, which has no setter in this class.
            return StringUtils.isEmpty(subTitle)? "":subTitle;
        }

        public boolean isSubtitle_enable() {
            return subtitle_enable;
        }

        public String getText() {
            return StringUtils.isEmpty(text) ? "" : text;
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
            return StringUtils.isEmpty(btn1_link) ? "" : btn1_link;
        }

        public void setBtn1_link(String btn1_link) {
            this.btn1_link = btn1_link;
        }

        public String getBtn1_title() {
            return StringUtils.isEmpty(btn1_title) ? "" : btn1_title;
        }

        public void setBtn1_title(String btn1_title) {
            this.btn1_title = btn1_title;
        }


        public boolean isBtn2_enable() {
            return btn2_enable;
        }

        public String getBtn2_link() {
            // Unlike getBtn2_title, this returns the raw field, so it can be null.
            return btn2_link;
        }

        public void setBtn2_link(String btn2_link) {
            this.btn2_link = btn2_link;
        }

        public String getBtn2_title() {
            return StringUtils.isEmpty(btn2_title) ? "" : btn2_title;
        }

        public String getBtn2_tracking_tag() {
            return btn2_tracking_tag;
        }

        public String getBtn1_tracking_tag() {
            return btn1_tracking_tag;
        }

        public String getCode() {
            return code;
        }


        public String getDescription() {
            return StringUtils.isEmpty(description) ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLinkMod() {
            return linkMod;
        }

        public String getLink() {
            return StringUtils.isEmpty(link) ? "" : link;
        }

        public String getCosts() {
            // Html.fromHtml turns the markup into styled text and toString keeps only its
            // characters. For example, "<b>9,99</b>" becomes "9,99". A null field is returned as
            // null without calling Html.
            return costs != null ? Html.fromHtml(costs).toString() : costs;
        }

        public void setCosts(String costs) {
            this.costs = costs;
        }

        public boolean isExternal() {
            return external;
        }

        public String getText_offer1() {
            return text_offer1;
        }

        /**
         * The three offer image getters each resolve and store their own filename, in the same way
         * as getImage_filename.
         */
        public String getImage_filename_offer1(Context context) {
            image_filename_offer1 = VfConfigBaseModel.getSuitableImageNameByScreenDensity(image_filename_offer1, context);
            return image_filename_offer1;
        }

        public String getBtn_link_offer1() {
            return btn_link_offer1;
        }

        public String getBtn_title_offer1() {
            return btn_title_offer1;
        }

        public boolean isEnable_offer2() {
            return enable_offer2;
        }

        public String getText_offer2() {
            return text_offer2;
        }

        public String getImage_filename_offer2(Context context) {
            image_filename_offer2 = VfConfigBaseModel.getSuitableImageNameByScreenDensity(image_filename_offer2, context);
            return image_filename_offer2;
        }

        public String getBtn_link_offer2() {
            return btn_link_offer2;
        }

        public String getBtn_title_offer2() {
            return btn_title_offer2;
        }

        public boolean isEnable_offer3() {
            return enable_offer3;
        }

        public String getText_offer3() {
            return text_offer3;
        }

        public String getImage_filename_offer3(Context context) {
            image_filename_offer3 = VfConfigBaseModel.getSuitableImageNameByScreenDensity(image_filename_offer3, context);
            return image_filename_offer3;
        }

        public String getBtn_link_offer3() {
            return btn_link_offer3;
        }

        public String getBtn_title_offer3() {
            return btn_title_offer3;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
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

        public void setSelectors(Selectors selectors) {
            this.selectors = selectors;
        }

        public List<Btn1LinkParamter> getBtn1LinkParamter() {
            // Returns the live list, so changes made by the caller alter this object.
            return btn1LinkParamter;
        }

        public void setBtn1LinkParamter(List<Btn1LinkParamter> btn1LinkParamter) {
            this.btn1LinkParamter = btn1LinkParamter;
        }

        public String getFooterText() {
            return footerText;
        }

        public void setFooterText(String footerText) {
            this.footerText = footerText;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isBtn3_enable() {
            return btn3_enable;
        }

        public String getBtn3_type() {
            return btn3_type;
        }

        public String getBtn3_link() {
            return btn3_link;
        }

        public String getBtn3_title() {
            return btn3_title;
        }
    }


    /**
     * Inner class with package-private fields and no setters; values reach it only by direct
     * assignment, for example reflective JSON mapping.
     */
    public class Parameter implements Serializable {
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
     * Holds up to three selector lists plus each list's selected position and enable flag.
     * Positions and flags are boxed and can be null, so unboxing them into int or boolean throws
     * NullPointerException.
     */
    public class Selectors implements Serializable {

        /**
         * The lists start empty, not null, so getters return a list until a setter replaces it.
         */
        private List<VfAngeboteSelector> selector1 = new ArrayList<VfAngeboteSelector>();
        private List<Selector2> selector2 = new ArrayList<Selector2>();
        private List<Selector3> selector3 = new ArrayList<Selector3>();
        private Integer selectedPosition1;
        private Integer selectedPosition2;
        private Integer selectedPosition3;
        private Boolean selector1_enable;
        private Boolean selector2_enable;
        private Boolean selector3_enable;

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

        public void setSelector1Enable(Boolean selector1Enable) {
            selector1_enable = selector1Enable;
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

        public void setSelector2Enable(Boolean selector2Enable) {
            selector2_enable = selector2Enable;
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

        public void setSelector3Enable(Boolean selector3Enable) {
            selector3_enable = selector3Enable;
        }

        public List<Selector3> getSelector3() {
            return selector3;
        }

        public void setSelector3(List<Selector3> selector3) {
            this.selector3 = selector3;
        }
    }


    /**
     * The constructor only forwards id and value to VfAngeboteSelector. keyselector1 is added on
     * top and left null until set.
     */
    public class Selector2 extends VfAngeboteSelector implements Serializable {

        private Integer keyselector1;

        public Selector2(Integer id, String value) {
            super(id, value);
        }

        public Integer getKeyselector1() {
            return keyselector1;
        }

        public void setKeyselector1(Integer keyselector1) {
            this.keyselector1 = keyselector1;
        }
    }

    /**
     * Adds two key fields, an article number and a boxed price to the base selector. All of them
     * stay null until set.
     */
    public class Selector3 extends VfAngeboteSelector implements Serializable {

        private Integer keyselector1;
        private Integer keyselector2;
        private String articlenumber;
        private Double price;

        public Selector3(Integer id, String value) {
            super(id, value);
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
     * Gson maps these fields from param_key, param_value and mandatory.
     */
    public class Btn1LinkParamter implements Serializable {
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

        /**
         * Returns the boxed Boolean, which is null when mandatory was never set, so using it in an
         * if condition throws NullPointerException.
         */
        public Boolean isMandatory() {
            return mandatory;
        }

        public void setMandatory(Boolean mandatory) {
            this.mandatory = mandatory;
        }
    }

    /**
     * Angebote is the only value the personal offers constructor assigns. The others are set
     * through setCampaignType.
     */
    public enum PostpaidCampaignType {
        Angebote,
        TarifOption,
        Browser,
        Deeplink,
        Voucher,
        Nba
    }

    /**
     * Names must match the activity type strings exactly, because the personal offers constructor
     * looks them up with valueOf.
     */
    public enum PrepaidActivityType {
        BookOption, ChangeTariff, Topup, Informative, Various, SuperHero
    }


}
