/*
 * Shows one Red+ member row: name, avatar, usage text, a data-limit bar, an optional reset-date
 * hint and a save button that sends a new limit through the presenter. The row is built in init(),
 * which inflates the layout into this view and wires taps on the avatar overlay and the name to
 * the member edit screen. The caller then passes the member in setMemberData(), which fills the
 * widgets, seeds the bar and installs the save handler. When the save button is tapped,
 * updateValues() turns the bar position into an update mode and a limit. The presenter's service
 * is then called, after a confirmation dialog if one is needed. Hosts call expandView(),
 * cancelChange() and handleLimitUpdateSuccess() to show, reset and hide the save state.
 */
package com.brasalio.sellanor.view.custom.view.mvf.red_plus;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.mvf.red_plus.presenter.MvfRedPlusMemberBaseScreenPresenter;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusFragment;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfRedPlusMemberBaseView extends BaseCustomView<MvfRedPlusMemberBaseScreenPresenter> {

    private View mainView;

    private VfUserAvatarImage memberAvatarView;

    private View memberAvatarOverlayView;


    private BaseTextView memberNameTextView;
    private BaseTextView memberDescTextView;
    private MvfDataUsageView memberLimitBar;

    private BaseButton saveButton;

    private View topFullDivider;
    private View topCroppedDivider;
    /**
     * Chooses which top divider init() shows. It is only set by the index constructor, so the
     * layout-inflation constructors leave it false and get the cropped divider.
     */
    private boolean isFullDivider;

    private LinearLayout redplusHintLayout;
    private BaseTextView redplusHintTextView;

    private MvfRedPlusOwnerBaseView mvfRedPlusOwnerBaseView;

    /**
     * Written only by updateValues() as "set", "remove" or "throttle", then passed with limitValue
     * to the presenter's update service.
     */
    private String updateMode;
    /**
     * Limit sent to the service: the bar value multiplied by 1024 and truncated to a long, or 0
     * for the remove and throttle modes.
     */
    private long limitValue;
    /**
     * A null value after updateValues() means the change needs no confirmation dialog; both texts
     * must be non-null for the dialog to appear.
     */
    private String successDialogText = null;
    private String successDialogButtonText = null;

    //start mvf red plus datenfurtaten
    private View datenForTatenMemberLayout;
    private BaseClickCell datenForTatenMemberClickCell;
    /**
     * Reset to false on every setMemberData() call and recomputed from config, user switch and
     * member state.
     */
    private boolean showDatenForTaten = false;
    //end mvf red plus datenfurtaten

    private boolean lessThan250Warning = false;
    private boolean zeroRemaining = false;

    public MvfRedPlusMemberBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfRedPlusMemberBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private MvfRedMemberModel redMember;

    /**
     * Position of this member in the logged-in postpaid user's red members list, used by
     * getUpdatedRedMember().
     */
    private int index;

    /**
     * Constructor for rows built in code; the other two constructors leave index at 0 and
     * isFullDivider false.
     */
    public MvfRedPlusMemberBaseView(Context context, int index, boolean isFullDivider) {
        super(context);
        this.index = index;
        this.isFullDivider = isFullDivider;
    }

    // builds the join point describing onClick of the given listener class, reported to the metrics aspect
    private static JoinPoint.StaticPart makeOnClickStaticPart(Class<?> listenerClass, int line) {
        Factory factory = new Factory("MvfRedPlusMemberBaseView.java", listenerClass);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", listenerClass.getName(),
                        "android.view.View", "v", "", "void"), line);
    }

    @Override
    public void init(){
        super.init();
        mainView = View.inflate(getContext(), R.layout.mvf_row_redplus_member, this);

        memberAvatarView = (VfUserAvatarImage) mainView.findViewById(R.id.member_avatar_view);
        memberAvatarOverlayView = mainView.findViewById(R.id.member_avatar_overlay);

        memberNameTextView = (BaseTextView) mainView.findViewById(R.id.member_name_textView);
        memberDescTextView = (BaseTextView) mainView.findViewById(R.id.member_desc_textView);
        memberLimitBar = (MvfDataUsageView) mainView.findViewById(R.id.limitBar_seekBar);

        saveButton = (BaseButton) mainView.findViewById(R.id.save_button);

        redplusHintLayout = (LinearLayout) mainView.findViewById(R.id.hint_banner_layout);
        redplusHintTextView = (BaseTextView) mainView.findViewById(R.id.hint_banner_text_view);

        topFullDivider = mainView.findViewById(R.id.member_top_divider_full);
        topCroppedDivider = mainView.findViewById(R.id.member_top_divider_cropped);

        // Exactly one top divider stays visible; if either view is absent from the layout, both
        // keep their layout-defined visibility.
        if(topFullDivider != null && topCroppedDivider != null){
            if(isFullDivider){
                topFullDivider.setVisibility(View.VISIBLE);
                topCroppedDivider.setVisibility(View.GONE);
            }else{
                topFullDivider.setVisibility(View.GONE);
                topCroppedDivider.setVisibility(View.VISIBLE);
            }
        }

        // Click wiring needs the views looked up above, so it must run after inflation.
        prepareView();
    }

    private void prepareView(){
        memberAvatarOverlayView.setOnClickListener(new View.OnClickListener() {
            // Each listener builds its join-point description once, when it is created, and reuses
            // it for every click it reports.
            private final JoinPoint.StaticPart onClickStaticPart = makeOnClickStaticPart(getClass(), 121);

            @Override
            public void onClick(View v) {
                // The metrics aspect is told about the click before navigation starts.
                MetricsAspect.aspectOf().onClick(Factory.makeJP(onClickStaticPart, this, this, v));
                startRedPlusEditFragment();
            }
        });
        memberNameTextView.setClickable(true);
        memberNameTextView.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart onClickStaticPart = makeOnClickStaticPart(getClass(), 129);

            @Override
            public void onClick(View v) {
                MetricsAspect.aspectOf().onClick(Factory.makeJP(onClickStaticPart, this, this, v));
                startRedPlusEditFragment();
            }
        });
    }

    //start mvf red plus datenfurtaten
    public boolean isRedPlusTasksClickCellShown() {
        // True only when both the tasks layout and its click cell exist and are VISIBLE; a null or
        // hidden layout or cell gives false.
        if(datenForTatenMemberLayout != null && datenForTatenMemberLayout.getVisibility() == View.VISIBLE) {
            if(datenForTatenMemberClickCell != null && datenForTatenMemberClickCell.getVisibility() == View.VISIBLE) {
                return true;
            }
        }

        return false;
    }
    //end mvf red plus datenfurtaten

    @Override
    protected MvfRedPlusMemberBaseScreenPresenter createPresenter() {
        return new MvfRedPlusMemberBaseScreenPresenter();
    }

    private void startRedPlusEditFragment(){
        Bundle bundle = new Bundle();
        // Passes the member model currently held by this row, which is the last one given to
        // setMemberData(), plus the default avatar drawable id for the edit screen.
        bundle.putSerializable("red_plus_member_edit", this.redMember);
        bundle.putInt(BundleConstants.KEY_RED_PLUS_EDIT_DEFAULT_AVATAR,R.drawable.ic_avatar_dark );

        BaseNavigationManager.getInstance().navigateToMvfRedPlusEditMemberFragment(bundle, "");
    }

    public MvfRedMemberModel getUpdatedRedMember(){
        // Re-reads the member at this row's index from the logged-in user instead of returning the
        // cached redMember. The cast fails if that user is not a postpaid model, and get() fails
        // for an index outside the list.
        return ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getRedMembers().get(this.index);
    }

    public boolean isLessThan250Warning() {
        return lessThan250Warning;
    }

    public boolean isZeroRemaining() {
        return zeroRemaining;
    }

    /**
     * Must run after init(), because it uses the inflated widgets. Each call replaces the member,
     * collapses the save button and replaces the save click handler.
     */
    public void setMemberData(final MvfRedMemberModel redMember, boolean lessThan250Wn, boolean zeroRem){
        // A fresh member starts collapsed; expandView() shows the save button again.
        saveButton.setVisibility(View.GONE);
        this.redMember = redMember;
        this.lessThan250Warning = lessThan250Wn;
        this.zeroRemaining = zeroRem;
        setMemberName();
        setMemberImage();
        String redMemberAgeYears = redMember.getUsageDescription();
        memberDescTextView.setText(redMemberAgeYears);

        float total = 0;
        float remaining = 0;
        float used = 0;
        // This local shadows the limitValue field, which is why the save handler below names the
        // field through MvfRedPlusMemberBaseView.this.
        float limitValue = 0;
        // For unlimited members, the bar total is the configured unlimited threshold in megabytes
        // divided by 1024, and the limit is capped at it. For example, a 51200 threshold gives a
        // total of 50.0; a limit of 60 becomes 50.0, while a limit of 20 stays 20.
        if(redMember.isHasUnlimited()){
            total = (float) (getBaseFragmentWeakReference().get().getMasterConfig().getMiscConfigModel().getThresholds().getVodafoneUnlimitedRedPlusMB() / 1024.0);
           if(redMember.getLimitValue()>(getBaseFragmentWeakReference().get().getMasterConfig().getMiscConfigModel().getThresholds().getVodafoneUnlimitedRedPlusMB() / 1024.0 )){
               limitValue = (float) (getBaseFragmentWeakReference().get().getMasterConfig().getMiscConfigModel().getThresholds().getVodafoneUnlimitedRedPlusMB() / 1024.0);
           }else{
               limitValue = redMember.getLimitValue();
           }
        }else{
            total = redMember.getTotal();
            limitValue = redMember.getLimitValue();
        }

        remaining = redMember.getRemaining();
        used = redMember.getUsed();

        // When the owner has nothing left, the bar gets zeroRemaining true and no under-250
        // warning. The stored fields keep the values the caller passed.
        if (((VfPostpaidUserModel)VfLoggedUserManager.getLoggedUserModel()).getRedOwnerRemaining() == 0)
        {
            lessThan250Wn = false;
            zeroRem = true;
        }
        memberLimitBar.initSeekBar(total, used, remaining, limitValue, lessThan250Wn, zeroRem,this.redMember);

        //showing hint banner with reset date text
        if(redMember != null && redMember.getExpirationDate() != null && !redMember.getExpirationDate().isEmpty()){
            // A blank date made of spaces passes the outer isEmpty check but is caught here by
            // trim(), so the banner stays hidden.
            if(redMember.getExpirationDate() != null && !redMember.getExpirationDate().trim().isEmpty()) {
                redplusHintLayout.setVisibility(View.VISIBLE);
                redplusHintTextView.setText(getContext().getResources().getString(R.string.mvf_redplus_future_date_text, redMember.getExpirationDate()));
            }else {
                redplusHintLayout.setVisibility(View.GONE);
            }

        }else{
            redplusHintLayout.setVisibility(View.GONE);
        }

        // The handler reads the bar at click time, so it saves whatever position the user has
        // dragged to since setMemberData().
        saveButton.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart onClickStaticPart = makeOnClickStaticPart(getClass(), 223);

            @Override
            public void onClick(View view) {
                MetricsAspect.aspectOf().onClick(Factory.makeJP(onClickStaticPart, this, this, view));
                // Clearing both texts first means a confirmation text left over from an earlier
                // click cannot trigger a dialog for a change that doesn't need one.
                successDialogText =null;
                successDialogButtonText = null;

                updateValues();

                // With confirmation texts present, the service call runs only from the dialog's
                // confirm action. Otherwise it is sent at once with the mode and limit just
                // computed.
                if(successDialogText != null && successDialogButtonText != null) {
                    showDialog(null, successDialogText, true, successDialogButtonText,
                            new Runnable() {
                                @Override
                                public void run() {
                                    presenter.startUpdateRedPlusMemberLimitService(getRedMember(), MvfRedPlusMemberBaseView.this.limitValue, updateMode);
                                }
                            });
                }else{
                    presenter.startUpdateRedPlusMemberLimitService(getRedMember(), MvfRedPlusMemberBaseView.this.limitValue, updateMode);
                }
            }
        });

        //start mvf red plus datenfurtaten
        showDatenForTaten = false;
        //end mvf red plus datenfurtaten
        if(datenForTatenMemberLayout != null && datenForTatenMemberClickCell != null) {
            //if the feature is enabled in the misc config
            //start mvf red plus datenfurtaten
            if(getBaseFragmentWeakReference().get()!=null&&getBaseFragmentWeakReference().get().getMasterConfig() !=null
                    &&getBaseFragmentWeakReference().get().getMasterConfig().getMiscConfigModel()!=null
                    &&getBaseFragmentWeakReference().get().getMasterConfig().getMiscConfigModel().getFeatures()!=null
                    &&getBaseFragmentWeakReference().get().getMasterConfig().getMiscConfigModel().getFeatures().getDatenForTaten().isEnable()
                    && VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                // Only reached when the feature flag is on and the logged-in user is postpaid; the
                // user's tasks switch then decides.
                showDatenForTaten = ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isRedPlusTasksSwitch();
            }

            // Even with the switch on, the tasks entry is hidden for members reporting
            // isUnlimited().
            if(!showDatenForTaten || redMember.isUnlimited()) {
                showDatenForTaten = false;
                datenForTatenMemberLayout.setVisibility(View.GONE);
            } else {
                //start mvf red plus datenfurtaten
                showDatenForTaten = true;
                //end mvf red plus datenfurtaten

                datenForTatenMemberLayout.setVisibility(View.VISIBLE);

                datenForTatenMemberClickCell.setOnClickCellListener(new ClickCellClickListener() {
                    @Override
                    public void onClickCellClicked(View clickCell) {
                        navigationManager.navigateToMvfRedPlusTasksOwnerMainFragment(redMember);
                    }
                });
            }
        }
        //end mvf red plus datenfurtaten
    }
    //start mvf red plus datenfurtaten
    public boolean isShowDatenForTaten() {
        return showDatenForTaten;
    }
    //end mvf red plus datenfurtaten

    private void setMemberName() {
        // A name is shown only if it is non-blank and does not contain the text "null". Otherwise
        // the formatted number is shown, so a name such as " " falls back to the number.
        if((redMember != null && redMember.getName()!= null && redMember.getName().trim().length() > 0)&&(!redMember.getName().trim().contains("null"))){
            memberNameTextView.setText(redMember.getName());
        }else{
            memberNameTextView.setText(redMember.getFormattedMsisdn());
        }
    }

    private void setMemberImage() {
        if(redMember != null){
            memberAvatarView.setFragment(getBaseFragmentWeakReference().get());
            memberAvatarView.setUserModel(redMember);
            memberAvatarView.setup();

            // When the member is marked as edited, no URL or default image is applied here, so the
            // avatar keeps what setup() produced.
            if (!redMember.isEditted()) {
                if(redMember.getImageUrl() != null && redMember.getImageUrl().trim().length() > 0){
                    Uri picUri = Uri.parse(redMember.getImageUrl());

                    // The parsed URL is stored on the member model and also loaded into the avatar
                    // view.
                    VfUserAvatarImage.updateUserFromUri(getContext(), redMember, picUri);
                    memberAvatarView.updateImage(picUri);
                }else{
                    memberAvatarView.updateImage(R.drawable.ic_avatar_dark);
                }
            }
        }
    }

    public MvfDataUsageView getMemberLimitBar() {
        return memberLimitBar;
    }

    public void updateValues() {

        // Converts the seek bar's integer progress into a data amount in the bar's own units, the
        // same units used for total and used in setMemberData().
        float newLimitValue = memberLimitBar.mapProgressToData(memberLimitBar.getSeekBar().getProgress());

        // A positive limit below what the member has already used needs confirmation. For example,
        // a new value of 1.5 with 3.0 used gives "set", a dialog, and a limitValue of 1536.
        if(newLimitValue < memberLimitBar.getUsed() && newLimitValue > 0){
            updateMode = "set";
            successDialogText = getContext().getResources().getString(R.string.mvf_redplus_management_changelimit_confirmation_popup_description);
            successDialogButtonText = getContext().getResources().getString(R.string.vf_toconfirm);

        }else if(newLimitValue > 0 && ((memberLimitBar.getSeekBar().getProgress() < memberLimitBar.getSeekBar().getMax()) || redMember.isHasUnlimited())){
            // A positive value below the bar maximum, or any positive value for an unlimited
            // member, is set without a dialog. For example, 2.5 gives a limitValue of 2560.
            updateMode = "set";
        }else{
            // At the maximum with no cap taken above, the limit is removed. A zero value below the
            // maximum throttles the member instead, which needs confirmation.
            if(memberLimitBar.getSeekBar().getProgress() == memberLimitBar.getSeekBar().getMax()){
                updateMode = "remove";
            }else{
                updateMode = "throttle";
                successDialogText = getContext().getResources().getString(R.string.mvf_redplus_management_changelimit_confirmation_popup_description);
                successDialogButtonText = getContext().getResources().getString(R.string.vf_toconfirm);
            }

            // Remove and throttle always send 0, whatever amount the bar maps to.
            newLimitValue = 0;
        }

        if(newLimitValue > 0){
            // Scales back by 1024, the inverse of the division used for unlimited totals in
            // setMemberData(). The cast below drops any fraction, so 1.0004 becomes 1024.
            newLimitValue = newLimitValue * 1024;
        }

        long limitVal = (long) newLimitValue;

        if(limitVal == 0){
            limitValue = 0;
        }else{
            limitValue = limitVal;
        }
    }

    public void expandView(){
        saveButton.setVisibility(View.VISIBLE);
    }

    private void collapseView(){
        saveButton.setVisibility(View.GONE);
    }

    public void cancelChange(){
        collapseView();
        // Moves the bar back to the member's stored limit, discarding the unsaved drag.
        memberLimitBar.cancelProgress(redMember.getLimitValue());
    }

    public void showSuccessMessage(){
        showDialog("", getContext().getResources().getString(R.string.mvf_redplus_management_changelimit_success_popup_description), "OK", null);
    }

    public void refreshOwner() {
        if(mvfRedPlusOwnerBaseView != null){
            mvfRedPlusOwnerBaseView.refreshOwner();
        }
    }

    public void handleLimitUpdateSuccess() {
        if(saveButton != null){
            saveButton.setVisibility(View.GONE);
        }

        WeakReference<BaseScreenFragment> baseFragmentWeakReference = getBaseFragmentWeakReference();

        // Only a MvfRedPlusFragment host is refreshed and gets the success dialog. Any other host,
        // or a cleared reference, just has the save button hidden.
        if(baseFragmentWeakReference!=null && baseFragmentWeakReference.get() != null && baseFragmentWeakReference.get() instanceof MvfRedPlusFragment) {
            ((MvfRedPlusFragment)baseFragmentWeakReference.get()).refresh();

            showDialog("", getContext().getResources().getString(R.string.mvf_redplus_management_changelimit_success_popup_description), "OK", null);
        }
    }

    public MvfRedMemberModel getRedMember() {
        return redMember;
    }

    public void setMvfRedPlusOwnerBaseView(MvfRedPlusOwnerBaseView mvfRedPlusOwnerBaseView) {
        this.mvfRedPlusOwnerBaseView = mvfRedPlusOwnerBaseView;
    }
}
