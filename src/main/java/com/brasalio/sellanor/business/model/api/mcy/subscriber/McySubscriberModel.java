/*
 * Holds the state of one subscriber as a mutable bean: account identifiers, balance, tariff and
 * tariff-option info, offers, toppings and a set of permission flags, each reached through plain
 * getters and setters. The nested models are stored and returned by reference, so a caller that
 * edits one edits the subscriber's own instance. Three lists start empty rather than null, while
 * every other reference field stays null until its setter runs. No method validates, derives or
 * cross-checks any value.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffInfoModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInfoModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsModel;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyBalanceTransferItemModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends McyBaseModel and adds only fields and accessors; nothing is overridden.
 */
public class McySubscriberModel extends McyBaseModel {
    /**
     * All-caps field name; under the bean naming rules a property whose first two letters are
     * capitals keeps its case, so getMSISDN and setMSISDN expose a property named MSISDN.
     */
    private String MSISDN;
    private McyBalanceModel balance;
    /**
     * Initialized empty so a fresh subscriber reports no transfer items instead of null;
     * setBalanceTransferList can still install null.
     */
    private List<McyBalanceTransferItemModel> balanceTransferList = new ArrayList<>();
    /**
     * Primitive long defaulting to 0, while rootBan is a String, so moving a value between the two
     * needs parsing or formatting.
     */
    private long ban;
    private McyToppingsModel callyaToppings;
    /**
     * Untyped like hotOffer and multiTopOffer; any value can be stored, and readers must check its
     * type before casting.
     */
    private Object cccResponse;
    private String client;
    private String companyDetails;
    /**
     * Kept as a string; nothing here parses it or sets it from the clock.
     */
    private String currentTimestamp;
    private McyCustomerAccountInfoModel customerAccountInfo;
    /**
     * Starts as an empty list of strings; entries are stored as given, with no de-duplication.
     */
    private List<String> customerWhitelistSOCs = new ArrayList<>();
    /**
     * Primitive booleans default to false, so an unset flag and an explicit false look the same.
     */
    private boolean hasActiveARP;
    private Object hotOffer;
    private boolean isAutoTopUpBookable;
    private boolean isAutoTopUpBooked;
    private boolean isBalanceTransferAllowed;
    private boolean isPrepaidCustomer;
    private boolean isRequestBalanceTransferAllowed;
    private String locale;
    private String marketCode;
    private Object multiTopOffer;
    private String paymentURL;
    private McyPersonalOffersModel personalOffers;
    /**
     * A single string beside the requiredDataAllowed list; no code here checks that it is one of
     * the listed values.
     */
    private String requiredData;
    private List<String> requiredDataAllowed = new ArrayList<>();
    private String rootBan;
    private McyTariffInfoModel tariffInfo;
    private McyTariffOptionsInfoModel tariffOptionsInfo;
    private String termsOfUse;
    private String vfplan;

    /**
     * The paymentURL accessors come first but behave like every other pair, storing and returning
     * the string as given.
     */
    public String getPaymentURL() {
        return paymentURL;
    }

    public void setPaymentURL(String paymentURL) {
        this.paymentURL = paymentURL;
    }

    public String getMSISDN() {
        return MSISDN;
    }

    public void setMSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
    }

    public McyBalanceModel getBalance() {
        return balance;
    }

    public void setBalance(McyBalanceModel balance) {
        this.balance = balance;
    }

    /**
     * Returns the live list, so adding items through the result changes this subscriber.
     */
    public List<McyBalanceTransferItemModel> getBalanceTransferList() {
        return balanceTransferList;
    }

    /**
     * Stores the given list by reference without copying.
     */
    public void setBalanceTransferList(List<McyBalanceTransferItemModel> balanceTransferList) {
        this.balanceTransferList = balanceTransferList;
    }

    public long getBan() {
        return ban;
    }

    /**
     * Accepts any long, including 0 or negatives, with no check.
     */
    public void setBan(long ban) {
        this.ban = ban;
    }

    public McyToppingsModel getCallyaToppings() {
        return callyaToppings;
    }

    public void setCallyaToppings(McyToppingsModel callyaToppings) {
        this.callyaToppings = callyaToppings;
    }

    public Object getCccResponse() {
        return cccResponse;
    }

    public void setCccResponse(Object cccResponse) {
        this.cccResponse = cccResponse;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getCompanyDetails() {
        return companyDetails;
    }

    public void setCompanyDetails(String companyDetails) {
        this.companyDetails = companyDetails;
    }

    public String getCurrentTimestamp() {
        return currentTimestamp;
    }

    public void setCurrentTimestamp(String currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    public McyCustomerAccountInfoModel getCustomerAccountInfo() {
        return customerAccountInfo;
    }

    public void setCustomerAccountInfo(McyCustomerAccountInfoModel customerAccountInfo) {
        this.customerAccountInfo = customerAccountInfo;
    }

    public List<String> getCustomerWhitelistSOCs() {
        return customerWhitelistSOCs;
    }

    public void setCustomerWhitelistSOCs(List<String> customerWhitelistSOCs) {
        this.customerWhitelistSOCs = customerWhitelistSOCs;
    }

    /**
     * Names such as getHasActiveARP and getIsPrepaidCustomer keep their prefix in the bean
     * property, giving hasActiveARP and isPrepaidCustomer.
     */
    public boolean getHasActiveARP() {
        return hasActiveARP;
    }

    public void setHasActiveARP(boolean hasActiveARP) {
        this.hasActiveARP = hasActiveARP;
    }

    public Object getHotOffer() {
        return hotOffer;
    }

    public void setHotOffer(Object hotOffer) {
        this.hotOffer = hotOffer;
    }

    public boolean getIsAutoTopUpBookable() {
        return isAutoTopUpBookable;
    }

    public void setIsAutoTopUpBookable(boolean isAutoTopUpBookable) {
        this.isAutoTopUpBookable = isAutoTopUpBookable;
    }

    public boolean getIsAutoTopUpBooked() {
        return isAutoTopUpBooked;
    }

    public void setIsAutoTopUpBooked(boolean isAutoTopUpBooked) {
        this.isAutoTopUpBooked = isAutoTopUpBooked;
    }

    public boolean getIsBalanceTransferAllowed() {
        return isBalanceTransferAllowed;
    }

    public void setIsBalanceTransferAllowed(boolean isBalanceTransferAllowed) {
        this.isBalanceTransferAllowed = isBalanceTransferAllowed;
    }

    public boolean getIsPrepaidCustomer() {
        return isPrepaidCustomer;
    }

    public void setIsPrepaidCustomer(boolean isPrepaidCustomer) {
        this.isPrepaidCustomer = isPrepaidCustomer;
    }

    public boolean getIsRequestBalanceTransferAllowed() {
        return isRequestBalanceTransferAllowed;
    }

    public void setIsRequestBalanceTransferAllowed(boolean isRequestBalanceTransferAllowed) {
        this.isRequestBalanceTransferAllowed = isRequestBalanceTransferAllowed;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public Object getMultiTopOffer() {
        return multiTopOffer;
    }

    public void setMultiTopOffer(Object multiTopOffer) {
        this.multiTopOffer = multiTopOffer;
    }

    public McyPersonalOffersModel getPersonalOffers() {
        return personalOffers;
    }

    public void setPersonalOffers(McyPersonalOffersModel personalOffers) {
        this.personalOffers = personalOffers;
    }

    public String getRequiredData() {
        return requiredData;
    }

    public void setRequiredData(String requiredData) {
        this.requiredData = requiredData;
    }

    /**
     * Returns the stored list itself; it is never null on a new object but can be after
     * setRequiredDataAllowed(null).
     */
    public List<String> getRequiredDataAllowed() {
        return requiredDataAllowed;
    }

    public void setRequiredDataAllowed(List<String> requiredDataAllowed) {
        this.requiredDataAllowed = requiredDataAllowed;
    }

    public String getRootBan() {
        return rootBan;
    }

    public void setRootBan(String rootBan) {
        this.rootBan = rootBan;
    }

    /**
     * Returns the nested tariff model by reference, or null until setTariffInfo runs.
     */
    public McyTariffInfoModel getTariffInfo() {
        return tariffInfo;
    }

    public void setTariffInfo(McyTariffInfoModel tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    public McyTariffOptionsInfoModel getTariffOptionsInfo() {
        return tariffOptionsInfo;
    }

    public void setTariffOptionsInfo(McyTariffOptionsInfoModel tariffOptionsInfo) {
        this.tariffOptionsInfo = tariffOptionsInfo;
    }

    public String getTermsOfUse() {
        return termsOfUse;
    }

    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    public String getVfplan() {
        return vfplan;
    }

    public void setVfplan(String vfplan) {
        this.vfplan = vfplan;
    }
}
