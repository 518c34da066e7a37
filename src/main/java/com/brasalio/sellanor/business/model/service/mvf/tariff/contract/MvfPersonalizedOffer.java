/*
 * Mirrors a personalized offer as nested objects: service variables hold a user offer, which holds
 * offers, each with content listing propositions. A proposition carries a device, a goodie, a
 * tariff and charge texts. getProposition walks that tree to its first proposition, and two
 * getters reshape stored text on read: the one-time charge is reformatted to two decimals, and a
 * device image path gains a scheme. Several fields are public as well as having accessors.
 */
package com.brasalio.sellanor.business.model.service.mvf.tariff.contract;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.List;

public class MvfPersonalizedOffer extends MvfBaseModel implements Serializable {

    /**
     * Public and also exposed through accessors, so it can be set either way.
     */
    public ServiceVariables serviceVariables;

    /**
     * Follows serviceVariables, userOffer, the first offer, its offerContent and its first
     * proposition. A null link anywhere throws NullPointerException, and an empty offers or
     * proposition list throws IndexOutOfBoundsException, so callers need at least one of each.
     */
    public Proposition getProposition() {
        // Reads fields directly instead of calling getters; the private fields of the nested
        // classes are reachable because they share this enclosing class.
        return this.getServiceVariables().userOffer.offers.get(0).offerContent.proposition.get(0);
    }

    public ServiceVariables getServiceVariables() {
        return serviceVariables;
    }

    public void setServiceVariables(ServiceVariables serviceVariables) {
        this.serviceVariables = serviceVariables;
    }


    /**
     * The first link of the chain that getProposition walks; userOffer is public.
     */
    public static class ServiceVariables implements Serializable {

        public UserOffer userOffer ;

        public UserOffer getUserOffer() {
            return userOffer;
        }

        public void setUserOffer(UserOffer userOffer) {
            this.userOffer = userOffer;
        }
    }

    public static class UserOffer implements Serializable {

        /**
         * Public; getProposition uses only its first element.
         */
        public List<Offer> offers ;

        public List<Offer> getOffers() {
            return offers;
        }

        public void setOffers(List<Offer> offers) {
            this.offers = offers;
        }
    }

    public static class Offer implements Serializable {

        private String backgroundImageUrl ;
        private String bannerCmsPath ;
        /**
         * campCode and cellCode are public, unlike the other offer fields, and they also have
         * accessors.
         */
        public String campCode ;
        public String cellCode ;
        private boolean globalDefault ;
        private String offerFocus ;
        private OfferContent offerContent ;
        private String offerId ;
        private String offerType ;
        private boolean override ;

        public OfferContent getOfferContent() {
            return offerContent;
        }

        public void setOfferContent(OfferContent offerContent) {
            this.offerContent = offerContent;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public void setBackgroundImageUrl(String backgroundImageUrl) {
            this.backgroundImageUrl = backgroundImageUrl;
        }

        public String getBannerCmsPath() {
            return bannerCmsPath;
        }

        public void setBannerCmsPath(String bannerCmsPath) {
            this.bannerCmsPath = bannerCmsPath;
        }

        public String getCampCode() {
            return campCode;
        }

        public void setCampCode(String campCode) {
            this.campCode = campCode;
        }

        public String getCellCode() {
            return cellCode;
        }

        public void setCellCode(String cellCode) {
            this.cellCode = cellCode;
        }

        public boolean isGlobalDefault() {
            return globalDefault;
        }

        public void setGlobalDefault(boolean globalDefault) {
            this.globalDefault = globalDefault;
        }

        public String getOfferFocus() {
            return offerFocus;
        }

        public void setOfferFocus(String offerFocus) {
            this.offerFocus = offerFocus;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public boolean isOverride() {
            return override;
        }

        public void setOverride(boolean override) {
            this.override = override;
        }

    }

    public static class OfferContent implements Serializable {

        /**
         * getProposition takes only the first entry of this list.
         */
        private List<Proposition> proposition ;

        public List<Proposition> getProposition() {
            return proposition;
        }

        public void setProposition(List<Proposition> proposition) {
            this.proposition = proposition;
        }

    }

    /**
     * Only the first proposition of the first offer is reachable through getProposition; other
     * propositions have to be read from the lists directly.
     */
    public static class Proposition implements Serializable {

        private Device device ;
        private Goodie goodie ;
        private String propositionDescription ;
        private String propositionDisplayName ;
        private String propositionId ;
        private String propositionOneTimeCharge ;
        /**
         * Kept as text like the one-time charge, but its getter returns it unformatted.
         */
        private String propositionRecurringChargeSum ;
        /**
         * The field is named tariff, but its accessors are getTarif and setTarif.
         */
        private Tarif tariff ;

        public String getPropositionDescription() {
            return propositionDescription;
        }

        public void setPropositionDescription(String propositionDescription) {
            this.propositionDescription = propositionDescription;
        }

        public String getPropositionRecurringChargeSum() {
            return propositionRecurringChargeSum;
        }

        public void setPropositionRecurringChargeSum(String propositionRecurringChargeSum) {
            this.propositionRecurringChargeSum = propositionRecurringChargeSum;
        }

        public Tarif getTarif() {
            return tariff;
        }

        public void setTarif(Tarif tarif) {
            this.tariff = tarif;
        }

        /**
         * Parses the stored text with Double.valueOf and prints it with two decimals in the
         * default locale, so "12.5" gives "12.50", or "12,50" where the locale uses a comma. A
         * null value throws NullPointerException, and non-numeric text throws
         * NumberFormatException.
         */
        public String getPropositionOneTimeCharge() {
            return String.format("%.2f", Double.valueOf(this.propositionOneTimeCharge));
        }

        /**
         * Stores the raw text; formatting happens only on read.
         */
        public void setPropositionOneTimeCharge(String propositionOneTimeCharge) {
            this.propositionOneTimeCharge = propositionOneTimeCharge;
        }

        public Device getDevice() {
            return device;
        }

        public void setDevice(Device device) {
            this.device = device;
        }

        public String getPropositionDisplayName() {
            return propositionDisplayName;
        }

        public void setPropositionDisplayName(String propositionDisplayNames) {
            this.propositionDisplayName = propositionDisplayNames;
        }

        public Goodie getGoodie() {
            return goodie;
        }

        public void setGoodie(Goodie goodie) {
            this.goodie = goodie;
        }

        public String getPropositionId() {
            return propositionId;
        }

        public void setPropositionId(String propositionId) {
            this.propositionId = propositionId;
        }

    }

    public static class Tarif implements Serializable {

        private String displayName ;
        private String skuId ;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

    }

    public static class Device implements Serializable {

        /**
         * The device's image and description sit on this SKU, whose getSmallImage adjusts the
         * image path.
         */
        private StockableSku stockableSku ;

        public StockableSku getStockableSku() {
            return stockableSku;
        }

        public void setStockableSku(StockableSku stockableSku) {
            this.stockableSku = stockableSku;
        }

    }

    public static class Goodie implements Serializable {

        /**
         * Holds its own proposition id, separate from Proposition's propositionId.
         */
        private String propositionId ;

        public String getPropositionId() {
            return propositionId;
        }

        public void setPropositionId(String propositionId) {
            this.propositionId = propositionId;
        }

    }

    public static class StockableSku implements Serializable {

        private String longDescription ;
        private String smallImage ;

        public String getLongDescription() {
            return longDescription;
        }

        public void setLongDescription(String longDescription) {
            this.longDescription = longDescription;
        }

        /**
         * Returns the path as stored when it contains "http" anywhere; otherwise it prefixes
         * "http:", so a path that begins with two slashes becomes an absolute http address. A null
         * path throws NullPointerException.
         */
        public String getSmallImage() {
            return smallImage.contains("http") || smallImage.contains("https") ? smallImage : ("http:" + smallImage);
        }

        /**
         * Stores the raw path; the scheme is added only when it is read.
         */
        public void setSmallImage(String smallImage) {
            this.smallImage = smallImage;
        }

    }
}
