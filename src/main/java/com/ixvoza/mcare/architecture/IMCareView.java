package com.ixvoza.mcare.architecture;

/**
 * Use to manage views inside views (WARNING do not call these from background thread)
 * These can be implemented in default Activity lifecycle, fragment or View
 *
 * @param <P> the input transfer model need by this view logic
 */
public interface IMCareView<P> {

	/**
	 * Must be called from UIThread only!
	 * Use to hide all view but content
	 */
	void hideAllViews();

	/**
	 * Used to enable the control to access and show a loading screen
	 * <p/>
	 * This should be inside a method that stops on onStop() or onDestroy()
	 */
	void showLoading();

	/**
	 * this method should left empty as it's governed by showLoading()
	 * but will be implemented by every view, either activity/fragment/view
	 * The controller from showContent() will be responsible for rendering the views and data
	 */
	void showContent();
}
