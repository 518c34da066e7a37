/*
 * Phone variant of the manual search form, adding a cancel button whose click is forwarded to the
 * listener.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.OnClick;

import com.brasalio.sellanor.R;

public class VFShopFinderManualSearchPhoneView extends VFShopFinderManualSearchBaseView {

    public VFShopFinderManualSearchPhoneView(Context context, AttributeSet defStyleRes) {
        super(context, defStyleRes);
	}

	@OnClick(R.id.btn_shopfinder_manualsearch_cancel)
	protected void onClickCancelButton() {
		// With no listener set, the click is ignored.
		if(listener != null)
			listener.onClickCancelAction(this);
	}

}
