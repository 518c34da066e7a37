/*
 * Nested list adapter for the sub-permissions of one BEW section, with one row per
 * VfPermissionsModel. Each row has an optional switch and an HTML subtitle. Flipping a switch
 * writes the value into both newToggleValue and checked on the model object the adapter was given,
 * and notifies no one. The subtitle is rendered by one of two HTML helpers, chosen by permission
 * type.
 */
package com.brasalio.sellanor.vf.onboard.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.onboard.BewSpannableHtmlHandler;
import com.brasalio.sellanor.vf.onboard.model.PermissionType;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel;
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.PermissionsViewHolder> {

    private ArrayList<VfPermissionsModel> permissions;
    /**
     * This is handed on to BewSpannableHtmlHandler for every row that is not of type ixneBex.
     */
    private BottomViewInteract bottomViewInteract;


    PermissionsAdapter(ArrayList<VfPermissionsModel> permissions, BottomViewInteract bottomViewInteract ) {
        this.permissions = permissions;
        this.bottomViewInteract = bottomViewInteract;
    }

    @NonNull
    @Override
    public PermissionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PermissionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bew_toggle_sub_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionsViewHolder holder, int position) {
        holder.bind(permissions.get(position));
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }

    class PermissionsViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private Switch toggle;
        private View marginView;

        PermissionsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_bew_permission_item_desc);
            toggle = itemView.findViewById(R.id.switch_bew_permission_item_toggle);
            marginView = itemView.findViewById(R.id.margin_view);
        }

        /**
         * Each bind overwrites the switch, margin view and subtitle, because holders are recycled
         * between models.
         */
        public void bind(VfPermissionsModel vfPermissionsModel) {

            if (vfPermissionsModel.isHasToggle()) {

                // The listener is cleared first so that setChecked on a recycled row does not
                // write into the previously bound model.
                toggle.setOnCheckedChangeListener(null);
                // newToggleValue wins over toggleValue. If both are null, the switch keeps the
                // state and visibility left from the row that last used this holder.
                if (vfPermissionsModel.getNewToggleValue() != null) {
                    toggle.setChecked((vfPermissionsModel.getNewToggleValue()));
                    toggle.setVisibility(View.VISIBLE);
                } else if (vfPermissionsModel.getToggleValue() != null) {
                    toggle.setChecked((vfPermissionsModel.getToggleValue()));
                    toggle.setVisibility(View.VISIBLE);
                }

                // Unlike the section header, this listener only updates the model. The header and
                // the other rows are not refreshed.
                toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    vfPermissionsModel.setNewToggleValue(isChecked);
                    vfPermissionsModel.setChecked(isChecked);
                });
            } else {
                // GONE removes the switch's space entirely, so the title can take the full row
                // width.
                toggle.setVisibility(View.GONE);
            }

            // ixneBex rows show the margin view and render their subtitle through StringUtils.
            // All other rows go through BewSpannableHtmlHandler, which also receives
            // bottomViewInteract. Only the on-subtitle is shown here, whatever the switch state.
            if(vfPermissionsModel.getPermissionType() == PermissionType.ixneBex){
                marginView.setVisibility(View.VISIBLE);
                StringUtils.openExternalBrowserFromHtml(title, vfPermissionsModel.getOnSubtitle());
            }else {
                marginView.setVisibility(View.GONE);
                BewSpannableHtmlHandler.Companion.convertHtmlToSpannable(vfPermissionsModel.getOnSubtitle(),title, bottomViewInteract);
            }
        }
    }

}
