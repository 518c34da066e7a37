/*
 * Names a list of SIM price models so it can be used as its own type.
 */
package com.brasalio.sellanor.mcy.sim.model

class GetSimPriceServiceModel : ArrayList<SimPriceModel>()
