/*
 * Binds one header row of the BEW permission list. The row has an optional icon, an HTML title and
 * a switch whose state is read from a BewOnBoardingPermissionModel. When the user flips the
 * switch, the new value is written back into that model. The value is then reported, with the
 * section index, to a MarketingToggleChangeInterface, so the owning adapter can pass it on to the
 * section's sub-items.
 */
package com.brasalio.sellanor.vf.onboard.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.onboard.model.BewOnBoardingPermissionModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class BewHeaderViewHolder extends StickyHeaderGridAdapter.HeaderViewHolder {

    private ImageView permissionIcon;
    private TextView permissionTitleTextView;
    private Switch permissionToggle;
    /**
     * The three views are looked up once per holder and reused on every bind of a recycled row.
     */
    BewHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        permissionIcon = itemView.findViewById(R.id.iv_bew_permission_item_icon);
        permissionTitleTextView = itemView.findViewById(R.id.tv_bew_permission_item_title);
        permissionToggle = itemView.findViewById(R.id.switch_bew_permission_item_toggle);
    }
    public void bind(BewOnBoardingPermissionModel bewOnBoardingPermissionModel, ToggleHeaderViewHolder.MarketingToggleChangeInterface onAdapterInteract, int position) {
        // -1 means no icon. The icon view is then hidden.
        if(bewOnBoardingPermissionModel.getIcon() != -1) {
            permissionIcon.setVisibility(View.VISIBLE);
            permissionIcon.setImageResource(bewOnBoardingPermissionModel.getIcon());
        } else {
            permissionIcon.setVisibility(View.GONE);
        }
        permissionTitleTextView.setText(StringUtils.getHtmlText(bewOnBoardingPermissionModel.getTitle()));

        if (bewOnBoardingPermissionModel.isHasToggle()) {
            // The listener is removed before setChecked so that restoring a recycled row's state
            // does not fire the previous row's listener and report a change the user never made.
            permissionToggle.setOnCheckedChangeListener(null);

            // The unsaved user choice in newToggleValue wins over the stored toggleValue. If both
            // are null, the switch keeps whatever checked state and visibility it had from its
            // last bind.
            if (bewOnBoardingPermissionModel.getNewToggleValue() != null) {
                permissionToggle.setChecked((bewOnBoardingPermissionModel.getNewToggleValue()));
                permissionToggle.setVisibility(View.VISIBLE);
            } else if (bewOnBoardingPermissionModel.getToggleValue() != null) {
                permissionToggle.setChecked((bewOnBoardingPermissionModel.getToggleValue()));
                permissionToggle.setVisibility(View.VISIBLE);
            }

            // The position is captured at bind time, so the callback reports the section this
            // holder was last bound to.
            permissionToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                bewOnBoardingPermissionModel.setNewToggleValue(isChecked);
                onAdapterInteract.toggleChange(position, isChecked);

            });
        } else {
            // INVISIBLE keeps the switch's layout space, unlike GONE. The listener is also
            // dropped, so rows without a toggle never report changes.
            permissionToggle.setVisibility(View.INVISIBLE);
            permissionToggle.setOnCheckedChangeListener(null);
        }
    }
}
