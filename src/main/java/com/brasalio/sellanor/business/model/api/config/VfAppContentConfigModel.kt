/*
 * Holds the app-content part of the configuration as Gson-mapped properties, with nested entry
 * types for BEW mapping versions, flat mapped services and onboarding permissions. The companion
 * Parceler carries the whole object across a Parcel as one JSON string and rebuilds a fresh
 * instance with the same Gson.
 */
package com.brasalio.sellanor.business.model.api.config

import android.os.Parcel
import android.os.Parcelable

import com.brasalio.sellanor.utils.parsing.GsonProvider
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

/**
 * Model class for dynamic App content in configuration
 */
@Parcelize
class VfAppContentConfigModel:VfConfigBaseModel(),Parcelable {
    var texts: HashMap<String, String>? = null
    /**
     * Gson builds this class through its no-argument constructor, so a key missing from the JSON
     * leaves 0 here instead of failing.
     */
    var consentVersion = 0
    var consentVersionGuest = 0
    var bewMappingVersions: List<BewMappingVersions?>? =
        null
    var bewMappingServices: List<BewMappedService?>? =
        null

    var onboardingMappingPermissions: List<OnboardingMappingPermissions>? =
        null

    /**
     * 0 means the parcel holds no file descriptors; it carries only the JSON string.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The properties sit in the body, which Parcelize does not write, so the parcel carries the
     * model's Gson JSON, as the config cache stores it.
     */
    companion object : Parceler<VfAppContentConfigModel> {
        /**
         * write and create must stay symmetric, with exactly one string per object read back in
         * the same order.
         */
        override fun VfAppContentConfigModel.write(parcel: Parcel, flags: Int) = parcel.writeString(GsonProvider.GSON.toJson(this))
        override fun create(parcel: Parcel): VfAppContentConfigModel = GsonProvider.GSON.fromJson(parcel.readString(), VfAppContentConfigModel::class.java)
    }

    class BewMappingVersions {
        var version = 0
        var serviceIds: List<ServiceIds?>? =
            null

        class ServiceIds {
            var serviceId: String? = null
            var permissionId: String? = null
            var shortDescriptionDE: String? = null
            var longDescriptionDE: String? = null
        }
    }

    class BewMappedService {
        var serviceId: String? = null
        var permissionId: String? = null
        var shortDescriptionDE: String? = null
        var longDescriptionDE: String? = null
        /**
         * Nullable, so an absent version stays distinct from version 0.
         */
        var bewVersion: Int? = null
    }

    /**
     * The SerializedName values equal the property names, so renaming a property keeps the JSON
     * key, including the lowercase t in visibletoCustomer.
     */
    data class OnboardingMappingPermissions(@SerializedName("permissionId") val permissionId:String,
                                            @SerializedName("visibletoCustomer") val visibletoCustomer:Boolean,
                                            @SerializedName("shortDescriptionDE") val shortDescriptionDE:String,
                                            @SerializedName("longDescriptionDE") val longDescriptionDE:String)


}
