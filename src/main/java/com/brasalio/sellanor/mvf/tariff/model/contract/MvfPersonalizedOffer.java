/*
 * Maps a personalised offer as a tree of nested types. serviceVariables leads to a userOffer,
 * whose offers each carry offerContent with a list of propositions. Each proposition holds a
 * tariff, a device with its stockable SKU, and a goodie. getProposition walks this tree to the
 * first proposition of the first offer, while the getters for the image and the one-time charge
 * reformat their raw text on read. Every nested type implements Serializable so the whole tree can
 * go through Java serialization.
 */
package com.brasalio.sellanor.mvf.tariff.model.contract;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.List;

public class MvfPersonalizedOffer extends MvfBaseModel implements Serializable {



    public static class UserOffer implements Serializable {
        public List<Offer> offers;

        public List<Offer> getOffers() {
            return offers;
        }

        public void setOffers(List<Offer> offers) {
            this.offers = offers;
        }
    }
    public static class ServiceVariables implements Serializable {
        public UserOffer userOffer;

        public UserOffer getUserOffer() {
            return userOffer;
        }

        public void setUserOffer(UserOffer userOffer) {
            this.userOffer = userOffer;
        }
    }
    /**
     * Public and null until set. getProposition dereferences it through getServiceVariables, so it
     * must be set before that call.
     */
    public ServiceVariables serviceVariables;

    /**
     * Reads the private fields of Offer and OfferContent directly, which Java allows because they
     * are nested in this class. It needs serviceVariables, userOffer, offers, offerContent and
     * proposition all set, with both lists non-empty. A null link throws NullPointerException and
     * an empty list throws IndexOutOfBoundsException. Any further offers or propositions are
     * ignored.
     */
    public Proposition getProposition() {
        return (getServiceVariables().userOffer.offers.get(0).offerContent.proposition.get(0));
    }

    public ServiceVariables getServiceVariables() {
        return serviceVariables;
    }

    public void setServiceVariables(ServiceVariables serviceVariables) {
        this.serviceVariables = serviceVariables;
    }

    public static class Goodie implements Serializable {
        private String propositionId;

        public String getPropositionId() {
            return propositionId;
        }

        public void setPropositionId(String propositionId) {
            this.propositionId = propositionId;
        }
    }

    public static class StockableSku implements Serializable {
        private String longDescription;
        private String smallImage;

        public String getLongDescription() {
            return longDescription;
        }

        public void setLongDescription(String longDescription) {
            this.longDescription = longDescription;
        }

        // Protocol-relative image paths get an "http:" scheme prefix
        public String getSmallImage() {
            // The test looks anywhere in the string, so any value containing "http" is returned
            // unchanged. Any other value, such as a path starting with two slashes, gets "http:"
            // put in front. A null smallImage throws NullPointerException here.
            if (smallImage.contains("http") || smallImage.contains("https")) {
                return smallImage;
            } else return "http:" + smallImage;
        }

        public void setSmallImage(String smallImage) {
            this.smallImage = smallImage;
        }
    }

    public static class Device implements Serializable {

        private StockableSku stockableSku;

        public StockableSku getStockableSku() {
            return stockableSku;
        }

        public void setStockableSku(StockableSku stockableSku) {
            this.stockableSku = stockableSku;
        }

    }

    public static class Tarif implements Serializable {
        private String displayName;
        private String skuId;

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

    /**
     * Its fields are declared in two groups but all belong to one proposition. The tariff field is
     * read and written through getTarif and setTarif.
     */
    public static class Proposition implements Serializable {
        private String propositionId;
        private Goodie goodie;
        private String propositionDisplayName;
        private String propositionOneTimeCharge;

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

        private String propositionDescription;
        private Tarif tariff;
        private String propositionRecurringChargeSum;

        public Tarif getTarif() {
            return tariff;
        }

        public void setTarif(Tarif tariff) {
            this.tariff = tariff;
        }

        public String getPropositionOneTimeCharge() {
            // Parses the stored text and formats it with two decimals in the default locale, so
            // "9.9" becomes "9.90" and "12" becomes "12.00". Under some locales the decimal
            // separator is a comma. Null text throws NullPointerException and non-numeric text
            // throws NumberFormatException, so the raw value is never returned.
            return String.format("%.2f", Double.valueOf(propositionOneTimeCharge));
        }

        public void setPropositionOneTimeCharge(String propositionOneTimeCharge) {
            this.propositionOneTimeCharge = propositionOneTimeCharge;
        }

        private Device device;

        public Device getDevice() {
            return device;
        }

        public void setDevice(Device device) {
            this.device = device;
        }

        public String getPropositionDisplayName() {
            return propositionDisplayName;
        }

        public void setPropositionDisplayName(String propositionDisplayName) {
            this.propositionDisplayName = propositionDisplayName;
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

    /**
     * Holds the proposition list that getProposition reads at index 0, so its order decides which
     * proposition the outer class returns.
     */
    public static class OfferContent implements Serializable {
        private List<Proposition> proposition;

        public List<Proposition> getProposition() {
            return proposition;
        }

        public void setProposition(List<Proposition> proposition) {
            this.proposition = proposition;
        }
    }

    /**
     * Only the first offer in UserOffer.offers feeds getProposition. The other fields are plain
     * values with paired accessors.
     */
    public static class Offer implements Serializable {

        private OfferContent offerContent;
        private String backgroundImageUrl;
        private String bannerCmsPath;
        /**
         * campCode and cellCode are public, so they can be read or changed directly as well as
         * through their accessors.
         */
        public String campCode;
        public String cellCode;
        private boolean globalDefault;
        private String offerFocus;
        private String offerId;
        private String offerType;
        private boolean override;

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


}
