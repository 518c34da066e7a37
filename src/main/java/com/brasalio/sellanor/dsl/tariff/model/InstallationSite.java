/*
 * Describes where a line is installed: a list of access owners, the address, detached-house
 * details and a moveWithPorting flag. It nests AccessOwner, Address and DetachedHouse objects and
 * is filled by Gson or the builder.
 */
package com.brasalio.sellanor.dsl.tariff.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstallationSite {

    @SerializedName("accessOwner")
    private List<AccessOwner> mAccessOwner;
    @SerializedName("address")
    private Address mAddress;
    @SerializedName("detachedHouse")
    private DetachedHouse mDetachedHouse;
    /**
     * A boxed Boolean with three states: true, false, or null when the JSON omits it or the
     * builder never set it. Unboxing a null value throws NullPointerException.
     */
    @SerializedName("moveWithPorting")
    private Boolean mMoveWithPorting;

    /**
     * Returns the list this object holds rather than a copy, so a caller's changes to it show in
     * this object.
     */
    public List<AccessOwner> getAccessOwner() {
        return mAccessOwner;
    }

    public Address getAddress() {
        return mAddress;
    }

    public DetachedHouse getDetachedHouse() {
        return mDetachedHouse;
    }

    public Boolean getMoveWithPorting() {
        return mMoveWithPorting;
    }

    public static class Builder {
        private List<AccessOwner> mAccessOwner;
        private Address mAddress;
        private DetachedHouse mDetachedHouse;
        private Boolean mMoveWithPorting;

        public Builder withAccessOwner(List<AccessOwner> accessOwner) {
            mAccessOwner = accessOwner;
            return this;
        }

        public Builder withAddress(Address address) {
            mAddress = address;
            return this;
        }

        public Builder withDetachedHouse(DetachedHouse detachedHouse) {
            mDetachedHouse = detachedHouse;
            return this;
        }

        public Builder withMoveWithPorting(Boolean moveWithPorting) {
            mMoveWithPorting = moveWithPorting;
            return this;
        }

        /**
         * The owner list is passed by reference, so later changes to the list given to
         * withAccessOwner also show in the built site.
         */
        public InstallationSite build() {
            InstallationSite installationSite = new InstallationSite();
            installationSite.mAccessOwner = mAccessOwner;
            installationSite.mAddress = mAddress;
            installationSite.mDetachedHouse = mDetachedHouse;
            installationSite.mMoveWithPorting = mMoveWithPorting;
            return installationSite;
        }
    }
}
