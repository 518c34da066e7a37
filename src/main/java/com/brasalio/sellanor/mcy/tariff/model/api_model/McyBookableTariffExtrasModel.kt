/*
 * Holds an item VBO list whose setter is private to this class.
 */
package com.brasalio.sellanor.mcy.tariff.model.api_model

class McyBookableTariffExtrasModel {
    var itemVBO: List<McyBookableTariffItemVBOModel>? = null
        private set
}
