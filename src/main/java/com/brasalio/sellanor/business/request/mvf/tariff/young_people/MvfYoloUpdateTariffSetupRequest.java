/*
 * Request to updateTariffSetup that encodes a list of SOC changes into one actions body parameter.
 * The constructor skips that parameter for a null or empty list. getActionValue keeps only the
 * items whose old and new codes differ.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.young_people;

import android.support.annotation.NonNull;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloUpdateTariffSetupServiceModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

// Request to update current yolo soc
public class MvfYoloUpdateTariffSetupRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfYoloUpdateTariffSetupRequest(List<MvfYoloUpdateTariffSetupServiceModel.Item> items) {
        super();

        this.resource = "/vfssdublin/bbox/updateTariffSetup?config=yolo";
        // A non-empty list in which every item is unchanged still adds actions, with an empty
        // string as its value.
        if (items != null && !items.isEmpty()) {
            String action = getActionValue(items);
            addBodyParameter("actions", action);
        }
    }

    // Builds "old|new" pairs separated by ";" for items whose soc code changed
    @NonNull
    private String getActionValue(List<MvfYoloUpdateTariffSetupServiceModel.Item> items) {
        String action = "";
        for (int i = 0; i < items.size(); i++) {
            MvfYoloUpdateTariffSetupServiceModel.Item item = items.get(i);
            // Any code for which StringUtils.isEmpty is true becomes an empty string before the
            // comparison and the formatting below.
            String oldSocCode = !StringUtils.isEmpty(item.getOldSocCode()) ? item.getOldSocCode() : "";
            String newSocCode = !StringUtils.isEmpty(item.getNewSocCode()) ? item.getNewSocCode() : "";
            // The comparison ignores case, so A1 against a1 counts as unchanged and that item is
            // skipped.
            if (!oldSocCode.equalsIgnoreCase(newSocCode)) {
                if (!action.isEmpty()) {
                    action += ";";
                }
                // For example, the items A1 to B2, C3 to C3 and D4 to E5 give A1|B2;D4|E5.
                action += String.format("%s|%s", oldSocCode, newSocCode);
            }
        }
        return action;
    }
}
