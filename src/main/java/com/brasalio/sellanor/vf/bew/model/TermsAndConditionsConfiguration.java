/*
 * Fluent configuration for the terms screen; each chainable setter returns the same instance. It
 * is Serializable because TermsAndConditions puts it in a Bundle with putSerializable. Serializing
 * it therefore needs its fields to be serializable too, which MarketingPreferences is. The display
 * getters read from bewConfigModel and return "" when it is null. isBewMandatory returns false in
 * that case, and setBewMandatory then does nothing. Set the model before calling setBewMandatory.
 */
package com.brasalio.sellanor.vf.bew.model;

import android.content.Context;

import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.vf.bew.api_model.MarketingPreferences;

import java.io.Serializable;

public class TermsAndConditionsConfiguration implements Serializable {

    private BewConfigModel bewConfigModel;
    private MarketingPreferences marketingPreferences;
    private String partOfFlow;
    private String offerID;
    private String offerSource;
    //region SCREEN TOOLBAR TITLE
    private String toolBarTitle;
    //endregion
    private String parentID;

    public TermsAndConditionsConfiguration setBewConfigModel(BewConfigModel bewConfigModel) {
        this.bewConfigModel = bewConfigModel;
        return this;
    }

    //region SCREEN TOOLBAR TITLE
    String getToolBarTitle() {
        return toolBarTitle;
    }
    //endregion

    //region SCREEN TOOLBAR TITLE
    /**
     * @param toolBarTitle the title of the toolbar
     * @return this configuration
     */
    public TermsAndConditionsConfiguration setToolBarTitle(String toolBarTitle) {
        this.toolBarTitle = toolBarTitle;
        return this;
    }
    //endregion

    public String getTitle() {
        // Returns "" instead of null when no model is set, so views can show the result directly.
        // getSubtitle, getSubmit and getFooter follow the same rule.
        return bewConfigModel == null ? "" : bewConfigModel.getHeadline();
    }

    public String getSubtitle() {
        return bewConfigModel == null ? "" : bewConfigModel.getSubHeadline();
    }

    public MarketingPreferences getMarketingPreferences() {
        return marketingPreferences;
    }

    public TermsAndConditionsConfiguration setMarketingPreferences(MarketingPreferences marketingPreferences) {
        this.marketingPreferences = marketingPreferences;
        return this;
    }

    public String getSubmit() {
        return bewConfigModel == null ? "" : bewConfigModel.getBtnOneTitle();
    }

    public String getPartOfFlow() {
        return partOfFlow;
    }

    /**
     * @param partOfFlow the flow this screen is part of
     * @return this configuration
     */
    public TermsAndConditionsConfiguration setPartOfFlow(String partOfFlow) {
        this.partOfFlow = partOfFlow;
        return this;
    }

    public String getOfferID() {
        return offerID;
    }

    /**
     * @param offerID of the saved offer
     * @return this configuration
     */
    public TermsAndConditionsConfiguration setOfferID(String offerID) {
        this.offerID = offerID;
        return this;
    }

    public String getOfferSource() {
        return offerSource;
    }

    public TermsAndConditionsConfiguration setOfferSource(String offerSource) {
        this.offerSource = offerSource;
        return this;
    }

    /**
     * Returns "" without a model. Otherwise it asks VfConfigBaseModel for the image name that
     * suits the screen density of the given context.
     */
    public String getBewImageFileName(Context context) {
        if (bewConfigModel == null) {
            return "";
        }
        return VfConfigBaseModel.getSuitableImageNameByScreenDensity(bewConfigModel.getImageFileName(), context);
    }

    /**
     * False when no model is set.
     */
    public boolean isBewMandatory() {
        return bewConfigModel == null ? false : bewConfigModel.isMandatory();
    }


    /**
     * Not chainable, unlike the other setters, and ignored when no model is set yet. Calling it
     * before setBewConfigModel loses the value.
     */
    public void setBewMandatory(boolean isMandatory) {
        if (bewConfigModel != null) {
            bewConfigModel.setIsMandatory(isMandatory);
        }
    }

    //region SCREEN PARENT ID
    String getParentID() {
        return parentID;
    }
    //endregion

    //region SCREEN PARENT ID
    /**
     * @param parentID of this screen
     * @return this configuration
     */
    public TermsAndConditionsConfiguration setParentID(String parentID) {
        this.parentID = parentID;
        return this;
    }
    //endregion

    public String getFooter() {
        return bewConfigModel == null ? "" : bewConfigModel.getFooter();
    }

    /**
     * Returns the model object itself, so changes made through it show up in this configuration's
     * getters.
     */
    public BewConfigModel getBewConfigModel() {
        return bewConfigModel;
    }
}
