/*
 * Empty model type; it declares nothing beyond what McyBaseModel provides.
 */
package com.brasalio.sellanor.business.model.api.mcy.toppings;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyToppingsChangeDataModel extends McyBaseModel {

}
