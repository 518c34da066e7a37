/*
 * Turns a two-level side menu into a single list of rows, where each group's first item is its
 * head and the rest are children shown only while the head is expanded. Either buildMenuItems or
 * resetAndSelect stores the groups in menuItems, and buildFlatMenuItems then derives
 * vfFlatMenuItems, which getCount, getItem and getView read. The methods that expand a group or
 * set a badge change the items in place and then rebuild the flat list, which also notifies the
 * list view. One of the two build methods must run before the adapter is shown, since the row list
 * is null until then.
 */
package com.brasalio.sellanor.view.adapter.common.side_menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.side_menu.VfSideMenuServiceModel;
import com.brasalio.sellanor.business.model.service.common.side_menu.VfSideMenuServiceModel.VfFlatMenuItem;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;

public class VfSideMenuBaseAdapter extends BaseAdapter {

	/**
	 * Rebuilt as a new list on every flatten, so a reference taken from getVfFlatMenuItems goes
	 * stale after the next change.
	 */
	protected ArrayList<VfFlatMenuItem> vfFlatMenuItems;
	protected ArrayList<ArrayList<VfFlatMenuItem>> menuItems;
	
	protected Context context;
	protected static String selectedId;

	public VfSideMenuBaseAdapter(Context context) {
		super();
		this.context = context;
	}
	
	/**
	 * Collapses every item, then expands the head of the group holding an item whose id equals
	 * menuItem. If several groups match, the last one wins; with no match all groups stay
	 * collapsed. A null model or null group list leaves the adapter untouched.
	 */
	public void resetAndSelect(String menuItem, VfSideMenuServiceModel menuServiceModel) {
		int userSelected = -1;
		
		if(menuServiceModel != null && menuServiceModel.getMenuItems() != null) {
		
			//Reset all
			for(int i=0; i<menuServiceModel.getMenuItems().size(); i++) {
				for(int j=0; j<menuServiceModel.getMenuItems().get(i).size(); j++) {
					menuServiceModel.getMenuItems().get(i).get(j).setExpanded(false);
					if(menuServiceModel.getMenuItems().get(i).get(j).getId().equals(menuItem))
						userSelected = i;
				}
			}
			
			if(userSelected != -1) {
				//Select
				for(int n=0; n<menuServiceModel.getMenuItems().size(); n++) {
					// The loop reaches only group userSelected, so this expands just that group's
					// head.
					if(userSelected == n) {
						menuServiceModel.getMenuItems().get(n).get(0).setExpanded(true);
					}
				}
			}
			
			menuItems = menuServiceModel.getMenuItems();
			buildFlatMenuItems();
		}
	}
	
	public void buildMenuItems(VfSideMenuServiceModel vfSideMenuServiceModel, boolean forceRebuild) {
		// A single empty group yields an empty row list.
		if(vfSideMenuServiceModel == null) {
			menuItems = new ArrayList<>();
			menuItems.add(new ArrayList<VfFlatMenuItem>());
		} else {
			// Keeps the current groups, with their expanded flags, when the model has the same
			// shape and ids, unless a rebuild is forced.
			if(isMenuChanged(vfSideMenuServiceModel) || forceRebuild)
				menuItems = vfSideMenuServiceModel.getMenuItems();
		}
		buildFlatMenuItems();
	}
	
	/**
	 * checks if menu is changed compared to the given model
	 */
	private boolean isMenuChanged(VfSideMenuServiceModel menuServiceModel) {
		// Compares group count, then each group's size, then ids by position. For example
		// [[a,b],[c]] against [[a,b],[d]] differs at the second group and counts as changed. Model
		// items with a null id are skipped in the id check.
		boolean isChanged = true;
		if(menuItems == null) {
			isChanged = true;
		} else {
			if (menuServiceModel.getMenuItems().size() == menuItems.size()) {
				isChanged = false;
				for (int i = 0; i < menuServiceModel.getMenuItems().size(); i++) {
					ArrayList<VfFlatMenuItem> flatMenuItemArrayList = menuServiceModel.getMenuItems().get(i);
					if (flatMenuItemArrayList.size() != menuItems.get(i).size()) {
						isChanged = true;
						break;
					}
					for (int j = 0; j < flatMenuItemArrayList.size(); j++) {
						if(flatMenuItemArrayList.get(j).getId() != null) {
							if (!flatMenuItemArrayList.get(j).getId().equals(menuItems.get(i).get(j).getId())) {
								isChanged = true;
								break;
							}
						}
					}
					if (isChanged) {
						break;
					}
				}
			}
		}
		return isChanged;
	}

	protected void buildFlatMenuItems()
	{
		vfFlatMenuItems = new ArrayList<VfFlatMenuItem>();
		
		// Flattens the groups into visible rows. A group's head always appears. Its children
		// appear only while the head is a group and expanded, and the filter allows them. With [[A
		// expanded, a1, a2], [B]] the rows are A, a1, a2, B; with A collapsed they are A, B. If
		// the first group is empty, the list stays empty; the change is notified either way.
		if (!menuItems.isEmpty() && !menuItems.get(0).isEmpty()) {
			for (ArrayList<VfFlatMenuItem> menuItemsList : menuItems)
			{
				if (menuItemsList.size() > 0)
				{
					VfFlatMenuItem groupFlatMenuItem = menuItemsList.get(0);
	
					vfFlatMenuItems.add(groupFlatMenuItem);
	
					if (groupFlatMenuItem.isGroup())
					{
						for (int i = 1; i < menuItemsList.size(); i++)
						{
							if (groupFlatMenuItem.isExpanded())
							{
								if (isShowMenuItem(menuItemsList.get(i))) {
									vfFlatMenuItems.add(menuItemsList.get(i));
								}
							}
							else
							{
								// Children of a collapsed group are marked not shown; getView
								// marks a row shown again when it draws it.
								menuItemsList.get(i).setShown(false);
							}
						}
					}
				}
			}
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Only the item with id youngpeople, matched without case, can be hidden, and only when the
	 * logged user is postpaid and the young people tariff is disabled. In every other case the
	 * item is shown.
	 */
	private boolean isShowMenuItem(VfFlatMenuItem menuItem)
	{
		boolean isShowMenuItem = true;
		if (menuItem.getId() != null)
		{
			if (menuItem.getId().equalsIgnoreCase("youngpeople")) {

				VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
				if (vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPostpaidUserModel) {
					VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel)vfLoggedUserModel;
					//check if youngpeple menu item should be shown
					if (!vfPostpaidUserModel.isEnableYoungPeopleTariff()){
						isShowMenuItem = false;
					}
				}
			}
		}
		
		return isShowMenuItem;
	}

	@Override
	public int getCount()
	{
		return vfFlatMenuItems.size();
	}

	@Override
	public Object getItem(int position)
	{
		return vfFlatMenuItems.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0.
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final VfFlatMenuItem flatMenuItem = vfFlatMenuItems.get(position);
		// Each call inflates a new row with no parent rather than reusing convertView.
		View resultView = inflater.inflate(R.layout.vf_row_navigation_drawer, null);
		
		TextView menuBdge = (TextView)resultView.findViewById(R.id.row_menu_list_indicator);
		
		ImageView imageView = (ImageView) resultView.findViewById(R.id.row_menu_list_image_iv);
		
		if ((flatMenuItem.getResourceId() != 0) && (!flatMenuItem.isNested()))
		{
			imageView.setImageResource(flatMenuItem.getResourceId());
		}
		else
		{
			imageView.setImageDrawable(null);
		}	
		
		// Nested rows get no icon and an extra 35 dp of left padding on the image, which indents
		// the text.
		if (flatMenuItem.isNested())
		{
			int paddingLeft = imageView.getPaddingLeft() + ScreenUtils.dpToPx(35, context);
			imageView.setPadding(paddingLeft, imageView.getPaddingTop(), imageView.getPaddingRight(), imageView.getPaddingBottom());
		}
		
		TextView textTv = (TextView) resultView.findViewById(R.id.row_menu_list_title_tv);
		textTv.setText(flatMenuItem.getDescription());
		
		//on tablet not shown
		ImageView arrowImageView = null;
		TextView arrowTextView = null;
		// Tablets hide the arrow image. Phones show + or - for a group head, depending on whether
		// it is expanded, and hide the arrow for any other row.
		if (context.getResources().getBoolean(R.bool.isTablet))
		{
			arrowImageView = (ImageView) resultView.findViewById(R.id.row_menu_list_arrow_iv);
			arrowImageView.setVisibility(View.GONE);
		}
		else
		{	
			arrowTextView = (TextView) resultView.findViewById(R.id.row_menu_list_arrow_tv);
			if (!flatMenuItem.isGroup())
			{
				arrowTextView.setVisibility(View.GONE);
			}
			else
			{
				arrowTextView.setText(flatMenuItem.isExpanded() ? "-" : "+");
			}
		}
		
		if (!flatMenuItem.isShown())
		{
			flatMenuItem.setShown(true);
		}

		// Below Lollipop the row is wrapped in a ripple layout, and the wrapper is what gets
		// returned and tagged.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
			resultView = MaterialRippleLayout.on(resultView).rippleColor(Color.BLACK)
					.create();
		}

		// Disabled rows get a grey-tinted icon and grey text. On phones arrowImageView is null, so
		// the arrow text is greyed instead.
		if (!flatMenuItem.isEnabled()) {
			imageView.setImageDrawable(dimDrawable(imageView.getDrawable()));
			textTv.setTextColor(Color.GRAY);
            if (arrowImageView != null) {
                arrowImageView.setImageDrawable(dimDrawable(arrowImageView.getDrawable()));
            } else {
                arrowTextView.setTextColor(context.getResources().getColor(R.color.grey8f8f8f));
            }
		}

		if (menuBdge != null){
			// The badge shows when the flag is set and the row is nested or collapsed. An expanded
			// head with the flag set hides its badge.
			menuBdge.setVisibility(flatMenuItem.isShowNotificationBadge() && (flatMenuItem.isNested() || !flatMenuItem.isExpanded()) ? View.VISIBLE : View.GONE);
		}

		// The offer row can have its indicator switched on by updateAngeboteIndicator even when
		// the badge rule above hid it.
		if(flatMenuItem.getId().equals("offer")){
			updateAngeboteIndicator(resultView);
		}
		
		// The tag carries the menu item so a click handler can read it back from the view.
		resultView.setTag(flatMenuItem);
		return resultView;
	}
	
	/**
	 * Shows the indicator only for a prepaid user whose newest offer flag, the last one in the
	 * list, is unread.
	 */
	private void updateAngeboteIndicator(View resultView){
		VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
		if(loggedUserModel != null && loggedUserModel instanceof VfPrepaidUserModel) {
			ArrayList<VfPrepaidUserModel.PontisOfferFlag> pontisOfferFlags = ((VfPrepaidUserModel) loggedUserModel).getPontisOfferFlags();
			if(pontisOfferFlags != null && !pontisOfferFlags.isEmpty() && !pontisOfferFlags.get(pontisOfferFlags.size() - 1).read){
				resultView.findViewById(R.id.row_menu_list_indicator).setVisibility(View.VISIBLE);
			}
		}
	}
	private Drawable dimDrawable(Drawable mDrawable){
		if (mDrawable == null) {
			return null;
		}

		// mutate() keeps the grey tint from reaching other drawables that share the same resource
		// state.
		Drawable wrapped = DrawableCompat.wrap(mDrawable.mutate());
		DrawableCompat.setTint(wrapped, Color.GRAY);

		return  wrapped;
	}

	@Override
	public boolean isEnabled(int position)
	{
		boolean isEnabled = false;
		// A position outside the flat list throws inside the try and reports the row as disabled.
		try
		{
			isEnabled = vfFlatMenuItems.get(position).isEnabled();
		}
		catch (Exception e)
		{
		}	
		
		return isEnabled;
	}
	
	/**
	 * Position indexes the flat row list, not the groups. Returns the row's new expanded state
	 * after the list is rebuilt.
	 */
	public boolean updateGroup(int position)
	{
		VfFlatMenuItem menuItem = vfFlatMenuItems.get(position);
		menuItem.setExpanded(!menuItem.isExpanded());
		
		buildFlatMenuItems();
		
		return menuItem.isExpanded();
	}

	/**
	 * Sets the badge on the first item whose id matches without case. Null groups are skipped, and
	 * the list is rebuilt even when no item matches.
	 */
	public void updateMenuItemNotificationBadge(String id, boolean showNotificationBadge)
	{
		outer:
		for (ArrayList<VfFlatMenuItem> subitems : menuItems)
		{
			if (subitems ==null) {
				continue;
			}
			for (VfFlatMenuItem menuItem : subitems)
			{
                if (menuItem.getId().equalsIgnoreCase(id)) {
                    //item found
                    menuItem.setShowNotificationBadge(showNotificationBadge);
                    break outer;
                }
			}
		}
		
		buildFlatMenuItems();
	}

	/**
	 * Unlike the badge update, the id match here is case-sensitive. Only the first match is
	 * changed, and the list is rebuilt either way.
	 */
	public void expandOrCollapseMenuItem(String id, boolean expand)
	{
		outer:
		for (ArrayList<VfFlatMenuItem> subitems : menuItems)
		{
			if (subitems ==null) {
				continue;
			}
			for (VfFlatMenuItem menuItem : subitems)
			{
                if (menuItem.getId().equals(id)) {
                    //item found
                    menuItem.setExpanded(expand);
                    break outer;
                }
			}
		}
		
		buildFlatMenuItems();
	}

	/**
	 * Returns the live row list, which the next rebuild replaces.
	 */
	public ArrayList<VfFlatMenuItem> getVfFlatMenuItems() {
		return vfFlatMenuItems;
	}
	
	
}
