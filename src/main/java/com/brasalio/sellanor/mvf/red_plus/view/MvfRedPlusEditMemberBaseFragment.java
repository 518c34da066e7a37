/*
 * Edits the name and avatar of one red-plus member. onConfigLoaded takes the member from the
 * fragment arguments and swaps in the matching member from the logged-in postpaid user's list. It
 * then fills the number and name fields and adds listeners that enable saving. Finally it calls
 * loadViewData, which shows the content and sets up the avatar view. Saving writes the name and
 * avatar flag into that member, saves the avatar, pops the "redplus" back-stack entry and
 * navigates to the "redplus" screen again. onStop undoes a temporary avatar flag change that was
 * never saved.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.Strings;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserSelectableImage;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

public class MvfRedPlusEditMemberBaseFragment extends BaseScreenFragment {

    /**
     * Starts as the copy passed in the arguments. It is replaced by the user's own list entry when
     * the msisdn matches, so later edits change that list entry.
     */
    MvfRedMemberModel redMemberModel;

    VfPostpaidUserModel vfPostpaidUserModel;

    @BindView(R.id.redplus_member_edit_imageview)
    VfUserAvatarImage vfAvatarImage;

    @BindView(R.id.redplus_member_edit_name_edittext)
    BaseEditText nameEditText;

    @BindView(R.id.redplus_member_edit_save_button)
    BaseButton saveButton;

    @BindView(R.id.redplus_member_edit_number_textview)
    BaseTextView nameOrNumberTextView;

    /**
     * Name at load time; the text listener disables save while the field equals it.
     */
    private String initialName;
    /**
     * Once any avatar change happens, save stays enabled even if the name is typed back to its
     * initial value.
     */
    private boolean avatarChange = false;
    /**
     * Set by a temporary avatar delete and cleared on save; onStop uses it to restore the avatar
     * flag.
     */
    private boolean avatarDeletedTemporarily = false;
    /**
     * Set when an avatar is added to a member that had none and cleared on save; onStop uses it to
     * remove the flag again.
     */
    private boolean avatarAddedTemporarily = false;
    private boolean userHadAnAvatar = false;
    /**
     * Toggled by onActivityResult so the onResume that follows a returned result skips the
     * page-view tracking.
     */
    private boolean onActivityResultCalled = false;


    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_redplus_member_edit;
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        // loadViewData runs at the end of onConfigLoaded, after redMemberModel has been resolved,
        // so the avatar view is set up with the final member.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
                MvfRedPlusEditMemberBaseFragment.this.showContent();

                MvfRedPlusEditMemberBaseFragment.this.setupAvatarImage();
            }
        };
    }


    /**
     * Left empty; page tracking happens in onResume instead.
     */
    @Override
    public void trackView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!onActivityResultCalled)
            TrackingManager.getInstance().trackState("home:redplus:editmember");
        onActivityResultCalled = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResultCalled = !onActivityResultCalled;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {

        redMemberModel = (MvfRedMemberModel) getArguments().getSerializable("red_plus_member_edit");

        // -1 means no default avatar was passed, and the avatar view keeps its own default.
        int defaultAvatarResId = getArguments().getInt(BundleConstants.KEY_RED_PLUS_EDIT_DEFAULT_AVATAR, -1);
        if (defaultAvatarResId != -1)
            vfAvatarImage.setDefaultAvatarResId(defaultAvatarResId);


        // The cast assumes the logged-in user is postpaid; members are matched by msisdn, and an
        // empty msisdn never matches.
        vfPostpaidUserModel = ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel());
        //Access the real model for the user to check if it has an avatar or not
        for (MvfRedMemberModel member : vfPostpaidUserModel.getRedMembers())
            if (!redMemberModel.getMsisdn().isEmpty() && member.getMsisdn().equals(redMemberModel.getMsisdn())) {
                redMemberModel = member;
                userHadAnAvatar = member.isHasAvatar();
                break;
            }


        nameOrNumberTextView.setText(redMemberModel.getFormattedMsisdn());
        initialName = redMemberModel.getName();

        // Display order is the edited name, then the multi-SIM given name (checked only for null),
        // then the given name.
        if (redMemberModel.getName() != null && !Strings.isEmptyOrWhitespace(redMemberModel.getName())) {
            nameEditText.setText(redMemberModel.getName());
        } else if (redMemberModel.getMultiSimGivenName() != null) {
            nameEditText.setText(redMemberModel.getMultiSimGivenName());
        } else if (redMemberModel.getGivenName() != null && !Strings.isEmptyOrWhitespace(redMemberModel.getGivenName())) {
            nameEditText.setText(redMemberModel.getGivenName());
        }


        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with initialName "Ana", typing "Anas" enables save and deleting back to
                // "Ana" disables it, unless an avatar change has already happened.
                if (nameEditText.getText().toString().equals(initialName))
                    saveButton.setEnabled(false);
                else
                    saveButton.setEnabled(true);
                if (avatarChange)
                    saveButton.setEnabled(true);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A delete marks the avatar for deletion, and an add on a member without an avatar marks
        // it for update. Replacing an existing avatar only sets avatarChange and enables save.
        vfAvatarImage.setAvatarChangeListener(delete -> {
            saveButton.setEnabled(true);
            avatarChange = true;

            if (delete) {
                avatarDeletedTemporarily = true;
                vfAvatarImage.updateAvatarState(VfUserAvatarImage.AvatarSate.DELETE);
            } else if (!userHadAnAvatar) {
                avatarAddedTemporarily = true;
                vfAvatarImage.updateAvatarState(VfUserAvatarImage.AvatarSate.UPDATE);
            }

        });

        // Must follow the model swap above so setupAvatarImage sees the member from the user's
        // list.
        presenter.loadViewData();
    }


    /**
     * A blank or whitespace-only name clears the member's name, even for multi-SIM members. A
     * non-blank name goes to the multi-SIM given name, with its edited flag, for multi-SIM
     * members, or to the name otherwise.
     */
    @OnClick(R.id.redplus_member_edit_save_button)
    public void setSaveButtonClickListener() {
        trackingManager.trackPageEvent("redplus member update");

        if (!StringUtils.isEmpty(nameEditText.getText().toString().trim())) {
            if (redMemberModel.isMultiSim()) {
                redMemberModel.setMultiSimGivenName(nameEditText.getText().toString());
                redMemberModel.setMultiSimNameEdited(true);
            } else
                redMemberModel.setName(nameEditText.getText().toString());
        } else
            redMemberModel.setName(null);

        // Clearing these before leaving stops onStop from rolling back avatar changes that are
        // being saved now.
        avatarDeletedTemporarily = false;
        avatarAddedTemporarily = false;

        redMemberModel.setEditted(true);


        // With no pending avatar state the member's hasAvatar flag is left as it was.
        if (vfAvatarImage.getAvatarSate() != null)
            switch (vfAvatarImage.getAvatarSate()) {
                case DELETE:
                    redMemberModel.setHasAvatar(false);
                    break;
                case UPDATE:
                    redMemberModel.setHasAvatar(true);
                    break;
            }

        vfAvatarImage.setUserModel(redMemberModel);
        vfAvatarImage.setImageSelected(true);
        vfAvatarImage.saveAvatar();

        showLoading();

        // Pops the "redplus" back-stack entry, inclusive, for each fragment tagged "redplus", and
        // then navigates to that screen afresh so it shows the updated member.
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        List<Fragment> fragmentList = manager.getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                String tag = fragment.getTag();
                if (tag != null) {
                    if (tag.equalsIgnoreCase("redplus")) {
                        if ((manager == null)) {
                            manager = requireActivity().getSupportFragmentManager();
                        }
                        manager.popBackStackImmediate("redplus", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                }
            }

        }


        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("redplus").build());
    }


    /**
     * Temporary mode lets the avatar view hold a change until saveAvatar is called from the save
     * handler.
     */
    public void setupAvatarImage() {
        vfAvatarImage.setMode(VfUserSelectableImage.SelectableImageOperatingMode.Temporary);
        vfAvatarImage.setFragment(this);
        vfAvatarImage.setUserModel(redMemberModel);
        vfAvatarImage.setup();
    }

    /**
     * Example: a member who had an avatar deletes it and leaves without saving, so hasAvatar is
     * set back to true.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Roll back avatar changes that were never saved
        if (avatarDeletedTemporarily && userHadAnAvatar) {
            avatarDeletedTemporarily = false;
            redMemberModel.setHasAvatar(true);
        }

        else if (avatarAddedTemporarily && !userHadAnAvatar) {
            avatarAddedTemporarily = false;
            redMemberModel.setHasAvatar(false);
        }

    }

}
