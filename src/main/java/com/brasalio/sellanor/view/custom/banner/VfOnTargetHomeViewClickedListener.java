/*
 * Two callbacks the banner views hand to the overlay dialog: one for its dismissal, one for a
 * click on its view.
 */
package com.brasalio.sellanor.view.custom.banner;

public interface VfOnTargetHomeViewClickedListener {
	void onDismiss();
	void onViewClicked();
}
