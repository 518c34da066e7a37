/*
 * Holds one booked tariff plan as mutable properties: its name, code, description, price,
 * discount, dates, cycle, status, flags and characteristic items. Gson maps each property by its
 * own name, since none has a SerializedName annotation.
 */
package com.brasalio.sellanor.mcy.tariff.model.tariffplan

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization also writes vlux and each characteristic item, so those must be Serializable.
 */
class McyBookedTariffPlansModel : Serializable{
	 var name: String? = null
	 var vlux: Vlux? = null
	 var description: String? = null
	 var type: String? = null
	 var packageLocalStatus: String? = null
	 var code: String? = null
	 var orderDate: String? = null
	 var category: String? = null
	 var price: String? = null
	 var discountValue: String? = null
	 var cycleEndDate: String? = null
	 var status: String? = null
	 var startDate: String? = null
	 var characteristicsValue: ArrayList<CharacteristicsValueItem>? =
		null
	 var offerInstCode: String? = null
	 var cycleStartDate: String? = null
	 var primaryOfferId: String? = null
	 var cycleUnit: String? = null
	 var trialOffer:Boolean = false
	 /**
	  * Unlike trialOffer, this flag is nullable, so readers must handle null as well as true and
	  * false.
	  */
	 var recurringOffer:Boolean? = false
	 var cancelationDate:String? = null
	 var cycleValue:String? = null
	 var unitOfMeasure:String? = null

}
