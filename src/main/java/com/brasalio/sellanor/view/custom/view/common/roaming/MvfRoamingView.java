/*
 * Contract through which a roaming status model is pushed into a view.
 */
package com.brasalio.sellanor.view.custom.view.common.roaming;

import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingNotifierServiceModel;

public interface MvfRoamingView
{
	void setRoamingData(MvfRoamingNotifierServiceModel status);
}
