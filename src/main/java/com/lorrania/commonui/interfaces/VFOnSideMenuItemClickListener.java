package com.lorrania.commonui.interfaces;

import com.lorrania.commonui.model.VFSideMenuItem;

/**
 * Implemented by a VFBaseMenuEnabledActivity that wants the side menu's item clicks.
 */
public interface VFOnSideMenuItemClickListener {

	void onSideMenuItemClick(VFSideMenuItem vfSideMenuItem);
}
