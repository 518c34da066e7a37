package com.brasalio.sellanor.business.model.service.common.target;

/**
 * The older name of an offer selector choice; the class stands in vf.offers.details.model.
 */
public class VfAngeboteSelector extends com.brasalio.sellanor.vf.offers.details.model.VfAngeboteSelector {

    public VfAngeboteSelector(Integer id, String value) {
        super(id, value);
    }
}
