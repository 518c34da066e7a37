package com.brasalio.sellanor.business.model.api.config.yolo;

import com.brasalio.sellanor.business.model.api.mvf.tariff.yolo.MvfYoloDataSocModel;

/**
 * A data SOC of the yolo config: the same fields as the data SOC the tariff answer carries.
 */
public class MvfYoloDataSoc extends MvfYoloDataSocModel {
}
