/*
 * Describes one roaming option or package: its code, type and pricing, display texts, image and
 * detail link, booking button and result messages, hints shown around booking and cancelation, and
 * visibility and booking flags. It is Serializable and orders itself so that top offers sort ahead
 * of the rest. The title and description getters replace null or empty text with "", while the
 * other string getters return the raw value, which may be null.
 */
package com.brasalio.sellanor.mvf.roaming.api_model;

import android.text.TextUtils;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfRoamingPackageModel extends MvfBaseModel implements Comparable<MvfRoamingPackageModel>, Serializable {

    /**
     * Has no access modifier, so unlike the private fields it is visible to any class in this
     * package. The protected hint fields below are also visible to subclasses.
     */
    String pricing;
    private String type;
    private String code;
    private String title;
    private String longDescription;
    private String imageUrl;
    private boolean isTopOffer;
    private String detailLink;
    private String buttonTitle;
    private String bookingSuccess;
    private String bookingError;
    private boolean bookable;
    private String shortDescription;
    private boolean showWithinApp;
    private boolean showBookable;
    private boolean showBooked;
    private String pricingInfoOverride;
    private boolean book;
    protected boolean showCancelationHint;
    protected boolean showBookingHint;
    protected String cancelationHint;
    protected String bookingHint;

    public boolean isShowCancelationHint() {
        return showCancelationHint;
    }

    public void setShowCancelationHint(boolean showCancelationHint) {
        this.showCancelationHint = showCancelationHint;
    }

    public boolean isShowBookingHint() {
        return showBookingHint;
    }

    public void setShowBookingHint(boolean showBookingHint) {
        this.showBookingHint = showBookingHint;
    }

    public String getCancelationHint() {
        return cancelationHint;
    }

    public void setCancelationHint(String cancelationHint) {
        this.cancelationHint = cancelationHint;
    }

    public String getBookingHint() {
        return bookingHint;
    }

    public void setBookingHint(String bookingHint) {
        this.bookingHint = bookingHint;
    }

    public String getPricingInfoOverride() {
        return pricingInfoOverride;
    }

    public void setPricingInfoOverride(String pricingInfoOverride) {
        this.pricingInfoOverride = pricingInfoOverride;
    }

    /**
     * Reads the showBookable field, so the accessor name differs from the field name;
     * isShowForBooked and showBooked follow the same pattern.
     */
    public boolean isShowForBookable() {
        return showBookable;
    }

    public void setShowForBookable(boolean showForBookable) {
        this.showBookable = showForBookable;
    }

    public boolean isShowForBooked() {
        return showBooked;
    }

    public void setShowForBooked(boolean showForBooked) {
        this.showBooked = showForBooked;
    }

    public String getPricing() {
        return pricing;
    }

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the title is never null; the short and
     * long descriptions follow the same rule.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLongDescription() {
        return TextUtils.isEmpty(longDescription) ? "" : longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public boolean getIsTopOffer() {
        return isTopOffer;
    }

    public void setIsTopOffer(boolean isTopOffer) {
        this.isTopOffer = isTopOffer;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getBookingSuccess() {
        return bookingSuccess;
    }

    public void setBookingSuccess(String bookingSuccess) {
        this.bookingSuccess = bookingSuccess;
    }

    public String getBookingError() {
        return bookingError;
    }

    public void setBookingError(String bookingError) {
        this.bookingError = bookingError;
    }

    /**
     * Compares only the top-offer flag: a top offer before a non-top one gives -1, the reverse
     * gives 1, and equal flags give 0. Because Collections.sort is stable, [A, B(top), C, D(top)]
     * sorts to [B, D, A, C], keeping the order within each group. A null argument throws
     * NullPointerException. In a sorted set, packages with the same flag compare as equal, so at
     * most one of each kind would be kept.
     */
    @Override
    public int compareTo(MvfRoamingPackageModel packages) {
        boolean thisIsTop = this.getIsTopOffer();
        boolean packageIsTop = packages.getIsTopOffer();
        if (thisIsTop && !packageIsTop) {
            return -1;
        } else if (!thisIsTop && packageIsTop) {
            return 1;
        }
        return 0;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    /**
     * Returns the same field as getIsTopOffer; the two accessors exist side by side.
     */
    public boolean isTopOffer() {
        return isTopOffer;
    }

    public String getShortDescription() {
        return TextUtils.isEmpty(shortDescription) ? "" : shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public boolean isShowWithinApp() {
        return showWithinApp;
    }

    public void setShowWithinApp(boolean showWithinApp) {
        this.showWithinApp = showWithinApp;
    }

    public boolean isBook() {
        return book;
    }

    public void setBook(boolean book) {
        this.book = book;
    }

}
