package com.lorrania.commonui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrania.commonui.R;
import com.lorrania.commonui.model.VFSideMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Side menu rows: each VFSideMenuItem is a group (icon, name, badge, arrow when it has sub items)
 * and its sub items are the group's children.
 */
public class SideMenuAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private List<VFSideMenuItem> items;

    public SideMenuAdapter(Context context, List<VFSideMenuItem> items) {
        this.inflater = LayoutInflater.from(context);
        setItems(items);
    }

    public void setItems(List<VFSideMenuItem> items) {
        this.items = items != null ? items : new ArrayList<VFSideMenuItem>();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.get(groupPosition).getSubItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getSubItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.vfg_commonui_side_menu_item, parent, false);
        VFSideMenuItem item = (VFSideMenuItem) getGroup(groupPosition);
        bindRow(view, item);
        ImageView arrow = (ImageView) view.findViewById(R.id.sideMenuItemArrow);
        arrow.setVisibility(item.getSubItems().isEmpty() ? View.GONE : View.VISIBLE);
        arrow.setRotation(isExpanded ? 180f : 0f);
        TextView badge = (TextView) view.findViewById(R.id.sideMenuItemBadge);
        Integer badgeNumber = item.getBadgeNumber();
        badge.setVisibility(badgeNumber != null && badgeNumber > 0 ? View.VISIBLE : View.GONE);
        badge.setText(badgeNumber != null ? String.valueOf(badgeNumber) : null);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.vfg_commonui_side_menu_sub_item, parent, false);
        bindRow(view, (VFSideMenuItem) getChild(groupPosition, childPosition));
        return view;
    }

    private void bindRow(View view, VFSideMenuItem item) {
        ((TextView) view.findViewById(R.id.sideMenuItemName)).setText(item.getName());
        ImageView icon = (ImageView) view.findViewById(R.id.sideMenuItemIcon);
        if (icon != null) {
            icon.setVisibility(item.hasImage() ? View.VISIBLE : View.GONE);
            if (item.hasImage()) icon.setImageResource(item.getImageId());
        }
        ImageView secondary = (ImageView) view.findViewById(R.id.sideMenuItemSecondaryIcon);
        secondary.setVisibility(item.hasSecondaryImage() ? View.VISIBLE : View.GONE);
        if (item.hasSecondaryImage()) secondary.setImageResource(item.getSecondaryImageId());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
