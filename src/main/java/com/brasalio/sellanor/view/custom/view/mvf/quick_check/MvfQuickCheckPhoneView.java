/*
 * Shows a list of booked data packages with a header and a footer, and links it to a home phone
 * view. The constructor inflates the header once and caches its graph views and the promotion
 * button. setViewData stores the packages, adds the header and footer, and binds an adapter.
 * showGraph, showNoGraphPlaceholder and addPromotionOfferToHeader later change views inside that
 * same header. Clicks navigate through AppNavigationManager and collapse the view given to
 * setHomeView. trackView needs setViewData to have run first, and the promotion methods need
 * setDataPromotionOffer first.
 */
package com.brasalio.sellanor.view.custom.view.mvf.quick_check;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.home.view.MvfQuickCheckPhoneAdapter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.view.IVfHomeItemView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.dialog.mvf.forecast.MvfForecastGraphTutorialDialog;
import com.brasalio.sellanor.view.custom.graph.GraphView;
import com.brasalio.sellanor.view.custom.graph.model.AxisPointModel;
import com.brasalio.sellanor.view.custom.graph.model.ShapeModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MvfQuickCheckPhoneView extends MvfQuickCheckBaseView implements IVfHomeItemView, MvfQuickCheckBaseView.QuickCheckListener, Serializable {

	/**
	 * Home view that click handlers collapse or expand; it stays null until setHomeView is called,
	 * so most handlers check for null first.
	 */
	VfHomePhoneView homePhoneView;
	private Context context;

	ArrayList<MvfPackageServiceModel> bookedPackageServiceModels;

	@BindView(R.id.quickcheck_close_btn)
	ImageView quickCheckCloseButton;
	@BindView(R.id.quickCheckList)
	ListView volumeDataListView;

	/**
	 * Header inflated once in the constructor; addHeader adds it to the list, but only for mobile
	 * users.
	 */
	private View headerView;
	private VfTargetCampaign dataPromotionOffer = null;
	private final ViewGroup graphContainer;
	private final GraphView graphView;
	private final TextView tvGraphTitle;
	private final TextView tvGraphSubTitle;
	private final TextView tvNoGraphDesc;
	private MvfDataForecastModel forecastModel = null;

	private WeakReference<VfHomePhoneView> vfHomePhoneViewWeakReference;

	/**
	 * Read once when the view is built; the tariff-options click handler reads the current logged
	 * user again instead.
	 */
	private VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

	private static MvfQuickCheckPhoneView INSTANCE;

	public MvfQuickCheckPhoneView(Context context) {

		super(context);
		this.context = context;
		// Inflated with no parent and not attached, so the header only joins the hierarchy when
		// addHeader adds it to the list.
		headerView = LayoutInflater.from(getContext()).inflate(R.layout.mvf_layout_quick_check_header, null, Boolean.FALSE);
		graphContainer = (ViewGroup) headerView.findViewById(R.id.graph_container_rl);
		graphView = (GraphView) headerView.findViewById(R.id.graphView);

		final ImageButton btnGraphTutorial = (ImageButton) headerView.findViewById(R.id.btnGraphTutorial);
		tvGraphTitle = (TextView) headerView.findViewById(R.id.tvGraphTitle);
		tvGraphSubTitle = (TextView) headerView.findViewById(R.id.tvGraphSubTitle);
		tvNoGraphDesc = (TextView) headerView.findViewById(R.id.tvNoGraphDesc);
		btnGraphTutorial.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showGraphTutorial();
			}
		});
		// Only a logged-in user who is not a business user gets a working button; with no user, or
		// a business user, the button is hidden.
		BaseButton promotionOfferButton = (BaseButton) headerView.findViewById(R.id.promotion_offer_btn);

		if (loggedUserModel != null && ! (loggedUserModel instanceof VfBusinessUserModel)) {
			promotionOfferButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if ( ! isTablet()) {
						trackDetailsOfferMoreButton(true, false);
						// The tariff-options label is the default, and it is swapped for the
						// alternate menu label only for a postpaid user flagged as such.
						String tarrifOptionLabel = context.getString(R.string.vf_tariffoptions_label);
						if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isYoloUser()) {
							tarrifOptionLabel = context.getString(R.string.mvf_menu_item_label_yolo);
						}
						// The details panel is collapsed before navigating, so the tariff-options
						// screen opens over the collapsed home view.
						if (homePhoneView != null) {
							homePhoneView.hideDetailsView(false);
						}
						Bundle bundle = new Bundle();
						bundle.putBoolean(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK, true);
						AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setTitle(tarrifOptionLabel).setScreenId("tariffoptions").setParameters(bundle).build());
						// Subscribers to this event receive this view instance once navigation has
						// been requested.
						EventBus.getDefault().post(new QuickCheckViewEvent(MvfQuickCheckPhoneView.this));
					}
				}
			});

		}
		else {
			promotionOfferButton.setVisibility(GONE);
		}

	}

	@Override
	public void init() {

		super.init();

		// The close button passes true to hideDetailsView, while the navigation handlers pass
		// false.
		quickCheckCloseButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (homePhoneView != null) {
					homePhoneView.hideDetailsView(true);
				}
			}
		});

	}

	protected void addHeader() {

		// Only mobile users get the header, so for other users the graph and promotion views never
		// appear in the list.
		if (loggedUserModel instanceof VfMobileUserModel) {

			ImageButton infoDialogButton = (ImageButton) headerView.findViewById(R.id.quickcheck_inform_dialog_btn);
			BaseTextView remainingDaysView = (BaseTextView) headerView.findViewById(R.id.quickcheck_header_remaining_days_textview);
			BaseTextView titleView = (BaseTextView) headerView.findViewById(R.id.quickcheck_title_textview);

			/* info dialog button */
			infoDialogButton.setOnClickListener(v -> {

				if (businessUser) {
					showDialog(getResources().getString(R.string.mvf_quickcheck_info_dialog_title_business), getResources().getString(R.string.mvf_quickcheck_info_dialog_desc_business), false, null);
				}
				else {
					showDialog(getResources().getString(R.string.mvf_quickcheck_info_dialog_title), getResources().getString(R.string.mvf_quickcheck_info_dialog_desc), false, null);
				}

			});

			// For a business user who has neither a business red tariff nor red-plus ownership,
			// the remaining-days line is hidden; in every other case it is filled when a bill date
			// exists.
			if ( ! ((VfMobileUserModel) loggedUserModel).isHasBusinessRedTariff() && businessUser && ! redPlusOwner) {
				remainingDaysView.setVisibility(GONE);
			}
			else if (billDateString != null) {
				long remainingDays = getActualRemainingDays(billDateString);
				// The plural label is used only for more than one day; a value of 1, 0 or a
				// negative value gets the singular label.
				if (remainingDays > 1) {
					remainingDaysView.setText(getResources().getString(R.string.mvf_quickcheck_remaining_days_label, remainingDays));
				}
				else {
					remainingDaysView.setText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, remainingDays));
				}
			}

			/* billing date */
			if (( ! ((VfMobileUserModel) loggedUserModel).isHasBusinessRedTariff()) && businessUser && ! redPlusOwner && billDateString != null && ! billDateString.trim().isEmpty()) {
				titleView.setText(context.getResources().getString(R.string.mvf_quickcheck_businessuser_header_title_text, billDateString));
			}

			headerView = headerView;
			// The header is added before setViewData calls setAdapter, because ListView on older
			// platform releases rejects headers added after an adapter.
			volumeDataListView.addHeaderView(headerView);

		}

	}

	/**
	 * The bill date is parsed as day.month.year in the app locale. A positive day count gets one
	 * added, so 3 becomes 4. A count of 0 becomes 1 if the bill date is still in the future, and
	 * otherwise stays 0. Negative counts are returned unchanged, and a null date returns 0.
	 */
	@SuppressWarnings("ConstantConditions")
	public static long getActualRemainingDays(String billDate) {
		long remainingDays = 0;
		if (billDate != null) {
			Date billingDate = DateUtils.stringToDate(billDate, "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
			Date currentDate = new Date();
			remainingDays = DateUtils.daysInBetween(billingDate, currentDate, false);
			if (remainingDays > 0) {
				remainingDays += 1;
			}
			else if (remainingDays == 0) {
				if (billingDate != null && billingDate.after(currentDate)) {
					remainingDays += 1;
				}
				else {
					remainingDays = 0;
				}
			}
		}
		return remainingDays;
	}

	/**
	 * Does nothing unless both the header and an offer are set, which mirrors
	 * addPromotionOfferToHeader.
	 */
	public void hidePromotionOffer() {
		if (headerView == null || dataPromotionOffer == null)
			return;
		View promotionOfferLay = headerView.findViewById(R.id.promotion_offer_ll);
		promotionOfferLay.setVisibility(GONE);
	}

	/**
	 * Requires setDataPromotionOffer to have been called. It records the offer-show event, shows
	 * the promotion layout and loads the banner image into the target view.
	 */
	public void addPromotionOfferToHeader() {

		if (headerView == null || dataPromotionOffer == null)
			return;

		trackDetailsOffer(false);
		trackDetailsOfferMoreButton(false, false);

		View promotionOfferLay = headerView.findViewById(R.id.promotion_offer_ll);
		promotionOfferLay.setVisibility(VISIBLE);

		View imageRL = headerView.findViewById(R.id.promotion_offer_image_ll);
		ImageView targetImage = (ImageView) headerView.findViewById(R.id.promotion_target_img);

		// Tapping the image area hands the offer to handleOfferAction.
		imageRL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				handleOfferAction(dataPromotionOffer);
			}
		});

		// While the banner loads, the offer background image is shown. The transformation below
		// cuts the loaded banner to the mask's shape, and fit().centerCrop() then scales the
		// result to the image view.
		Picasso.with(context).load(dataPromotionOffer.getBanner_image_filename(getContext())).placeholder(R.drawable.bg_offer).transform(new Transformation() {

			@Override
			public Bitmap transform(final Bitmap source) {
				Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_offer_target);
				// The banner is scaled to the mask's exact size so the two bitmaps line up pixel
				// for pixel when they are composited.
				Bitmap result = Bitmap.createScaledBitmap(source, mask.getWidth(), mask.getHeight(), true);
				Bitmap newBitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);

				// createScaledBitmap can return the source itself when no scaling is needed, so
				// the source is recycled only when a separate copy was made.
				if (result != source) {
					source.recycle();
				}
				Canvas mCanvas = new Canvas(newBitmap);
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
				mCanvas.drawBitmap(result, 0f, 0f, null);
				// The mask is drawn over the banner in DST_IN mode, which keeps banner pixels only
				// where the mask is opaque and so gives the banner the mask's outline.
				mCanvas.drawBitmap(mask, 0f, 0f, paint);

				paint.setXfermode(null);
				return newBitmap;
			}

			@Override
			public String key() {
				return "";
			}
		}).fit().centerCrop().into(targetImage);
	}

	protected void addFooter() {

		// The footer's network cell opens the usage-terms screen, then collapses the details view.
		View footer = LayoutInflater.from(getContext()).inflate(R.layout.mvf_layout_quick_check_footer, null, Boolean.FALSE);
		BaseClickCell checkNet = (BaseClickCell) footer.findViewById(R.id.ixnebex_click_cell);
		checkNet.setOnClickCellListener(new ClickCellClickListener() {
			@Override
			public void onClickCellClicked(View clickCell) {
				if ( ! isTablet()) {
					Bundle bundle = new Bundle();
					bundle.putInt("segmentType", 0);
					NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setScreenId("vf_net_terms_usage").setTitle(context.getString(R.string.vf_title_page_ixnebex)).build();
					AppNavigationManager.getInstance().navigateWithID(navigationModel);

					if (homePhoneView != null) {
						homePhoneView.hideDetailsView(false);
					}
				}
			}
		});
		// The footer is added as not selectable, so the list does not highlight it like a package
		// row.
		volumeDataListView.addFooterView(footer, null, Boolean.FALSE);
	}

	@Override
	public void setViewData(ArrayList<MvfPackageServiceModel> bookedPackageServiceModels) {

		// This list is kept for trackView and isEmpty. The adapter below gets the same list, along
		// with the master config from the fragment, which must still be alive at this point.
		this.bookedPackageServiceModels = bookedPackageServiceModels;

		addHeader(); //Adding header to the list
		addFooter();

		adapter = new MvfQuickCheckPhoneAdapter(getContext(), bookedPackageServiceModels, getBaseFragmentWeakReference().get().getMasterConfig(), this);
		volumeDataListView.setAdapter(adapter);
		volumeDataListView.invalidate();

		// The content is shown only after the adapter is set, so the list appears already filled.
		showContent();
	}

	@Override
	public int getViewPosition() {
		return 2;
	}

	@Override
	public void trackView() {
		HashMap<String, String> payload = new HashMap<>();

		boolean plusForTablet = false;
		String status = "not available";

		// plusForTablet becomes true if any package asks for the tablet plus option. status keeps
		// the value from the last package whose speed state is one of the three checked, so later
		// packages overwrite earlier ones.
		for (MvfPackageServiceModel model : bookedPackageServiceModels) {
			if (model.isShowPlusForTablet()) {
				plusForTablet = true;
			}
			if (model.getSpeedGoState() != null) {
				if (model.getSpeedGoState().equals(MvfPackageServiceModel.SpeedGoState.Active)) {
					status = "activated";
				}
				else if (model.getSpeedGoState().equals(MvfPackageServiceModel.SpeedGoState.DisabledWithinCycle)) {
					status = "deactivated manual";
				}
				else if (model.getSpeedGoState().equals(MvfPackageServiceModel.SpeedGoState.ExceededThreshold)) {
					status = "deactivated auto";
				}
			}
		}

		payload.put("vf.SpeedGoStatus", status);

		if (plusForTablet) {
			payload.put("vf.event.HighspeedButtonShown", "yes");
		}

		String forecastGraphShown = "no";
		String forecastExceeding = "no";

		// With no forecast model, both graph flags are reported as no.
		if (getForecastModel() != null) {
			if (getForecastModel().showGraph()) {
				forecastGraphShown = "yes";
			}

			if (getForecastModel().isExceeding()) {
				forecastExceeding = "yes";
			}
		}
		payload.put("vf.HomeDetailsGraphShow", forecastGraphShown);
		payload.put("vf.HomeDetailsGraphForecastExceedsPackage", forecastExceeding);

		trackingManager.trackState("home:details", payload);
	}

	@Override
	public String getViewTitle() {
		return getContext().getString(R.string.vf_home_tabs_quickcheck);
	}

	public boolean isEmpty() {
		return bookedPackageServiceModels == null || bookedPackageServiceModels.isEmpty();
	}

	public boolean isTablet() {
		// Returns false, so every !isTablet() guard in the click handlers lets the action run in
		// this class.
		return Boolean.FALSE;
	}

	@Override
	public void setHomeView(VfHomePhoneView homeView) {
		this.homePhoneView = homeView;
		// The weak reference points to the same object as the strong homePhoneView field and is
		// only handed out through its getter.
		vfHomePhoneViewWeakReference = new WeakReference<>(this.homePhoneView);
	}

	public ListView getVolumeDataListView() {
		return volumeDataListView;
	}

	public void setDataPromotionOffer(VfTargetCampaign dataPromotionOffer) {
		this.dataPromotionOffer = dataPromotionOffer;
	}

	public void setForecastModel(final MvfDataForecastModel forecastModel) {
		this.forecastModel = forecastModel;
	}

	public MvfDataForecastModel getForecastModel() {
		return forecastModel;
	}

	/**
	 * Shows the graph and hides the placeholder text. The subtitle is formatted with dataRange,
	 * and the axis points and shapes are passed straight to the graph view. Typefaces are loaded
	 * from assets again on every call.
	 */
	public void showGraph(String dataRange,
						  final ArrayList<AxisPointModel> axisXPoints,
						  final ArrayList<AxisPointModel> axisYPoints,
						  final ArrayList<ShapeModel> shapes) {

		graphContainer.setVisibility(VISIBLE);
		graphView.setVisibility(VISIBLE);
		tvNoGraphDesc.setVisibility(GONE);

		tvGraphTitle.setText(getResources().getString(R.string.mvf_forecast_graph_title));
		tvGraphSubTitle.setText(getResources().getString(R.string.mvf_forecast_graph_sub_title, dataRange));

		tvGraphTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf"));
		tvGraphSubTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegularBold.ttf"));

		graphView.setBackgroundLinesColor(ContextCompat.getColor(getContext(), R.color.white33ffffff));
		graphView.setData(axisXPoints, axisYPoints, shapes);

	}

	/**
	 * The reverse of showGraph: it shows the placeholder text, hides the graph and clears the
	 * subtitle, while keeping the container visible.
	 */
	public void showNoGraphPlaceholder() {

		graphContainer.setVisibility(VISIBLE);
		tvNoGraphDesc.setVisibility(VISIBLE);
		graphView.setVisibility(GONE);

		tvGraphTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegularBold.ttf"));

		tvNoGraphDesc.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf"));

		tvGraphTitle.setText(getResources().getString(R.string.mvf_forecast_no_graph_title));
		tvGraphSubTitle.setText("");

	}

	public void showGraphTutorial() {
		// Returns quietly if the owning fragment has been collected, since its fragment manager is
		// needed to show the dialog.
		if (getBaseFragmentWeakReference().get() == null) {
			return;
		}

		new MvfForecastGraphTutorialDialog().show(getBaseFragmentWeakReference().get().getFragmentManager(), MvfForecastGraphTutorialDialog.class.getName());
	}

	/**
	 * Dereferences dataPromotionOffer directly, so it must be non-null; its only caller checks for
	 * this first. The payload always has the type and source, and adds the offer id and title when
	 * they exist.
	 */
	private void trackDetailsOffer(boolean clicked) {

		HashMap<String, String> payload = new HashMap<>();

		if (dataPromotionOffer.getId() != null) {
			payload.put("vf.OfferID", dataPromotionOffer.getId());
		}

		if (dataPromotionOffer.getObject() != null && dataPromotionOffer.getObject().getTitle() != null) {
			payload.put("vf.OfferName", dataPromotionOffer.getObject().getTitle());
		}

		payload.put("vf.OfferType", "offer");
		payload.put("vf.OfferSource", "home:details");

		if (clicked) {
			trackingManager.trackPageEvent("offer:click", payload);
		}
		else {
			trackingManager.trackPageEvent("offer:show", payload);
		}

	}

	/**
	 * A payload is sent only when clicked is true. navigatedToSpeedGo then chooses between the
	 * speed-bucket and tariff-options values for the buy-more field.
	 */
	private void trackDetailsOfferMoreButton(boolean clicked, boolean navigatedToSpeedGo) {

		HashMap<String, String> payload = new HashMap<>();

		if (dataPromotionOffer != null) {
			if (dataPromotionOffer.getId() != null) {
				payload.put("vf.OfferID", dataPromotionOffer.getId());
			}

			if (dataPromotionOffer.getObject() != null && dataPromotionOffer.getObject().getTitle() != null) {
				payload.put("vf.OfferName", dataPromotionOffer.getObject().getTitle());
			}
		}

		payload.put("vf.OfferType", "offer");
		payload.put("vf.OfferSource", "home:details");

		if (clicked) {
			if (navigatedToSpeedGo) {
				payload.put("vf.BuyMoreDataOptions", "speedbuckets");
			}
			else {
				payload.put("vf.BuyMoreDataOptions", "tarifoptions");
			}
			trackingManager.trackPageEvent("details more data offers:click", payload);
		}
	}

	/**
	 * Event posted on the EventBus when the tariff-options button navigates away; it carries the
	 * view instance.
	 */
	public static class QuickCheckViewEvent {

		MvfQuickCheckPhoneView quickCheckPhoneView;

		public QuickCheckViewEvent(MvfQuickCheckPhoneView quickCheckPhoneView) {
			this.quickCheckPhoneView = quickCheckPhoneView;
		}

	}

	/**
	 * Passes the forecast on to the home view, and is ignored if no home view has been set.
	 */
	public void updateHomeViewForecastData(MvfDataForecastModel model) {
		if (homePhoneView != null)
			homePhoneView.updateForecastData(model);
	}

	@Override
	public void hideQuickCheck() {
		homePhoneView.hideDetailsView(false);
	}

	@Override
	public void showQuickCheck() {
		homePhoneView.showDetailsView();
	}

	public WeakReference<VfHomePhoneView> getVfHomePhoneViewWeakReference() {
		return vfHomePhoneViewWeakReference;
	}

	@Override
	public WeakReference<BaseScreenFragment> getBaseFragmentWeakReference() {
		return super.getBaseFragmentWeakReference();
	}

	/**
	 * A loading state is shown first, and each Observer callback except onSubscribe switches back
	 * to content, so the spinner clears on success, on error and on completion. The offer is
	 * tagged with the home-details source before it is handed to the offer manager.
	 */
	private void handleOfferAction(final VfTargetCampaign vfTargetCampaign) {
		try {
			showLoading();

			vfTargetCampaign.setOfferSource("home:details");
			VfBaseOfferManager.getInstance().handleOfferAction((FragmentActivity) context, vfTargetCampaign, VfBaseOfferManager.VfActionSource.Offer, true, null).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
				@Override
				public void onComplete() {
					showContent();
				}

				public void onError(Throwable e) {
					showContent();
					// The error is cast to BaseErrorModel before it is passed to the presenter, so
					// the offer manager is expected to emit only that type.
					getPresenter().handleError((BaseErrorModel) e);
				}

				@Override
				public void onSubscribe(Disposable d) {
				}

				@Override
				public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
					// A callback action from the offer manager collapses the quick-check panel
					// through the home view.
					MvfQuickCheckPhoneView.this.hideQuickCheck();
					showContent();

				}
			});
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

}
