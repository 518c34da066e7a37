/*
 * Tablet version of the home target banner, with no layout of its own: it only opens the overlay
 * dialog and forwards that dialog's events to a VfHomeBannerTabletPresenter. showOverlay waits for
 * an empty AsyncTask and then builds a VfTargetHomeDialog on the main thread. It passes the image
 * URL in the dialog's arguments and registers this view as its listener, so onDismiss and
 * onViewClicked reach the presenter. goToOfferDetails marks a non-null campaign with the location
 * "offer" and hands it to the navigation manager.
 */
package com.brasalio.sellanor.view.custom.banner;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;

import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.common.homebanner.VfHomeBannerTabletPresenter;
import com.brasalio.sellanor.view.custom.dialog.common.VfTargetHomeDialog;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

public class VfTargetHomeTabletView extends VfTargetHomeView<VfHomeBannerTabletPresenter> implements VfOnTargetHomeViewClickedListener {

	private VfTargetHomeDialog targetHomeDialog;

	public VfTargetHomeTabletView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	public void loadView() {
		presenter.loadViewData();
	}

	@Override
	public void showOverlay(final String imageUrl) {
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				targetHomeDialog = new VfTargetHomeDialog();
				targetHomeDialog.setOnViewClickedListener(VfTargetHomeTabletView.this);
				Bundle bundle = new Bundle();
				bundle.putString("imageUrl", imageUrl);
				targetHomeDialog.setArguments(bundle);
				// A null manager means the context is not an AppCompatActivity; the dialog is then
				// created but not shown.
				if (getFragmentManager() != null) {
					// TAG here is the field inherited from VfTargetHomeView.
					targetHomeDialog.show(getFragmentManager(), TAG);
				}
			}
		}.execute();
	}

	@Override
	protected VfHomeBannerTabletPresenter createPresenter() {
		return new VfHomeBannerTabletPresenter();
	}

	@Override
	public void onDismiss() {
		presenter.handleDismissOverlay();
	}

	@Override
	public void onViewClicked() {
		presenter.onOfferViewClicked();
	}

	public void goToOfferDetails(VfTargetCampaign targetCampaign) {
		BaseNavigationManager navigationManager = BaseNavigationManager.getInstance();
		if (navigationManager != null) {
			if (targetCampaign != null) {
				targetCampaign.setTargetLocation("offer");
			}
			navigationManager.handleTargetCampaignClicked(null, targetCampaign, false);
		}
	}

}
