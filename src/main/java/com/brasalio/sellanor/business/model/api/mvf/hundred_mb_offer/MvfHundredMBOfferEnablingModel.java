/*
 * Holds one boolean flag on top of MvfBaseModel for showing the hundred-MB card; unset, it stays
 * false.
 */
package com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfHundredMBOfferEnablingModel extends MvfBaseModel {

	private boolean showHundredMBCard;

	public boolean isShowHundredMBCard() {
		return showHundredMBCard;
	}

	public void setShowHundredMBCard(boolean showHundredMBCard) {
		this.showHundredMBCard = showHundredMBCard;
	}
}
