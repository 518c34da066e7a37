/*
 * Full-screen dialog that presents the logged-in user's super-hero campaign offer: a blurred
 * snapshot of the screen behind it, a title, an HTML description, an image and up to two action
 * buttons. onCreateView inflates the layout, attaches a fresh presenter, binds the views and runs
 * initUi. initUi reads the campaign from the stored logged-user model, fills the views, sends an
 * "offer:view" tracking event and configures the buttons. Closing or acting on the offer updates
 * and saves the stored campaign before dismissing. Loading, content and booking-success display
 * are routed to the owning home fragment when it is one of the known types.
 */
package com.brasalio.sellanor.view.custom.dialog.common.superhero;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfAngeboteAction;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.presenter.common.superhero.VfSuperHeroBasePresenter;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.view.utils.BlurBuilder;
import com.brasalio.sellanor.view.custom.view.utils.CurvedImageView;
import com.brasalio.sellanor.view.fragment.mcy.home.McyHomeBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.home.MvfHomeBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.home.MvfHomePhoneFragment;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class VfSuperHeroBaseDialog extends BaseDialog {


    private static final int BLURRING_RADIUS = 30;
    /**
     * Created anew in every onCreateView and attached to this dialog; it supplies button 1's title
     * and receives the booking calls from both buttons.
     */
    protected VfSuperHeroBasePresenter vfSuperHeroBasePresenter;
    /**
     * Assigned in initUi only when the logged user has a campaign; the button handlers, tracking
     * and success display all read it.
     */
    protected VfTargetCampaign superHeroCampaign;
    @Bind(R.id.super_hero_button1)
    @Nullable
    protected
    Button mButton1;
    @Bind(R.id.super_hero_button2) @Nullable
    protected Button mButton2;
    @Bind(R.id.super_hero_dialog_background)
    @Nullable
    View mDialogBackground;
    @Bind(R.id.super_hero_offer_title) @Nullable
    TextView mTitle;
    @Bind(R.id.super_hero_offer_description) @Nullable
    TextView mDescription;
    @Bind(R.id.super_hero_offer_imageview) @Nullable
    CurvedImageView mOfferImage;
    @Bind(R.id.super_hero_close_btn) @Nullable
    ImageView closeButton;
    /**
     * Built in initUi with offer type, id and name, and reused by the close button for
     * "offer:dismiss"; it stays null when initUi returns early.
     */
    HashMap<String, Object> trackingHashMap;
    private View rootView;
    private VfMasterConfigModel configModel;
    private boolean isLoading = false;

    /**
     * setStyle has to run before the dialog is created, so the no-title full-screen style is
     * applied here rather than in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded; the dialog uses its own inflated layout as the root.
        super.onCreateView(inflater, null, savedInstanceState);
        rootView = inflater.inflate(getLayout(), container, false);
        // The presenter must exist before initUi, because checkViewsVisibility asks it for button
        // 1's title.
        vfSuperHeroBasePresenter = new VfSuperHeroBasePresenter();
        vfSuperHeroBasePresenter.attachView(this);
        // Binding must precede initUi, which writes to the bound fields.
        ButterKnife.bind(this, rootView);
        initUi();

        // Tracks the dismissal with the map built in initUi, counts the dismissal in the stored
        // campaign, then closes the dialog.
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackingManager.trackPageEvent("offer:dismiss", trackingHashMap);
                        handleOfferDismiss();
                        dismiss();
                    }
                }
        );

        return rootView;
    }

    /**
     * Sizes the image to 42% of the screen height, so a 2000 px screen gives 840 px, and rounds
     * its corners by 9 dp converted to pixels.
     */
    public void initUi() {
        double height = 0.42 * ScreenUtils.getScreenPixelsHeight(getContext());
        mOfferImage.getLayoutParams().height = (int) height;
        mOfferImage.setRadius(ScreenUtils.dpToPx(9, getContext()));

        // Without a logged user or campaign, only the image sizing above takes effect: there is no
        // blur, text, tracking or button setup.
        if (VfLoggedUserModel.getLoggedUserModel() == null || VfLoggedUserModel.getLoggedUserModel().getSuperHeroCampaign() == null) {
            return;

        }
        blurBackground();
        superHeroCampaign = VfLoggedUserModel.getLoggedUserModel().getSuperHeroCampaign();
        // Tags the shared campaign object with its location before the button handlers pass it on.
        superHeroCampaign.setTargetLocation("superhero");
        mTitle.setText(superHeroCampaign.getObject().getTitle());
        // Html.fromHtml turns the markup into spans; MovementCheck makes the links tappable while
        // swallowing exceptions from touch handling.
        mDescription.setText(Html.fromHtml(superHeroCampaign.getObject().getText()));
        mDescription.setMovementMethod(new MovementCheck());
        mDescription.setLinksClickable(true);
        String imageUrl = getImageLink();
        // The image is loaded asynchronously by Picasso, and only when the campaign yields a
        // non-empty link.
        if (!StringUtils.isEmpty(imageUrl)) {
            Picasso.with(getActivity()).load(imageUrl).into(mOfferImage);
        }
        trackingHashMap = new HashMap<>();
        trackingHashMap.put("vf.OfferType", "superhero");
        trackingHashMap.put("vf.OfferID", superHeroCampaign.getId());
        trackingHashMap.put("vf.OfferName", superHeroCampaign.getObject().getTitle());
        trackingManager.trackPageEvent("offer:view", trackingHashMap);

        // Runs last, because the button handlers depend on the campaign assigned above.
        checkViewsVisibility();
    }

    /**
     * Snapshots the screen behind the dialog, blurs it with BlurBuilder and uses the result as the
     * dialog background. Tablets use the content view, phones the decor view's root. Nothing
     * happens when the fragment has no activity or the view is not found.
     */
    private void blurBackground() {
        final View view;
        if (getActivity() != null) {
            if (getResources().getBoolean(R.bool.isTablet)) {
                view = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            } else {
                view = getActivity().getWindow().getDecorView().getRootView();
            }
            if (view != null) {
                BitmapDrawable bd = new BitmapDrawable(getResources(), BlurBuilder.blur(getActivity(), view));
                // setBackground exists only from API 16 (JELLY_BEAN); older versions use
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mDialogBackground.setBackground(bd);
                } else {
                    mDialogBackground.setBackgroundDrawable(bd);
                }
            }
        }
    }

    /**
     * A button is made visible only when its campaign flag is enabled; otherwise it keeps the
     * visibility given in the layout.
     */
    private void checkViewsVisibility() {
        if (superHeroCampaign.getObject().isBtn1_enable()) {
            mButton1.setVisibility(View.VISIBLE);
            String title = vfSuperHeroBasePresenter.getButton1Title(superHeroCampaign);
            mButton1.setText(title);
            // Saves the offer as acted on, closes the dialog, hands the campaign to the presenter
            // for booking, returns the campaign's activity id as the activity result and tracks a
            // "book SOC" action.
            mButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleOfferAction();
                    dismiss();
                    vfSuperHeroBasePresenter.onButton1Clicked(superHeroCampaign);
                    setResult(superHeroCampaign.getMcyActivityId());
                    trackBookSocClick();
                }
            });
        }
        if (superHeroCampaign.getObject().isBtn2_enable()) {
            mButton2.setVisibility(View.VISIBLE);
            String title = superHeroCampaign.getObject().getBtn2_title();
            mButton2.setText(title);
            // On tablets, a button 2 of type "call" is shown but disabled and gets no click
            // listener.
            if(getResources().getBoolean(R.bool.isTablet) &&
                    superHeroCampaign.getObject()!=null
                    && superHeroCampaign.getObject().getBtn2_type()!=null
                    && VfAngeboteAction.valueOf(superHeroCampaign.getObject().getBtn2_type()) == VfAngeboteAction.call) {
                mButton2.setEnabled(false);
            }
            else {
                mButton2.setEnabled(true);
                mButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleOfferAction();
                        dismiss();
                        // A "btn_api_post" button 2 follows the same booking path as button 1; any
                        // other type is handed to the navigation manager with button index 2.
                        if(superHeroCampaign.getObject() != null &&
                                "btn_api_post".equals(superHeroCampaign.getObject().getBtn2_type()))
                        {
                            vfSuperHeroBasePresenter.onButton1Clicked(superHeroCampaign);
                            setResult(superHeroCampaign.getMcyActivityId());
                            trackBookSocClick();
                        }
                        else {
                            BaseNavigationManager.getInstance().handleTargetActionClicked(superHeroCampaign, 2, true);
                        }
                    }



                });
            }

        }
    }

    private String getImageLink() {
        return superHeroCampaign.getObject().getImage_filename(getContext());
    }

    private int getLayout() {
        return R.layout.vf_dialog_super_hero;
    }

    /**
     * The key listener is set again on every resume. Non-down back events are consumed only while
     * isLoading is true; for example, ACTION_UP with isLoading true returns true. Any other key
     * event returns false, leaving the default handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN && isLoading) {
                        return true;
                    }

                }
                return false;

            }
        });
    }

    public void setConfigModel(VfMasterConfigModel configModel) {
        this.configModel = configModel;
    }

    /**
     * Re-reads the campaign from the stored user model and increments its dismiss count. Once the
     * count reaches the reoccurrence maximum, show100Mb is set; with a maximum of 3, the third
     * dismissal sets it. The model is saved in either case.
     */
    private void handleOfferDismiss(){
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if(vfLoggedUserModel != null) {
            VfTargetCampaign superHeroCampaign =  vfLoggedUserModel.getSuperHeroCampaign();
            if(superHeroCampaign != null) {
                superHeroCampaign.setDismissedCount(superHeroCampaign.getDismissedCount() + 1);
                if(superHeroCampaign.getDismissedCount() >= superHeroCampaign.getReoccurrence_max_banner()){
                    superHeroCampaign.setShow100Mb(true);
                }
                vfLoggedUserModel.setSuperHeroCampaign(superHeroCampaign);
                VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);

            }
        }
    }

    /**
     * Marks the stored campaign as not validated and sets show100Mb, then saves the user model so
     * the change persists.
     */
    private void handleOfferAction(){
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if(vfLoggedUserModel != null) {
            VfTargetCampaign superHeroCampaign =  vfLoggedUserModel.getSuperHeroCampaign();
            if(superHeroCampaign != null) {
                superHeroCampaign.setValidated(false);
                superHeroCampaign.setShow100Mb(true);
                vfLoggedUserModel.setSuperHeroCampaign(superHeroCampaign);
                VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);

            }
        }
    }

    /**
     * Returns the id to the hosting activity under "lastBookedPontisOfferId" with RESULT_OK, which
     * relies on getActivity() being non-null at call time.
     */
    public void setResult(String lastBookedPontisOfferId)
    {
       Intent returnIntent = new Intent();
       returnIntent.putExtra("lastBookedPontisOfferId", lastBookedPontisOfferId);
       getActivity().setResult(Activity.RESULT_OK, returnIntent);
    }

    // Ignores exceptions thrown while handling touches on links.
    public class MovementCheck extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
            // Defaults to true, so a touch whose handling threw an exception is reported as
            // consumed.
            boolean result = true;
            try {
                result = super.onTouchEvent(textView, spannable, motionEvent);
            } catch (Exception e) {
            }
            return result;
        }
    }

    /**
     * The weak reference may no longer hold the fragment, hence the null checks; the success
     * dialog is shown only by a matching home fragment type, and nothing happens otherwise.
     */
    public void handleBookSuperHeroSuccess() {
        BaseFragment baseFragmentWeakReference = getBaseFragmentWeakReference().get();
        if (baseFragmentWeakReference != null && baseFragmentWeakReference instanceof MvfHomeBaseFragment) {
            ((MvfHomeBaseFragment) baseFragmentWeakReference).showSuperHeroSuccessDialog(superHeroCampaign);
        }
        if (baseFragmentWeakReference != null && baseFragmentWeakReference instanceof McyHomeBaseFragment) {
            ((McyHomeBaseFragment) baseFragmentWeakReference).showSuperHeroSuccessDialog(superHeroCampaign);
        }
    }

    /**
     * A phone home fragment is checked first, then a Mcy home base fragment; each shows loading in
     * its tabs. The base dialog's own loading is used only when neither type matches.
     */
    @Override
    public void showLoading() {
        BaseFragment baseFragmentWeakReference = getBaseFragmentWeakReference().get();
        if (baseFragmentWeakReference != null && baseFragmentWeakReference instanceof MvfHomePhoneFragment) {
            ((MvfHomePhoneFragment) baseFragmentWeakReference).getHomePhoneView().showTabsLoading();
        } else if (baseFragmentWeakReference != null && baseFragmentWeakReference instanceof McyHomeBaseFragment) {
            ((McyHomeBaseFragment) baseFragmentWeakReference).getHomePhoneView().showTabsLoading();
        } else {
            super.showLoading();
        }
    }

    /**
     * Builds a separate local map that adds the action type, so the field map used for view and
     * dismiss events is left unchanged.
     */
    private void trackBookSocClick() {
        HashMap<String, Object> trackingHashMap = new HashMap<>();
        trackingHashMap.put("vf.OfferType", "superhero");
        trackingHashMap.put("vf.OfferName", superHeroCampaign.getObject().getTitle());
        trackingHashMap.put("vf.OfferID", superHeroCampaign.getId());
        trackingHashMap.put("vf.OfferActionType", "book SOC");
        trackingManager.trackPageEvent("offer:action", trackingHashMap);
    }

    /**
     * After updating a matching home fragment's tabs, the base showContent always runs as well,
     * unlike showLoading, where the base is only the fallback.
     */
    @Override
    public void showContent() {
        BaseFragment baseFragmentWeakReference = getBaseFragmentWeakReference().get();
        if (baseFragmentWeakReference != null && baseFragmentWeakReference instanceof MvfHomePhoneFragment) {
            ((MvfHomePhoneFragment) baseFragmentWeakReference).getHomePhoneView().showTabsContent();
        } else if (baseFragmentWeakReference != null && baseFragmentWeakReference instanceof McyHomeBaseFragment) {
            ((McyHomeBaseFragment) baseFragmentWeakReference).getHomePhoneView().showTabsContent();
        }
        super.showContent();
    }
}
