/*
 * Phone version of the home target banner. It inflates the banner layout into itself, binds the
 * views with ButterKnife and forwards every user action to a VfHomeBannerPhonePresenter.
 * showBanner loads an image into the inline banner and showOverlay opens a VfTargetHomeDialog.
 * handleDismiss hides the banner and goToOffer navigates to an offer. The view registers itself as
 * the dialog's listener, so the overlay's dismiss and click also reach the presenter.
 */
package com.brasalio.sellanor.view.custom.banner;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.common.homebanner.VfHomeBannerPhonePresenter;
import com.brasalio.sellanor.view.custom.dialog.common.VfTargetHomeDialog;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfTargetHomePhoneView extends VfTargetHomeView<VfHomeBannerPhonePresenter> implements VfOnTargetHomeViewClickedListener {
	/**
	 * Hides the base class field of the same value; it is the fragment tag that showOverlay shows
	 * the dialog under.
	 */
	String TAG = "VfTargetHomeView:";
	@Bind(R.id.dismiss_button)
	ImageView dismissButton;
	@Bind(R.id.banner_imageview)
	ImageView bannerImageView;
	@Bind(R.id.target_banner_container)
	View container;
	private VfTargetHomeDialog targetHomeDialog;
	/**
	 * Set to true only after showBanner has loaded an image and shown the container, and set back
	 * to false by handleDismiss.
	 */
	private boolean visible = false;
	View bannerView;
	public VfTargetHomePhoneView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Passing this as root attaches the layout to this view, and binding against the returned
		// view finds the three ids.
		bannerView = inflate(context, R.layout.vf_banner_target, this);
		ButterKnife.bind(this, bannerView);
	}

	@Override
	public void loadView() {
		presenter.loadViewData();
	}

	@Override
	protected VfHomeBannerPhonePresenter createPresenter() {
		return new VfHomeBannerPhonePresenter();
	}

	@Override
	public void showOverlay(final String imageUrl) {
		// The background step does nothing. It only moves the dialog creation into onPostExecute,
		// which runs on the main thread once the task has finished.
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				targetHomeDialog = new VfTargetHomeDialog();
				targetHomeDialog.setOnViewClickedListener(VfTargetHomePhoneView.this);
				Bundle bundle = new Bundle();
				bundle.putString("imageUrl", imageUrl);
				targetHomeDialog.setArguments(bundle);
				// When the context is not an AppCompatActivity there is no fragment manager, and
				// the dialog is built but never shown.
				if (getFragmentManager()!=null) {
					targetHomeDialog.show(getFragmentManager(), TAG);
				}
			}
		}.execute();

	}

	public void showBanner(final String imageUrl) {
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				// With an empty URL, the container, the image and the visible flag stay as they
				// were.
				if (!StringUtils.isEmpty(imageUrl)) {
					Picasso.with(getContext()).load(imageUrl).into(bannerImageView);
					container.setVisibility(View.VISIBLE);
					setVisible(true);
				}
			}
		}.execute();
	}

	public void handleDismiss() {
		presenter.dismissView();
		// GONE also removes the banner's space from the layout, not only its drawing.
		container.setVisibility(View.GONE);
		setVisible(false);
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public void onDismiss() {
		presenter.dismissOverlay();
	}

	@Override
	public void onViewClicked() {
		presenter.handleOnOverlayClicked();
	}

	@OnClick(R.id.dismiss_button)
	public void onDismissClicked() {
		presenter.handleDismiss();
	}

	@OnClick(R.id.banner_imageview)
	public void onBannerClicked() {
		presenter.handleOnBannerClicked();
	}

	@Override
	public void goToOffer(VfTargetCampaign offer) {
		BaseNavigationManager navigationManager = BaseNavigationManager.getInstance();
		if (navigationManager!=null) {
			if (offer != null) {
				// The location is set before navigation so the navigation manager receives the
				// marked campaign; a null offer is still passed on.
				offer.setTargetLocation("offer");
			}
			navigationManager.handleTargetCampaignClicked(null, offer, false);
		}
	}
}
