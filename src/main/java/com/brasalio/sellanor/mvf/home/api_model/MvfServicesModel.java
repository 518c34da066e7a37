/*
 * Records which services a subscriber has: three string lists (authorisation services, socList and
 * socBlackList) and eleven boolean flags, each with a getter and a setter. Unlike most of its
 * neighbours, it neither extends MvfBaseModel nor implements Serializable. The flags are
 * primitives, so any flag never set reads false. The getters return the stored list itself, so any
 * change a caller makes to a returned list shows up in this model.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import java.util.ArrayList;

public class MvfServicesModel {
    /**
     * The lists start null rather than empty, so null means the list was never set and a caller
     * must tell it apart from an empty list before iterating.
     */
    private ArrayList<String> authorisationServicesList = null;
    private ArrayList<String> socList = null;
    private ArrayList<String> socBlackList = null;

    private boolean hasHappyFamilySoc;
    private boolean hasCloudSoc;
    private boolean hasWalletSoc;
    private boolean hasAddressBook;
    private boolean hasZuhauseProduct;
    private boolean hasSSNConsumerSoc;
    private boolean hasSSNEnterpriseSoc;
    /**
     * These two flags already begin with "is", so their accessors come out as
     * isIsSharingGroupOwner and setIsSharingGroupOwner. Keep the field and accessor names in step
     * if either is renamed.
     */
    private boolean isSharingGroupOwner;
    private boolean isSharingGroupMember;
    private boolean hasUltraCard;
    private boolean hasMNPBarringSoc;

    public ArrayList<String> getAuthorisationServicesList() {
        return authorisationServicesList;
    }

    public void setAuthorisationServicesList(ArrayList<String> authorisationServicesList) {
        this.authorisationServicesList = authorisationServicesList;
    }

    public ArrayList<String> getSocList() {
        return socList;
    }

    public void setSocList(ArrayList<String> socList) {
        this.socList = socList;
    }

    public ArrayList<String> getSocBlackList() {
        return socBlackList;
    }

    public void setSocBlackList(ArrayList<String> socBlackList) {
        this.socBlackList = socBlackList;
    }

    /**
     * Each boolean getter puts "is" before the field name with its first letter capitalised, so
     * hasCloudSoc is read through isHasCloudSoc.
     */
    public boolean isHasHappyFamilySoc() {
        return hasHappyFamilySoc;
    }

    public void setHasHappyFamilySoc(boolean hasHappyFamilySoc) {
        this.hasHappyFamilySoc = hasHappyFamilySoc;
    }

    public boolean isHasCloudSoc() {
        return hasCloudSoc;
    }

    public void setHasCloudSoc(boolean hasCloudSoc) {
        this.hasCloudSoc = hasCloudSoc;
    }

    public boolean isHasWalletSoc() {
        return hasWalletSoc;
    }

    public void setHasWalletSoc(boolean hasWalletSoc) {
        this.hasWalletSoc = hasWalletSoc;
    }

    public boolean isHasAddressBook() {
        return hasAddressBook;
    }

    public void setHasAddressBook(boolean hasAddressBook) {
        this.hasAddressBook = hasAddressBook;
    }

    public boolean isHasZuhauseProduct() {
        return hasZuhauseProduct;
    }

    public void setHasZuhauseProduct(boolean hasZuhauseProduct) {
        this.hasZuhauseProduct = hasZuhauseProduct;
    }

    public boolean isHasSSNConsumerSoc() {
        return hasSSNConsumerSoc;
    }

    public void setHasSSNConsumerSoc(boolean hasSSNConsumerSoc) {
        this.hasSSNConsumerSoc = hasSSNConsumerSoc;
    }

    public boolean isHasSSNEnterpriseSoc() {
        return hasSSNEnterpriseSoc;
    }

    public void setHasSSNEnterpriseSoc(boolean hasSSNEnterpriseSoc) {
        this.hasSSNEnterpriseSoc = hasSSNEnterpriseSoc;
    }

    public boolean isIsSharingGroupOwner() {
        return isSharingGroupOwner;
    }

    public void setIsSharingGroupOwner(boolean isSharingGroupOwner) {
        this.isSharingGroupOwner = isSharingGroupOwner;
    }

    public boolean isIsSharingGroupMember() {
        return isSharingGroupMember;
    }

    public void setIsSharingGroupMember(boolean isSharingGroupMember) {
        this.isSharingGroupMember = isSharingGroupMember;
    }

    public boolean isHasUltraCard() {
        return hasUltraCard;
    }

    public void setHasUltraCard(boolean hasUltraCard) {
        this.hasUltraCard = hasUltraCard;
    }

    /**
     * Here the setter comes before the getter, but the pair behaves like every other flag.
     */
    public void setHasMNPBarringSoc(boolean hasMNPBarringSoc) {
        this.hasMNPBarringSoc = hasMNPBarringSoc;
    }

    public boolean isHasMNPBarringSoc() {
        return hasMNPBarringSoc;
    }
}
