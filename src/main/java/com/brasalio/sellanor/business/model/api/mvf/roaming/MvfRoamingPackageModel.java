/*
 * Holds one roaming package as plain data, with paired getters and setters over its fields plus a
 * sort order that puts top offers first. The title and both descriptions read back as "" when
 * unset or empty, while every other string getter returns the stored value as is, null included.
 * Flags such as bookable, showBookable, showBooked and book are plain booleans set by callers, and
 * nothing here derives one from another.
 */
package com.brasalio.sellanor.business.model.api.mvf.roaming;

import android.text.TextUtils;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

/**
 * Comparable on the top-offer flag alone, so two packages with different codes or titles can still
 * compare as equal.
 */
public class MvfRoamingPackageModel extends MvfBaseModel implements Comparable<MvfRoamingPackageModel>, Serializable {
    /**
     * Independent of bookingHint: the text and its flag are set separately, so a stored hint may
     * be flagged hidden and an empty hint flagged shown.
     */
    protected boolean showBookingHint;
    protected boolean showCancelationHint;
    /* Service Fields */
    private String type;
    private String code;
    private String title;
    private String shortDescription;
    private boolean isTopOffer;
    private String detailLink;
    private String buttonTitle;
    private String bookingSuccess;
    private String bookingError;
    private boolean bookable;
    private String longDescription;
    private boolean showBookable;
    private boolean showBooked;
    private String imageUrl;
    /**
     * Package-private unlike its neighbours, so classes in this package can read or write it
     * directly and bypass getPricing and setPricing.
     */
    String pricing;
    private String pricingInfoOverride;
    protected String bookingHint;
    protected String cancelationHint;
    private boolean showWithinApp;
    private boolean book;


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
     * @return show/hide SOC for bookable
     */
    public boolean isShowForBookable() {
        return showBookable;
    }

    /**
     * Stores the value read back by isShowForBookable; the accessor names differ from the field
     * name showBookable, and the same holds for showBooked below.
     */
    public void setShowForBookable(boolean showBookable) {
        this.showBookable = showBookable;
    }

    /**
     * @return show/hide SOC for booked
     */
    public boolean isShowForBooked() {
        return showBooked;
    }

    public void setShowForBooked(boolean showBooked) {
        this.showBooked = showBooked;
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

    public String getTitle() {
        // TextUtils.isEmpty is true for both null and "", so either comes back as "" and callers
        // never get null here; a blank such as " " is not empty and is returned unchanged. The two
        // description getters follow the same rule.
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

    /**
     * Reads the same field as isTopOffer(); both names return isTopOffer, and only setIsTopOffer
     * writes it.
     */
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

    // does a comparison based on top offers
    public int compareTo(MvfRoamingPackageModel another) {
        // Top offers sort ahead of the rest: with A not top and B top, A.compareTo(B) is 1 and
        // B.compareTo(A) is -1, so sorting [A, B] gives [B, A]. Packages with the same flag return
        // 0, and a stable sort such as Collections.sort keeps their incoming order. A null
        // argument throws NullPointerException at the getIsTopOffer call.
        boolean selfOfferTop = this.getIsTopOffer();
        boolean compOfferTop = another.getIsTopOffer();
        if (selfOfferTop && !compOfferTop) {
            return -1;
        } else if (!selfOfferTop && compOfferTop) {
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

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

    /**
     * A separate flag from bookable, showBookable and showBooked; this class never links them.
     */
    public boolean isBook() {
        return book;
    }

    public void setBook(boolean book) {
        this.book = book;
    }
}
