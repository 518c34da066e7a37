/*
 * Callbacks the page transformers use to report centered versus other pages.
 */
package com.ixvoza.vis.mcare.transformation;

import android.view.View;

public interface TransformerListener {

	void onTransformCenteredItem(View v);

	void onTransformOthersItem(View v);

}
