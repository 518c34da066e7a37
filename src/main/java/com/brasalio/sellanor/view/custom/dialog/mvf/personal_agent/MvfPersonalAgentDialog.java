/*
 * Full-screen dialog that shows a personal agent's availability and lets the user call the agent,
 * request a callback for a chosen day and time slot, send an email or call a hotline. The agent
 * status and id arrive through arguments built by buildArgumentsBundle and are read in
 * onCreateView, which binds the views and attaches a new presenter. initUi, setAgentName,
 * showErrorDialog and showOperationResult are public methods for updating the screen. For a busy
 * agent the call button toggles callBackOptionMode: the first press shows date and time spinners,
 * and the second sends the chosen slot. The back key leaves that mode before it closes the dialog,
 * and closing by back key or close button starts MvfPersonalAgentFloatingService.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.personal_agent;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mvf.personal_agent.MvfPersonalAgentAvailabilityServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.personal_agent.MvfPersonalAgentAvailabilityServiceModel.AgentStatus;
import com.brasalio.sellanor.constant.BundleConstants;
import com.brasalio.sellanor.presenter.mvf.personal_agent.MvfPersonalAgentDialogPresenter;
import com.brasalio.sellanor.view.adapter.mvf.personal_agent.MvfPersonalAgentCallBackSpinnerAdapter;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.view.mvf.presonal_agent.MvfPersonalAgentFloatingService;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Implements View.OnClickListener so that the close button's handler is the onClick override; the
 * bound fields are filled in onCreateView and are null before that.
 */
public class MvfPersonalAgentDialog extends BaseDialog implements View.OnClickListener{
    @Bind(R.id.personal_agent_datacontainer)
    ViewGroup personalAgentDataContainer;
    @Bind(R.id.main_progress_view)
    ViewGroup progressContainer;

    @Bind(R.id.personal_agent_dialog_title_textview)
    TextView titleTextView;
    @Bind(R.id.personal_agent_dialog_agent_name_tv)
    TextView agentNameTextView;
    @Bind(R.id.personal_agent_dialog_call_button)
    Button callButton;
    @Bind(R.id.personal_agent_dialog_email_btn)
    Button emailButton;
    @Bind(R.id.personal_agent_dialog_subtitle_textview)
    TextView statusTextView;
    @Bind(R.id.personal_agent_dialog_hotline_header_tv)
    TextView hotlineHeaderTextView;
    @Bind(R.id.personal_agent_dialog_hotline_call_tv)
    TextView hotlineCallTextView;
    @Bind(R.id.personal_agent_dialog_hotline_ll)
    LinearLayout hotLineLayout;
    @Bind(R.id.horizontal_separator)
    View horizontalSeparatorView;
    @Bind(R.id.personal_agent_dialog_intro_tv)
    TextView introTextView;
    @Bind(R.id.mvf_personal_agent_dialog_date_spinner)
    Spinner dateSpinner;
    @Bind(R.id.mvf_personal_agent_dialog_time_spinner)
    Spinner timeSpinner;
    @Bind(R.id.personal_agent_dialog_callback_options)
    LinearLayout callBackOptionsLayout;

    MvfPersonalAgentDialogPresenter presenter;
    /**
     * True while the callback date and time spinners are showing; it decides what the call button
     * and the back key do.
     */
    boolean callBackOptionMode = false;
    private String agentName;

    /* Arguments */
    String agentId;
    /**
     * Read from the arguments in onCreateView; when it is null, updateUiElements changes nothing
     * and the call button does nothing.
     */
    AgentStatus agentStatus;

    /**
     * Produces an empty bundle when the model or its status is null, so a dialog built from it has
     * no status and no agent id; the id is stored only together with a non-null status.
     */
    public static Bundle buildArgumentsBundle(MvfPersonalAgentAvailabilityServiceModel serviceModel){
        Bundle bundle = new Bundle();
        if(serviceModel != null && serviceModel.getAgentStatus() != null){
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

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // An anonymous Dialog subclass intercepts the back key: in callback mode it only returns
        // to the normal view, otherwise it closes the dialog and starts the floating service, as
        // closeDialog does.
        final Dialog dialog = new Dialog(getActivity(),
                android.R.style.Theme_Holo_NoActionBar_Fullscreen) {
            public void onBackPressed() {
                if(callBackOptionMode){
                    switchToCallBackOptionsMode(false);
                }else{
                    super.onBackPressed();
                    MvfPersonalAgentFloatingService.start();
                }

            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void setFragment(BaseFragment baseFragment) {
        super.setFragment(baseFragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mvf_dialog_personal_agent, container, false);
        ButterKnife.bind(this, rootView);
        // Touching outside cancels the dialog through the platform, which does not go through
        // closeDialog.
        getDialog().setCanceledOnTouchOutside(true);
        presenter = new MvfPersonalAgentDialogPresenter();
        presenter.attachView(this);

        // The presenter is attached before the arguments are read; updateUiElements reads
        // agentStatus only when the delayed task posted by initUi runs.
        presenter.loadViewData();

        Bundle args = getArguments();
        if(args != null){
            agentStatus = (AgentStatus)args.getSerializable(BundleConstants.KEY_PERSONAL_AGENT_STATUS);
            agentId = args.getString(BundleConstants.KEY_PERSONAL_AGENT_ID);
        }

        return rootView;
    }

    public void initUi() {
        Handler h = new Handler();
        // The 200 ms delay postpones revealing and animating the data container; updateUiElements
        // runs inside the same task, after the container is made visible.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animationzoomin = AnimationUtils.loadAnimation(getContext(), R.anim.package_dialog_fade_in_zoom_out);
                personalAgentDataContainer.setVisibility(View.VISIBLE);
                personalAgentDataContainer.startAnimation(animationzoomin);
                updateUiElements();

            }
        }, 200L);
    }

    /**
     * Any status without a case, or null, changes nothing. For ready and busy the intro text
     * follows the agent name's visibility, so setAgentName hiding the name also hides the intro.
     */
    public void updateUiElements(){
        if(agentStatus != null ){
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

                // A logged-off agent cannot be called, so the call button is hidden and the
                // hotline header gets the other-status wording; the hotline views keep their
                // current visibility.
                case loggedOff:
                    statusTextView.setText(R.string.mvf_personal_agent_dialog_logged_out_status);
                    callButton.setVisibility(View.GONE);
                    introTextView.setVisibility(View.VISIBLE);
                    hotlineHeaderTextView.setText(R.string.mvf_personal_agent_other_status_dialog_hotline_header);
                    break;

                case busy:
                    statusTextView.setText(R.string.mvf_personal_agent_dialog_busy_status);
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setText(R.string.mvf_personal_agent_dialog_callback_button);
                    hotlineHeaderTextView.setText(R.string.mvf_personal_agent_busy_status_dialog_hotline_header);
                    introTextView.setVisibility(agentNameTextView.getVisibility());
                    break;
            }
        }
    }

    public void setAgentName(String firstName, String lastname){
        if(firstName != null && lastname != null) {
            // Both parts must be non-null; for example "Ana" and "Lopes" give "Ana Lopes", which
            // is parsed as HTML before display. Otherwise the name view is hidden and agentName
            // keeps its previous value, which may be null.
            agentName = firstName + " " + lastname;
            agentNameTextView.setText(Html.fromHtml(agentName));
        }
        else{
            agentNameTextView.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick(R.id.personal_agent_dialog_close_button_imageview)
    public void onClick(View view){
        closeDialog();
    }


    @OnClick(R.id.personal_agent_dialog_call_button)
    public void onCallButtonClicked(){
        // Ready starts an immediate call and swaps the data container for the progress view, which
        // showErrorDialog undoes. Busy needs two presses: the first reveals the callback spinners
        // and the second sends the request. Any other status does nothing.
        if(agentStatus == AgentStatus.ready){
            //Start click to call
            personalAgentDataContainer.setVisibility(View.INVISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            presenter.startClickToCall(true);
        }else if(agentStatus == AgentStatus.busy){
            // Start call back
            if(!callBackOptionMode){
                switchToCallBackOptionsMode(true);
            }else{
                // Leaving callback mode does not reset the spinner selections, so they can still
                // be read below.
                switchToCallBackOptionsMode(false);
                String date = "";
                String time = "";
                // Date position 0 yields no date, so both strings stay empty; for example, date
                // position 2 with time position 1 sends tomorrow as dd.MM.yyyy and "12:00-14:00".
                Date formattedDate = formatDateAndTime();
                if(formattedDate != null){
                    date = DateUtils.formatDate(formattedDate, "dd.MM.yyyy");
                    time = getTimeRangeString();
                }
                presenter.sendCallBackRequest(agentId, date, time);

            }
        }
    }

    /**
     * Maps time spinner positions 0 to 3 to two-hour ranges from 10:00 to 18:00; a null spinner or
     * any other position, including no selection, gives an empty string.
     */
    private String getTimeRangeString() {
        String timeString = "";
       if(timeSpinner != null){
           switch(timeSpinner.getSelectedItemPosition()){
               case 0:
                   timeString = "10:00-12:00";
                   break;
               case 1:
                   timeString = "12:00-14:00";
                   break;
               case 2:
                   timeString = "14:00-16:00";
                   break;
               case 3:
                   timeString = "16:00-18:00";
                   break;
           }
       }
        return timeString;
    }

    @OnClick(R.id.personal_agent_dialog_hotline_call_tv)
    public void onHotLineClicked(){
        // The hotline path passes false to startClickToCall and, unlike the agent call, leaves the
        // data container visible.
        presenter.startClickToCall(false);
    }

    @OnClick(R.id.personal_agent_dialog_email_btn)
    public void onEmailClicked(){
        // Switch to email screen
        BaseNavigationManager.getInstance().navigateToMvfSendMailFragment(agentId);
    }

    private void switchToCallBackOptionsMode(boolean enabled){
        // The time adapter is disabled both on entering and on leaving the mode; in setupSpinners,
        // selecting today or tomorrow turns it back on.
        if(timeSpinner != null && timeSpinner.getAdapter() != null){
            ((MvfPersonalAgentCallBackSpinnerAdapter)timeSpinner.getAdapter()).setEnabled(false);
            ((MvfPersonalAgentCallBackSpinnerAdapter)timeSpinner.getAdapter()).notifyDataSetChanged();
        }
        if(enabled){
            callBackOptionMode = true;
            emailButton.setVisibility(View.GONE);
            callBackOptionsLayout.setVisibility(View.VISIBLE);
            timeSpinner.setEnabled(false);
            statusTextView.setText(getString(R.string.mvf_personal_agent_dialog_callback_options_description));
            hotLineLayout.setVisibility(View.GONE);
            // The spinners get fresh adapters on every entry, so earlier date and time choices are
            // lost and the date resets to its first entry.
            setupSpinners();
        }else{
            hotLineLayout.setVisibility(View.VISIBLE);
            callBackOptionMode = false;
            timeSpinner.setEnabled(false);
            emailButton.setVisibility(View.VISIBLE);
            callBackOptionsLayout.setVisibility(View.GONE);
            // updateUiElements restores the status text and call button label that entering the
            // mode replaced.
            updateUiElements();
        }
    }

    /**
     * The date spinner's three entries are positions 0, 1 and 2, read by formatDateAndTime. The
     * time spinner's four entries are positions 0 to 3, read by getTimeRangeString. Their order
     * must match those methods.
     */
    private void setupSpinners() {

        if(dateSpinner != null){
            String[] items = new String[3];
            items[0] = Html.fromHtml(getString(R.string.mvf_personal_agent_dialog_callback_date_asap)).toString();
            items[1] = Html.fromHtml(getString(R.string.mvf_personal_agent_dialog_callback_date_today)).toString();
            items[2] = Html.fromHtml(getString(R.string.mvf_personal_agent_dialog_callback_date_tomorrow)).toString();
            dateSpinner.setAdapter(new MvfPersonalAgentCallBackSpinnerAdapter(getContext(), R.layout.mvf_layout_personal_agent_spinner_entry, items));
            dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Positions 1 and 2 are today and tomorrow; the adapter is refreshed after its
                    // enabled flag changes so the entries redraw.
                    if(timeSpinner != null){
                       // a time slot can only be chosen for "today" or "tomorrow"
                       if(position == 1 || position == 2){
                           ((MvfPersonalAgentCallBackSpinnerAdapter)timeSpinner.getAdapter()).setEnabled(true);
                           timeSpinner.setEnabled(true);
                           ((MvfPersonalAgentCallBackSpinnerAdapter)timeSpinner.getAdapter()).notifyDataSetChanged();
                       }else{
                           timeSpinner.setEnabled(false);
                           ((MvfPersonalAgentCallBackSpinnerAdapter)timeSpinner.getAdapter()).setEnabled(false);
                           ((MvfPersonalAgentCallBackSpinnerAdapter)timeSpinner.getAdapter()).notifyDataSetChanged();
                       }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Starts on the first entry, which needs no time slot and so leaves the time spinner
            // disabled.
            dateSpinner.setSelection(0);
        }

        if(timeSpinner != null ){
            String[] items = new String[4];
            items[0] = getString(R.string.mvf_personal_agent_dialog_callback_time_slot_1);
            items[1] = getString(R.string.mvf_personal_agent_dialog_callback_time_slot_2);
            items[2] = getString(R.string.mvf_personal_agent_dialog_callback_time_slot_3);
            items[3] = getString(R.string.mvf_personal_agent_dialog_callback_time_slot_4);
            timeSpinner.setAdapter(new MvfPersonalAgentCallBackSpinnerAdapter(getContext(), R.layout.mvf_layout_personal_agent_spinner_entry, items));
        }
    }

    public void closeDialog(){
        super.dismiss();
        // Dismissal comes first; the floating service is started afterwards, as the back key does
        // outside callback mode.
        MvfPersonalAgentFloatingService.start();
    }

    public void showErrorDialog(){
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).
                setTitle(getContext().getString(R.string.vf_personalagent_error_title)).
                setMessage(getContext().getString(R.string.vf_personalagent_error_message)).
                setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Undoes the progress state set by onCallButtonClicked so that the dialog content is
        // usable again behind the alert.
        personalAgentDataContainer.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.INVISIBLE);
        // The window type is set before show, since it must be in place when the alert's window is
        // added.
        alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alertDialog.show();
    }

    public void showOperationResult(boolean result){
        String dialogTitle;
        String message;

        if(result){
            dialogTitle = getString(R.string.vf_popup_success_title);
            // The agent name fills the success message's placeholder, with an empty string when
            // setAgentName never stored a name.
            message = getString(R.string.mvf_personal_agent_dialog_call_back_success_message, agentName == null ? "" : agentName);
        }else{
            dialogTitle = getString(R.string.vf_personalagent_error_title);
            message = getString(R.string.vf_personalagent_error_message);
        }

        // The result is shown through the current activity's fragment rather than through this
        // dialog. If that activity is not a BaseActivity nothing is shown, and any exception
        // during the lookup or display is dropped.
        try {
            Activity activity = BaseNavigationManager.getInstance().getCurrentActivity().get();
            if(activity instanceof  BaseActivity){
                ((BaseActivity)activity).getFragment().showDialog(dialogTitle, message, false, new Runnable(){
                    @Override
                    public void run() {
                    }
                });
            }

        } catch (Exception e) {
            // exceptions are ignored
        }
    }

    /**
     * Returns null for ASAP or any other unmatched position, today's date for position 1, and the
     * current time plus one day for position 2.
     */
    private Date formatDateAndTime(){
        Date ret = null;
        if(dateSpinner != null){
            int pos = dateSpinner.getSelectedItemPosition();
            if(pos == 0 ){
                // ASAP - no date needed
            }else if(pos == 1){
                // today
                ret = DateUtils.getCurrentDate();
            }else if(pos == 2){
                // tomorrow
                Calendar cal = Calendar.getInstance();
                // Calendar.add carries over month and year ends, so on 31 December this gives 1
                // January of the next year.
                cal.add(Calendar.DATE, 1);
                ret =  cal.getTime();
            }
        }
        return ret;
    }

}
