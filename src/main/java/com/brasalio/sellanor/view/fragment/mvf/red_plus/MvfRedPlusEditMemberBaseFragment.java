/*
 * Screen for editing a Red Plus member's name and avatar. onConfigLoaded takes the member from the
 * arguments and replaces it with the matching member held by the logged-in postpaid user. It then
 * fills the views and listens to name edits and avatar changes to decide whether save is enabled.
 * Avatar changes are written to the member model at once and flagged as temporary. Saving clears
 * those flags and stores the avatar, while onStop reverts any change still flagged; after saving,
 * tablets navigate back and phones go home with the Red Plus tab.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.MvfRedMemberModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserSelectableImage;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.widget.OnTextChangeEvent;
import rx.android.widget.WidgetObservable;

public class MvfRedPlusEditMemberBaseFragment extends BaseScreenFragment {

    @Bind(R.id.redplus_member_edit_imageview)
    VfUserAvatarImage vfAvatarImage;
    @Bind(R.id.redplus_member_edit_name_edittext)
    BaseEditText nameEditText;
    @Bind(R.id.redplus_member_edit_save_button)
    BaseButton saveButton;
    @Bind(R.id.redplus_member_edit_number_textview)
    BaseTextView nameOrNumberTextView;


    /**
     * After onConfigLoaded this is the member object from the logged-in user's list when one
     * shares its msisdn, so changes made here show in that list.
     */
    MvfRedMemberModel redMemberModel;



    VfPostpaidUserModel vfPostpaidUserModel;
    /**
     * The name at load time; a name edit enables save only when the text differs from it.
     */
    private String initialName;
    /**
     * Once set, save stays enabled whatever the name text is.
     */
    private boolean avatarChange = false;
    private boolean avatarDeletedTemporarily = false;
    private boolean avatarAddedTemporarily = false;
    /**
     * The avatar state before any edits, which onStop uses to decide which temporary change to
     * undo.
     */
    private boolean userHadAnAvatar = false;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
                showContent();

                setupAvatarImage();
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_redplus_member_edit;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        setScreenStateTag("home:redplus:editmember");

        redMemberModel = (MvfRedMemberModel) getArguments().getSerializable("red_plus_member_edit");

        vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();

        // Matches by msisdn. With no match, the model from the arguments is kept and
        // userHadAnAvatar stays false.
        for (MvfRedMemberModel mvfRedMemberModel : vfPostpaidUserModel.getRedMembers()){
            if(mvfRedMemberModel.getMsisdn().equals(redMemberModel.getMsisdn())){
                redMemberModel = mvfRedMemberModel;

                userHadAnAvatar = redMemberModel.isHasAvatar();

                break;
            }
        }

        nameOrNumberTextView.setText(redMemberModel.getFormattedMsisdn());
        initialName = redMemberModel.getName();
        if(redMemberModel.getName()!= null)
            nameEditText.setText(redMemberModel.getName());

        WidgetObservable.text(nameEditText).subscribe(new Subscriber<OnTextChangeEvent>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OnTextChangeEvent onTextChangeEvent) {
                // Example: with initialName "Ana", typing "Ana" again disables save and "Anna"
                // enables it. If initialName is null, equals never matches, so every event enables
                // save.
                if (nameEditText.getText().toString().equals(initialName)){
                    saveButton.setEnabled(false);
                }
                else
                    saveButton.setEnabled(true);


                // An avatar edit overrides the name check, so restoring the old name does not
                // disable save.
                if(avatarChange){
                    saveButton.setEnabled(true);
                }
            }
        });


        vfAvatarImage.setAvatarChangeListener(new VfUserAvatarImage.AvatarChangeListener() {
            @Override
            public void onChange(boolean delete) {

                saveButton.setEnabled(true);

                avatarChange = true;

                if(delete) {
                    avatarDeletedTemporarily = true;
                    redMemberModel.setHasAvatar(false);
                }else {
                    // Adding an avatar counts as temporary only when the member had none;
                    // replacing an existing avatar sets no flag for onStop.
                    if(!userHadAnAvatar)
                        avatarAddedTemporarily = true;
                    redMemberModel.setHasAvatar(true);
                }


            }
        });




        presenter.loadViewData();

    }

    @OnClick(R.id.redplus_member_edit_save_button)
    public void setSaveButtonClickListener(){

        trackingManager.trackPageEvent("redplus member update");

        // Example: "  " trims to empty and stores null, while " Bob " is non-blank and is stored
        // untrimmed as " Bob ".
        if(!StringUtils.isEmpty(nameEditText.getText().toString().trim()))
            redMemberModel.setName(nameEditText.getText().toString());
        else{
            redMemberModel.setName(null);
        }

        // Clearing these makes the avatar changes permanent, so onStop will not revert them.
        avatarDeletedTemporarily = false;
        avatarAddedTemporarily = false;
        redMemberModel.setEditted(true);

        // Gives the avatar view the updated model before saveAvatar runs.
        vfAvatarImage.setUserModel(redMemberModel);
        vfAvatarImage.saveAvatar();


        showLoading();

        if(getResources().getBoolean(R.bool.isTablet)) {
            navigationManager.navigateBack();

            // On tablets the screen is popped and a Boolean true is posted on the default EventBus
            // for its subscribers.
            EventBus.getDefault().post(new Boolean(true));

        }
        else{

            Bundle bundle = new Bundle();
            bundle.putBoolean("red_plus_tab", true);


            // On phones the home screen is opened with a flag for the Red Plus tab.
            navigationManager.navigateToMvfHomeFragment(bundle, true);

        }

    }

    /**
     * Needs redMemberModel to be set, so it runs only from loadViewData, after onConfigLoaded has
     * resolved the member.
     */
    public void setupAvatarImage(){

        vfAvatarImage.setMode(VfUserSelectableImage.SelectableImageOperatingMode.Temporary);

        vfAvatarImage.setFragment(this);
        vfAvatarImage.setUserModel(redMemberModel);
        vfAvatarImage.setup();
    }

    @Override
    public void openContextMenu(View v) {
        super.openContextMenu(v);
    }


    @Override
    public void onStop() {
        super.onStop();

        // Revert unsaved avatar changes on the member model
        if(avatarDeletedTemporarily && userHadAnAvatar) {
            // Example: the member had an avatar, and the user deleted it and left without saving;
            // hasAvatar is set back to true.
            avatarDeletedTemporarily = false;
            redMemberModel.setHasAvatar(true);
        }
        else if(avatarAddedTemporarily && !userHadAnAvatar){
            // The opposite case: an avatar added to a member who had none is removed from the
            // model again.
            avatarAddedTemporarily = false;
            redMemberModel.setHasAvatar(false);

        }

    }

}
