/*
 * Offer entry mapped from JSON by Gson and persisted through DBFlow's BaseModel.
 */
package com.brasalio.sellanor.vf.nudge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.structure.BaseModel

class OfferMbox : BaseModel() {
    @Expose
    @SerializedName("mboxName")
    var mboxName: String? = null

    /**
     * The boxed Int stays null when the JSON omits priority.
     */
    @Expose
    @SerializedName("priority")
    var priority: Int? = null
}
