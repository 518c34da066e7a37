/*
 * Holds mutable, Java-serializable values: two millisecond timestamps, a count, a flag and a
 * version, all defaulting to zero or false.
 */
package com.brasalio.sellanor.vf.superhero.model

import java.io.Serializable

class VfSuperHeroInfo : Serializable{

    var showTimeInMillis: Long = 0

    var isActionTaken: Boolean = false

    var recurrenceCount: Int = 0

    var showFirstTimeInMillis: Long = 0

    var currentSuperHeroVersion: Int= 0
}
