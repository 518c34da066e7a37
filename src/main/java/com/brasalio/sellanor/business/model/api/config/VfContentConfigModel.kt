/*
 * Gson model for the content configuration, carrying CMS identifiers, the consent version, texts
 * and BEW and onboarding mappings; it reuses VfAppContentConfigModel's nested types, so changing
 * those shapes affects both.
 */
package com.brasalio.sellanor.business.model.api.config

import com.google.gson.annotations.SerializedName

/**
 * Model class for dynamic App content in configuration
 */
class VfContentConfigModel : VfConfigBaseModel() {
    /**
     * Hyphenated JSON keys are not legal Kotlin names, so each needs an explicit mapping.
     */
    @SerializedName("cms-id")
    var cmsid = 0
    @SerializedName("cms-version")
    var cmsversion = 0
    @SerializedName("cms-guid")
    var cmsguid: String? = null

    @SerializedName("consentVersion")
    var consentVersion = 0

    class Texts {
        var textKey: String? = null
        var textValue: String? = null
    }

    var texts: List<Texts>? = null
    var bewMappingVersions: List<VfAppContentConfigModel.BewMappingVersions?>? =
        null
    var bewMappingServices: List<VfAppContentConfigModel.BewMappedService?>? =
        null

    @SerializedName("onboardingMappingPermissions")
    var onboardingMappingPermissions: List<VfAppContentConfigModel.OnboardingMappingPermissions>? =
        null
        /**
         * Gson sets the field by reflection, so parsing still fills it while other code can only
         * read it.
         */
        private set

}
