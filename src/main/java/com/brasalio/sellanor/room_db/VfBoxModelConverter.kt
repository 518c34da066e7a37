/*
 * Room converter that stores a VfTargetCampaign as a JSON string column through the shared Gson
 * instance. The two methods are inverses, so a stored campaign reads back as an equal object.
 */
package com.brasalio.sellanor.room_db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.brasalio.sellanor.utils.parsing.GsonProvider
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign

class VfBoxModelConverter {
    @TypeConverter
    fun targetCampaignToString(vfTargetCampaign: VfTargetCampaign): String =
            GsonProvider.GSON.toJson(vfTargetCampaign, object : TypeToken<VfTargetCampaign>() {}.type)

    @TypeConverter
    fun stringToTargetCampaign(vfTargetCampaignAsString: String): VfTargetCampaign =
            GsonProvider.GSON.fromJson(vfTargetCampaignAsString, object : TypeToken<VfTargetCampaign>() {}.type)
}
