package com.brasalio.sellanor.business.model.api.mcy.toppings;

import java.io.Serializable;

/**
 * One reward the loyalty programme offers: its code (a number sent back as the preferred reward)
 * and the text shown for it.
 */
public class McyRewardNetworkTypeModel implements Serializable {
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
