/*
 * A VfPostpaidUserModel subtype that adds no fields or behaviour.
 */
package com.brasalio.sellanor.business.model.service.common.user;

public class VfSohoUserModel extends VfPostpaidUserModel
{
    public VfSohoUserModel()
    {
        super();
    }
}
