/*
 * A row view for one multi-SIM entry on the owner screen. init inflates the member row layout,
 * shows either the full or the cropped top divider according to the constructor flag, and makes
 * the avatar overlay, the name and the row body open the member edit screen. setMemberData stores
 * the model and fills in the name, avatar and description. The stored model is what the edit
 * navigation puts into its bundle, so setMemberData has to run before a tap can send useful data.
 */
package com.brasalio.sellanor.view.custom.view.mvf.red_plus;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.mvf.red_plus.presenter.MvfRedPlusOwnerBaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;

public class MvfRedPlusMultiSimBaseView extends BaseCustomView<MvfRedPlusOwnerBaseScreenPresenter> {
    private VfUserAvatarImage memberAvatarView;
    private View memberAvatarOverlayView;
    private BaseTextView memberNameTextView;


    private BaseTextView memberDescTextView;
    private LinearLayout memberBaseLayout;

    private BaseButton saveButton;
    private MvfDataUsageView memberLimitBar;
    private LinearLayout redplusHintLayout;
    private BaseTextView redplusHintTextView;
    private View mainView;

    /**
     * Null until setMemberData runs. startMultiSimEditFragment puts it into the bundle as it is.
     */
    private MvfRedMemberModel mvfRedMemberModel;
    private MvfRedPlusOwnerBaseView mvfRedPlusOwnerBaseView;
    private View topFullDivider;
    private View topCroppedDivider;
    /**
     * Set by the caller in the constructor. init reads it to decide which of the two top dividers
     * stays visible.
     */
    private boolean isFullDivider;

    public MvfRedPlusMultiSimBaseView(Context context, boolean isFullDivider) {
        super(context);
        this.isFullDivider = isFullDivider;

    }

    @Override
    public void init() {
        super.init();

        mainView = inflate(getContext(), R.layout.mvf_row_redplus_member, this);
        saveButton = (BaseButton) mainView.findViewById(R.id.save_button);

        memberAvatarView = (VfUserAvatarImage) mainView.findViewById(R.id.member_avatar_view);

        memberAvatarOverlayView = mainView.findViewById(R.id.member_avatar_overlay);
        memberNameTextView = (BaseTextView) mainView.findViewById(R.id.member_name_textView);
        memberDescTextView = (BaseTextView) mainView.findViewById(R.id.member_desc_textView);
        memberLimitBar = (MvfDataUsageView) mainView.findViewById(R.id.limitBar_seekBar);
        redplusHintLayout = (LinearLayout) mainView.findViewById(R.id.hint_banner_layout);
        redplusHintTextView = (BaseTextView) mainView.findViewById(R.id.hint_banner_text_view);
        memberBaseLayout = (LinearLayout) mainView.findViewById(R.id.member_base_layout);
        topFullDivider = mainView.findViewById(R.id.member_top_divider_full);
        topCroppedDivider = mainView.findViewById(R.id.member_top_divider_cropped);

        // The two divider views are optional in the layout. If either one is missing, neither
        // divider's visibility is changed.
        if (topFullDivider != null && topCroppedDivider != null) {
            if (isFullDivider == true) {

                topFullDivider.setVisibility(VISIBLE);
                topCroppedDivider.setVisibility(GONE);

            } else {
                topFullDivider.setVisibility(GONE);
                topCroppedDivider.setVisibility(VISIBLE);
            }
        }
        prepareView();
    }

    private void prepareView() {

        // All three touch targets lead to the same edit navigation, so a tap anywhere on the row
        // behaves the same way.
        memberAvatarOverlayView.setOnClickListener(view -> startMultiSimEditFragment());
        memberNameTextView.setClickable(true);
        memberNameTextView.setOnClickListener(view -> startMultiSimEditFragment());
        memberBaseLayout.setOnClickListener(view -> startMultiSimEditFragment());

    }

    private void startMultiSimEditFragment() {
        // The model is passed under the key "red_plus_member_edit", and the page title comes from
        // a string resource.
        Bundle memberEditData = new Bundle();
        memberEditData.putSerializable("red_plus_member_edit", mvfRedMemberModel);
        BaseNavigationManager.getInstance().navigateToMvfRedPlusEditMemberFragment(memberEditData, getContext().getString(R.string.vf_title_page_tariff));
    }

    @Override
    protected MvfRedPlusOwnerBaseScreenPresenter createPresenter() {
        return new MvfRedPlusOwnerBaseScreenPresenter();
    }

    // getters and setters
    public void setMvfRedPlusOwnerBaseView(MvfRedPlusOwnerBaseView mvfRedPlusOwnerBaseView) {
        this.mvfRedPlusOwnerBaseView = mvfRedPlusOwnerBaseView;
    }

    public void setMemberData(MvfRedMemberModel memberModel) {
        // The inflated layout also contains a save button, a limit bar and a hint banner. All of
        // them are hidden so that this row shows only the name, avatar and description.
        saveButton.setVisibility(View.GONE);


        memberLimitBar.setVisibility(GONE);

        redplusHintLayout.setVisibility(GONE);
        redplusHintTextView.setVisibility(View.GONE);

        this.mvfRedMemberModel = memberModel;
        setMemberName();
        setMemberImage();
        // Unlike the name, the description is set without a null check on the description value.
        memberDescTextView.setText(mvfRedMemberModel.getMultiSimDes());
    }

    private void setMemberName() {
        // When the given name is null the text view is not touched, so it keeps whatever text it
        // had before.
        if (mvfRedMemberModel != null && mvfRedMemberModel.getMultiSimGivenName() != null) {
            memberNameTextView.setText(mvfRedMemberModel.getMultiSimGivenName());
        }
    }

    private void setMemberImage() {
        if (mvfRedMemberModel != null) {
            // The avatar view gets the fragment from the weak reference and is set up before any
            // image update.
            memberAvatarView.setFragment(getBaseFragmentWeakReference().get());
            memberAvatarView.setup();  //setup image
            if (mvfRedMemberModel.isEditted()) {
                // The image is updated only for edited members that have a non-blank image URL.
                // When isHasAvatar is false, the URI is null, and both the model update and the
                // view update receive that null.
                if (mvfRedMemberModel.getImageUrl() != null && mvfRedMemberModel.getImageUrl().trim().length() > 0) {
                    Uri imageUri = mvfRedMemberModel.isHasAvatar() ? Uri.parse(mvfRedMemberModel.getImageUrl()) : null;
                    VfUserAvatarImage.updateUserFromUri(getContext(), mvfRedMemberModel, imageUri);
                    memberAvatarView.updateImage(imageUri);
                }
            }
        }
    }

}
