package com.lorrania.commonui.interfaces;

import android.support.annotation.Keep;

/**
 * The interface for having custom back pressed action on fragments
 */
@Keep
public interface VFOnBackPressedInterface {

	/**
	 * Please return true if you have custom handled the press
	 * otherwise the press will be handled as default
	 *
	 * @return whether this press will be handled by the fragment
	 */
	boolean onBackPressed();
}
