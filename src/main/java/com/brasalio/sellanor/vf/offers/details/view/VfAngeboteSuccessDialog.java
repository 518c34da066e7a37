/*
 * Shows a full-screen dialog confirming a booked campaign offer, filled from the success-screen
 * part of the campaign given to setTargetObject. onCreateView inflates and binds the layout, then
 * initUi copies the image, title, description and button labels into it, while show records a
 * tracking state as the dialog appears. Each button hands the campaign to the shared offer
 * manager, and the actions it emits decide whether the dialog closes and, by where the offer came
 * from, which screen opens next. The view bindings are released in onDestroy.
 */
package com.brasalio.sellanor.vf.offers.details.view;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class VfAngeboteSuccessDialog extends BaseDialog {

    /**
     * The binding looks this view up as optional, so it is null when the layout has no image;
     * initUi checks for that before loading.
     */
    @BindView(R.id.vf_angebote_terms_success_image)
    @Nullable
    ImageView mSuccessImageView;

    @BindView(R.id.vf_angebote_terms_success_title)
    BaseTextView mSuccessTitle;

    @BindView(R.id.vf_angebote_terms_success_description)
    BaseTextView mSuccessDescription;

    @BindView(R.id.vf_angebote_terms_success_btn1)
    Button button1;

    @BindView(R.id.vf_angebote_terms_success_btn2)
    Button button2;
    private Unbinder mUnbinder;
    /**
     * Read by the back-key listener set in onResume; while true, back key events other than
     * ACTION_DOWN are consumed.
     */
    private boolean isLoading = false;
    private VfMasterConfigModel configModel;
    private View rootView;
    /**
     * Filled by the first button's subscription and disposed in handleSuccess once navigation has
     * been started.
     */
    Disposable successDisposable;

    /**
     * Must be set before the view is created, since initUi, the tracking calls and both button
     * handlers read it.
     */
    protected VfTargetCampaign targetCampaign;

    public void setTargetObject(VfTargetCampaign object) {
        this.targetCampaign = object;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate, before the dialog is built: no title bar and a full-screen
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);

        // Inflated without attaching, because the dialog fragment adds the returned view itself.
        rootView = inflater.inflate(getLayout(), container, false);
        // Binding has to come before initUi, which writes to the bound views.
        mUnbinder = ButterKnife.bind(this, rootView);

        initUi();

        button1.setOnClickListener(this::handleSuccessButton1);
        button2.setOnClickListener(this::handleSuccessButton2);
        return rootView;
    }
    
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Tracking runs after the base show, so a tracking failure cannot keep the dialog from
        // opening.
        trackDialogShown();
    }
    
    private void trackDialogShown() {
        // Any exception while building the parameters, for example a campaign without an object,
        // is reported and swallowed, so showing the dialog never fails because of tracking.
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("vf.OfferType", "campaign");
            params.put("vf.OfferID",targetCampaign.getId());
            params.put("vf.OfferSource",targetCampaign.getOfferSource());
            params.put("vf.OfferName",targetCampaign.getObject().getTitle());
    
            trackingManager.trackState("offers:offer details:book success", params);
        } catch (Exception ex) {
            Util.sendExceptionToCrashlytics(ex);
            ex.printStackTrace();
        }
        
    }

    /**
     * Without a campaign the layout defaults stay as they are. The image is loaded only when a
     * link was found, a context is attached and the layout has the image view.
     */
    public void initUi() {
        if (targetCampaign == null) {
            return;
        }
        String imageUrl = getImageLink();
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null && mSuccessImageView != null) {
            Glide.with(getContext()).load(imageUrl).into(mSuccessImageView);
        }

        if (targetCampaign == null || targetCampaign.getSuccess_screen() == null) {
            return;
        }

        // Title and description are rendered as HTML and keep their layout text when null.
        if (targetCampaign.getSuccess_screen().getTitle() != null) {
            mSuccessTitle.setText(Html.fromHtml(targetCampaign.getSuccess_screen().getTitle()));
        }

        if (targetCampaign.getSuccess_screen().getText() != null) {
            mSuccessDescription.setText(Html.fromHtml(targetCampaign.getSuccess_screen().getText()));
        }

        // Disabled buttons are set to GONE rather than hidden, so they take no space; enabled ones
        // get their HTML label and are made visible.
        if (targetCampaign.getSuccess_screen().isBtn1_enable()) {
            button1.setText(Html.fromHtml(targetCampaign.getSuccess_screen().getBtn1_title()));
            button1.setVisibility(View.VISIBLE);
        } else {
            button1.setVisibility(View.GONE);
        }
        if (targetCampaign.getSuccess_screen().isBtn2_enable()) {
            button2.setText(Html.fromHtml(targetCampaign.getSuccess_screen().getBtn2_title()));
            button2.setVisibility(View.VISIBLE);
        } else {
            button2.setVisibility(View.GONE);
        }
    }

    public void setConfigModel(VfMasterConfigModel configModel) {
        this.configModel = configModel;
    }

    /**
     * The offer manager's action stream is subscribed and observed on the main thread, so dismiss
     * and navigation run on the UI thread.
     */
    private void handleSuccessButton1(View view) {
        Observable<VfBaseOfferManager.VfCallBackAction> actionObservable =
                VfBaseOfferManager.getInstance().handleOfferAction(getActivity(), targetCampaign, VfBaseOfferManager.VfActionSource.Success_Button1, true,view);
        actionObservable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
            @Override
            public void onSubscribe(Disposable d) {
                successDisposable = d;

            }

            @Override
            public void onNext(VfBaseOfferManager.VfCallBackAction callBackAction) {
                switch (callBackAction) {
                    // DismissDialog closes the dialog and then navigates; DismissOffer navigates
                    // while leaving the dialog open; any other action does nothing here.
                    case DismissDialog:
                        dismiss();
                        handleSuccess();
                        break;
                    case DismissOffer:
                        handleSuccess();
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            // Completion of the action stream also closes the dialog.
            @Override
            public void onComplete() {
                dismiss();

            }
        });

    }

    /**
     * The next screen is chosen by the offer's origin: Vov goes home, Angebote to the offer list,
     * QuickCheck to the quick-check screen. With no origin nothing opens, but the subscription is
     * still disposed.
     */
    private void handleSuccess() {
        if (targetCampaign.getOfferFrom() != null) {
            if (targetCampaign.getOfferFrom() == VfTargetCampaign.VfOfferFrom.Vov) {
                navigateToHome();
            } else if (targetCampaign.getOfferFrom() == VfTargetCampaign.VfOfferFrom.Angebote) {
                navigateToAngeboteScreen();
            } else if (targetCampaign.getOfferFrom() == VfTargetCampaign.VfOfferFrom.QuickCheck) {
                navigateToQuickCheckScreen();
            }
        }
        successDisposable.dispose();
    }

    private void navigateToQuickCheckScreen() {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("quickcheck").build());

    }

    private void navigateToHome() {

        BaseNavigationManager baseNavigationManager = BaseNavigationManager.getInstance();

        // Prepaid mobile users get one home fragment; postpaid users and any other kind of
        // logged-in user get the other.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser()) {
            baseNavigationManager.navigateToMcyHomeFragment(null, true, false, true);
        } else {
            baseNavigationManager.navigateToMvfHomeFragment(null, true, false, true);
        }

    }
    /**
     * Records the top-up button click as a page event, with the same offer id, name, type and
     * source parameters as the shown-state tracking but without its exception guard.
     */
    private void trackSuccessToAufladenClick() {
        
        HashMap<String, String> paramsOverview = new HashMap<>();
        paramsOverview.put("vf.OfferID",targetCampaign.getId());
        paramsOverview.put("vf.OfferName", targetCampaign.getObject().getTitle());
        paramsOverview.put("vf.OfferType", "campaign");
        paramsOverview.put("vf.OfferSource",targetCampaign.getOfferSource());
        trackingManager.trackPageEvent("topup now cta:click", paramsOverview);
    
    }

    /**
     * Works like the first button, but the disposable is not kept and completion does not close
     * the dialog.
     */
    private void handleSuccessButton2(View view) {
        Observable<VfBaseOfferManager.VfCallBackAction> actionObservable =
                VfBaseOfferManager.getInstance().handleOfferAction(getActivity(), targetCampaign, VfBaseOfferManager.VfActionSource.Success_Button2, true,view);
        actionObservable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VfBaseOfferManager.VfCallBackAction callBackAction) {
                switch (callBackAction) {
                    case DismissDialog:
                        dismiss();
                        break;
                    // Here only the Vov and Angebote origins lead anywhere; a QuickCheck offer is
                    // left on the current screen.
                    case DismissOffer:
                        if (targetCampaign.getOfferFrom() != null) {
                            if (targetCampaign.getOfferFrom() == VfTargetCampaign.VfOfferFrom.Vov) {
                                navigateToHome();
                            } else if (targetCampaign.getOfferFrom() == VfTargetCampaign.VfOfferFrom.Angebote) {
                                navigateToAngeboteScreen();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void navigateToAngeboteScreen() {

        BaseNavigationManager baseNavigationManager = BaseNavigationManager.getInstance();
        baseNavigationManager.navigateToVfGigaliveAndAngeboteFragment(null, true);
    }

    /**
     * Any failure, such as a campaign with no success screen, yields null, so initUi skips the
     * image instead of crashing.
     */
    private String getImageLink() {
        try {
            return VfConfigBaseModel.getSuitableImageNameByScreenDensity(targetCampaign.getSuccess_screen().getSuccessScreenImage(), getContext());
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The listener returns true, consuming the event, only for a back key event that is not
        // ACTION_DOWN while isLoading is set; otherwise it returns false and the dialog handles
        // back as usual.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN && isLoading);

    }


    public void navigateToTopUp(VfMiscConfigModel miscConfig) {
        // The ternary binds after the && chain, so the web view is used only when the config, its
        // features and the web-view flag are all non-null and the flag is enabled. For example,
        // null features gives false and the in-app payment screen opens instead.
        if (miscConfig != null && miscConfig.getFeatures() != null && miscConfig.getFeatures().getOnlineAufladenAsWebview() != null ? miscConfig.getFeatures().getOnlineAufladenAsWebview().isEnable() : false) {
            // The screen id of the base fragment is passed along, or an empty id when the dialog
            // has no base fragment.
            String screenId = getBaseFragment() != null ? getBaseFragment().getScreenId() : "";
            BaseNavigationManager.getInstance().navigateToVfWebViewFragment(getOnlineRechargeUrl(),
                    getView().getResources().getString(R.string.mcy_aufladen_page_title), "topup:online", null, screenId);
        } else {
            BaseNavigationManager.getInstance().navigateToMcyAlphacommPaymentBaseFragment();
        }
    }


    public String getOnlineRechargeUrl() {
        // Fills in the number of the logged-in user: with number 123 the first "?msisdn" becomes
        // "?msisdn=123" and the parameters after it stay unchanged. The cast assumes that user is
        // a mobile user model, and fails with ClassCastException otherwise.
        return "https://www.vodafone.de/aufladen/?msisdn&hideheader=1".replace("?msisdn", "?msisdn=" + ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn());
    }

    @Override
    public void onDestroy() {
        // The null check covers a dialog destroyed before onCreateView ever bound the views.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }


        super.onDestroy();
    }

    private int getLayout() {
        return R.layout.vf_dialog_angebote_terms_success;
    }


    /**
     * Link movement that swallows any exception thrown during touch handling and reports the event
     * as handled by returning true.
     */
    public class MovementCheck extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            try {
                return super.onTouchEvent(widget, buffer, event);
            } catch (Exception ex) {
                return true;
            }
        }
    }

}
