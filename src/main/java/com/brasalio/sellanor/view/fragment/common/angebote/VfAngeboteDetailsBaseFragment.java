/*
 * Abstract base for an offer details screen. When the config is loaded it reads the campaign from
 * the "angeboteItem" argument and either fires the VVL show event or fills tracking context data,
 * then asks the presenter to load view data. initUI fills title, subtitle, HTML description and
 * image from the campaign, with subclasses supplying the image link and view visibility. Public
 * methods let the presenter book offers, show dialogs, disable the book button and return the
 * booked offer id to the hosting activity. onPause and onResume share a flag so the VVL show event
 * is tracked again when the screen comes back.
 */
package com.brasalio.sellanor.view.fragment.common.angebote;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.contract.MvfContractServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.presenter.common.angebote.VfAngeboteBaseDetailsPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.dialog.common.superhero.VfSuperHeroSuccessDialog;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public abstract class VfAngeboteDetailsBaseFragment extends BaseScreenFragment<VfAngeboteBaseDetailsPresenter> {

	/**
	 * Set only in onConfigLoaded; if the argument is missing it stays null and initUI does
	 * nothing.
	 */
	protected VfTargetCampaign mTargetCampaign;

	@Bind(R.id.offer_title)
	TextView mTitle;
	@Bind(R.id.offer_subtitle)
	TextView mSubtitle;
	@Bind(R.id.offer_description)
	 TextView mDescription;
	@Bind(R.id.offer_imageview)
	 ImageView mOfferImage;
	@Bind(R.id.button1)
	Button mButton1;
	@Nullable
	@Bind(R.id.button2)
	Button mButton2;

	protected MvfContractServiceModel contractServiceModel;
	/**
	 * Set on every pause and cleared on every resume, so the first resume never tracks;
	 * onConfigLoaded covers the first showing.
	 */
	private boolean shouldTrackOnResume;

	@Override
	protected int getLayoutRes() {
		return R.layout.vf_fragment_angebote_details;
	}

	@Override
	public void onConfigLoaded(final VfMasterConfigModel masterConfig) {

		// Without the serialized campaign no tracking data is set, but the presenter still loads
		// view data below.
		if (getArguments() != null && getArguments().getSerializable("angeboteItem") != null) {
			mTargetCampaign = (VfTargetCampaign) getArguments().getSerializable("angeboteItem");
			// VVL campaigns send one page event now; other campaigns only fill contextData and
			// screenStateTag for later tracking.
			if (mTargetCampaign.isVvl()) {
				trackVvlShow(mTargetCampaign);
			}else{
				String campaignType = VfAngeboteBaseFragment.convertCampaignTypeToTrackingTypeStr(mTargetCampaign);
				contextData.put("vf.OfferID",mTargetCampaign.getId());
				// The offer name falls back to the campaign id, for example when getObject() is
				// null or its title is empty.
				String offerTitle = "";
				if(mTargetCampaign.getObject() != null)
					offerTitle = mTargetCampaign.getObject().getTitle();
				if(StringUtils.isEmpty(offerTitle))
					offerTitle = mTargetCampaign.getId();
				contextData.put("vf.OfferName",offerTitle);
				// Voucher campaigns are tracked with the fixed type "anschluss" instead of the
				// converted campaign type.
				if(mTargetCampaign.isVoucher())
					contextData.put("vf.OfferType","anschluss");
				else
				    contextData.put("vf.OfferType",campaignType);
				contextData.put("vf.event.OfferView","yes");

				screenStateTag = "offers:offer details";
			}
		}


		presenter.loadViewData();
	}
	
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Re-sends the VVL show event only when returning from a pause with a VVL campaign loaded.
		if (shouldTrackOnResume && mTargetCampaign != null && mTargetCampaign.isVvl()) {
			trackVvlShow(mTargetCampaign);
		}
		
		shouldTrackOnResume = false;
	}

	@Override
	public void onPause() {
		super.onPause();
		shouldTrackOnResume = true;
	}

	public void initUI() {
		
		if (mTargetCampaign != null && mTargetCampaign.getObject() != null) {
			// Only runs when the campaign has a non-null object, since getObject() is dereferenced
			// here.
			mTitle.setText(mTargetCampaign.getObject().getTitle());
			mSubtitle.setText(mTargetCampaign.getObject().getSubTitle());
			// The description is parsed as HTML, and MovementCheck makes its links clickable while
			// ignoring exceptions thrown by touches.
			mDescription.setText(Html.fromHtml(mTargetCampaign.getObject().getText()));
			mDescription.setMovementMethod(new MovementCheck());
			mDescription.setLinksClickable(true);
			mDescription.setLinksClickable(true);
			mDescription.setAutoLinkMask(Linkify.ALL);
			String imageLink = getImageLink();
			// The image is loaded only when the subclass returns a non-empty link; otherwise the
			// ImageView is left as it was.
			if (!StringUtils.isEmpty(imageLink)) {
				Picasso.with(getActivity()).load(imageLink).into(mOfferImage);
			}

			// Runs after the fields are filled, so subclasses can hide or show views based on the
			// campaign content.
			checkViewsVisibility();
		}
 

	}

	protected  abstract void checkViewsVisibility();
	protected  abstract String  getImageLink();
	public abstract void handleRedeemVoucherSuccess();

	/**
	 * Books the campaign currently held in mTargetCampaign through the presenter.
	 */
	protected void handleSuperheroTargetclicked() {
		presenter.bookSuperheroTargetOffer(mTargetCampaign);
	}

	public void handleBookSuperHeroSuccess(VfTargetCampaign targetCampaign) {
		showSuperHeroSuccessDialog(targetCampaign);
	}
	
	public void showSuperHeroSuccessDialog(VfTargetCampaign targetCampaign){
		// Any exception while building or showing the dialog is caught, leaving the screen
		// unchanged.
		try {
			VfSuperHeroSuccessDialog superHeroDialog = new VfSuperHeroSuccessDialog();
			superHeroDialog.setSuperHeroCampaign(targetCampaign);
			// Dismissing the success dialog navigates back to the offers overview.
			superHeroDialog.setDismissRunnable(new Runnable() {
				@Override
				public void run() {
					navigatebackAndRefresh();
				}
			});
			superHeroDialog.setFragment(this);
			superHeroDialog.setConfigModel(masterConfig);
			superHeroDialog.show(getFragmentManager(), "successsuperHeroOffer");
		} catch (Exception e) {
			// failed to show dialog
		}
	}
	
	private void navigatebackAndRefresh() {
		navigationManager.navigateToVfAngeboteFragment();
		
	}

	/**
	 * Writes the CTA type into the shared contextData before sending the page event; exceptions
	 * from tracking are ignored.
	 */
	public void trackVvlShow(VfTargetCampaign item) {
		String actionType = VfAngeboteBaseFragment.convertCampaignTypeToTrackingTypeStr(item);

		try {
			contextData.put("vf.ProlongContractCTAType", actionType);
			trackingManager.trackPageEvent("prolongcontractcta:show", contextData);

		} catch (Exception e) {
		}
	}
	
	/**
	 * Link movement method that ignores exceptions thrown while handling touches.
	 */
	public class MovementCheck extends LinkMovementMethod {

		@Override
		public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
			// Defaults to true so a touch whose handling throws is reported as consumed.
			boolean handled = true;
			try {
				handled = super.onTouchEvent(widget, buffer, event);
			} catch (final Exception e) {
			}

			return handled;
		}
    }



    public void gotToRechargeView() {
		navigationManager.navigateToMcyRechargeOverviewFragment();
	}



	public void showOfferBookedDialog(String statusMessage) {

		showDialog(getString(R.string.vf_popup_success_title), statusMessage, false, null);
	}

	/**
	 * Disables the book button and relabels it as booked.
	 */
	public void disableBookButton() {
		mButton1.setEnabled(false);
		mButton1.setText(R.string.vf_offers_prepaid_details_bookedoffer_button_title);
	}
	public void setResult(String value) {
		// Prepaid users also keep the value as their last Pontis activity id; every user gets it
		// returned to the activity as an OK result under "lastBookedPontisOfferId".
		if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPrepaidUserModel) {
			((VfPrepaidUserModel) VfLoggedUserModel.getLoggedUserModel()).setLastPontisActivityId(value);
		}

		Intent result = new Intent();
		result.putExtra("lastBookedPontisOfferId", value);
		getActivity().setResult(Activity.RESULT_OK, result);
	}

	public void setContractServiceModel(MvfContractServiceModel contractServiceModel) {
		this.contractServiceModel = contractServiceModel;
	}
}
