/*
 * Drives a sticky-header list in which each BewOnBoardingPermissionModel forms one section. A
 * section has a header row, or the bottom view when its type is 3, and, for every section but the
 * last, one item row holding a nested list of that section's VfPermissionsModel sub-items. A
 * header switch calls back into toggleChange, which copies the header's value onto every sub-item
 * of that section. The bottom view's submit calls bewSubmitButtonClicked, which gathers the
 * sub-items of all sections and hands them to SetonAdapterInteract. Item holders build their
 * layout managers with the Context stored when a header holder was last created.
 */
package com.brasalio.sellanor.vf.onboard.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.onboard.model.BewOnBoardingPermissionModel;
import com.brasalio.sellanor.vf.onboard.model.VFBewPermissionsStepConfigViewModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel;
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract;
import com.brasalio.sellanor.vf.onboard.view.interfaces.SetonAdapterInteract;

import java.util.ArrayList;

public class BewOnBoardingAdapter extends StickyHeaderGridAdapter implements BottomViewInteract, ToggleHeaderViewHolder.MarketingToggleChangeInterface {

    private ArrayList<BewOnBoardingPermissionModel> permissionList;
    private SetonAdapterInteract onAdapterInteract;
    private VFBewPermissionsStepConfigViewModel vfBewPermissionsStepConfigViewModel;
    /**
     * Stored in onCreateHeaderViewHolder and read by SubItemViewHolder.bind for the nested
     * LinearLayoutManager.
     */
    private Context context;
    private BottomViewInteract bottomViewInteract;

    public BewOnBoardingAdapter(ArrayList<BewOnBoardingPermissionModel> permissionList,
                                SetonAdapterInteract onAdapterInteract,
                                VFBewPermissionsStepConfigViewModel vfBewPermissionsStepConfigViewModel, BottomViewInteract bottomViewInteract) {
        this.permissionList = permissionList;
        this.onAdapterInteract = onAdapterInteract;
        this.vfBewPermissionsStepConfigViewModel = vfBewPermissionsStepConfigViewModel;
        this.bottomViewInteract = bottomViewInteract;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Type 3 comes from the model via getSectionHeaderViewType and selects the bottom view
        // layout. Every other type, including the 0 returned past the list end, gets a permission
        // header row.
        if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_view, parent, false);
            return new BEWBottomViewHolder(view, vfBewPermissionsStepConfigViewModel);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vf_bew_permissions_list_itm, parent, false);
            return new BewHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section) {
        // The bottom holder gets this adapter as its BottomViewInteract, so its submit lands in
        // bewSubmitButtonClicked. A section past the list end is left unbound.
        if (getSectionHeaderViewType(section) == 3) {
            ((BEWBottomViewHolder) holder).bind(onAdapterInteract, this);
        } else if (section < permissionList.size()) {
            ((BewHeaderViewHolder) holder).bind(permissionList.get(section), BewOnBoardingAdapter.this, section);
        }
    }

    @Override
    public int getSectionHeaderViewType(int section) {
        if (section < permissionList.size()) {
            return permissionList.get(section).getType();
        } else {
            return 0;
        }
    }

    @Override
    public int getSectionCount() {
        return permissionList.size();
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bew_permissions_recycler_view, parent, false);
        return new SubItemViewHolder(view);
    }

    /**
     * There is no range check here, because only sections below size - 1 report an item row.
     */
    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int section, int offset) {
        ((SubItemViewHolder) holder).bind(permissionList.get(section).getSubItems());
    }

    @Override
    public int getSectionItemViewType(int section, int offset) {
        if (section < permissionList.size()) {
            return permissionList.get(section).getType();
        } else {
            return 0;
        }
    }

    @Override
    public int getSectionItemCount(int section) {
        // With 4 sections, sections 0 to 2 get one item row each and section 3 gets none, so only
        // its header is drawn. An empty list gives 0 for every section.
        if (section < permissionList.size() - 1) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * The section index is the one captured by BewHeaderViewHolder. Both newToggleValue and
     * checked are set on each sub-item. Nothing here refreshes the nested list, so sub-rows show
     * the new values when they are next bound.
     */
    @Override
    public void toggleChange(int section, boolean isChecked) {
        for (VfPermissionsModel m :
                permissionList.get(section).getSubItems()) {
            m.setNewToggleValue(isChecked);
            m.setChecked(isChecked);
        }
    }

    @Override
    public void bewSubmitButtonClicked() {
        // Sub-items are appended section by section, in list order, into one flat list.
        ArrayList<VfPermissionsModel> permissionsModels = new ArrayList<>();
        for (BewOnBoardingPermissionModel bewOnBoardingPermissionModel : permissionList) {
            permissionsModels.addAll(bewOnBoardingPermissionModel.getSubItems());
        }
        onAdapterInteract.onSubmitButtonClicked(permissionsModels);
    }

    class SubItemViewHolder extends ItemViewHolder {

        private RecyclerView permissionsRV;

        SubItemViewHolder(@NonNull View itemView) {
            super(itemView);
            permissionsRV = itemView.findViewById(R.id.permissions_rv);
        }

        public void bind(ArrayList<VfPermissionsModel> subItems) {
            // Each bind creates a new layout manager and a new PermissionsAdapter over the given
            // sub-items. Nested scrolling is turned off, so the inner list scrolls with the outer
            // one instead of on its own.
            permissionsRV.setLayoutManager(new LinearLayoutManager(context));
            PermissionsAdapter permissionsAdapter = new PermissionsAdapter(subItems, bottomViewInteract);
            permissionsRV.setAdapter(permissionsAdapter);
            permissionsRV.setNestedScrollingEnabled(false);
        }
    }
}
