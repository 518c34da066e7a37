/*
 * Builds the request that updates the yolo tariff setup. The constructor sets the resource and
 * turns the selected items into one actions body parameter through getActionValue, and the reply
 * is read only as the base model. A null or empty list adds no actions parameter, but a non-empty
 * list whose items are all unchanged still adds it with an empty value.
 */
package com.brasalio.sellanor.mvf.tariff.request.yolo;

import androidx.annotation.NonNull;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloUpdateTariffSetupServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

public class MvfYoloUpdateTariffSetupRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfYoloUpdateTariffSetupRequest(List<MvfYoloUpdateTariffSetupServiceModel.Item> selectedItems) {
        super();
        resource = "mint/vfssdublin/bbox/updateTariffSetup?config=yolo";

        if (selectedItems != null && !selectedItems.isEmpty()) {
            addBodyParameter("actions", getActionValue(selectedItems));
        }
    }

    /**
     * Joins each changed item as old|new, in list order, separated by semicolons. A missing code
     * becomes an empty string, and items whose codes match ignoring case are skipped. Example:
     * pairs (A,B), (C,c), (null,E) give "A|B;|E".
     */
    @NonNull
    private String getActionValue(List<MvfYoloUpdateTariffSetupServiceModel.Item> selectedItems) {
        String updatedActionValues = "";
        for (int i = 0; i < selectedItems.size(); i++) {
            MvfYoloUpdateTariffSetupServiceModel.Item item = selectedItems.get(i);
            String oldSocCode = "";
            String newSocCode = "";
            if (!StringUtils.isEmpty(item.getOldSocCode())) {
                oldSocCode = item.getOldSocCode();
            }
            if (!StringUtils.isEmpty(item.getNewSocCode())) {
                newSocCode = item.getNewSocCode();
            }
            if(oldSocCode.equalsIgnoreCase(newSocCode)){
                continue;
            }
            // Separate entries with ";" only between changed items
            if(!updatedActionValues.isEmpty()){
                updatedActionValues = updatedActionValues + ";";
            }
            updatedActionValues = updatedActionValues + String.format("%s|%s", oldSocCode, newSocCode);
        }
        return updatedActionValues;
    }
}
