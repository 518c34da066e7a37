/*
 * Runs a network feedback survey. A first spinner asks whether the user is happy. Only an unhappy
 * answer shows three follow-up spinners, and the options in each depend on the answer ids chosen
 * before it. All of this comes from a prepaid or a postpaid survey block in the master config.
 * Chosen question and answer ids are kept in fields, and the submit button reads them to build the
 * string it sends through the presenter. When the reply arrives, a dialog is picked by mood, user
 * type and booking flag, and the form is reset. showNetzFeedBackView must run before setViewData,
 * because it creates the answer lists and reads the logged user that setViewData depends on.
 */
package com.brasalio.sellanor.vf.satisfaction.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.Vf4GSatisfactionSurveyConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.satisfaction.model.Mvf4GSatisfactionSurveyResponseModel;
import com.brasalio.sellanor.vf.satisfaction.presenter.Vf4GSatisfactionSurveyBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Vf4GSatisfactionSurveyBaseFragment extends BaseScreenFragment<Vf4GSatisfactionSurveyBaseScreenPresenter> {

    /**
     * Row positions in the first spinner: row 0 holds the question text as a prompt, row 1 is the
     * happy answer and row 2 the unhappy answer. updateQuestionIsHappy adds rows in exactly this
     * order.
     */
    private static final int INDEX_IS_HAPPY = 1;
    private static final int INDEX_IS_UNHAPPY = 2;
    private static final int INDEX_NEITHER_HAPPY_NOR_UNHAPPY = 0;
    /**
     * Each answer list keeps the question text at row 0, so spinner row i maps to entry i - 1 of
     * the config answers or of the matching ID list.
     */
    private ArrayList<String> questionIsHappyAnswers;
    private ArrayList<String> question1Answers;
    private ArrayList<String> question2Answers;
    /**
     * Built in parallel with question2Answers, but without the prompt row; handleQuestion2Answered
     * reads entry i - 1 for spinner row i.
     */
    private ArrayList<Integer> question2AnswersIDs;
    private ArrayList<Integer> question3AnswersIDs;
    private ArrayList<String> question3Answers;
    /**
     * Ids of the questions currently shown, copied from config; the submit handler pairs each with
     * its answer id.
     */
    private int question1;
    private int question2;
    private int question3;
    /**
     * Ids of the chosen answers (not spinner positions). answer1 and answer2 also select which
     * question 2 and question 3 options are loaded.
     */
    private int answer1;
    private int answer2;
    private int answer3;
    /**
     * Kept so that switching the first spinner away from unhappy and back does not lose a
     * completed set of answers.
     */
    private boolean isAllQuestionsAnswered;
    private Vf4GSatisfactionSurveyConfigModel.UserSurveyModel satisfactionSurveyUserModel;
    private ArrayAdapter<String> questionIsHappySpinnerAdapter;
    private ArrayAdapter<String> question1SpinnerAdapter;
    private ArrayAdapter<String> question2SpinnerAdapter;
    private ArrayAdapter<String> question3SpinnerAdapter;
    private VfLoggedUserModel loggedUserModel;


    @BindView(R.id.tv_satisfaction_hero_item_title)
    BaseTextView heroItemTitleTV;
    @BindView(R.id.tv_satisfaction_description)
    BaseTextView descriptionTV;
    @BindView(R.id.spinner_question_is_happy_answer)
    Vf4GSpinner questionIsHappyAnswerSpinner;
    @BindView(R.id.spinner_question_1_answer)
    Vf4GSpinner question1AnswerSpinner;
    @BindView(R.id.spinner_question_2_answer)
    Vf4GSpinner question2AnswerSpinner;
    @BindView(R.id.spinner_question_3_answer)
    Vf4GSpinner question3AnswerSpinner;
    @BindView(R.id.vg_unhappy_questions_container)
    View vgUnhappyQuestionsContainer;
    @BindView(R.id.clickcell_terms_and_conditions)
    BaseClickCell termsAndConditionsClickCell;
    @BindView(R.id.btn_submit_survey)
    BaseButton submitSurveyButton;
    @BindView(R.id.tv_satisfaction_subtitle)
    BaseTextView satisfactionSubtitleTextView;


    @Override
    protected Vf4GSatisfactionSurveyBaseScreenPresenter createPresenter() {
        return new Vf4GSatisfactionSurveyBaseScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        presenter.loadLocationService();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_4g_satisfaction_survey;
    }

    /**
     * Creates new, empty lists on every call, so the next loadQuestions builds fresh adapters
     * instead of only resetting selections. If masterConfig has no survey block, the spinners are
     * left without adapters.
     */
    public void showNetzFeedBackView() {
        questionIsHappyAnswers = new ArrayList<>();
        question1Answers = new ArrayList<>();
        question2Answers = new ArrayList<>();
        question3Answers = new ArrayList<>();
        loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        initComponents();
        this.presenter.loadViewData();
        if(masterConfig != null && masterConfig.getSatisfaction4GSurveyConfigModel()!= null){
            setViewData(masterConfig.getSatisfaction4GSurveyConfigModel());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before calling super so the tag already holds this value during that call.
        screenStateTag = "network:giga-garantie";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initComponents() {
        // Prepaid mobile users get the alternative texts; everyone else keeps the layout's default
        // texts.
        if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPrepaidUser()) {
            heroItemTitleTV.setText(getResources().getString(R.string.mcy_netz_feedback_title));
            satisfactionSubtitleTextView.setText(getResources().getString(R.string.mcy_netz_feedback_subtitle));

            descriptionTV.setText(getResources().getString(R.string.mcy_netz_feedback_description));
        }

        // The follow-up spinners start disabled; they become usable only after the answer before
        // them is chosen.
        setSpinnerEnabled(question2AnswerSpinner, false);
        setSpinnerEnabled(question3AnswerSpinner, false);

        // Selections made in code, such as setSelection(0) in the update methods, can also reach
        // these handlers, so each handler must cope with row 0.
        questionIsHappyAnswerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {
                //first answer selected
                handleQuestionIsHappyAnswer(selectedIndex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        question1AnswerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {
                handleQuestion1Answered(selectedIndex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        question2AnswerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {
                handleQuestion2Answered(selectedIndex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        question3AnswerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {
                handleQuestion3Answered(selectedIndex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        termsAndConditionsClickCell.setOnClickCellListener(tag -> navigationManager.navigateToVf4gSatisfactionTermsAndConditionsFragment());
        submitSurveyButton.setOnClickListener(view -> {
            showLoading();
            // Happy users send the literal "happy". Otherwise question id and answer id pairs are
            // joined with "|" and separated by ";". For example, question ids 10, 20 and 30 with
            // answer ids 3, 7 and 9 give "10|3;20|7;30|9".
            String userResponse = isHappy() ? "happy" : question1 + "|" + answer1 + ";" + question2 + "|" + answer2 + ";" + question3 + "|" + answer3;
            presenter.sendSurveyFeedback(userResponse);
        });
    }

    /**
     * Prepaid mobile users get the prepaid block; every other user, including non-mobile ones,
     * gets the postpaid block. A null config or a missing block leaves the current survey model
     * and spinners untouched.
     */
    public void setViewData(Vf4GSatisfactionSurveyConfigModel satisfactionSurveyConfigModel) {
        if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPrepaidUser()) {
            if (satisfactionSurveyConfigModel != null && satisfactionSurveyConfigModel.getPrepaid() != null) {
                this.satisfactionSurveyUserModel = satisfactionSurveyConfigModel.getPrepaid();
                loadQuestions();
            }
        } else {
            if (satisfactionSurveyConfigModel != null && satisfactionSurveyConfigModel.getPostpaid() != null) {
                this.satisfactionSurveyUserModel = satisfactionSurveyConfigModel.getPostpaid();
                loadQuestions();
            }
        }
    }

    /**
     * A null response does nothing: no dialog and no reset. isHappy is read before loadQuestions,
     * because the reset moves the first spinner back to its prompt row.
     */
    public void handleResponseMessage(Mvf4GSatisfactionSurveyResponseModel vf4GSatisfactionSurveyResponseModel) {
        if (vf4GSatisfactionSurveyResponseModel != null) {
            if (isHappy())
                showHappySuccessDialog();
            else if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPostPaidUser()) {
                showPostPaidResponseDialog(vf4GSatisfactionSurveyResponseModel);
            } else {
                showPrePaidResponseDialog(vf4GSatisfactionSurveyResponseModel);
            }

            // The lists are already filled at this point, so this resets every spinner to its
            // prompt row and disables submit rather than rebuilding the first question.
            loadQuestions();
        }
    }

    /**
     * Both branches use the same title; only the message differs between postpaid mobile users and
     * all others.
     */
    private void showHappySuccessDialog() {
        if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPostPaidUser()) {
            showDialog(getString(R.string.vf_netz_feedback_happy_alert_tiltle), getString(R.string.mvf_netz_feedback_happy_alert_message),
                    false, true, null);
        } else {
            showDialog(getString(R.string.vf_netz_feedback_happy_alert_tiltle), getString(R.string.mcy_netz_feedback_happy_alert_message),
                    false, true, null);
        }
    }

    /**
     * isSocbooked picks between the booked and unbooked texts; both share the title and the other
     * showDialog arguments.
     */
    private void showPostPaidResponseDialog(Mvf4GSatisfactionSurveyResponseModel vf4GSatisfactionSurveyResponseModel) {
        if (vf4GSatisfactionSurveyResponseModel.isSocbooked()) {
            showDialog(getResources().getString(R.string.vf_netz_feedback_dialog_title), getResources().getString(R.string.mvf_netz_feedback_dialog_text_success_soc_booked), false, true, null);
        } else {
            showDialog(getResources().getString(R.string.vf_netz_feedback_dialog_title), getResources().getString(R.string.mvf_netz_feedback_dialog_text_success_soc_unbooked), false, true, null);
        }

    }

    /**
     * Same choice as the postpaid dialog, using the alternative message strings.
     */
    private void showPrePaidResponseDialog(Mvf4GSatisfactionSurveyResponseModel vf4GSatisfactionSurveyResponseModel) {

        if (vf4GSatisfactionSurveyResponseModel.isSocbooked()) {
            showDialog(getResources().getString(R.string.vf_netz_feedback_dialog_title), getResources().getString(R.string.mcy_netz_feedback_dialog_text_success_soc_booked), false, true, null);
        } else {
            showDialog(getResources().getString(R.string.vf_netz_feedback_dialog_title), getResources().getString(R.string.mcy_netz_feedback_dialog_text_success_soc_unbooked), false, true, null);
        }

    }

    /**
     * Also disables the view of the selected row so the closed spinner looks inactive.
     * getSelectedView is null when no row has been laid out yet, for example before an adapter is
     * set.
     */
    private void setSpinnerEnabled(Spinner spinner, boolean isEnabled) {
        if (spinner.getSelectedView() != null) {
            spinner.getSelectedView().setEnabled(isEnabled);
        }
        spinner.setEnabled(isEnabled);
    }

    private void showOrHideUnhappyQuestionsContainer(boolean show) {
        vgUnhappyQuestionsContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The button is hidden while the first spinner is on its prompt row. Otherwise it is shown,
     * and enabled when happy or when unhappy with every question answered. For example, unhappy
     * with the flag false leaves it visible but disabled.
     */
    private void canSubmit(boolean isAllQuestionsAnswered) {
        this.isAllQuestionsAnswered = isAllQuestionsAnswered;
        submitSurveyButton.setVisibility(isNeitherHappyNorUnHappy() ? View.GONE : View.VISIBLE);
        submitSurveyButton.setEnabled(isHappy() || (isUnHappy() && isAllQuestionsAnswered));
    }

    /**
     * Resets the whole form. Questions 2 and 3 go into their preview state, the unhappy block is
     * hidden and the completion flag is cleared.
     */
    private void loadQuestions() {
        updateQuestionIsHappy();
        updateQuestion1();
        updateQuestion2(false);
        updateQuestion3(false);
        showOrHideUnhappyQuestionsContainer(false);
        canSubmit(false);
    }

    /**
     * The first call builds the three rows at indices 0, 1 and 2. Because add(index, ...) needs
     * index <= size, they must be added in this order. Later calls only move the spinner back to
     * the prompt row.
     */
    private void updateQuestionIsHappy() {
        if (questionIsHappyAnswers.isEmpty()) {
            if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPostPaidUser()) {
                questionIsHappyAnswers.add(INDEX_NEITHER_HAPPY_NOR_UNHAPPY, getString(R.string.mvf_netz_feedback_happy_question));
            } else {
                questionIsHappyAnswers.add(INDEX_NEITHER_HAPPY_NOR_UNHAPPY, getString(R.string.mcy_netz_feedback_happy_question));
            }
            questionIsHappyAnswers.add(INDEX_IS_HAPPY, getString(R.string.vf_netz_feedback_happy_answer));
            questionIsHappyAnswers.add(INDEX_IS_UNHAPPY, getString(R.string.vf_netz_feedback_unhappy_answer));
            questionIsHappySpinnerAdapter = new CustomSpinnerAdapter(getContext(), R.layout.vf_layout_4g_satisfaction_spinner_item, questionIsHappyAnswers);
            questionIsHappyAnswerSpinner.setAdapter(questionIsHappySpinnerAdapter);
        } else {
            questionIsHappyAnswerSpinner.setSelection(0);
        }
    }

    /**
     * Built once from config: the question text, then answer texts in config order, which
     * handleQuestion1Answered relies on. If the question or its answers are missing, no adapter is
     * set. Later calls only reset the selection.
     */
    private void updateQuestion1() {
        if (question1Answers.isEmpty()) {
            if (satisfactionSurveyUserModel.getQuestion1() != null
                    && satisfactionSurveyUserModel.getQuestion1().getAnswers() != null && !satisfactionSurveyUserModel.getQuestion1().getAnswers().isEmpty()) {
                // This local shadows the field; the field is reached through
                // this.question1Answers.
                ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestionAnswer> question1Answers = satisfactionSurveyUserModel.getQuestion1().getAnswers();
                question1 = satisfactionSurveyUserModel.getQuestion1().getId();
                this.question1Answers.add(satisfactionSurveyUserModel.getQuestion1().getText());
                for (int j = 0; j < question1Answers.size(); j++) {
                    this.question1Answers.add(question1Answers.get(j).getText());
                }
                question1SpinnerAdapter = new CustomSpinnerAdapter(getContext(), R.layout.vf_layout_4g_satisfaction_spinner_item, this.question1Answers);
                question1AnswerSpinner.setAdapter(question1SpinnerAdapter);
            }
        } else {
            question1AnswerSpinner.setSelection(0);
        }
    }

    /**
     * Unlike question 1, this rebuilds the list and adapter on every call. With false it previews
     * the first option's text and answers in a disabled spinner, leaving question2 and
     * question2AnswersIDs unchanged.
     */
    private void updateQuestion2(Boolean keyanswer2) {
        if (satisfactionSurveyUserModel.getQuestion2Options() != null
                && !satisfactionSurveyUserModel.getQuestion2Options().isEmpty()) {
            question2Answers.clear();
            ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestion> question2Options = satisfactionSurveyUserModel.getQuestion2Options();
            // The first option whose key matches answer1 is used. For example, with answer1 = 3
            // and options keyed 2 and 3, the second option is shown. If none matches, the list
            // stays empty and the spinner gets an empty adapter.
            if (keyanswer2) {
                for (int j = 0; j < question2Options.size(); j++) {
                    if (question2Options.get(j).getKeyanswer1() == answer1) {
                        question2 = question2Options.get(j).getId();
                        // An option without answers still sets question2 and enables the spinner,
                        // but adds no rows and does not replace question2AnswersIDs.
                        if (question2Options.get(j).getAnswers() != null && !question2Options.get(j).getAnswers().isEmpty()) {
                            question2Answers.add(question2Options.get(j).getText());
                            ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestionAnswer> question2Answers = question2Options.get(j).getAnswers();
                            question2AnswersIDs = new ArrayList<>();

                            for (int k = 0; k < question2Options.get(j).getAnswers().size(); k++) {
                                this.question2Answers.add(question2Answers.get(k).getText());
                                question2AnswersIDs.add(question2Answers.get(k).getId());
                            }
                        }
                        setSpinnerEnabled(question2AnswerSpinner, true);
                        break;
                    }
                }
            } else {
                question2Answers.add(question2Options.get(0).getText());
                if (question2Options.get(0).getAnswers() != null && !question2Options.get(0).getAnswers().isEmpty()) {

                    for (int j = 0; j < question2Options.get(0).getAnswers().size(); j++) {
                        this.question2Answers.add(question2Options.get(0).getAnswers().get(j).getText());
                    }
                }

                setSpinnerEnabled(question2AnswerSpinner, false);
            }

            question2SpinnerAdapter = new CustomSpinnerAdapter(getContext(), R.layout.vf_layout_4g_satisfaction_spinner_item, question2Answers);
            question2AnswerSpinner.setAdapter(question2SpinnerAdapter);
        }
    }

    /**
     * Works like updateQuestion2, but an option is picked only when its keys match both answer1
     * and answer2.
     */
    private void updateQuestion3(Boolean keyanswer3) {
        if (satisfactionSurveyUserModel.getQuestion3Options() != null
                && !satisfactionSurveyUserModel.getQuestion3Options().isEmpty()) {
            question3Answers.clear();
            ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestion> question3Options = satisfactionSurveyUserModel.getQuestion3Options();
            if (keyanswer3) {
                for (int j = 0; j < question3Options.size(); j++) {
                    if (question3Options.get(j).getKeyanswer1() == answer1 && question3Options.get(j).getKeyanswer2() == answer2) {
                        question3 = question3Options.get(j).getId();
                        ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestionAnswer> question3Answers = question3Options.get(j).getAnswers();
                        // Unlike question 2, the question text row is added even when the matched
                        // option has no answers; question3AnswersIDs is replaced only when answers
                        // exist.
                        this.question3Answers.add(question3Options.get(j).getText());

                        if (question3Answers != null && !question3Answers.isEmpty()) {
                            question3AnswersIDs = new ArrayList<>();

                            for (int k = 0; k < question3Answers.size(); k++) {
                                this.question3Answers.add(question3Answers.get(k).getText());
                                question3AnswersIDs.add(question3Answers.get(k).getId());

                            }
                        }
                        setSpinnerEnabled(question3AnswerSpinner, true);
                        break;
                    }
                }

            } else {
                question3Answers.add(question3Options.get(0).getText());
                if (question3Options.get(0).getAnswers() != null && !question3Options.get(0).getAnswers().isEmpty()) {

                    for (int j = 0; j < question3Options.get(0).getAnswers().size(); j++) {
                        this.question3Answers.add(question3Options.get(0).getAnswers().get(j).getText());
                    }

                }
                setSpinnerEnabled(question3AnswerSpinner, false);
            }

            question3SpinnerAdapter = new CustomSpinnerAdapter(getContext(), R.layout.vf_layout_4g_satisfaction_spinner_item, question3Answers);
            question3AnswerSpinner.setAdapter(question3SpinnerAdapter);
        }
    }

    /**
     * Only the unhappy row shows the follow-up block and uses the unhappy button label; the prompt
     * row gets the happy label, but canSubmit hides the button there.
     */
    private void handleQuestionIsHappyAnswer(int i) {
        showOrHideUnhappyQuestionsContainer(i == INDEX_IS_UNHAPPY);
        submitSurveyButton.setText(i == INDEX_IS_UNHAPPY ? R.string.vf_netz_feedback_submit_button_text : R.string.vf_netz_feedback_happy_submit_button);
        // Passes the remembered flag so that answers completed earlier still count after switching
        // back to unhappy.
        canSubmit(isAllQuestionsAnswered);
    }

    /**
     * Row i > 0 maps to config answer i - 1; for example, row 2 takes the id of the second answer.
     * Row 0 keeps the old answer1 but returns question 2 to its preview.
     */
    private void handleQuestion1Answered(int i) {
        if (i > 0) {
            answer1 = satisfactionSurveyUserModel.getQuestion1().getAnswers().get(i - 1).getId();
            updateQuestion2(true);
        } else {
            updateQuestion2(false);
        }
        // Any change to question 1 invalidates the later answers, so question 3 goes back to
        // preview and submit is disabled.
        updateQuestion3(false);
        canSubmit(false);
    }

    private void handleQuestion2Answered(int i) {
        if (i > 0) {
            // Reads from the ID list built when question 2 was loaded for the current answer1; row
            // 0 is the prompt and has no entry.
            answer2 = question2AnswersIDs.get(i - 1);
            updateQuestion3(true);
        } else {
            updateQuestion3(false);
        }
        canSubmit(false);
    }

    /**
     * Only a real answer row in question 3 marks the survey complete; returning to the prompt row
     * clears completion.
     */
    private void handleQuestion3Answered(int i) {
        if (i > 0) {
            answer3 = question3AnswersIDs.get(i - 1);
            canSubmit(true);
        } else {
            canSubmit(false);
        }
    }

    /**
     * The mood is read from the spinner position each time rather than stored, so these three
     * checks always reflect the current selection.
     */
    private boolean isHappy() {
        return questionIsHappyAnswerSpinner.getSelectedItemPosition() == INDEX_IS_HAPPY;
    }

    private boolean isUnHappy() {
        return questionIsHappyAnswerSpinner.getSelectedItemPosition() == INDEX_IS_UNHAPPY;
    }

    private boolean isNeitherHappyNorUnHappy() {
        return questionIsHappyAnswerSpinner.getSelectedItemPosition() == INDEX_NEITHER_HAPPY_NOR_UNHAPPY;
    }


    /**
     * Draws the closed spinner and its dropdown rows alike: row 0 in black, as the prompt, and
     * answer rows in the color parsed from the hex string. It keeps a reference to the list passed
     * in; the update methods pass their field lists here.
     */
    private class CustomSpinnerAdapter extends ArrayAdapter<String> {
        Context context;
        List<String> items;
        int resource;

        public CustomSpinnerAdapter(Context context, int resource, List<String> items) {
            super(context, resource, items);
            this.context = context;
            this.items = items;
            this.resource = resource;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * A new row view is inflated on every call; convertView is not reused. The layout must
         * contain satisfaction_spinner_tv, or setText fails on a null view.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(resource, parent, false);
            TextView textView = view.findViewById(R.id.satisfaction_spinner_tv);
            textView.setText(items.get(position));
            if (position == 0)
                textView.setTextColor(Color.BLACK);
            else
                textView.setTextColor(Color.parseColor("#007c93"));
            return view;
        }
    }

    /**
     * Shows the text stored in the CMS under this key, passing false as the second argument to
     * showCustomErrorView.
     */
    public void showErrorViewWithoutButton() {
        showCustomErrorView(StringUtils.getStringFromCMS("network_feedback_outside_germany_error_message", masterConfig).toString(), false);
    }
}
