/*
 * Abstract base for the phone and tablet home banner views, with the presenter type limited to
 * VfHomeBannerBasePresenter. It provides the fragment manager used to show overlay dialogs and a
 * default goToOffer navigation. It also has empty tracking hooks that subclasses may override.
 * Subclasses must implement loadView and showOverlay.
 */
package com.brasalio.sellanor.view.custom.banner;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;

import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.common.homebanner.VfHomeBannerBasePresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

public abstract class VfTargetHomeView<P extends VfHomeBannerBasePresenter> extends BaseCustomView<P> {

	String TAG = "VfTargetHomeView:";

	public VfTargetHomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected FragmentManager getFragmentManager() {
		FragmentManager fragmentManager = null;
		// The cast fails for any context that is not an AppCompatActivity, such as a wrapped
		// context. The exception is swallowed and null is returned, so callers must check for
		// null.
		try {
			AppCompatActivity activity = (AppCompatActivity) getContext();
			fragmentManager = activity.getSupportFragmentManager();
		} catch (ClassCastException e) {
		}
		return fragmentManager;
	}

	public void goToOffer(VfTargetCampaign offer) {
		BaseNavigationManager navigationManager = BaseNavigationManager.getInstance();
		if (navigationManager != null) {
			if (offer != null) {
				offer.setTargetLocation("offer");
			}
			// A null offer still goes to the navigation manager; only the location write is
			// skipped.
			navigationManager.handleTargetCampaignClicked(null, offer, false);
		}
	}

	public abstract void loadView();

	public abstract void showOverlay(String imageUrl);

	/**
	 * Empty by default, so calling either tracking hook has no effect unless a subclass overrides
	 * it.
	 */
	public void trackShowBanner(String trackString) {
	}

	public void trackShowOverlay(String trackString) {
	}


}
