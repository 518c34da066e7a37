/*
 * Injectable service whose startService does nothing: it does not call the base start and reports
 * no result.
 */
package com.brasalio.sellanor.business.service.common.info;

import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class VfInfoIxneBexService extends BaseService<String>
{
    @Inject
    public VfInfoIxneBexService()
    {
    }

    @Override
    public void startService(Object data, boolean getCached)
    {

    }
}
