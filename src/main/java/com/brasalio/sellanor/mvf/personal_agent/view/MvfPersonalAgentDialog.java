/*
 * A full-screen dialog that shows a personal agent's availability and lets the user call the
 * agent, book a callback, call a hotline or send an email. onCreateView binds the views, creates a
 * presenter attached to this dialog and asks it to load data, then reads the agent status and id
 * from arguments made by buildArgumentsBundle. The public methods initUi, showErrorDialog and
 * showOperationResult update the screen from loaded data or operation results. When the agent is
 * busy, the call button toggles a callback mode in which date and time spinners pick a slot, and a
 * second press sends the request. Closing with the close button or back dismisses the dialog and
 * starts the floating service again.
 */
package com.brasalio.sellanor.mvf.personal_agent.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.mvf.personal_agent.model.MvfPersonalAgentAvailabilityServiceModel;
import com.brasalio.sellanor.mvf.personal_agent.presenter.MvfPersonalAgentDialogPresenter;
import com.brasalio.sellanor.constant.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.presonal_agent.MvfPersonalAgentFloatingService;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;
import java.util.Date;

public class MvfPersonalAgentDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.personal_agent_dialog_intro_tv)
    TextView introTextView;

    @BindView(R.id.personal_agent_dialog_agent_name_tv)
    TextView agentNameTextView;

    @BindView(R.id.personal_agent_dialog_title_textview)
    TextView titleTextView;

    @BindView(R.id.personal_agent_dialog_subtitle_textview)
    TextView statusTextView;

    @BindView(R.id.personal_agent_dialog_call_button)
    Button callButton;

    @BindView(R.id.personal_agent_dialog_email_btn)
    Button emailButton;

    @BindView(R.id.personal_agent_dialog_hotline_header_tv)
    TextView hotlineHeaderTextView;

    @BindView(R.id.personal_agent_dialog_hotline_call_tv)
    TextView hotlineCallTextView;

    @BindView(R.id.horizontal_separator)
    View horizontalSeparatorView;

    @BindView(R.id.main_progress_view)
    ViewGroup progressContainer;

    @BindView(R.id.personal_agent_datacontainer)
    ViewGroup personalAgentDataContainer;

    @BindView(R.id.personal_agent_dialog_callback_options)
    LinearLayout callBackOptionsLayout;

    @BindView(R.id.personal_agent_dialog_hotline_ll)
    LinearLayout hotLineLayout;

    @BindView(R.id.mvf_personal_agent_dialog_date_spinner)
    Spinner dateSpinner;

    @BindView(R.id.mvf_personal_agent_dialog_time_spinner)
    Spinner timeSpinner;

    /**
     * Stays null when the arguments carry no status; updateUiElements then changes nothing, and
     * the call button does nothing for null or loggedOff.
     */
    MvfPersonalAgentAvailabilityServiceModel.AgentStatus agentStatus;

    private Unbinder mUnbinder;
    /**
     * Set only when both name parts are non-empty; showOperationResult falls back to "" while it
     * is still null.
     */
    private String agentName;
    /**
     * True while the date and time pickers are shown; a back press or a second press of the call
     * button leaves this mode.
     */
    boolean callBackOptionMode = false;
    MvfPersonalAgentDialogPresenter presenter;

    /**
     * Passed to the callback request and the mail screen; null when the arguments lack it.
     */
    String agentId;

    /**
     * The model is read only when it and its status are non-null, so the id is stored only
     * alongside a status; otherwise an empty bundle leaves agentStatus and agentId null in
     * onCreateView.
     */
    public static Bundle buildArgumentsBundle(MvfPersonalAgentAvailabilityServiceModel serviceModel) {
        Bundle bundle = new Bundle();
        if (serviceModel != null && serviceModel.getAgentStatus() != null) {
            bundle.putSerializable(BundleConstants.KEY_PERSONAL_AGENT_STATUS, serviceModel.getAgentStatus());
            bundle.putString(BundleConstants.KEY_PERSONAL_AGENT_ID, serviceModel.getAgentId());
        }
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // In callback mode, back only leaves that mode and keeps the dialog open; otherwise it
        // dismisses normally and restarts the floating service, as closeDialog does.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_NoActionBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (callBackOptionMode) {
                    switchToCallBackOptionsMode(false);
                } else {
                    super.onBackPressed();
                    MvfPersonalAgentFloatingService.start();
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void setFragment(BaseScreenFragment baseFragment) {
        super.setFragment(baseFragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mvf_dialog_personal_agent, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        getDialog().setCanceledOnTouchOutside(true);

        // loadViewData runs before the arguments are read below, so agentStatus is assigned only
        // after it returns; updateUiElements in initUi runs later from a delayed post.
        presenter = new MvfPersonalAgentDialogPresenter();
        presenter.attachView(this);
        presenter.loadViewData();

        Bundle arguments = getArguments();
        if (arguments != null) {
            agentStatus = (MvfPersonalAgentAvailabilityServiceModel.AgentStatus) arguments.getSerializable(BundleConstants.KEY_PERSONAL_AGENT_STATUS);
            agentId = arguments.getString(BundleConstants.KEY_PERSONAL_AGENT_ID);
        }

        return view;
    }

    /**
     * Fills in the agent name when the model has one, then after 200 ms fades in the data
     * container and applies the status layout. The delayed step bails out when the dialog has lost
     * its context or its views were unbound (ButterKnife nulls bound fields on unbind), so a
     * dialog closed within the delay does not touch dead views.
     */
    public void initUi(MvfIndexModel indexModel) {
        if (indexModel != null && indexModel.getPersonalAgent() != null) {
            setAgentName(indexModel.getPersonalAgent().getName(), indexModel.getPersonalAgent().getLastName());
        }
        new Handler().postDelayed(() -> {
            if (getContext() == null || personalAgentDataContainer == null) {
                return;
            }
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.package_dialog_fade_in_zoom_out);
            personalAgentDataContainer.setVisibility(View.VISIBLE);
            personalAgentDataContainer.startAnimation(animation);
            updateUiElements();
        }, 200);
    }

    /**
     * Only ready hides the hotline views and separator; busy and loggedOff change just the hotline
     * header text and keep the hotline's current visibility. For ready and busy the intro copies
     * the name view's visibility, so a hidden name (GONE) also hides the intro; loggedOff always
     * shows it and hides the call button.
     */
    public void updateUiElements() {
        if (agentStatus != null) {
            switch (agentStatus) {
                case ready:
                    statusTextView.setText(R.string.mvf_personal_agent_dialog_ready_status);
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setText(R.string.mvf_personal_agent_dialog_call_button);
                    hotlineHeaderTextView.setVisibility(View.GONE);
                    hotlineCallTextView.setVisibility(View.GONE);
                    horizontalSeparatorView.setVisibility(View.GONE);
                    introTextView.setVisibility(agentNameTextView.getVisibility());
                    break;
                case busy:
                    statusTextView.setText(R.string.mvf_personal_agent_dialog_busy_status);
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setText(R.string.mvf_personal_agent_dialog_callback_button);
                    hotlineHeaderTextView.setText(R.string.mvf_personal_agent_busy_status_dialog_hotline_header);
                    introTextView.setVisibility(agentNameTextView.getVisibility());
                    break;
                case loggedOff:
                    statusTextView.setText(R.string.mvf_personal_agent_dialog_logged_out_status);
                    callButton.setVisibility(View.GONE);
                    introTextView.setVisibility(View.VISIBLE);
                    hotlineHeaderTextView.setText(R.string.mvf_personal_agent_other_status_dialog_hotline_header);
                    break;

            }
        }
    }

    /**
     * Both parts are required: a first name with an empty last name hides the name view and leaves
     * agentName unchanged. The joined name goes through Html.fromHtml, so markup in it is rendered
     * rather than shown literally.
     */
    public void setAgentName(String firstName, String lastName) {
        if (StringUtils.isEmpty(firstName) || StringUtils.isEmpty(lastName)) {
            agentNameTextView.setVisibility(View.GONE);
        } else {
            agentNameTextView.setVisibility(View.VISIBLE);
            agentName = firstName + " " + lastName;
            agentNameTextView.setText(Html.fromHtml(agentName));
        }
    }

    /**
     * Bound to the close button through ButterKnife; also serves as the dialog's OnClickListener
     * implementation.
     */
    @OnClick(R.id.personal_agent_dialog_close_ibtn)
    @Override
    public void onClick(View v) {
        closeDialog();
    }

    /**
     * For ready, the data is hidden behind the progress view while the presenter starts the call;
     * showErrorDialog swaps them back. For busy, the first press opens callback mode and the
     * second sends the request.
     */
    @OnClick(R.id.personal_agent_dialog_call_button)
    public void onCallButtonClicked() {
        if (agentStatus == MvfPersonalAgentAvailabilityServiceModel.AgentStatus.ready) {
            personalAgentDataContainer.setVisibility(View.INVISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            presenter.startClickToCall(true);
        } else if (agentStatus == MvfPersonalAgentAvailabilityServiceModel.AgentStatus.busy) {
            if (!callBackOptionMode) {
                switchToCallBackOptionsMode(true);
            } else {
                // Leaving the mode only disables the spinners and hides them; their selections are
                // kept, so the reads below still see the user's choice.
                switchToCallBackOptionsMode(false);
                String date = "";
                String time = "";
                Date dateObject = formatDateAndTime();
                // For ASAP (date position 0) formatDateAndTime returns null and both strings stay
                // empty; for tomorrow (position 2) with time position 1, this yields tomorrow as
                // dd.MM.yyyy and "12:00-14:00".
                if (dateObject != null) {
                    date = DateUtils.formatDate(dateObject, "dd.MM.yyyy");
                    time = getTimeRangeString();
                }
                presenter.sendCallBackRequest(agentId, date, time);

            }
        }
    }

    /**
     * Maps the time spinner's position to a two-hour range; the order must match the four slot
     * strings set in setupSpinners. Any other position, such as -1 when nothing is selected, gives
     * "".
     */
    private String getTimeRangeString() {
        String time = "";
        if (timeSpinner != null) {
            switch (timeSpinner.getSelectedItemPosition()) {
                case 0:
                    time = "10:00-12:00";
                    break;
                case 1:
                    time = "12:00-14:00";
                    break;
                case 2:
                    time = "14:00-16:00";
                    break;
                case 3:
                    time = "16:00-18:00";
                    break;
            }
        }
        return time;
    }

    /**
     * Starts the hotline call without showing the progress view, unlike the ready path of the call
     * button.
     */
    @OnClick(R.id.personal_agent_dialog_hotline_ll)
    public void onHotLineClicked() {
        presenter.startClickToCall(false);
    }

    /**
     * Dismisses before navigating and, unlike closeDialog, does not restart the floating service.
     */
    @OnClick(R.id.personal_agent_dialog_email_btn)
    public void onEmailClicked() {
        dismiss();
        BaseNavigationManager.getInstance().navigateToMvfSendMailFragment(agentId);
    }

    /**
     * The time adapter is disabled whatever the value of enable; on the first entry the spinner
     * has no adapter yet, hence the null check. Entering builds fresh adapters in setupSpinners,
     * so each entry starts again at ASAP; leaving reruns updateUiElements to restore the status
     * text and button label that this mode replaced.
     */
    private void switchToCallBackOptionsMode(boolean enable) {
        if (timeSpinner != null && timeSpinner.getAdapter() != null) {
            ((MvfPersonalAgentCallBackSpinnerAdapter)timeSpinner.getAdapter()).setEnabled(false);
            ((MvfPersonalAgentCallBackSpinnerAdapter)timeSpinner.getAdapter()).notifyDataSetChanged();
        }
        if (enable) {
            callBackOptionMode = true;
            emailButton.setVisibility(View.GONE);
            callBackOptionsLayout.setVisibility(View.VISIBLE);
            timeSpinner.setEnabled(false);
            statusTextView.setText(getString(R.string.mvf_personal_agent_dialog_callback_options_description));
            hotLineLayout.setVisibility(View.GONE);
            setupSpinners();
        } else {
            hotLineLayout.setVisibility(View.VISIBLE);
            callBackOptionMode = false;
            timeSpinner.setEnabled(false);
            emailButton.setVisibility(View.VISIBLE);
            callBackOptionsLayout.setVisibility(View.GONE);
            updateUiElements();
        }
    }

    /**
     * The date list has three entries, ASAP, today and tomorrow, in the positions that
     * formatDateAndTime and the listener below rely on. Html.fromHtml(...).toString() turns the
     * resource markup into plain text for the entries.
     */
    private void setupSpinners() {
        if (dateSpinner != null) {
            String[] items = new String[]{
                    Html.fromHtml(getString(R.string.mvf_personal_agent_dialog_callback_date_asap)).toString(),
                    Html.fromHtml(getString(R.string.mvf_personal_agent_dialog_callback_date_today)).toString(),
                    Html.fromHtml(getString(R.string.mvf_personal_agent_dialog_callback_date_tomorrow)).toString()
            };
            dateSpinner.setAdapter(new MvfPersonalAgentCallBackSpinnerAdapter(getContext() , R.layout.mvf_layout_personal_agent_spinner_entry , items));
            // Selecting today or tomorrow enables both the time spinner and its adapter; ASAP
            // disables them. The listener uses the time spinner's adapter, which is assigned
            // further down in this method.
            dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // a time slot can only be chosen for "today" and "tomorrow"
                    if (timeSpinner != null) {
                        if (position == 1 || position == 2) {
                            ((MvfPersonalAgentCallBackSpinnerAdapter) timeSpinner.getAdapter()).setEnabled(true);
                            timeSpinner.setEnabled(true);
                            ((MvfPersonalAgentCallBackSpinnerAdapter) timeSpinner.getAdapter()).notifyDataSetChanged();
                        } else {
                            timeSpinner.setEnabled(false);
                            ((MvfPersonalAgentCallBackSpinnerAdapter) timeSpinner.getAdapter()).setEnabled(false);
                            ((MvfPersonalAgentCallBackSpinnerAdapter) timeSpinner.getAdapter()).notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Starts on ASAP, so the time spinner stays disabled until today or tomorrow is
            // picked.
            dateSpinner.setSelection(0);
        }

        if (timeSpinner != null) {
            String[] items = new String[]{
                    getString(R.string.mvf_personal_agent_dialog_callback_time_slot_1),
                    getString(R.string.mvf_personal_agent_dialog_callback_time_slot_2),
                    getString(R.string.mvf_personal_agent_dialog_callback_time_slot_3),
                    getString(R.string.mvf_personal_agent_dialog_callback_time_slot_4)
            };
            timeSpinner.setAdapter(new MvfPersonalAgentCallBackSpinnerAdapter(getContext() , R.layout.mvf_layout_personal_agent_spinner_entry , items));
        }
    }

    /**
     * Dismisses and restarts the floating service; the back override shares this behaviour.
     */
    public void closeDialog() {
        super.dismiss();
        MvfPersonalAgentFloatingService.start();
    }

    /**
     * Reverses the state set by a ready call press by showing the data again and hiding the
     * progress view. The alert gets window type TYPE_SYSTEM_ALERT, which places it in a
     * system-level window rather than in the activity's own window.
     */
    public void showErrorDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.vf_personalagent_error_title))
                .setMessage(getContext().getString(R.string.vf_personalagent_error_message))
                .setPositiveButton("Ok", (dialogInterface, which) -> {})
                .create();
        alertDialog.setOnDismissListener((dialog) -> {
        });
        personalAgentDataContainer.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.INVISIBLE);
        alertDialog.getWindow().setType( WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alertDialog.show();
    }

    /**
     * The success message inserts the agent name, or "" when none was set. The dialog is shown
     * through the current activity's fragment; if that activity is not a BaseActivity or any step
     * throws, nothing is shown and the exception is swallowed.
     */
    public void showOperationResult(boolean result) {
        String dialogTitle = result ? getString(R.string.vf_popup_success_title) : getString(R.string.vf_personalagent_error_title);
        String dialogMessage = result ? getString(R.string.mvf_personal_agent_dialog_call_back_success_message, agentName == null ? "" : agentName) :
                getString(R.string.vf_personalagent_error_message);

        try {
            Activity activity = (Activity) BaseNavigationManager.getInstance().getCurrentActivity().get();
            if (activity instanceof BaseActivity) {
                ((BaseActivity)activity).getFragment().showDialog(dialogTitle, dialogMessage, false, ()-> {
                });
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Position 0 (ASAP) returns null, 1 returns the current date, and 2 adds one day through
     * Calendar, which rolls over month and year ends. Any other position also returns null.
     */
    private Date formatDateAndTime() {
        Date dateToReturn = null;
        if (dateSpinner != null) {
            switch (dateSpinner.getSelectedItemPosition()) {
                case 0:
                    break;
                case 1:
                    dateToReturn = DateUtils.getCurrentDate();
                    break;
                case 2:
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    dateToReturn = calendar.getTime();
                    break;
            }
        }
        return dateToReturn;
    }

    /**
     * Unbinding nulls the bound view fields, which the delayed step in initUi checks before it
     * runs.
     */
    @Override
    public void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
