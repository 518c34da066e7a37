/*
 * Holds the list of McyRewardNetworkTypeModel values offered as reward network types, plus a flag
 * telling whether that list was specified; the class also declares Serializable.
 */
package com.brasalio.sellanor.business.model.api.mcy.toppings;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class McyRewardNetworkTypesPossibleValuesModel extends McyBaseModel implements Serializable {

    /**
     * Independent of the list: setRewardNetworkType does not update this flag.
     */
    private boolean rewardNetworkTypeSpecified;

    /**
     * Starts empty rather than null; the setter can replace it with any list, including null.
     */
    private List<McyRewardNetworkTypeModel> rewardNetworkType = new ArrayList<>();

    public List<McyRewardNetworkTypeModel> getRewardNetworkType() {
        return rewardNetworkType;
    }

    public void setRewardNetworkType(List<McyRewardNetworkTypeModel> rewardNetworkType) {
        this.rewardNetworkType = rewardNetworkType;
    }

    public boolean getRewardNetworkTypeSpecified() {
        return rewardNetworkTypeSpecified;
    }

    public void setRewardNetworkTypeSpecified(boolean rewardNetworkTypeSpecified) {
        this.rewardNetworkTypeSpecified = rewardNetworkTypeSpecified;
    }
}
