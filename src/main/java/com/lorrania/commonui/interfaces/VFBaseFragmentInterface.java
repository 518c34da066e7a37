package com.lorrania.commonui.interfaces;

import android.support.annotation.Keep;
import android.view.View;

/**
 * The base interface for the fragments
 */
@Keep
public interface VFBaseFragmentInterface {

	String getTitle();

	View getScrollView();

}
