/*
 * Plain holder for the two results QuickCheckAggregatedService combines, with no logic or checks
 * of its own.
 */
package com.brasalio.sellanor.vf.quick_check;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.base.PackageModelResult;

public class QuickCheckModel {
    private PackageModelResult packageModelResult;
    /**
     * Stays null when the campaign fetch is skipped, fails or returns null.
     */
    private VfTargetCampaign vfTargetCampaign;

    public PackageModelResult getPackageModelResult() {
        return packageModelResult;
    }

    public void setPackageModelResult(PackageModelResult packageModelResult) {
        this.packageModelResult = packageModelResult;
    }

    public VfTargetCampaign getVfTargetCampaign() {
        return vfTargetCampaign;
    }

    public void setVfTargetCampaign(VfTargetCampaign vfTargetCampaign) {
        this.vfTargetCampaign = vfTargetCampaign;
    }
}
