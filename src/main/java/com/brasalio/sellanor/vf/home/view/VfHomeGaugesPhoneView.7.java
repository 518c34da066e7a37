package com.brasalio.sellanor.vf.home.view;

import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonState;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfRollOverHintView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Summary tab of the home screen that holds the package gauges and the plus button, and receives
 * package choices from the packages selection dialog.
 */
public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {

    private VfLoggedUserModel loggedUserModel;
    private VfHomePhoneView homeView;
    private VfMasterConfigModel vfMasterConfigModel;
    /**
     * Static, so every instance shares the last selected package; trackView sends nothing while it
     * is null.
     */
    public static VfPackageServiceModel selectedPackage;
    private View plusBtn;

    @BindView(R.id.home_no_packages_btn)
    BaseButton noPackagesQuickCheckBtn;
    @BindView(R.id.rollover_hint_tv)
    MvfRollOverHintView mvfRollOverHintView;
    private boolean hasBookedPackages;
    private boolean hasPackagesForGauges;

    private View selectedViewIcon;

    /**
     * True only for a postpaid mobile user with the quick check flat feature present and enabled,
     * and a flat, non-DATA package that is not marked to hide consumption. Once the config checks
     * pass, the package and its category type must be non-null.
     */
    private boolean isFlatConsumptionMustAppear(VfPackageServiceModel packageServiceModel) {
        try {
            return vfMasterConfigModel != null && vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getFeatures() != null && vfMasterConfigModel.getMiscConfigModel().getFeatures().getQuickCheckFlat() != null &&
                    !packageServiceModel.isShouldHideConsumptionForFlat()
                    && ((loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPostPaidUser()) && vfMasterConfigModel.getMiscConfigModel().getFeatures().getQuickCheckFlat().isEnable()
                    && !packageServiceModel.getCategoryType().equals(VfPackageCategoryType.DATA) && packageServiceModel.isFlat());
        } finally {
        }
    }

    /**
     * Inflated once and then reused, so every caller gets the same button instance. Passing false
     * for attachToRoot uses the container only for layout params; addViewToParent does the
     * attaching.
     */
    private synchronized View getPlusBtn(ViewGroup container) {
        try {
            if (plusBtn == null) {
                plusBtn = LayoutInflater.from(getContext()).inflate(R.layout.plus_button, container, false);
            }

            return plusBtn;
        } finally {
        }
    }

    @Override
    protected VfHomeGaugesBasePresenter createPresenter() {
        try {
            return new VfHomeGaugesBasePresenter();
        } finally {
        }
    }

    @Override
    public String getViewTitle() {
        try {

            return getContext().getString(R.string.vf_home_tabs_summary);
        } finally {
        }
    }

    @Override
    public void setHomeView(VfHomePhoneView homeView) {
        try {
            this.homeView = homeView;
        } finally {
        }
    }

    @Override
    public void trackView() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            if (selectedPackage != null) {
                VfPackagePlusButtonState plusButtonState = selectedPackage.getPlusButtonState();
                String color = "none";
                // The plus button state must be non-null, since a switch on a null enum throws.
                // States other than NORMAL and EXCEEDING are reported as "none".
                switch (plusButtonState) {
                    case NORMAL:
                        color = "white";
                        break;
                    case EXCEEDING:
                        color = "red";
                        break;
                }
                map.put("vf.BuyMoreButtonColor", color);
                trackDataRollover(map);
                // Bill cycle and booked SOC codes are tracked for postpaid users only. Rollover
                // and VOV data go into the same map for every user type.
                if(VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel){
                    trackBillCycleQuarter(map);
                    trackCustomerBookedSocs(map);
                }
                trackVOV(map);
                trackBottomNavigationItemsLocation(map);
                String whichTags = "home:favorites";
                trackingManager.trackState(whichTags, map);
            }
        } finally {
        }
    }

    private void trackVOV(HashMap<String, Object> map) {
        try {
            if (vfMasterConfigModel != null && vfMasterConfigModel.getCampaignConfigModel() != null && vfMasterConfigModel.getCampaignConfigModel().getVov() != null) {
                map.put("vf.vovAllCardTimeSpan", vfMasterConfigModel.getCampaignConfigModel().getVov().getAllCardTimeSpan());
                map.put("vf.vovHighPriorityCardTimeSpan", vfMasterConfigModel.getCampaignConfigModel().getVov().getHighPriorityCardTimeSpan());
                map.put("vf.vovRepeatCount", vfMasterConfigModel.getCampaignConfigModel().getVov().getRepeatCount());
            }
        } finally {
        }
    }

    private void trackCustomerBookedSocs(HashMap<String, Object> map) {
        try {
            try {
                // Only the first subscription's SOC codes are sent. With no cached details or an
                // empty list, the value is an empty string. An exception before the put leaves the
                // key out, but the rest of trackView still runs.
                MvfNilSubscriberDetailsModel myVodafoneDetails = (MvfNilSubscriberDetailsModel) BaseCacheManager.getInstance().getEntry(MvfNilSubscriberDetailsService.class.getName());
                String socString = "";
                if (myVodafoneDetails != null && myVodafoneDetails.getSubscriptionVBO() != null && myVodafoneDetails.getSubscriptionVBO().getSubscriptions() != null && myVodafoneDetails.getSubscriptionVBO().getSubscriptions().size() > 0) {
                    ArrayList<MvfSubscriptionModel> subs = myVodafoneDetails.getSubscriptionVBO().getSubscriptions();
                    MvfSubscriptionModel subscriptionModel = subs.get(0);
                    if (subscriptionModel.getServices() != null && subscriptionModel.getServices().getSocList() != null && subscriptionModel.getServices().getSocList().size() > 0) {
                        // Comma-separated list of the first subscription's SOC codes
                        for (int i = 0; i < subscriptionModel.getServices().getSocList().size() - 1; i++) {
                            socString += subscriptionModel.getServices().getSocList().get(i) + ",";
                        }
                        // The last code is appended without a comma, so the list [A, B, C] becomes
                        // "A,B,C".
                        socString += subscriptionModel.getServices().getSocList().get(subscriptionModel.getServices().getSocList().size() - 1);
                    }
                }
                map.put("vf.CustomerBookedSOCCodes", socString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
        }
    }

    private void trackDataRollover(HashMap map) {
        try {
            // Adds nothing for non-postpaid users. Postpaid users without a rollover package get
            // "no gigadepot" for both keys.
            if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                if (hasDataRolloverPackage()) {
                    if (mvfRollOverHintView != null && mvfRollOverHintView.getVisibility() == View.VISIBLE) {
                        map.put("vf.event.GigaDepotButtonShown", "yes");
                    }
                    VfPackageServiceModel datarolloverPackage = getDataRolloverPackageIfExist();
                    if (datarolloverPackage != null) {
                        if (datarolloverPackage.getUsed() > 0) {
                            map.put("vf.GigaDepotInUse", "yes");
                        } else {
                            map.put("vf.GigaDepotInUse", "no");
                        }

                        double totalMb = datarolloverPackage.getTotal();
                        // The total is taken as MB and bucketed by whole GB. For example, 1536 MB
                        // is 1.5 GB and gives "1-2", and 5120 MB is 5.0 GB and gives "5+".
                        double totalGb = totalMb / 1024;

                        if (totalGb < 1) {
                            map.put("vf.GigaDepotAmount", "<1");
                        } else if (totalGb >= 1 && totalGb < 2) {
                            map.put("vf.GigaDepotAmount", "1-2");
                        } else if (totalGb >= 2 && totalGb < 3) {
                            map.put("vf.GigaDepotAmount", "2-3");
                        } else if (totalGb >= 3 && totalGb < 4) {
                            map.put("vf.GigaDepotAmount", "3-4");
                        } else if (totalGb >= 4 && totalGb < 5) {
                            map.put("vf.GigaDepotAmount", "4-5");
                        } else {
                            map.put("vf.GigaDepotAmount", "5+");
                        }

                    } else {
                        map.put("vf.GigaDepotInUse", "no gigadepot");
                        map.put("vf.GigaDepotAmount", "no gigadepot");
                    }

                } else {
                    map.put("vf.GigaDepotInUse", "no gigadepot");
                    map.put("vf.GigaDepotAmount", "no gigadepot");
                }
            }
        } finally {
        }
    }

    public int getNoPackagesQuickCheckBtnVisibility() {
        try {
            return noPackagesQuickCheckBtn.getVisibility();
        } finally {
        }
    }

    public void setNoPackagesQuickCheckBanVisibility(boolean noPackagesDataFetched) {
        try {
            // Shown only for a prepaid user who has booked packages, none of them shown as gauges,
            // and when noPackagesDataFetched is false.
            noPackagesQuickCheckBtn.setVisibility((loggedUserModel instanceof VfPrepaidUserModel && hasBookedPackages && !hasPackagesForGauges && !noPackagesDataFetched) ? View.VISIBLE : View.GONE);
        } finally {
        }
    }

    @Override
    public void onPackageSelected(VfPackageServiceModel packageServiceModel, int activeRvPosition, VfPackageServiceModel previouslySelectedPackage) {
        try {
            VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
        } finally {
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Multi-touch gestures are kept from the children
            return ev.getPointerCount() > 1 || super.onInterceptTouchEvent(ev);
        } finally {
        }
    }

    private void updateStateListDrawable(final View view, int i, int j) {
        if (view == null) {
            return;
        }

        // Pressed and selected states use the first drawable, all others the second
        StateListDrawable state_pressed_nfc_v2 = new StateListDrawable();
        state_pressed_nfc_v2.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(context, i));

        state_pressed_nfc_v2.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, i));

        state_pressed_nfc_v2.addState(new int[]{}, ContextCompat.getDrawable(context, j));

        // setBackground exists only from API 16; older versions need setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(state_pressed_nfc_v2);
        } else {
            view.setBackgroundDrawable(state_pressed_nfc_v2);
        }
    }

    /**
     * The view is removed first so that re-adding it to the same container does not fail for
     * already having a parent. This removal only detaches it from this container, so a view held
     * by another parent still makes addView throw.
     */
    private View addViewToParent(ViewGroup container, View view) {
        try {
            try {
                container.removeView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.addView(view);
            return view;
        } finally {
        }
    }

    private View addPlusButton(final ViewGroup container, final View.OnClickListener onClickListener) {
        try {
            View plusBtn = getPlusBtn(container);
            // Each call replaces the listener on the shared plus button. A null listener leaves
            // the button clickable with no effect.
            plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (onClickListener != null) {
                            onClickListener.onClick(v);
                        }
                    } finally {
                    }
                }
            });
            return addViewToParent(container, plusBtn);
        } finally {
        }
    }

    private void setSelectedView(View view, boolean selected) {
        try {
            // Re-selecting or deselecting the current selection does nothing. Selecting a new view
            // clears the old one, while deselecting any other view leaves selectedViewIcon
            // unchanged.
            if (view == selectedViewIcon) {
                return;
            }
            view.setSelected(selected);
            if (selected) {
                if (selectedViewIcon != null) selectedViewIcon.setSelected(false);
                selectedViewIcon = view;
            }
        } finally {
        }
    }

    private void addAnimationSetToDialCircleGauge(View dialSweepGauge) {
        try {
            // A 50 ms fade-in from fully transparent to opaque, starting without delay.
            addFadeAnimationSet(dialSweepGauge, 0f, 1f, 50, 0);
        } finally {
        }

    }

    /**
     * Repeated calls append to the view's existing AnimationSet so the animations run together. If
     * the view already holds an animation that is not a set, the fade is not added and that
     * animation is set again unchanged.
     */
    private void addFadeAnimationSet(View view, float fromAlpha, float toAlpha, long duration, long offset) {

        try {
            Animation animation = view.getAnimation();
            if (animation == null) {
                animation = new AnimationSet(true);
            }
            if (animation instanceof AnimationSet) {
                AnimationSet animationSet = (AnimationSet) animation;
                AlphaAnimation fadeIn = new AlphaAnimation(fromAlpha, toAlpha);
                fadeIn.setDuration(duration);
                fadeIn.setStartOffset(offset);
                animationSet.addAnimation(fadeIn);

            }
            view.setAnimation(animation);
        } finally {
        }

    }

    private void addScaleAnimationSet(View view, float fromAlpha, float toAlpha, float fromYAlpha, float toYAlpha, long duration, long offset, boolean isPivotYCenter, float pivotXVal, float pivotYVal) {

        try {
            Animation animation = view.getAnimation();
            if (animation == null) {
                animation = new AnimationSet(true);
            }
            if (animation instanceof AnimationSet) {
                AnimationSet animationSet = (AnimationSet) animation;

                ScaleAnimation scale;
                // The fromAlpha and toAlpha arguments are the X scale factors. With isPivotYCenter
                // the pivots are fractions of the view's size, so 0.5 means the centre; otherwise
                // they are absolute pixel positions.
                if (isPivotYCenter) {
                    scale = new ScaleAnimation(fromAlpha, toAlpha, fromYAlpha, toYAlpha, Animation.RELATIVE_TO_SELF, pivotXVal, Animation.RELATIVE_TO_SELF, pivotYVal);
                } else {
                    scale = new ScaleAnimation(fromAlpha, toAlpha, fromYAlpha, toYAlpha, pivotXVal, pivotYVal);
                }
                scale.setDuration(duration);
                scale.setStartOffset(offset);
                animationSet.addAnimation(scale);
            }
            view.setAnimation(animation);
        } finally {
        }

    }

    private void trackPackageGaugeClick(VfPackageServiceModel serviceModel) {
        try {
            if (serviceModel != null) {
                HashMap<String, Object> map = new HashMap<>();
                String trackText = getPackageTypeTrackingString(serviceModel);

                // With no tracking string, the click event is still sent, just without
                // vf.HomeCircleType.
                if (trackText != null) {
                    map.put("vf.HomeCircleType", trackText);
                }
                trackingManager.trackPageEvent("home circle:click", map);
            }
        } finally {
        }
    }
}
