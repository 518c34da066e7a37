/*
 * Shows the detail screen for one target campaign offer and connects its one or two action buttons
 * to the shared VfBaseOfferManager. checkViewsVisibility picks which buttons appear and their
 * labels from the campaign's activity type, or from the offer's own button-1 fields when there is
 * no type, and then disables booking when the stored last activity id matches this campaign.
 * initUI marks a matching unread offer flag of a prepaid user as read, saves the user model and
 * refreshes the app badges. Each button click runs its action through the offer manager, and a
 * static observer per button hides the loading view and routes the result or error back to the
 * fragment.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteAction;
import com.brasalio.sellanor.vf.offers.details.presenter.PontisOfferDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.details.presenter.VfAngeboteBaseDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class McyAngeboteDetailsFragment extends VfAngeboteDetailsBaseFragment {

	@Override
	protected VfAngeboteBaseDetailsScreenPresenter createPresenter() {
		return new PontisOfferDetailsScreenPresenter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Assigned before the super call, so any use of this field inside the base class's view
		// creation sees 0.
		fragmentTheme = 0;
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected void checkViewsVisibility() {
		// Precondition: mTargetCampaign is non-null here. Offers that report isSuperherOffer
		// replace whatever activity type the campaign carried, so everything below treats them as
		// SuperHero.
		if (mTargetCampaign.getObject() != null && mTargetCampaign.getObject().isSuperherOffer()) {
			mTargetCampaign.setActivityType(VfTargetCampaign.PrepaidActivityType.SuperHero);
		}

		final VfTargetCampaign.PrepaidActivityType type = mTargetCampaign.getActivityType();

		// The listener reads mTargetCampaign at click time. The loading view is shown only for the
		// btn_api_post, tarifoption_booking and btn_onlineTopup button types; any other type goes
		// to the offer manager without it.
		mButton1.setOnClickListener(view -> {
			if (mTargetCampaign != null) {
				if (mTargetCampaign.getObject().getBtn1_type() != null &&
						(mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_api_post.toString())
								|| mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.tarifoption_booking.toString())
								|| mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.tarifoption_booking.toString())
								|| mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
					// Matched by showContent in every callback of Button1ActionObserver, so the
					// loading view is cleared on success, completion and error.
					showLoading();
				}

				// Both subscription and observation are on the main thread, so the observer
				// callbacks can update the views directly.
				VfBaseOfferManager.getInstance().
						handleOfferAction(getActivity(), mTargetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button1, true, view)
						.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Button1ActionObserver(this));
			}
		});

		if (mButton2 != null) {
			mButton2.setOnClickListener(view -> {
				if (mTargetCampaign.getObject().getBtn2_type() != null && (
						mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_api_post.toString()) ||
								mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.tarifoption_booking.toString()) ||
								mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
					showLoading();
				}

				// Unlike button 1, the action is subscribed on a new thread, and results are
				// delivered back on the main thread.
				VfBaseOfferManager.getInstance().handleOfferAction(getActivity(), mTargetCampaign,
						VfBaseOfferManager.VfActionSource.Offer_Button2, true, view)
						.subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Button2ActionObserver(McyAngeboteDetailsFragment.this));
			});
		}

		// Both buttons start hidden and the branches below only make them visible, so a non-null
		// type outside the four listed leaves button 1 hidden even though its text is still set.
		mButton1.setVisibility(View.GONE);
		if (mButton2 != null)
			mButton2.setVisibility(View.GONE);
		if (type != null) {
			if (type.equals(VfTargetCampaign.PrepaidActivityType.BookOption)
					|| type.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff)
					|| type.equals(VfTargetCampaign.PrepaidActivityType.Topup)
					|| type.equals(VfTargetCampaign.PrepaidActivityType.SuperHero))
				mButton1.setVisibility(View.VISIBLE);
			//second button only for superhero offers that enable it
			if (type.equals(VfTargetCampaign.PrepaidActivityType.SuperHero) && mTargetCampaign != null && mTargetCampaign.getObject() != null) {
				if (mButton2 != null && mTargetCampaign.getObject().isBtn2_enable()) {
					mButton2.setVisibility(View.VISIBLE);
					mButton2.setText(mTargetCampaign.getObject().getBtn2_title());
				}
			}
			// Example: type Topup gives the top-up string resource. SuperHero, or any other
			// non-null type, uses the offer's btn1 title as plain text, whereas the no-type branch
			// below renders it as HTML.
			if (type.equals(VfTargetCampaign.PrepaidActivityType.BookOption))
				mButton1.setText(R.string.vf_offers_prepaid_details_book_button_title);
			else if (type.equals(VfTargetCampaign.PrepaidActivityType.Topup))
				mButton1.setText(R.string.vf_offers_prepaid_details_topup_button_title);
			else if (type.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff))
				mButton1.setText(R.string.vf_offers_prepaid_details_changetariff_button_title);
			else
				mButton1.setText(mTargetCampaign.getObject().getBtn1_title());
		} else if (mTargetCampaign.getObject() != null) {
			// With no activity type, button 1 appears only when the offer enables it and supplies
			// a non-empty title.
			if (mTargetCampaign.getObject().isBtn1_enable() && !StringUtils.isEmpty(mTargetCampaign.getObject().getBtn1_title())) {
				mButton1.setText(Html.fromHtml(mTargetCampaign.getObject().getBtn1_title()));
				mButton1.setVisibility(View.VISIBLE);
			}
		}

		//disable booking if this offer is the last one booked
		final VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
		// Runs after the visibility logic, so a case-insensitive match between the user's stored
		// last activity id and this campaign's id disables booking even when button 1 was just
		// made visible.
		if (loggedUserModel instanceof VfPrepaidUserModel && !StringUtils.isEmpty(((VfPrepaidUserModel) loggedUserModel).getLastPontisActivityId())) {
			if (((VfPrepaidUserModel) loggedUserModel).getLastPontisActivityId().equalsIgnoreCase((mTargetCampaign.getMcyActivityId())))
				disableBookButton();
		}
	}

	@Override
	public void handleRedeemVoucherSuccess(VfTargetCampaign targetCampaign) {
		// A successful voucher redemption leaves this screen for the home fragment instead of
		// staying on the offer.
		navigationManager.navigateToMcyHomeFragment(null,true,true);
	}

	@Override
	public void initUI() {
		super.initUI();
		if (mTargetCampaign != null) {
			final VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
			if (loggedUserModel instanceof VfPrepaidUserModel) {
				final ArrayList<VfPrepaidUserModel.PontisOfferFlag> pontisOfferFlags = ((VfPrepaidUserModel) loggedUserModel).getPontisOfferFlags();
				if (pontisOfferFlags != null && !pontisOfferFlags.isEmpty()) {
					for (VfPrepaidUserModel.PontisOfferFlag pontisOfferFlag : pontisOfferFlags) {
						// Only the first unread flag whose id equals the campaign's unique id is
						// handled, and the break ends the loop after it. Read flags or empty ids
						// are skipped, so reopening the offer does not save again.
						if (!StringUtils.isEmpty(pontisOfferFlag.id) && !StringUtils.isEmpty(mTargetCampaign.getUniqueId()) && pontisOfferFlag.id.equals(mTargetCampaign.getUniqueId()) && !pontisOfferFlag.read) {
							pontisOfferFlag.read = true;
							// The whole user model is persisted so the read mark survives a
							// restart.
							VfLoggedUserModel.saveLoggedUserModel(loggedUserModel); //save seen flag
							//update badge for offers item
							final WeakReference<Activity> currentActivityReferenceWeak = BaseNavigationManager.getInstance().getCurrentActivity();
							if (currentActivityReferenceWeak != null && currentActivityReferenceWeak.get() != null) {
								// Assumes the current activity is a BaseActivity and its fragment
								// is a VfPhoneMainFragment; any other type would throw on the
								// casts.
								final BaseActivity baseActivity = (BaseActivity) currentActivityReferenceWeak.get();
								if (baseActivity != null) {
									final Fragment fragment = baseActivity.getFragment();
									if (fragment != null) {
										final VfBadgedItemsModel vfBadgedItemsModel = VfBadgedItemsModel.getInstance();
										// Sets the offer badge count to zero and stores the badge
										// model before asking the main fragment to redraw its
										// badges.
										vfBadgedItemsModel.setBadgedItems("offer", 0);
										VfBadgedItemsModel.setVfBadgedItemsModel(vfBadgedItemsModel);
										((VfPhoneMainFragment) fragment).updateAppBadges();
									}
								}
							}
							break;
						}
					}
				}
			}
		}
	}

	@Override
	protected String getImageLink() {
		// Prefers the details image and falls back to the general image filename only when the
		// details one is null.
		if (mTargetCampaign.getObject().getDetailsImage_filename(getContext()) != null)
			return mTargetCampaign.getObject().getDetailsImage_filename(getContext());
		else
			return mTargetCampaign.getObject().getImage_filename(getContext());
	}


	/**
	 * Static, so it captures no implicit outer instance; it holds the fragment passed to its
	 * constructor instead.
	 */
	private static class Button1ActionObserver implements Observer<VfBaseOfferManager.VfCallBackAction> {
		final McyAngeboteDetailsFragment fragment;

		Button1ActionObserver(McyAngeboteDetailsFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onError(Throwable e) {
			// Errors of type BaseErrorModel go to the presenter's handler; any other throwable is
			// passed to the crash manager.
			fragment.showContent();
			if (e instanceof BaseErrorModel)
				fragment.getPresenter().handleError((BaseErrorModel) e);
			else {
				BaseErrorManager.manageExceptionCrash(e);
			}
		}

		@Override
		public void onComplete() {
			fragment.showContent();
		}

		@Override
		public void onSubscribe(Disposable d) {
		}

		@Override
		public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
			fragment.showContent();
			if (vfCallBackAction != null) {
				// ShowSuccess shows the booking dialog and stores this campaign's activity id as
				// the last booked one. Any other non-null action hands the id to setResult, and a
				// null action only hides loading.
				switch (vfCallBackAction) {
					case ShowSuccess:
						fragment.showGenericBookingSuccessDialog(fragment.mTargetCampaign);
						fragment.saveLastBookedPontisOfferId(fragment.mTargetCampaign.getMcyActivityId());
						break;
					default:
						fragment.setResult(fragment.mTargetCampaign.getMcyActivityId());
						break;
				}
			}
		}

	}

	/**
	 * Handles errors the same way as the button 1 observer, but onNext ignores the returned action
	 * and only hides the loading view.
	 */
	private static class Button2ActionObserver implements Observer<VfBaseOfferManager.VfCallBackAction> {
		final McyAngeboteDetailsFragment fragment;

		Button2ActionObserver(McyAngeboteDetailsFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onError(Throwable e) {
			fragment.showContent();
			if (e instanceof BaseErrorModel)
				fragment.getPresenter().handleError((BaseErrorModel) e);
			else {
				BaseErrorManager.manageExceptionCrash(e);
			}
		}

		@Override
		public void onComplete() {
			fragment.showContent();
		}

		@Override
		public void onSubscribe(Disposable d) {
		}

		@Override
		public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
			fragment.showContent();
		}

	}

}
