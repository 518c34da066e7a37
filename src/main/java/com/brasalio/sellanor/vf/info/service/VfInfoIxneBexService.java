/*
 * Service with a String result type that adds only an injectable, empty constructor to
 * BaseService.
 */
package com.brasalio.sellanor.vf.info.service;

import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class VfInfoIxneBexService extends BaseService<String> {

    @Inject
    public VfInfoIxneBexService() {
    }
}
