/*
 * Builds the pre-chat form shown before a chat starts: it inflates a fixed layout, shows or hides
 * each field from the pre-chat visibility config, fills labels and hints from the localization
 * config, and pre-fills values from the stored pre-chat data. The constructor's call order
 * matters: inflation comes before any view lookup, and the topic list must exist before
 * pre-filling selects a topic. Tapping start runs validation, which writes each accepted value
 * into the shared chat object and starts the chat only when no check failed. A topics listener
 * receives the topic list on spinner taps, and a chosen topic comes back through setSpinnerIndex.
 */
package com.ixvoza.vis.mchat;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvoza.vis.mchat.customview.VodafoneCheckBoxLight;
import com.ixvoza.vis.mchat.customview.VodafoneEditTextLight;
import com.ixvoza.vis.mchat.customview.VodafoneRadioButtonLight;
import com.ixvoza.vis.mchat.customview.VodafoneTextViewLight;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as touch listener for most of its own child views, so touching them clears focus from the
 * text fields (see onTouch).
 */
class LayoutPreChatSurvey extends LinearLayout implements View.OnTouchListener {
    /** Layout variables */
    private ImageView vodafoneCustomerSeparator;
    private ImageView topicsSeparator;
    private RadioGroup radioGroup;
    private VodafoneRadioButtonLight isVodafoneCustomerRadioButtonYes;
    private VodafoneRadioButtonLight isVodafoneCustomerRadioButtonNo;
    private VodafoneTextViewLight topicsSpinner;
    private TextView isVodafoneCustomerTextView;
    private TextView welcomeTextView;
    private TextView questionsTextView;
    private VodafoneEditTextLight nameEditText;
    private VodafoneEditTextLight emailEditText;
    private VodafoneEditTextLight msisdnEditText;
    private EditText messageEditText;
    private VodafoneCheckBoxLight sendTransCheckBox;
    private Button startChatButton;

    /** Other */
    private VFChat vfChat;
	/**
	 * Supplies the name, email, number and message checks and the message post-processing used in
	 * validateUserInput.
	 */
	private VFChatValidation chatValidation;
    private PreChatVisibilityConfig visibilityConfig;
    private MessagesConfig messagesConfig;
    private TopicsSpinnerListener topicsSpinnerListener;
    private View rootView;

    int windowWidth;
    /**
     * Set by setErrorEditText to the field that failed last; fields are checked name, email,
     * number, message, so a failing message wins over a failing name. The start button focuses it
     * after validation.
     */
    View errorView;
    /**
     * Topic values in config order, built by initSpinner and indexed by setSpinnerIndex, so it
     * must exist before any index is set.
     */
    List<String> questionsList;
    private Context context;
    /**
     * Reset at the start of each validation pass and set by any failed check; only a pass that
     * leaves it false starts the chat.
     */
    boolean error = false;
    /**
     * Position in questionsList of the shown topic, saved as the selected topic index on
     * validation; it starts at 0 even when there are no topics.
     */
    private int spinnerIndex = 0;


    /**
     * yMargin becomes the top margin of the main layout. Order is required: inflate before
     * setMargin and initUi look up views, initUi before anything reads the view fields, and
     * setFieldNamesAndValues (which builds questionsList) before preFillFields selects a topic.
     */
    public LayoutPreChatSurvey(Context context, int yMargin, int windowWidth) {
        super(context);
        this.context = context;
        this.windowWidth = windowWidth;
        vfChat = VFChat.getVFChat();
		chatValidation = new VFChatValidation();
        visibilityConfig = vfChat.getMasterConfig().getPreChatVisibilityConfig();
        messagesConfig = vfChat.getMasterConfig().getMessagesConfig();
        rootView = inflate(context, R.layout.mchat_layout_prechatsurvey, this);

        setMargin(yMargin);
        initUi();
        toggleVisibility();
        setFieldNamesAndValues();
        preFillFields();
    }

    /**
     * Looks up each view once into fields used by the later methods and wires the listeners; it
     * needs the inflated layout, otherwise findViewById finds nothing.
     */
    private void initUi() {
        radioGroup=(RadioGroup) findViewById(R.id.vodafoneCustomer_radioGoup);
        radioGroup.setOnTouchListener(this);
        welcomeTextView=(TextView) findViewById(R.id.welcome_textView);
        welcomeTextView.setOnTouchListener(this);
        topicsSeparator=(ImageView) findViewById(R.id.questions_separator);
        topicsSeparator.setOnTouchListener(this);
        vodafoneCustomerSeparator=(ImageView) findViewById(R.id.vodafone_customer_separator);
        vodafoneCustomerSeparator.setOnTouchListener(this);

        nameEditText = (VodafoneEditTextLight) findViewById(R.id.name_editText);
        nameEditText.setOnTouchListener(this);
        emailEditText = (VodafoneEditTextLight) findViewById(R.id.email_editText);
        emailEditText.setOnTouchListener(this);
        msisdnEditText = (VodafoneEditTextLight) findViewById(R.id.number_editText);
        msisdnEditText.setOnTouchListener(this);

        messageEditText = (EditText) findViewById(R.id.yourMessage_editText);
        messageEditText.setOnTouchListener(this);

        // NOTE: below SDK 14 the checkbox gets extra left padding
        sendTransCheckBox =(VodafoneCheckBoxLight) findViewById(R.id.sendTranscript_checkBox);
        sendTransCheckBox.setOnTouchListener(this);
        // Converts 25 dp to pixels, rounding to nearest: at density 1.5, 25 * 1.5 + 0.5 = 38 px,
        // added to the existing left padding.
        if (Build.VERSION.SDK_INT <14) {
            float scale = getResources().getDisplayMetrics().density;
            int dpAsPixelsForWidth = (int) (25 * scale + 0.5f); // 25 dp
            sendTransCheckBox.setPadding(sendTransCheckBox.getPaddingLeft() + dpAsPixelsForWidth, sendTransCheckBox.getPaddingTop(), sendTransCheckBox.getPaddingRight(), sendTransCheckBox.getPaddingBottom());
        }

        isVodafoneCustomerRadioButtonYes=(VodafoneRadioButtonLight)findViewById(R.id.yes_radioButton);
        isVodafoneCustomerRadioButtonYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The number field shows only while Yes is checked and both the customer question
                // and the number field are enabled; hiding it also drops it from validation, which
                // checks the number by visibility.
                if (isChecked && visibilityConfig.getVodafoneCustomer() && visibilityConfig.getMobileNumber()) {
                    msisdnEditText.setVisibility(VISIBLE);
                } else {
                    msisdnEditText.setVisibility(GONE);
                }
            }
        });

        isVodafoneCustomerRadioButtonNo=(VodafoneRadioButtonLight)findViewById(R.id.no_radioButton);
        isVodafoneCustomerTextView=(TextView)findViewById(R.id.vodafoneCustomer_textView);

        topicsSpinner = (VodafoneTextViewLight) findViewById(R.id.questions_spinner);
        questionsTextView=(TextView)findViewById(R.id.question_textView);
        questionsTextView.setOnTouchListener(this);
        // create listener for the start chat button
        startChatButton = (Button)findViewById(R.id.startChat_button);
        startChatButton.setOnTouchListener(this);
        startChatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation starts the chat itself when every check passes; otherwise focus moves
                // to the field that failed last.
                validateUserInput();
                if(errorView != null) {
                    errorView.setFocusable(true);
                    errorView.requestFocus();
                }
            }
        });

        ScrollView sv = (ScrollView) findViewById(R.id.scrollView);
        // Returns false so the scroll view still scrolls; this listener only clears focus from the
        // single-line fields.
        sv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // below SDK 14, clear focus from the message edit text
                if ((Build.VERSION.SDK_INT <14) && (messageEditText.hasFocus()))
                    messageEditText.clearFocus();

                nameEditText.clearFocus();
                msisdnEditText.clearFocus();
                emailEditText.clearFocus();
                return false;
            }
        });
        sv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nameEditText.clearFocus();
                msisdnEditText.clearFocus();
                emailEditText.clearFocus();
            }
        });

        ImageView closePreChatImageView  = (ImageView)findViewById(R.id.closePreChat_imageView);
        closePreChatImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon tears down the chat through the shared chat object; nothing is
                // validated or stored first.
                vfChat.destroyChat();
            }
        });
    }

    /**
     * GONE rather than INVISIBLE frees each hidden field's space. Separators copy the visibility
     * of the element they follow so both hide together. The number field needs both the customer
     * question and the number flag; the Yes listener later re-applies this rule with the checked
     * state.
     */
    private void toggleVisibility() {
        nameEditText.setVisibility(visibilityConfig.getName() ? VISIBLE: GONE);
        emailEditText.setVisibility(visibilityConfig.getEmail() ? VISIBLE : GONE);
        isVodafoneCustomerTextView.setVisibility(visibilityConfig.getVodafoneCustomer() ? VISIBLE : GONE);
        this.findViewById(R.id.vodafoneCustomer_radioGoup).setVisibility(visibilityConfig.getVodafoneCustomer() ? VISIBLE : GONE);
        vodafoneCustomerSeparator.setVisibility(isVodafoneCustomerTextView.getVisibility());
        msisdnEditText.setVisibility((visibilityConfig.getVodafoneCustomer() && (visibilityConfig.getMobileNumber())) ? VISIBLE : GONE);
        sendTransCheckBox.setVisibility(visibilityConfig.getSendTranscript() ? VISIBLE : GONE);
        topicsSpinner.setVisibility((visibilityConfig.getSelectedTopic()) ? VISIBLE : GONE);
        questionsTextView.setVisibility((visibilityConfig.getSelectedTopic()) ? VISIBLE : GONE);
        topicsSeparator.setVisibility(topicsSpinner.getVisibility());
        messageEditText.setVisibility(!visibilityConfig.getMessage() ? GONE: VISIBLE);
    }

    /**
     * Fills every label, hint and button text from the localization config, then builds the topic
     * list, which preFillFields reads afterwards.
     */
    private void setFieldNamesAndValues() {
        welcomeTextView.setText(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyWelcome());
        nameEditText.setHint(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyName());
        emailEditText.setHint(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyEmail());
        sendTransCheckBox.setText(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyTranscript());
        isVodafoneCustomerTextView.setText(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyAreYouVodafoneCustomer());
        isVodafoneCustomerRadioButtonYes.setText(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyYes());
        isVodafoneCustomerRadioButtonNo.setText(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyNo());
        msisdnEditText.setHint(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyNumber());
        questionsTextView.setText(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyQuestionConcerns());
        startChatButton.setText(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyStart());
        messageEditText.setHint(vfChat.getMasterConfig().getLocalizationConfig().getPreChatSurveyMessage());
        initSpinner();
    }

    private void initSpinner() {
        questionsList = new ArrayList<String>();
        // Copies each topic's value in config order, so list position i matches topic i of the
        // config; the index saved on validation relies on this.
        Topic topicsSt[] = vfChat.getMasterConfig().getChatTopicsConfig().getTopics();
        for (int  i = 0; i < topicsSt.length; i++)
            questionsList.add(topicsSt[i].getValue());
        // one item layout per topic
        int background[] = new int[questionsList.size()];
        for (int  i = 0; i < questionsList.size(); i++)
            background[i] = R.layout.mchat_item_spinner;

        topicsSpinner.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This view only passes the list on; the shown topic changes only through
                // setSpinnerIndex. With no listener set, a tap just hides the keyboard.
                if (topicsSpinnerListener != null)
                    topicsSpinnerListener.onTopicsSpinnerClicked(questionsList);
                // hide the keyboard when the spinner is clicked
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
            }
        });

    }

    /**
     * Sets the top margin of the pre-chat survey.
     *
     * @param margin the margin applied to the top
     */
    private void setMargin(int margin){
        // Replaces the main layout's params outright: full width, content height and only a top
        // margin, so margins from the layout resource no longer apply.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, margin, 0, 0);
        this.rootView.findViewById(R.id.preChatSurvey_mainLayout).setLayoutParams(layoutParams);
    }

    /**
     * Method for editing the message error text.
     *
     * @param editText the current editText
     * @param message error message
     */
    private void setErrorEditText(EditText editText, String message) {
        // Below API 14 the message is wrapped in red font markup with an exclamation mark
        // appended, so a message "Required" shows as a red "Required!".
        if (Build.VERSION.SDK_INT <14) {
            String error = "<font color='red'>" + message + "!</font>";
            editText.setError((Html.fromHtml(error)));
        }
        else
            editText.setError(message);
        errorView = editText;
    }

	 /**
	  * Checks the enabled fields in the order name, email, number, message, giving each the error
	  * background on failure or the normal one on success, and stores each accepted value in the
	  * shared chat object at once, so a failing pass can still update some stored values. Topic,
	  * transcript and customer answers are stored without checks.
	  */
	 private void validateUserInput() {
        error = false;
        final String EMPTY_STRING = "";
        // check if the first name is empty
        if (visibilityConfig.getName()) {
            String name = nameEditText.getText().toString().trim();
            if (name.equals(EMPTY_STRING))
            {
                error = true;
                setErrorEditText(nameEditText, messagesConfig.getMissingPreChatFiled());
                nameEditText.setBackgroundResource(R.drawable.input_wrong);
            }
            else if (name.length() > 80)
            {
                error = true;
                setErrorEditText(nameEditText, messagesConfig.getChatCharacterLimit());
                nameEditText.setBackgroundResource(R.drawable.input_wrong);
            }
            else if(!chatValidation.validatePreChatName(name, false)) {
                error = true;
                setErrorEditText(nameEditText, messagesConfig.getInvalidPreChatName());
                nameEditText.setBackgroundResource(R.drawable.input_wrong);
            }
            else {
                // The untrimmed text is stored; only the trimmed copy was checked.
                vfChat.setName(nameEditText.getText().toString());
                nameEditText.setBackgroundResource(R.drawable.prechatlayout_editbox);
            }
            hideKeyboard(nameEditText);
        }

        if (visibilityConfig.getEmail()) {
            String email = emailEditText.getText().toString().trim();
            if (email.equals(EMPTY_STRING)) {
                error = true;
                setErrorEditText(emailEditText, messagesConfig.getMissingPreChatFiled());
                emailEditText.setBackgroundResource(R.drawable.input_wrong);
            } else if (email.length() > 80) {
                error = true;
                setErrorEditText(emailEditText, messagesConfig.getChatCharacterLimit());
                emailEditText.setBackgroundResource(R.drawable.input_wrong);
            }
            else if ((!chatValidation.validatePreChatEmail(email, false))) {
                error = true;
                setErrorEditText(emailEditText, messagesConfig.getInvalidPreChatEmail());
                emailEditText.setBackgroundResource(R.drawable.input_wrong);
            } else {
                vfChat.setEmail(emailEditText.getText().toString());
                emailEditText.setBackgroundResource(R.drawable.prechatlayout_editbox);
            }
            hideKeyboard(emailEditText);
        }

        // Checked by visibility, which follows both the config and the Yes answer; unlike name and
        // email there is no 80-character step here.
        if (msisdnEditText.getVisibility() == VISIBLE) {
            String msisdn = msisdnEditText.getText().toString().trim();
            if(msisdn.equals(EMPTY_STRING)) {
                error = true;
                setErrorEditText(msisdnEditText, messagesConfig.getMissingPreChatFiled());
                msisdnEditText.setBackgroundResource(R.drawable.input_wrong);
            }
            else if ((!chatValidation.validatePreChatMsisdn(msisdn))) {
                error = true;
                setErrorEditText(msisdnEditText, messagesConfig.getInvalidPreChatMsisdn());
                msisdnEditText.setBackgroundResource(R.drawable.input_wrong);
            } else {
                vfChat.setMsisdn(msisdnEditText.getText().toString());
                msisdnEditText.setBackgroundResource(R.drawable.prechatlayout_editbox);
            }
            hideKeyboard(msisdnEditText);
        }

        if (visibilityConfig.getMessage()) {
            String yourMessage = messageEditText.getText().toString().trim();
            // The message is optional: empty text passes and is still stored, and only non-empty
            // text goes through validatePreChatMessage.
            if ((!yourMessage.equals(EMPTY_STRING)) && (!chatValidation.validatePreChatMessage(yourMessage))) {
                error = true;
                setErrorEditText(messageEditText, messagesConfig.getInvalidPreChatMessage());
                messageEditText.setBackgroundResource(R.drawable.prechatlayout_yourmsg_wrong);
                nameEditText.performClick();
            }
            else{
				// What is stored is the result of handleMessageRestrications, not the raw typed
				// text.
				vfChat.setMessage(chatValidation.handleMessageRestrications(messageEditText.getText().toString()));
				messageEditText.setBackgroundResource(R.drawable.prechatlayout_yourmsg);
			}

            hideKeyboard(messageEditText);
        }

        if (visibilityConfig.getSelectedTopic()) {
            // Saved even when another field failed; without a chosen topic it is the default 0.
            vfChat.setSelectedChatTopicIndex(spinnerIndex);
        }

        if (visibilityConfig.getSendTranscript()) {
            vfChat.setSendChatTrascript(sendTransCheckBox.isChecked());
        }

        if (visibilityConfig.getVodafoneCustomer()) {
            // Only an explicit Yes counts; No or no selection both store false.
            if (radioGroup.getCheckedRadioButtonId() == isVodafoneCustomerRadioButtonYes.getId())
                vfChat.setVodafoneCustomer(true);
            else
                vfChat.setVodafoneCustomer(false);
        }

        // if inputs are valid, open chat
        if (!error) {
            vfChat.startChat();
        }
    }

    /**
     * Hides the soft keyboard for the window holding the given view; validation calls it after
     * each enabled field, whatever the result.
     */
    private void hideKeyboard(TextView editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void preFillFields() {
        PreChat preChat = vfChat.getPreChat();
        nameEditText.setText(preChat.getFirstName());
        emailEditText.setText(preChat.getEmail());
        msisdnEditText.setText(preChat.getMsisdn());
        sendTransCheckBox.setChecked(preChat.isSendChatTrascript());
        // Turning Yes on fires the listener from initUi, which re-applies the number-field rule;
        // No is set to the opposite so exactly one answer is checked.
        isVodafoneCustomerRadioButtonYes.setChecked(preChat.isVodafoneCustomer());
        isVodafoneCustomerRadioButtonNo.setChecked(!preChat.isVodafoneCustomer());
        messageEditText.setText(preChat.getMessage());
        // A null topic also takes this branch, since "".equals(null) is false. The saved index
        // must lie inside questionsList or setSpinnerIndex throws; with an empty list and no saved
        // topic nothing is selected.
        if (!"".equals(preChat.getSelectedChatTopic()))   // if a topic was already selected
            setSpinnerIndex(vfChat.getSelectedChatTopicIndex());
        else if (questionsList != null && questionsList.size() >= 1) // else we set the first topic as selected
            setSpinnerIndex(0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        messageEditText.clearFocus();
        nameEditText.clearFocus();
        msisdnEditText.clearFocus();
        emailEditText.clearFocus();
        return false;
    }

    public void setOnTopicsSpinnerListener(TopicsSpinnerListener topicsSpinnerListener) {
        this.topicsSpinnerListener = topicsSpinnerListener;
    }

    /**
     * index must be between 0 and questionsList.size() - 1, otherwise ArrayList.get throws; the
     * stored index is what validation saves.
     */
    public void setSpinnerIndex(int index) {
        topicsSpinner.setText(questionsList.get(index));
        spinnerIndex = index;
    }
}
