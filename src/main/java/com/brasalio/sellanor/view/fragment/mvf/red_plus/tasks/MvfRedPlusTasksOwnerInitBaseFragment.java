/*
 * Lets the account owner send a task to a member. The task is either a predefined one, shown as a
 * sized card with its image and a prefilled title, or a custom one the owner types in. When
 * configuration arrives, the fragment reads the member and the optional task from the arguments,
 * lays out the card and records the task type for analytics. It then watches the title field,
 * which decides whether the send menu item is enabled. Selecting a menu item builds a template ID
 * and asks the presenter to send; the presenter answers through handleServiceResponse, which shows
 * a success or an error dialog.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.presenter.mvf.red_plus.tasks.MvfRedPlusTasksOwnerInitBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class MvfRedPlusTasksOwnerInitBaseFragment extends BaseScreenFragment<MvfRedPlusTasksOwnerInitBasePresenter> {
    @Bind(R.id.red_plus_tasks_send_cv)
    CardView redPlusTasksCardView;
    @Bind(R.id.red_plus_tasks_send_image)
    SimpleDraweeView redPlusTasksImage;
    @Bind(R.id.red_plus_tasks_send_title_et)
    BaseEditText redPlusTasksTitleEditText;
    @Bind(R.id.red_plus_tasks_send_desc_et)
    BaseEditText redPlusTasksDescEditText;
    /**
     * The member the task goes to, read from the arguments. Its number is the send target, and its
     * name or number fills the dialogs.
     */
    private MvfRedMemberModel redMember;
    /**
     * Null for a custom task; when set, it supplies the card image, the prefilled title and the
     * template ID.
     */
    private VfRedPlusConfigModel.RedPlusPushTask redPlusPushTask;
    /**
     * Null until the options menu is created, which may happen before or after onConfigLoaded, so
     * both paths check it.
     */
    private MenuItem sendMenuItem;
    private boolean backTagEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Each argument is read only when it is present and non-null, so a missing one leaves
            // its field as it was.
            if (getArguments().containsKey("redPlusTasksRedMember") &&
                    getArguments().getSerializable("redPlusTasksRedMember") != null) {
                redMember = (MvfRedMemberModel) getArguments().getSerializable("redPlusTasksRedMember");
            }
            if (getArguments().containsKey("redPlusTasksPushTask") &&
                    getArguments().getSerializable("redPlusTasksPushTask") != null) {
                redPlusPushTask = (VfRedPlusConfigModel.RedPlusPushTask) getArguments().getSerializable("redPlusTasksPushTask");
            }
        }

        if (redPlusPushTask != null) {
            // The card is a square of screen width divided by 3.5, and the image is half that. For
            // example, a 1080 px wide screen gives a 308 px card and a 154 px image, since the int
            // casts truncate.
            int screenSize = (int) (ScreenUtils.getScreenPixelsWidth(getContext()) / 3.5);
            int imageSize = (int) (screenSize * 0.5);
            int margin = (int) (getContext().getResources().getDimension(R.dimen.activity_horizontal_margin));

            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(screenSize, screenSize);
            cardParams.gravity = Gravity.RIGHT;
            cardParams.setMargins(margin, margin, margin, margin);
            redPlusTasksCardView.setLayoutParams(cardParams);

            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageSize, imageSize);
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            redPlusTasksImage.setLayoutParams(imageParams);
            redPlusTasksImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // A blank or whitespace-only image URL hides the image view instead of loading an
            // empty URI.
            if (redPlusPushTask.getTaskImage() != null && !redPlusPushTask.getTaskImage().trim().isEmpty()) {
                redPlusTasksImage.setImageURI(Uri.parse(redPlusPushTask.getTaskImage()));
            } else {
                redPlusTasksImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(redPlusPushTask.getTaskTitle())) {
                // The predefined title is HTML, so it is rendered before filling the field. The
                // text watcher is only added further down, so the send state has to be set
                // explicitly here.
                redPlusTasksTitleEditText.setText(Html.fromHtml(redPlusPushTask.getTaskTitle()));
                if (sendMenuItem != null) {
                    showSendMenuItem(true);
                }
            } else {
                if (sendMenuItem != null) {
                    showSendMenuItem(false);
                }
            }
            redPlusTasksCardView.setVisibility(View.VISIBLE);
        } else {
            // A custom task starts out unsendable because its title is still empty.
            if (sendMenuItem != null) {
                showSendMenuItem(false);
            }
            redPlusTasksCardView.setVisibility(View.GONE);
        }
        // The analytics type is the predefined task's raw title, or "Custom" when there is no task
        // or its title is empty.
        String type = "";
        if (redPlusPushTask != null && !TextUtils.isEmpty(redPlusPushTask.getTaskTitle())) {
            type = redPlusPushTask.getTaskTitle();
            contextData.put("vf.DataForDeedsType", type);
        } else {
            type = "Custom";
            contextData.put("vf.DataForDeedsType", type);
        }

        setScreenStateTag("home:redplus:data for deeds:request");

        // Added after the prefill so that setting the title above does not fire it. From then on,
        // an empty title disables sending and any text enables it.
        redPlusTasksTitleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (sendMenuItem != null) {
                    if (TextUtils.isEmpty(text)) {
                        showSendMenuItem(false);
                    } else {
                        showSendMenuItem(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        presenter.loadViewData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mvf_menu_send, menu);
        sendMenuItem = menu.findItem(R.id.menu_send);

        // Disables sending only when the title field is already bound and empty; if onConfigLoaded
        // prefilled a title first, the item stays enabled.
        if (sendMenuItem != null && redPlusTasksTitleEditText != null && TextUtils.isEmpty(redPlusTasksTitleEditText.getText())) {
            showSendMenuItem(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu selection sends, whatever its ID, and is reported as handled. The template ID
        // is "toMemCust_0" for a custom task, otherwise "toMemPred_" plus the task ID, so task 7
        // gives "toMemPred_7".
        String templateId = "toMemCust_0";
        if (redPlusPushTask != null) {
            templateId = "toMemPred_" + redPlusPushTask.getTaskID();
        }
        presenter.startRedPlusTasksInitService(redMember.getMsisdn(), templateId, null, redPlusTasksTitleEditText.getText().toString(), redPlusTasksDescEditText.getText().toString(), null);

        return true;
    }

    public void handleServiceResponse(boolean success) {
        // Stays empty when no member was passed. Otherwise it holds the name, or the formatted
        // number when the name is blank or contains "null".
        String redMemberName = "";
        if (redMember != null) {
            if (redMember.getName() != null && redMember.getName().trim().length() > 0 && !redMember.getName().trim().contains("null")) {
                redMemberName = redMember.getName();
            } else {
                redMemberName = redMember.getFormattedMsisdn();
            }
        }
        if (success) {
            String title = getContext().getResources().getString(R.string.vf_daten_fur_taten_tasks_success_title);
            String message = getContext().getResources().getString(R.string.vf_daten_fur_taten_tasks_owner_send_task_success, redMemberName);
            Runnable backRunnable = new Runnable() {
                @Override
                public void run() {
                    // Handed to the success dialog as its action; it returns to the previous
                    // screen.
                    navigationManager.navigateBack();
                }
            };
            showDialog(title, message, false, false, backRunnable);
        } else {

            String message = getContext().getResources().getString(R.string.vf_daten_fur_taten_tasks_error_description, redMemberName);
            // No action is attached to the error dialog, so the form and its text are left as they
            // are.
            showDialog("", message, false, false, null);
        }
    }

    private void showSendMenuItem(boolean show) {
        if (sendMenuItem != null) {
            sendMenuItem.setEnabled(show);
            if (show) {
                // Full opacity when enabled; 130 of 255 dims the disabled icon.
                sendMenuItem.getIcon().setAlpha(255);
            } else {
                sendMenuItem.getIcon().setAlpha(130);
            }
        }
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return backTagEnabled;
    }

    @Override
    public void handleBackButtonPressed() {
        // Cleared before calling the activity, so shouldOverrideBackButton returns false from then
        // on and this back press goes through.
        backTagEnabled = false;
        getActivity().onBackPressed();
    }

    @Override
    protected MvfRedPlusTasksOwnerInitBasePresenter createPresenter() {
        return new MvfRedPlusTasksOwnerInitBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_red_plus_tasks_send;
    }
}
