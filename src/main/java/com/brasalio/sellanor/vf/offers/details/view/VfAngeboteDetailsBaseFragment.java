/*
 * Base for offer detail screens. It reads the campaign from the "angeboteItem" argument and fills
 * in the title, an optional subtitle, an HTML description with resized bullets and clickable web
 * links, and an image. Button setup and image choice are left to subclasses through
 * checkViewsVisibility and getImageLink. onConfigLoaded loads the campaign and then asks the
 * presenter for view data, and onResume reloads the campaign from the arguments. The class also
 * offers booking success dialogs, navigation home, storing the last booked activity id on the
 * prepaid user, and analytics for the offer view that branch on whether the campaign is
 * VVL-segmented.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.OffersUtilsKt;
import com.brasalio.sellanor.vf.offers.details.presenter.VfAngeboteBaseDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public abstract class VfAngeboteDetailsBaseFragment extends BaseScreenFragment<VfAngeboteBaseDetailsScreenPresenter> {
    /**
     * Stays null until loadAngeboteModel finds the argument; subclasses read it in their button
     * and image logic.
     */
    protected VfTargetCampaign mTargetCampaign;
    @BindView(R.id.offer_title)
    TextView mTitle;
    @BindView(R.id.offer_subtitle)
    TextView mSubtitle;
    @BindView(R.id.offer_description)
    TextView mDescription;
    @BindView(R.id.offer_imageview)
    ImageView mOfferImage;
    @BindView(R.id.button1)
    Button mButton1;
    /**
     * Nullable because the layout may have no second button, so each use checks it first.
     */
    @BindView(R.id.button2)
    @Nullable
    Button mButton2;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_angebote_details;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The campaign is read from the arguments before the presenter starts loading view data,
        // so the field is already set by then.
        loadAngeboteModel();
        presenter.loadViewData();

    }

    private void loadAngeboteModel() {
        // When the argument is missing, the field keeps whatever value it had, possibly null.
        if (getArguments() != null && getArguments().getSerializable("angeboteItem") != null) {
            mTargetCampaign = ((VfTargetCampaign) getArguments().getSerializable("angeboteItem"));
        }
    }

    public void initUI() {

        // Without a campaign or its object, nothing on the screen is filled in.
        if (mTargetCampaign != null && mTargetCampaign.getObject() != null) {
            mTitle.setText(mTargetCampaign.getObject().getTitle());

            if (mTargetCampaign.getObject().isSubtitle_enable()) {
                mSubtitle.setVisibility(View.VISIBLE);
                mSubtitle.setText(mTargetCampaign.getObject().getSubTitle());
            } else {
                mSubtitle.setVisibility(View.GONE);
            }

            // Web addresses are linked by linkifyKeepingSpans, so the mask stays off and the
            // links already in the text are kept.
            mDescription.setAutoLinkMask(0);

            Spanned fromHtml;
            // On API 24 and above, the overload with the list-item separator flag is used; older
            // versions parse with the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fromHtml = Html.fromHtml(mTargetCampaign.getObject().getText(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM);
            } else {
                fromHtml = Html.fromHtml(mTargetCampaign.getObject().getText());
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder(
                    fromHtml);

            // Replace the default bullets with ones using an 8dp gap
            BulletSpan[] bullets = ssb.getSpans(0, ssb.length(), BulletSpan.class);
            if (bullets != null && bullets.length > 0) {
                for (BulletSpan span : bullets) {
                    int bulletMargin = Math.round(TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8, getResources()
                                    .getDisplayMetrics()));
                    int start = ssb.getSpanStart(span);
                    int end = ssb.getSpanEnd(span);
                    ssb.removeSpan(span);
                    ssb.setSpan(new BulletSpan(bulletMargin), start, end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                mDescription.setText(linkifyKeepingSpans(ssb));
            } else {
                // Without bullet spans the HTML is parsed again: in legacy mode on API 24 and
                // above, or below that with a tag handler. For example, "<ul><li>A</li></ul>"
                // becomes "\n\t•  A\n", because an opening li adds a newline, tab and bullet, and
                // a closing ul adds a newline.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mDescription.setText(linkifyKeepingSpans(Html.fromHtml(mTargetCampaign.getObject().getText(), Html.FROM_HTML_MODE_LEGACY)));
                } else {
                    Html.TagHandler myTagHandler = (opening, tag, output, xmlReader) -> {
                        if (tag.equals("ul") && !opening) output.append("\n");
                        if (tag.equals("li") && opening) output.append("\n\t•  ");
                    };
                    mDescription.setText(linkifyKeepingSpans(Html.fromHtml(mTargetCampaign.getObject().getText(), null, myTagHandler)));

                }
            }
            // MovementCheck makes links react to taps while absorbing exceptions thrown during
            // touch handling.
            mDescription.setMovementMethod(new MovementCheck());
            mDescription.setLinksClickable(true);


            String url = getImageLink();
            // Glide loads the image only when the link is non-empty and the fragment still has a
            // context.
            if (!StringUtils.isEmpty(url) && getContext() != null) {
                Glide.with(getContext())
                        .load(url)
                        .into(mOfferImage);
            }


            // History offers hide both buttons and skip checkViewsVisibility, so no action
            // handlers are attached.
            if (mTargetCampaign.isOfferHistory()) {
                mButton1.setVisibility(View.GONE);

                if (mButton2 == null) return;
                mButton2.setVisibility(View.GONE);
            } else {
                checkViewsVisibility();
            }

        }


    }

    protected abstract void checkViewsVisibility();

    protected abstract String getImageLink();

    /**
     * Copies the text with its spans, runs Linkify for web addresses on a plain-text copy with the
     * same character positions, and adds a URLSpan for each address found. An address whose range
     * already has a URLSpan, such as one from an HTML anchor, keeps its original target.
     */
    private CharSequence linkifyKeepingSpans(CharSequence text) {
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        SpannableString links = new SpannableString(text.toString());
        Linkify.addLinks(links, Linkify.WEB_URLS);
        for (URLSpan link : links.getSpans(0, links.length(), URLSpan.class)) {
            int start = links.getSpanStart(link);
            int end = links.getSpanEnd(link);
            if (result.getSpans(start, end, URLSpan.class).length == 0) {
                result.setSpan(new URLSpan(link.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }


    public void showGenericBookingSuccessDialog(VfTargetCampaign targetCampaign) {
        try {
            // Uses the default success message. Any exception, such as one from a detached
            // fragment with no context, is only printed, and no dialog appears.
            showGenericBookingSuccessDialog(targetCampaign, getContext().getResources().getString(R.string.mvf_offer_booking_succes_message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showGenericBookingSuccessDialog(VfTargetCampaign targetCampaign, String message) {

        // When the campaign has a success screen, the custom success dialog is shown, set up with
        // mTargetCampaign and the master config. Otherwise a generic info dialog appears, and its
        // callback disables button 1 and goes home.
        if (targetCampaign != null && targetCampaign.getSuccess_screen() != null) {
            vfAlertDialog = new VfAngeboteSuccessDialog();
            ((VfAngeboteSuccessDialog) vfAlertDialog).setTargetObject(mTargetCampaign);
            ((VfAngeboteSuccessDialog) vfAlertDialog).setConfigModel(masterConfig);
            vfAlertDialog.setFragment(this);
            vfAlertDialog.show(getFragmentManager(), "vfAngeboteSuccessDialog");
        } else {
            showDialog(getContext().getResources().getString(R.string.vf_info), message, false, () -> {
                mButton1.setEnabled(false);
                navigateToHomeFragment();
            });
        }

    }


    private void navigateToHomeFragment() {
        Bundle bundle = new Bundle();
        // The flag asks the home screen to refresh its data on arrival.
        bundle.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);
        NavigationModel model = new NavigationModel.Builder()
                .setScreenId("home")
                .setParameters(bundle)
                .build();
        AppNavigationManager.getInstance().navigateWithID(model);
    }

    public void trackVvlShow(VfTargetCampaign targetCampaign) {
        try {
            // A campaign coming from Vov only has that marker cleared and sends no event; every
            // other campaign fills contextData and sends "offer:show".
            if (targetCampaign.getOfferFrom() == VfTargetCampaign.VfOfferFrom.Vov) {
                targetCampaign.setOfferFrom(null);
            } else {
                if (targetCampaign != null) {
                    if (targetCampaign.getOfferSource() != null) {
                        contextData.put("vf.OfferSource", targetCampaign.getOfferSource());
                    }
                    String offerId = targetCampaign.getId();
                    // The offer id falls back to the campaign type when empty, and the name falls
                    // back to that id when the title is missing or empty.
                    if (StringUtils.isEmpty(offerId))
                        offerId = targetCampaign.getType();
                    contextData.put("vf.OfferID", offerId);

                    String offerName = "";

                    if (targetCampaign.getObject() != null && !StringUtils.isEmpty(targetCampaign.getObject().getTitle()))
                        offerName = targetCampaign.getObject().getTitle();
                    else offerName = offerId;

                    contextData.put("vf.OfferName", offerName);

                    String offerType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);

                    if (!StringUtils.isEmpty(offerType))
                        contextData.put("vf.OfferType", offerType);


                    // Sent as "yes" or "no" from the campaign's VVL flag.
                    contextData.put("vf.VVLSegmentedOffer", targetCampaign.isVvl() ? "yes" : "no");
                }

                trackingManager.trackPageEvent("offer:show", contextData);
            }
        } catch (Exception e) {
            // Any failure while tracking is reported to Crashlytics and never reaches the caller.
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    public void gotToRechargeView() {
        navigationManager.navigateToMcyRechargeOverviewFragment();
    }


    // Link handling that swallows exceptions raised while processing touches
    public class MovementCheck extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget,
                                    Spannable buffer,
                                    MotionEvent event) {
            try {
                return super.onTouchEvent(widget, buffer, event);
            } catch (Exception ex) {
                // Returning true marks the touch as handled even when the link handling failed.
                return true;
            }
        }
    }

    public void showOfferBookedDialog(String message) {
        showDialog(getString(R.string.vf_popup_success_title), message, false, null);
    }

    public void disableBookButton() {
        // Disables button 1 and switches it to the booked label, which isBookedBefore in the
        // subclass also triggers.
        mButton1.setEnabled(false);
        mButton1.setText(R.string.vf_offers_prepaid_details_bookedoffer_button_title);
    }

    public void setResult(String subid) {
        // Stores the id on a prepaid user and then returns it as a RESULT_OK extra under
        // "lastBookedPontisOfferId". When the fragment is detached, the user model is still
        // updated but no result is set.
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel instanceof VfPrepaidUserModel) {
            VfPrepaidUserModel prepaidUserModel = ((VfPrepaidUserModel) loggedUserModel);
            prepaidUserModel.setLastPontisActivityId(subid);
        }
        Intent intent = new Intent();
        intent.putExtra("lastBookedPontisOfferId", subid);

        if (this.getActivity() == null) return;
        this.getActivity().setResult(Activity.RESULT_OK, intent);
    }


    public void setContractServiceModel(MvfContractServiceModel contractServiceModel) {
        this.contractServiceModel = contractServiceModel;
    }

    protected MvfContractServiceModel contractServiceModel;

    public abstract void handleRedeemVoucherSuccess(VfTargetCampaign targetCampaign);

    @Override
    public void trackView() {
        super.trackView();
        trackDetailsScreen();
    }

    @Override
    public void onResume() {
        // The campaign is re-read from the arguments before super.onResume so the resumed screen
        // uses the current argument value.
        loadAngeboteModel();

        super.onResume();
    }

    private void trackDetailsScreen() {
        if (mTargetCampaign != null) {
            // VVL campaigns use the offer-show event. Others fill the id, the name (title or, if
            // empty, the id), the type ("anschluss" for vouchers), the view flag and the source,
            // then send a screen state.
            if (mTargetCampaign.isVvl()) {
                trackVvlShow(mTargetCampaign);
            } else {
                String offerType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(mTargetCampaign);
                String offerName = "";
                contextData.put("vf.OfferID", mTargetCampaign.getId());

                if (mTargetCampaign.getObject() != null)
                    offerName = mTargetCampaign.getObject().getTitle();

                if (StringUtils.isEmpty(offerName))
                    offerName = mTargetCampaign.getId();

                contextData.put("vf.OfferName", offerName);
                if (mTargetCampaign.isVoucher()) {
                    contextData.put("vf.OfferType", "anschluss");
                } else {
                    if (!StringUtils.isEmpty(offerType))
                        contextData.put("vf.OfferType", offerType);
                }

                contextData.put("vf.event.OfferView", "yes");

                if (mTargetCampaign.getOfferSource() != null) {
                    contextData.put("vf.OfferSource", mTargetCampaign.getOfferSource());
                }
                // The state name is chosen in order: gigalive first, then offer history, then the
                // generic offer details.
                if (mTargetCampaign.isGigalive()) {
                    trackingManager.trackState("gigalive:details", contextData);
                } else if (mTargetCampaign.isOfferHistory()) {
                    trackingManager.trackState("history: offer details", contextData);
                } else {
                    trackingManager.trackState("offers:offer details", contextData);
                }
            }
        }
    }

    public void saveLastBookedPontisOfferId(String lastBookedPontisOfferId) {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        // Unlike setResult, this only updates a prepaid user model and sets no activity result.
        if (loggedUserModel != null && loggedUserModel instanceof VfPrepaidUserModel) {
            VfPrepaidUserModel prepaidUserModel = ((VfPrepaidUserModel) loggedUserModel);
            prepaidUserModel.setLastPontisActivityId(lastBookedPontisOfferId);
        }
    }
}
