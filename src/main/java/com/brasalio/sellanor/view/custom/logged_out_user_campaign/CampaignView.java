/*
 * Requests a logged-out advertising campaign, builds label, image and button views from its items
 * into a supplied container and reports the result through CampaignCallback. triggerAdvertising
 * starts the service with a subscriber whose first onNext calls showAdvertisingView; later
 * emissions are dropped through didReceiveAd. Items are checked one by one, and the first invalid
 * one calls onDataInvalid and returns, leaving views added so far in the container. Image URLs are
 * loaded with Glide only after every item is added, then a tracking state is sent before
 * onCampaignLoaded.
 */
package com.brasalio.sellanor.view.custom.logged_out_user_campaign;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.logged_out_mode.model.ContextData;
import com.brasalio.sellanor.vf.logged_out_mode.model.Item;
import com.brasalio.sellanor.vf.logged_out_mode.model.Shadow;
import com.brasalio.sellanor.vf.logged_out_mode.model.Styles;
import com.brasalio.sellanor.vf.logged_out_mode.model.TextStyle;
import com.brasalio.sellanor.vf.logged_out_mode.model.Tracking;
import com.brasalio.sellanor.vf.logged_out_mode.model.VfAdvertisingLoggedOutModel;
import com.brasalio.sellanor.vf.logged_out_mode.model.ViewPadding;
import com.brasalio.sellanor.vf.logged_out_mode.service.VfAdvertisingLoggedOutService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignView {

  /**
   * onButtonAction receives the type and URL of a tapped button's action; onDataInvalid is called
   * at most once per showing, on the first rejected item or missing data; onCampaignLoaded gets
   * the tracking screen name once all views are built.
   */
  public interface CampaignCallback {

    void onButtonAction(String actionType, String actionUrl);

    void onDataInvalid();

    void onCampaignLoaded(String screenName);
  }

  private String mboxTargetCampaign;
  private ViewGroup advertisingContentView;
  private CampaignCallback campaignCallback;
  /**
   * Set on the first onNext so repeated emissions cannot add a second copy of the views.
   */
  private boolean didReceiveAd = false;
  /**
   * Filled once in the constructor with the default display's size in pixels, used to size image
   * views.
   */
  private Point displaySize = new Point();

  public CampaignView(String mboxTargetCampaign, ViewGroup advertisingContentView, CampaignCallback campaignCallback) {
    this.mboxTargetCampaign = mboxTargetCampaign;
    this.advertisingContentView = advertisingContentView;
    this.campaignCallback = campaignCallback;
    ((WindowManager) advertisingContentView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
            .getSize(displaySize);
  }

  public void triggerAdvertising() {
    // Each call makes a new service and subscriber, but didReceiveAd is never reset, so only the
    // first response across all calls is shown.
    VfAdvertisingLoggedOutService targetService = new VfAdvertisingLoggedOutService(mboxTargetCampaign);
    BaseRequestSubscriber<VfAdvertisingLoggedOutModel> subscriber = new BaseRequestSubscriber<VfAdvertisingLoggedOutModel>(targetService.getTargetRequest(), targetService) {
      @Override
      public void onNext(VfAdvertisingLoggedOutModel vfAdvertisingLoggedOutModel) {
        if (didReceiveAd) {
          return;
        } else {
          didReceiveAd = true;
        }
        showAdvertisingView(vfAdvertisingLoggedOutModel);
      }
    };
    targetService.setSubscriber(subscriber);
    targetService.startService(null, false);
  }

  private void showAdvertisingView(VfAdvertisingLoggedOutModel vfAdvertisingLoggedOutModel) {
    if (vfAdvertisingLoggedOutModel == null) {
      campaignCallback.onDataInvalid();
      return;
    }
    // Null or empty items count as invalid data, not as an error.
    if (isCollectionNullOrEmpty(vfAdvertisingLoggedOutModel.getItems())) {
      campaignCallback.onDataInvalid();
      return;
    }
    // Missing tracking throws instead, since the button handlers and the final tracking step read
    // it without checks.
    if (vfAdvertisingLoggedOutModel.getTracking() == null) {
      throw new IllegalStateException("Tracking object == null is not allowed.");
    }
    // Image views are gathered here and loaded after the loop; if a later item is invalid the
    // method returns first and no image is loaded.
    Map<ImageView, Item> mapImageViewTarget = new HashMap<>();
    for (Item item : vfAdvertisingLoggedOutModel.getItems()) {
      // Each item's style field is a comma-separated list of style names that pick text styles,
      // top padding and shadow from the shared Styles.
      ArrayList<TextStyle> textStylesJson = getTextStyle(vfAdvertisingLoggedOutModel.getStyles(), item.getStyle());
      ViewPadding viewPadding = getViewPadding(vfAdvertisingLoggedOutModel.getStyles(), item.getStyle());
      Shadow shadow = getShadow(vfAdvertisingLoggedOutModel.getStyles(), item.getStyle());
      // Unknown item types reach the empty default and add nothing.
      switch (item.getType()) {
        case "label":
          if (isNullOrEmpty(item.getText())) {
            campaignCallback.onDataInvalid();
            return;
          }

          advertisingContentView.addView(new ViewBuilder.Builder(advertisingContentView.getContext())
                  .withStyle(textStylesJson)
                  .withText(item.getText())
                  .withFontType(item.getType())
                  .withPadding(viewPadding)
                  .withShadow(shadow)
                  .withTextView()
                  .createTextView());
          break;

        case "image":
          if (isNullOrEmpty(item.getUrl())) {
            campaignCallback.onDataInvalid();
            return;
          }

          // because the height and width are real percentage of the side, e.g. 70% != 70/720
          // we need to get the number and calculate the number of pixels for this values
          float heightPercent = Integer.valueOf(item.getLayout().getHeight().substring(0,
                  item.getLayout().getHeight().length() - 1));
          // Each size string loses its last character and the rest is parsed as an integer, so
          // "70%" gives 70; a string with no digits before that character throws
          // NumberFormatException.
          float widthPercent = Integer.valueOf(item.getLayout().getWidth().substring(0,
                  item.getLayout().getWidth().length() - 1));

          // set the width and the height for the image view, each image relative to the full display
          // we want to remove from the height also the top header
          int imageWidth = (displaySize.x * (int) widthPercent) / 100;
          // Example: on a 1080x1920 display, width 70% gives 1080*70/100 = 756 px, and height 50%
          // with 40 dp converting to 120 px gives (1920-120)*50/100 = 900 px; integer division
          // truncates, so 33% of 1080 is 356.
          int imageHeight = (int) ((displaySize.y - ViewBuilder.convertDpToPixel(40.0f)) * (int) heightPercent / 100.0f);

          ImageView imageView = new ViewBuilder.Builder(advertisingContentView.getContext())
                  .withStyle(textStylesJson)
                  .withImageView()
                  .createImageView(imageWidth, imageHeight);
          advertisingContentView.addView(imageView);
          // The map is a HashMap keyed by view, so images load in no fixed order relative to the
          // items.
          mapImageViewTarget.put(imageView, item);
          break;

        case "button":
          if (isNullOrEmpty(item.getText())) {
            campaignCallback.onDataInvalid();
            return;
          }

          // A button needs an action whose URL passes URLUtil.isValidUrl; otherwise the whole
          // campaign is rejected.
          if (item.getAction() == null
                  || isNullOrEmpty(item.getAction().getUrl())
                  || !URLUtil.isValidUrl(item.getAction().getUrl())) {
            campaignCallback.onDataInvalid();
            return;
          }

          advertisingContentView.addView(new ViewBuilder.Builder(advertisingContentView.getContext())
                  .withStyle(textStylesJson)
                  .withText(item.getText())
                  .withPadding(viewPadding)
                  .withClickListener(v -> {
                    Tracking tracking = vfAdvertisingLoggedOutModel.getTracking();
                    if ("login:offer".equals(tracking.getScreen().getScreenName())) {

                      Map<String, String> stateContextData = getTrackingContextDataMap(vfAdvertisingLoggedOutModel.getTracking().getScreen().getContextData());
                      // Both maps start from the same five context fields minus
                      // vf.event.OfferShow; each call builds a new map, so editing one leaves the
                      // other unchanged.
                      stateContextData.remove("vf.event.OfferShow");
                      TrackingManager.getInstance().trackState(item.getAction().getTracking().getScreen().getScreenName(), stateContextData);

                      HashMap<String, String> eventContextData = getTrackingContextDataMap(vfAdvertisingLoggedOutModel.getTracking().getScreen().getContextData());
                      eventContextData.remove("vf.event.OfferShow");
                      eventContextData.put("vf.OfferActionType", "external");
                      TrackingManager.getInstance().trackPageEvent("offer:action", eventContextData);
                    } else if ("login:welcome".equals(tracking.getScreen().getScreenName())) {
                      TrackingManager.getInstance().trackState(tracking.getScreen().getScreenName());
                    }
                    campaignCallback.onButtonAction(item.getAction().getType(), item.getAction().getUrl());
                  })
                  .withButtonView()
                  .addButton((Button) LayoutInflater.from(advertisingContentView.getContext())
                          .inflate(R.layout.vf_logged_out_mode_action_button, null))
                  .createButtonView());
          break;

        default:
      }
    }
    for (ImageView imgView : mapImageViewTarget.keySet()) {
      Item item = mapImageViewTarget.get(imgView);
      Glide.with(advertisingContentView.getContext()).load(item.getUrl()).into(imgView);
    }
    Tracking tracking = vfAdvertisingLoggedOutModel.getTracking();
    // Offer screens send their state with the campaign's context data and welcome screens with
    // vf.CustomerType "unknown"; any other screen name sends nothing but still reaches
    // onCampaignLoaded.
    if ("login:offer".equals(tracking.getScreen().getScreenName())) {
      TrackingManager.getInstance().trackState(tracking.getScreen().getScreenName(), getTrackingContextDataMap(tracking.getScreen().getContextData()));
    } else if ("login:welcome".equals(tracking.getScreen().getScreenName())) {
      Map<String, String> customData = new HashMap<>();
      customData.put("vf.CustomerType", "unknown");
      TrackingManager.getInstance().trackState(tracking.getScreen().getScreenName(), customData);
    }
    campaignCallback.onCampaignLoaded(tracking.getScreen().getScreenName());
  }

  @Nullable
  private static Shadow getShadow(Styles styles, String styleTypes) {
    if (styles == null || styleTypes == null) {
      return null;
    }
    String[] splittedStyleTypes = styleTypes.split(",");
    // String.split drops trailing empty entries, so the count is 0 only for strings of commas
    // alone such as ","; an empty string still yields one entry.
    if (splittedStyleTypes.length == 0) {
      return null;
    }
    if (styleTypes.contains("shadow")) {
      return styles.getShadow();
    }
    return null;
  }

  @Nullable
  private static ViewPadding getViewPadding(Styles styles, String styleTypes) {
    ViewPadding viewPadding = new ViewPadding();
    if (styles == null || styleTypes == null) {
      return viewPadding;
    }
    String[] splittedStyleTypes = styleTypes.split(",");
    // Unlike the null case above, a commas-only list returns null here.
    if (splittedStyleTypes.length == 0) {
      return null;
    }
    for (String styleType : splittedStyleTypes) {
      switch (styleType) {
        case "h1":
          viewPadding.setPaddingTop(24);
          break;
        case "h2":
        case "p1":
          viewPadding.setPaddingTop(10);
          break;
        case "p2":
          viewPadding.setPaddingTop(5);
          break;
        default:
      }
    }
    return viewPadding;
  }

  @Nullable
  private static ArrayList<TextStyle> getTextStyle(Styles styles, String styleTypes) {
    if (styles == null || styleTypes == null) {
      return new ArrayList<>();
    }
    String[] splittedStyleTypes = styleTypes.split(",");
    if (splittedStyleTypes.length == 0) {
      return null;
    }
    ArrayList<TextStyle> textStylesJson = new ArrayList<>(splittedStyleTypes.length);
    for (String styleType : splittedStyleTypes) {
      switch (styleType) {
        case "h1":
          textStylesJson.add(styles.getH1());
          break;
        case "h2":
          textStylesJson.add(styles.getH2());
          break;
        case "p1":
          textStylesJson.add(styles.getP1());
          break;
        case "p2":
          textStylesJson.add(styles.getP2());
          break;
        default:
      }
    }
    return textStylesJson;
  }

  /**
   * Copies five offer fields from the context data into a new mutable map, which callers then edit
   * by removing or adding keys.
   */
  private HashMap<String, String> getTrackingContextDataMap(ContextData trackingContextData) {
    HashMap<String, String> map = new HashMap<>();
    map.put("vf.event.OfferShow", trackingContextData.getVfEventOfferShow());
    map.put("vf.OfferID", trackingContextData.getVfOfferID());
    map.put("vf.OfferName", trackingContextData.getVfOfferName());
    map.put("vf.OfferType", trackingContextData.getVfOfferType());
    map.put("vf.OfferSource", trackingContextData.getVfOfferSource());
    return map;
  }

  /**
   * A string made only of spaces counts as non-empty.
   */
  public static boolean isNullOrEmpty(String str) {
    return str == null || str.length() == 0;
  }

  public static boolean isCollectionNullOrEmpty(List list){
    return list == null || list.isEmpty();
  }

}
