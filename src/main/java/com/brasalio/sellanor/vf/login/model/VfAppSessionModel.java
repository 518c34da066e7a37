/*
 * Holds app session state for mbox parameters: the fetched model and a flag saying whether the
 * fetch has happened. Separate setters change the two, and neither one updates the other.
 */
package com.brasalio.sellanor.vf.login.model;

import com.brasalio.sellanor.vf.offers.details.model.VfMboxParamsModel;

public class VfAppSessionModel {


    private boolean mboxParametersFetched;
    private VfMboxParamsModel vfMboxParamsModel;


    public VfMboxParamsModel getVfMboxParamsModel() {
        return vfMboxParamsModel;
    }

    public void setVfMboxParamsModel(VfMboxParamsModel vfMboxParamsModel) {
        this.vfMboxParamsModel = vfMboxParamsModel;
    }

    public boolean isMboxParametersFetched() {
        return mboxParametersFetched;
    }

    public void setMboxParametersFetched(boolean mboxParametersFetched) {
        this.mboxParametersFetched = mboxParametersFetched;
    }
}
