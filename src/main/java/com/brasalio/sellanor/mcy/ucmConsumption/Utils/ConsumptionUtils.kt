/*
 * Turns product fields into app values using the CMS configuration in the master config. One
 * function classifies a package as data or other by its unit of measure, and the other swaps a
 * description for its configured abbreviation. Both are stateless and accept a null config.
 */
package com.brasalio.sellanor.mcy.ucmConsumption.Utils

import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class ConsumptionUtils {
    companion object{

        fun setPackageType(masterConfigModel: VfMasterConfigModel?, unitOfMeasure : String?) :BasePackageBusinessModel.PackageDefinitionType{
            val prepaidDataIdentifiers = masterConfigModel?.miscConfigModel?.miscIdentifiers?.prepaidDataIdentifier

            // The result is Data only when both strings are non-empty and equal ignoring case, so
            // unit "gb" matches identifier "GB". A null config or an empty value gives Other.
            if (!StringUtils.isNullEmpty(prepaidDataIdentifiers)
                    && !StringUtils.isNullEmpty(unitOfMeasure)){
                return if (unitOfMeasure.equals(masterConfigModel?.miscConfigModel?.miscIdentifiers?.prepaidDataIdentifier, true))
                    BasePackageBusinessModel.PackageDefinitionType.Data
                else BasePackageBusinessModel.PackageDefinitionType.Other
            }

            return BasePackageBusinessModel.PackageDefinitionType.Other
        }

        fun getAbbreviationFromCMS(masterConfigModel: VfMasterConfigModel? ,  description: String?): String? {
            val items= masterConfigModel?.abbreviationConfigModel?.items
            items?.let {
                if (it.isNotEmpty() && !StringUtils.isNullEmpty(description)) {
                    // The first case-insensitive match wins and returns its abbrPre, or the
                    // description when abbrPre is empty. No items or no match returns the input
                    // unchanged.
                    for (i in items) {
                        if (i.description.equals(description, ignoreCase = true)) {
                            return if (!StringUtils.isNullEmpty(i.abbrPre)) {
                                i.abbrPre
                            } else description
                        }
                    }
                }
            }
            return description
        }
    }
}
