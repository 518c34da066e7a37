/*
 * Shows a campaign offer, taken from the logged-in user model, as a full-screen dialog over a
 * blurred snapshot of the host activity, and switches to a success panel once
 * handleBookSuperHeroSuccess is called. onCreateView inflates the layout, attaches a
 * VfSuperHeroBaseScreenPresenter, binds the views and runs initUi, which loads the campaign and
 * fills the offer panel. Offer-button clicks go to the presenter, while success-button clicks and
 * dismiss tracking go to VfBaseOfferManager, whose DismissDialog callback closes the dialog. The
 * superHeroOfferState field is shared by the display methods, the back-key handler and onResume
 * tracking. Every dismissal bumps a counter on the campaign stored in the user model.
 */
package com.brasalio.sellanor.vf.superhero.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.superhero.presenter.VfSuperHeroBaseScreenPresenter;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.brasalio.sellanor.view.custom.view.utils.BlurBuilder;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class VfSuperHeroBaseDialog extends BaseDialog {

    /**
     * Assigned in initUi from the logged user model; stays null when the model has no campaign,
     * which is why most display and tracking paths check it first.
     */
    protected VfTargetCampaign superHeroCampaign;
    @Nullable
    @BindView(R.id.vf_super_hero_offer_title)
    BaseTextView offerTitle;
    @BindView(R.id.vf_super_hero_loading_vw)
    @Nullable
    VfLoadingView loadingIndicator;

    @Nullable
    @BindView(R.id.vf_super_hero_button1)
    Button offerButton1;

    @Nullable
    @BindView(R.id.vf_super_hero_button2)
    Button offerButton2;

    @Nullable
    @BindView(R.id.vf_super_hero_offer_description)
    BaseTextView offerDescription;

    @Nullable
    @BindView(R.id.vf_superhero_offer_fl)
    FrameLayout offerContainerLayout;

    @Nullable
    @BindView(R.id.vf_superhero_offer_success_fl)
    FrameLayout successContainerLayout;

    @Nullable
    @BindView(R.id.vf_superhero_offer_background_image)
    RoundedImageView offerBackgroundImage;

    @BindView(R.id.gif_container)
    ImageView gifImage;

    @Nullable
    @BindView(R.id.vf_superhero_success_background_image)
    RoundedImageView successBackgroundImage;

    @Nullable
    @BindView(R.id.vf_superhero_offer_close_btn)
    ImageView offerCloseButton;

    @Nullable
    @BindView(R.id.vf_super_hero_offer_success_title)
    BaseTextView successTitle;

    @Nullable
    @BindView(R.id.vf_super_hero_offer_success_subtitle)
    BaseTextView successSubtitle;

    @Nullable
    @BindView(R.id.vf_super_hero_offer_success_description)
    BaseTextView successDescription;

    @Nullable
    @BindView(R.id.vf_super_hero_success_button1)
    Button successButton1;

    @Nullable
    @BindView(R.id.vf_super_hero_success_button2)
    Button successButton2;

    @Nullable
    @BindView(R.id.super_hero_dialog_background)
    View mDialogBackground;

    private static final int BLURRING_RADIUS = 30;

    private VfMasterConfigModel configModel;
    private BitmapDrawable bitmapDrawable;
    private final long ANIMATION_DURATION = 300;

    private Unbinder mUnbinder;

    private boolean isLoading = false;

    protected VfSuperHeroBaseScreenPresenter vfSuperHeroBasePresenter;
    private View rootView;
    /**
     * Null until showOffer runs; set by showOffer, showSucces and the offer-button handlers, and
     * read by handleBackClicked and by onResume for tracking.
     */
    private SuperHeroOfferState superHeroOfferState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog and its view are created;
        // STYLE_NO_TITLE removes the dialog's title bar.
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);
    }

    /**
     * PERFORM_ACTION marks a pressed offer button; handleBackClicked has no case for it, so a back
     * press in that state is consumed and does nothing.
     */
    public enum SuperHeroOfferState {
        OFFER_SHOWN, TERMS_SHOWN, SUCCESS_SHOWN, PERFORM_ACTION
    }

    /**
     * Link-handling movement method that swallows any exception thrown while processing a touch on
     * a linked TextView.
     */
    public class MovementCheck extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            try {
                return super.onTouchEvent(widget, buffer, event);
            } catch (Exception e) {
                // Reporting the touch as handled keeps the failed event from being passed on.
                return true;
            }
        }
    }

    /**
     * Only holds the drawable; blurBackground, run from initUi, overwrites this field with a fresh
     * blur.
     */
    public void setBlurDrawable(BitmapDrawable bitmapDrawable) {
        this.bitmapDrawable = bitmapDrawable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass result is discarded; the dialog's content is the layout inflated on the
        // next line.
        super.onCreateView(inflater, null, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        rootView = inflater.inflate(getLayout(), container, false);
        // A new presenter is created for each view creation and must exist before the offer-button
        // listeners can fire.
        vfSuperHeroBasePresenter = new VfSuperHeroBaseScreenPresenter();
        vfSuperHeroBasePresenter.attachView(this);
        // Binding has to come before initUi, because showOffer and blurBackground write to the
        // bound views.
        mUnbinder = ButterKnife.bind(this, rootView);
        initUi();
        // The close button counts and tracks the dismissal first, then closes the dialog.
        offerCloseButton.setOnClickListener(view -> {
            handleOfferDismiss(true, view);
            dismiss();
        });

        offerButton1.setOnClickListener(this::handleOfferButton1Click);
        offerButton2.setOnClickListener(this::handleOfferButton2Click);
        successButton1.setOnClickListener(this::handleSuccessButton1);
        successButton2.setOnClickListener(this::handleSuccessButton2);
        return rootView;
    }

    /**
     * Sends a Success_Button2 action to the offer manager on the main thread; only a DismissDialog
     * callback has an effect, and it records an untracked dismissal before closing.
     */
    private void handleSuccessButton2(View v) {
        VfBaseOfferManager.getInstance().
                handleOfferAction(getActivity(), superHeroCampaign, VfBaseOfferManager.VfActionSource.Success_Button2, true, v).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                        switch (vfCallBackAction) {
                            case DismissDialog:
                                handleOfferDismiss(false, v);
                                VfSuperHeroBaseDialog.this.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The presenter may be absent, so errors are only forwarded when it
                        // exists.
                        if (vfSuperHeroBasePresenter != null) {
                            vfSuperHeroBasePresenter.handleError((BaseErrorModel) e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as handleSuccessButton2, but reports the action as Success_Button1.
     */
    private void handleSuccessButton1(View v) {
        VfBaseOfferManager.getInstance().
                handleOfferAction(getActivity(), superHeroCampaign, VfBaseOfferManager.VfActionSource.Success_Button1, true, v).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                        switch (vfCallBackAction) {
                            case DismissDialog:
                                handleOfferDismiss(false, v);
                                VfSuperHeroBaseDialog.this.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (vfSuperHeroBasePresenter != null) {
                            vfSuperHeroBasePresenter.handleError((BaseErrorModel) e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns "" for null or empty input. Otherwise CR and LF become <br>, the text is parsed as
     * HTML and flattened to plain text, so tags are stripped and entities decoded. For example
     * "a\nb" becomes "a<br>b", which parses back to "a", a line break, "b". If parsing throws, the
     * raw input is returned.
     */
    protected static String checkString(String string) {
        if (string == null || string.length() == 0) {
            return "";
        }
        String formattedString = string;

        try {
            formattedString = Html.fromHtml(string.replace("\r", "<br>").replace("\n", "<br>")).toString();
        } catch (Exception e) {
        }

        return formattedString;
    }

    /**
     * Tracks SUCCESS_SHOWN before the state field changes, then hides the offer panel and shows
     * the success panel.
     */
    private void showSucces() {
        trackSuperHeroShow(SuperHeroOfferState.SUCCESS_SHOWN);
        offerContainerLayout.setVisibility(View.GONE);
        successContainerLayout.setVisibility(View.VISIBLE);
        // The success image is loaded only when there is a context, because Glide.with needs one;
        // the URL is resolved to the screen-density variant first.
        if (superHeroCampaign != null && superHeroCampaign.getSuccess_screen() != null
                && !StringUtils.isEmpty(superHeroCampaign.getSuccess_screen().getSuccessScreenImage()) && getContext() != null) {
            String imageLink = getImageLinkPerdensity(superHeroCampaign.getSuccess_screen().getSuccessScreenImage());
            Glide.with(getContext()).load(imageLink).into(successBackgroundImage);
        }
        if (superHeroCampaign != null && superHeroCampaign.getSuccess_screen() != null) {
            // A null title, subtitle or text leaves whatever the layout already shows, while an
            // empty one clears it through checkString.
            if (superHeroCampaign.getSuccess_screen().getTitle() != null) {
                successTitle.setText(checkString(superHeroCampaign.getSuccess_screen().getTitle()));

            }
            if (superHeroCampaign.getSuccess_screen().getSubTitle() != null) {
                successSubtitle.setText(checkString(superHeroCampaign.getSuccess_screen().getSubTitle()));
            }
            if (superHeroCampaign.getSuccess_screen().getText() != null) {
                successDescription.setText(checkString(superHeroCampaign.getSuccess_screen().getText()));
            }

            // Each button is shown only when its enable flag is set; its title goes through
            // checkString like the texts.
            if (superHeroCampaign.getSuccess_screen().isBtn1_enable()) {
                successButton1.setText(checkString(superHeroCampaign.getSuccess_screen().getBtn1_title()));
                successButton1.setVisibility(View.VISIBLE);
            } else {
                successButton1.setVisibility(View.GONE);
            }

            if (superHeroCampaign.getSuccess_screen().isBtn2_enable()) {
                successButton2.setText(checkString(superHeroCampaign.getSuccess_screen().getBtn2_title()));
                successButton2.setVisibility(View.VISIBLE);
            } else {
                successButton2.setVisibility(View.GONE);
            }
        }
        // Set even when the campaign or its success screen is null, so back handling behaves as on
        // the success screen.
        superHeroOfferState = SuperHeroOfferState.SUCCESS_SHOWN;
    }

    /**
     * Makes the offer panel visible, fills it from the campaign's object and picks a static or
     * animated background.
     */
    private void showOffer() {
        offerContainerLayout.setVisibility(View.VISIBLE);
        successContainerLayout.setVisibility(View.GONE);
        if (superHeroCampaign != null && superHeroCampaign.getObject() != null) {
            if (superHeroCampaign.getObject().getTitle() != null) {
                offerTitle.setText(checkString(superHeroCampaign.getObject().getTitle()));
            }
            if (superHeroCampaign.getObject().getText() != null) {
                // Each CR becomes " \n " before checkString turns newlines into <br>, so "A\r\nB"
                // gives two breaks between A and B.
                offerDescription.setText(checkString(superHeroCampaign.getObject().getText().replace("\r", " \n ")));
            }
            if (superHeroCampaign.getObject().isBtn1_enable()) {
                offerButton1.setVisibility(View.VISIBLE);
                offerButton1.setText(checkString(superHeroCampaign.getObject().getBtn1_title()));
            } else {
                offerButton1.setVisibility(View.GONE);
            }

            if (superHeroCampaign.getObject().isBtn2_enable()) {
                offerButton2.setVisibility(View.VISIBLE);
                offerButton2.setText(checkString(superHeroCampaign.getObject().getBtn2_title()));
            } else {
                offerButton2.setVisibility(View.GONE);
            }

            // Decides by whether ".gif" appears anywhere in the density-resolved link, not only at
            // its end.
            if (!StringUtils.isEmpty(superHeroCampaign.getSuperhero_main_teaser_background())) {
                String imageLink = getImageLinkPerdensity(superHeroCampaign.getSuperhero_main_teaser_background());
                if (!imageLink.contains(".gif")) {
                    loadOfferBackgroundImage(imageLink);
                } else {
                    loadOfferBackgroundGifImage(imageLink);
                }
            }
        }

        // Set even without a campaign, so a later back press goes down the OFFER_SHOWN path.
        superHeroOfferState = SuperHeroOfferState.OFFER_SHOWN;
    }

    /**
     * The main request is limited to Glide's cache; the error request is built separately for the
     * same link without that cache-only option. Both listeners return false, so Glide still
     * delivers the result or error to the view, and either outcome makes the image visible.
     */
    private void loadOfferBackgroundImage(String imageLink) {
        if (getContext() == null || offerBackgroundImage == null) return;
        Glide.with(getContext()).load(imageLink).error(Glide.with(getContext()).load(imageLink))
                .onlyRetrieveFromCache(true)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (offerBackgroundImage != null) {
                            offerBackgroundImage.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (offerBackgroundImage != null) {
                            offerBackgroundImage.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                })
                .into(offerBackgroundImage);
    }

    /**
     * Hides the static background so the GIF view replaces it, then rounds the GIF's corners.
     */
    private void loadOfferBackgroundGifImage(String imageLink) {
        // Hide first background image
        if (offerBackgroundImage != null) {
            offerBackgroundImage.setVisibility(View.GONE);
        }

        // From Lollipop the view is clipped to its outline; older versions only get a rounded
        // transparent drawable as background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gifImage.setClipToOutline(true);
        } else {
            Drawable gifRoundCorners = getResources().getDrawable(R.drawable.gif_transparent_rounded);
            gifImage.setBackground(gifRoundCorners);
        }

        // Checked before building requests because Glide.with needs a live context.
        if (getContext() == null) return;

        // As for the static image, the first attempt reads only from cache and the separately
        // built error request loads the same GIF link again.
        RequestBuilder<GifDrawable> gifDrawableRequestManager = Glide.with(getContext()).asGif().load(imageLink)
                .error(Glide.with(getContext()).asGif().load(imageLink))
                .optionalCenterCrop()
                .onlyRetrieveFromCache(true);
        // A cross-fade transition is applied, and both listeners return false so Glide still
        // updates the view and makes it visible.
        gifDrawableRequestManager
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<GifDrawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<GifDrawable> target, boolean isFirstResource) {
                        if (gifImage != null) {
                            gifImage.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, com.bumptech.glide.request.target.Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (gifImage != null) {
                            gifImage.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                })
                .into(gifImage);
    }

    private int getLayout() {
        return R.layout.vf_dialog_super_hero;
    }

    /**
     * Does nothing when the user model has no campaign, leaving the panels in their layout
     * defaults and the state null.
     */
    public void initUi() {
        if (VfLoggedUserManager.getLoggedUserModel().getSuperHeroCampaign() != null) {
            blurBackground();
            superHeroCampaign = VfLoggedUserManager.getLoggedUserModel().getSuperHeroCampaign();
            // Marks the campaign object returned by the user model with the "superhero" target
            // location before the offer is drawn.
            superHeroCampaign.setTargetLocation("superhero");
            showOffer();
        }
    }

    @Override
    public void showErrorView(String errorMessage, boolean isCancelable) {
        // Shows the message with an empty title, cancelable set to false and a no-op callback.
        showDialog("", errorMessage, false, () -> {

        });

        // Empties the request manager's list of failed requests; any exception there is reported
        // to Crashlytics and printed instead of propagating.
        try {
            // Clear the requests that have failed
            if (MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).getFailedRequests() != null)
                MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).getFailedRequests().clear();

        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * The state changes before delegating, so a back press while the action runs is ignored.
     */
    private void handleOfferButton1Click(View view) {
        superHeroOfferState = SuperHeroOfferState.PERFORM_ACTION;

        if (superHeroCampaign != null) {
            vfSuperHeroBasePresenter.handleOfferBtn1Click(superHeroCampaign, view);
        }
    }
    /**
     * Unlike button 1, the campaign is passed to the presenter without a null check.
     */
    private void handleOfferButton2Click(View view) {
        superHeroOfferState = SuperHeroOfferState.PERFORM_ACTION;
        vfSuperHeroBasePresenter.handleOfferBtn2Click(superHeroCampaign, view);
    }

    private void trackBigBangOfferClick() {
        HashMap<String, String> trackingMap = new HashMap<>();
        if (superHeroCampaign != null) {
            trackingMap.put("vf.OfferID", superHeroCampaign.getId());
            trackingMap.put("vf.OfferName", superHeroCampaign.getObject().getTitle());
            trackingMap.put("vf.OfferType", "campaign");
            trackingMap.put("vf.OfferSource", "superhero");
        }
        trackingManager.trackPageEvent("offer:click", trackingMap);
    }

    /**
     * Blurs a snapshot of the activity's window root view and uses it as the dialog background. It
     * returns early when the dialog is detached or there is no root view.
     */
    private void blurBackground() {
        if (getActivity() == null) return;
        View rootView = getActivity().getWindow().getDecorView().getRootView();
        if (rootView == null) return;
        bitmapDrawable = new BitmapDrawable(getResources(), BlurBuilder.blur(rootView));
        mDialogBackground.setBackground(bitmapDrawable);
    }

    /**
     * Maps an image URL to the variant suited to the current screen density via the config model
     * helper.
     */
    private String getImageLinkPerdensity(String imageUrl) {
        return VfConfigBaseModel.getSuitableImageNameByScreenDensity(imageUrl, getContext());
    }

    /**
     * Tracking runs on every resume, so returning to the dialog reports the current state again.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackSuperHeroShow(superHeroOfferState);
        // Only non-down (key-up) back events are handled, so one press acts once. Consuming the up
        // event leaves the decision to handleBackClicked instead of the dialog's default back
        // behaviour.
        getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> {

            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                handleBackClicked();
                return true;
            }
            return false;
        });
    }

    /**
     * On the offer panel back acts like the close button. In TERMS_SHOWN it returns to the offer.
     * On the success panel it tracks Success_Dismiss and closes without bumping the dismiss count.
     */
    private void handleBackClicked() {
        switch (superHeroOfferState) {
            case OFFER_SHOWN:
                handleOfferDismiss(true, null);
                dismiss();
                break;
            case TERMS_SHOWN:
                showOffer();
                break;
            case SUCCESS_SHOWN:
                trackDismiss(VfBaseOfferManager.VfActionSource.Success_Dismiss, null);
                dismiss();
                break;
        }
    }

    public void setConfigModel(VfMasterConfigModel configModel) {
        this.configModel = configModel;
    }

    /**
     * Reads the campaign again from the user model rather than using the field. It increments its
     * dismissed count, and when a mobile user's count reaches reoccurrence_max_banner it sets the
     * show100Mb flag. For example, with a maximum of 3 and a count of 2, this call makes it 3 and
     * sets the flag. The campaign is then written back to the model.
     */
    public void handleOfferDismiss(boolean shouldTrack, View view) {
        VfLoggedUserModel userModel;
        if (shouldTrack) {
            trackDismiss(VfBaseOfferManager.VfActionSource.Superhero_Dismiss, view);
        }

        userModel = VfLoggedUserManager.getLoggedUserModel();
        VfTargetCampaign superHeroCampaign = userModel.getSuperHeroCampaign();
        if (superHeroCampaign != null) {
            superHeroCampaign.setDismissedCount(superHeroCampaign.getDismissedCount() + 1);
            if (superHeroCampaign.getDismissedCount() >= superHeroCampaign.getReoccurrence_max_banner()) {
                if (userModel instanceof VfMobileUserModel) {
                    superHeroCampaign.setShow100Mb(true);
                }
            }
            userModel.setSuperHeroCampaign(superHeroCampaign);
        }
    }

    /**
     * Gives the host activity RESULT_OK with the booked offer id under the
     * "lastBookedPontisOfferId" extra.
     */
    public void setResult(String offerId) {
        Intent data = new Intent();
        data.putExtra("lastBookedPontisOfferId", offerId);
        getActivity().setResult(Activity.RESULT_OK, data);
    }

    /**
     * Entry point for a completed booking; switches the dialog to the success panel.
     */
    public void handleBookSuperHeroSuccess() {
        showSucces();
    }

    @Override
    public void showLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.startAnimation();
    }



    /**
     * Sends nothing when there is no campaign, and sends nothing for PERFORM_ACTION. Each other
     * state sends its own page name, with the offer title as name, or the bew headline for terms
     * when present.
     */
    private void trackSuperHeroShow(SuperHeroOfferState superHeroOfferState) {
        HashMap<String, String> trackingMap = new HashMap<>();
        if (superHeroCampaign != null) {
            trackingMap.put("vf.OfferID", superHeroCampaign.getId());
            trackingMap.put("vf.ScreenType", "layover");
            trackingMap.put("vf.OfferType", "campaign");
            trackingMap.put("vf.OfferSource", "superhero");
            switch (superHeroOfferState) {
                case OFFER_SHOWN:
                    trackingMap.put("vf.event.OfferShow", "yes");
                    trackingMap.put("vf.OfferName", superHeroCampaign.getObject().getTitle());
                    trackingManager.trackState("superhero:offer", trackingMap);
                    break;
                case TERMS_SHOWN:
                    if (superHeroCampaign.getBew() != null) {
                        trackingMap.put("vf.OfferName", superHeroCampaign.getBew().getHeadline());
                    }
                    trackingManager.trackState("settings and info:bew", trackingMap);
                    break;
                case SUCCESS_SHOWN:
                    trackingMap.put("vf.OfferName", superHeroCampaign.getObject().getTitle());
                    trackingManager.trackState("offers:offer details:book success", trackingMap);
                    break;
            }
        }
    }

    /**
     * Tags the campaign with the "superhero" offer source and reports the dismissal to the offer
     * manager; every callback is ignored, so errors from this report are dropped.
     */
    private void trackDismiss(VfBaseOfferManager.VfActionSource vfActionSource, View view) {
        superHeroCampaign.setOfferSource("superhero");
        VfBaseOfferManager.getInstance().
                handleOfferAction(getActivity(), superHeroCampaign, vfActionSource, true, view).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The loading view is only touched while the fragment's views are bound; the superclass
     * handling runs either way.
     */
    @Override
    public void showContent() {
        if (isFragmentUIBounded()) {
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(View.GONE);
                loadingIndicator.stopAnimation();
            }
        }
        super.showContent();
    }

    /**
     * Unbinding releases the ButterKnife view references before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
