/*
 * Runs a network satisfaction survey. It has a happy/unhappy spinner and, for unhappy users, three
 * chained question spinners built from the prepaid or postpaid part of the master config.
 * onConfigLoaded reads the logged user, wires the listeners and hands the config to setViewData,
 * which picks the user's question set and resets every spinner through loadQuestions. Choosing
 * answer 1 rebuilds question 2 from the options keyed on it, choosing answer 2 rebuilds question 3
 * from the options keyed on both, and choosing answer 3 marks the survey complete. The chosen
 * question and answer ids live in shared fields that the submit button turns into a parameter
 * string for the presenter. handleResponseMessage shows a result dialog and resets the form.
 */
package com.brasalio.sellanor.view.fragment.common.satisfaction;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.Vf4GSatisfactionSurveyConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.satisfaction.Mvf4GSatisfactionSurveyResponseModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.presenter.common.satisfaction.Vf4GSatisfactionSurveyBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

public class Vf4GSatisfactionSurveyBaseFragment extends BaseScreenFragment<Vf4GSatisfactionSurveyBasePresenter> {

    /**
     * These three values are spinner positions in the first question's list; updateQuestionIsHappy
     * adds its entries at exactly these indices.
     */
    private static final int INDEX_NEITHER_HAPPY_NOR_UNHAPPY = 0;
    private static final int INDEX_IS_HAPPY = 1;
    private static final int INDEX_IS_UNHAPPY = 2;

    /* VIEWS */
    @Bind(R.id.question_is_happy_answer_spinner)
    Vf4GSpinner questionIsHappyAnswerSpinner;

    @Bind(R.id.question_1_answer_spinner)
    Vf4GSpinner question1AnswerSpinner;

    @Bind(R.id.question_2_answer_spinner)
    Vf4GSpinner question2AnswerSpinner;

    @Bind(R.id.question_3_answer_spinner)
    Vf4GSpinner question3AnswerSpinner;

    @Bind(R.id.terms_and_conditions_click_cell)
    BaseClickCell termsAndConditionsClickCell;

    @Bind(R.id.submit_survey_butt)
    BaseButton submitSurveyButton;

    @Bind(R.id.hero_title_tv)
    BaseTextView heroItemTitleTV;

    @Bind(R.id.satisfaction_subtitle_tv)
    BaseTextView satisfactionSubtitleTextView;

    @Bind(R.id.description_tv)
    BaseTextView descriptionTV;

    @Bind(R.id.vg_unhappy_questions_container)
    View vgUnhappyQuestionsContainer;

    @Override
    protected Vf4GSatisfactionSurveyBasePresenter createPresenter() {
        return new Vf4GSatisfactionSurveyBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_4g_satisfaction_survey;
    }

    /**
     * In every answer list, index 0 holds the question text itself, so spinner position 0 means
     * "not answered" and position n is configured answer n-1.
     */
    private ArrayList<String> questionIsHappyAnswers;
    private ArrayAdapter<String> questionIsHappySpinnerAdapter;

    private ArrayList<String> question1Answers;
    private ArrayAdapter<String> question1SpinnerAdapter;

    private ArrayList<String> question2Answers;
    /**
     * Answer ids in the same order as the answers in question2Answers, minus the leading question
     * text; only filled when question 2 is built from a chosen answer 1.
     */
    private ArrayList<Integer> question2AnswersIDs;
    private ArrayAdapter<String> question2SpinnerAdapter;

    private ArrayList<String> question3Answers;
    private ArrayList<Integer> question3AnswersIDs;
    private ArrayAdapter<String> question3SpinnerAdapter;

    /**
     * Ids of the asked questions and chosen answers, read by the submit listener to build the
     * unhappy feedback string.
     */
    private int question1, answer1, question2, answer2, question3, answer3;

    private VfLoggedUserModel loggedUserModel;
    private Vf4GSatisfactionSurveyConfigModel.UserSurveyModel satisfactionSurveyUserModel;
    /**
     * Remembers whether question 3 was answered, so switching the happy spinner away and back
     * keeps the submit button's state.
     */
    private boolean isAllQuestionsAnswered;


    /**
     * Runs the whole setup in order: fresh lists, the logged user, the listeners (which read
     * loggedUserModel), the presenter load, and then the questions.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // New lists on each config load make the update methods rebuild the adapters instead of
        // only resetting the selection.
        questionIsHappyAnswers = new ArrayList<>();
        question1Answers = new ArrayList<>();
        question2Answers = new ArrayList<>();
        question3Answers = new ArrayList<>();
        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        initComponents();
        presenter.loadViewData();

        // Without a survey config, setViewData is never reached; satisfactionSurveyUserModel stays
        // unset and the question spinners get no adapters.
        if (masterConfig != null && masterConfig.getSatisfaction4GSurveyConfigModel() != null) {
            setViewData(masterConfig.getSatisfaction4GSurveyConfigModel());
        }


    }

    /**
     * On phones, the theme field is set to 3 before the base view is created; tablets keep the
     * inherited value.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (!getContext().getResources().getBoolean(R.bool.isTablet)){
            fragmentTheme = 3;
        }

        screenStateTag = "network:giga-garantie";

        return super.onCreateView(inflater, container, savedInstanceState);
    }



    /**
     * Prepaid users get the prepaid title, subtitle and description; other users keep the texts
     * from the layout. Questions 2 and 3 start disabled until their earlier answers exist.
     */
    private void initComponents() {
        if (loggedUserModel.isPrepaidUser()){
            heroItemTitleTV.setText(getResources().getString(R.string.mcy_netz_feedback_title));
            satisfactionSubtitleTextView.setText(getResources().getString(R.string.mcy_netz_feedback_subtitle));
            descriptionTV.setText(getResources().getString(R.string.mcy_netz_feedback_description));
        }
        setSpinnerEnabled(question2AnswerSpinner, false);
        setSpinnerEnabled(question3AnswerSpinner, false);

        // Each spinner forwards the selected position to its handler; position 0 is the question
        // prompt and is handled as "no answer".
        questionIsHappyAnswerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleQuestionIsHappyAnswer(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        question1AnswerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleQuestion1Answered(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        question2AnswerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleQuestion2Answered(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        question3AnswerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleQuestion3Answered(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        termsAndConditionsClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToVf4gSatisfactionTermsAndConditionsFragment();
            }
        });

        // The body is "happy" when the first spinner is on the happy entry. Otherwise it joins
        // question|answer pairs with ';'. For example, question ids 1, 4, 9 with answer ids 7, 12,
        // 3 give "1|7;4|12;9|3".
        submitSurveyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                String params = "";

                if (isHappy()) {
                    params = "happy";
                } else {
                    params = question1 + "|" + answer1 + ";" + question2 + "|" + answer2 + ";" + question3 + "|" + answer3;
                }
                presenter.sendSurveyFeedback(params);
            }
        });
    }


    /**
     * Chooses the prepaid or postpaid question set to match the logged user. If that set or the
     * model is null, nothing is loaded.
     */
    public void setViewData(Vf4GSatisfactionSurveyConfigModel surveyModel){

        if (loggedUserModel.isPrepaidUser()) {
            if (surveyModel != null && surveyModel.getPrepaid() != null) {
                satisfactionSurveyUserModel = surveyModel.getPrepaid();
                loadQuestions();
            }
        } else {
            if (surveyModel != null && surveyModel.getPostpaid() != null) {
                satisfactionSurveyUserModel = surveyModel.getPostpaid();
                loadQuestions();
            }
        }
    }

    /**
     * A null response is ignored. Otherwise the dialog is chosen by happy first, then postpaid,
     * then prepaid, and the form is reset for a new entry.
     */
    public void handleResponseMessage(Mvf4GSatisfactionSurveyResponseModel responseModel){
        if(responseModel != null){
            if (isHappy()) {
                showHappySuccessDialog();
            } else if (loggedUserModel.isPostPaidUser()) {
                showPostPaidResponseDialog(responseModel);
            } else {
                showPrePaidResponseDialog(responseModel);
            }
            // loadQuestions sets every spinner back to its prompt and hides the unhappy questions.
            loadQuestions();
        }
    }

    /**
     * The title is shared; postpaid and other users differ only in the message.
     */
    private void showHappySuccessDialog(){
        if(loggedUserModel.isPostPaidUser()){
            showDialog(getString(R.string.vf_netz_feedback_happy_alert_tiltle), getString(R.string.mvf_netz_feedback_happy_alert_message), false, true, null);
        }else{
            showDialog(getString(R.string.vf_netz_feedback_happy_alert_tiltle), getString(R.string.mcy_netz_feedback_happy_alert_message), false, true, null);
        }
    }

    /**
     * isSocbooked selects between the booked and unbooked success texts; the prepaid variant below
     * does the same with its own strings.
     */
    private void showPostPaidResponseDialog(Mvf4GSatisfactionSurveyResponseModel responseModel){
        if (responseModel.isSocbooked()) {
            showDialog(getResources().getString(R.string.vf_netz_feedback_dialog_title), getResources().getString(R.string.mvf_netz_feedback_dialog_text_success_soc_booked), false, true, null);
        } else {
            showDialog(getResources().getString(R.string.vf_netz_feedback_dialog_title), getResources().getString(R.string.mvf_netz_feedback_dialog_text_success_soc_unbooked), false, true, null);
        }
    }

    private void showPrePaidResponseDialog(Mvf4GSatisfactionSurveyResponseModel responseModel){
        if (responseModel.isSocbooked()) {
            showDialog(getResources().getString(R.string.vf_netz_feedback_dialog_title), getResources().getString(R.string.mcy_netz_feedback_dialog_text_success_soc_booked), false, true, null);
        } else {
            showDialog(getResources().getString(R.string.vf_netz_feedback_dialog_title), getResources().getString(R.string.mcy_netz_feedback_dialog_text_success_soc_unbooked), false, true, null);
        }
    }

    /**
     * Draws the closed spinner and its dropdown with the same row layout, so the prompt row and
     * the answer rows look the same in both.
     */
    private class CustomSpinnerAdapter extends ArrayAdapter<String> {
        Context context;
        List<String> items;
        int resource;

        public CustomSpinnerAdapter(Context context, int selectedItemLayoutRes, List<String> items) {
            super(context, selectedItemLayoutRes, items);
            this.context = context;
            this.items = items;
            resource = selectedItemLayoutRes;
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
         * A new row is inflated on every call and convertView is not reused. Row 0, the question
         * prompt, is black; answer rows use a fixed color.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View row = LayoutInflater.from(getContext()).inflate(resource,parent,false);
            TextView spinnerItemTV = (TextView)row.findViewById(R.id.satisfaction_spinner_tv);
            spinnerItemTV.setText(items.get(position));
            if(position == 0){
                spinnerItemTV.setTextColor(Color.BLACK);
            }else{
                spinnerItemTV.setTextColor(Color.parseColor("#007c93"));
            }
            return row;
        }
    }

    /**
     * The row currently shown is its own view, so it is toggled as well when one exists, besides
     * the spinner itself.
     */
    private void setSpinnerEnabled(Spinner spinner, boolean enabled){
        if(spinner.getSelectedView() != null){
            spinner.getSelectedView().setEnabled(enabled);
        }
        spinner.setEnabled(enabled);
    }

    private void showOrHideUnhappyQuestionsContainer(boolean show){
        vgUnhappyQuestionsContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the flag and then updates the button. It is hidden while the happy question is
     * unanswered, and enabled for happy, or for unhappy only once all three answers are in.
     */
    private void canSubmit(boolean isAllQuestionsAnswered){
        this.isAllQuestionsAnswered = isAllQuestionsAnswered;

        submitSurveyButton.setVisibility(isNeitherHappyNorUnHappy() ? View.GONE : View.VISIBLE);
        submitSurveyButton.setEnabled(isHappy() || (isUnHappy() && isAllQuestionsAnswered));
    }

    /**
     * Resets the form in dependency order: the happy spinner, question 1, then placeholder
     * (disabled) questions 2 and 3. It also hides the unhappy block and disables submission.
     */
    private void loadQuestions(){
        updateQuestionIsHappy();
        updateQuestion1();
        updateQuestion2(false);
        updateQuestion3(false);
        showOrHideUnhappyQuestionsContainer(false);
        canSubmit(false);
    }

    /**
     * The list is built once, with the user-type prompt at index 0 and the happy and unhappy
     * answers at 1 and 2. Later calls only move the spinner back to the prompt.
     */
    private void updateQuestionIsHappy() {
        if(questionIsHappyAnswers.isEmpty()){

            if (loggedUserModel.isPostPaidUser()) {
                questionIsHappyAnswers.add(INDEX_NEITHER_HAPPY_NOR_UNHAPPY, getString(R.string.mvf_netz_feedback_happy_question));
            } else {
                questionIsHappyAnswers.add(INDEX_NEITHER_HAPPY_NOR_UNHAPPY, getString(R.string.mcy_netz_feedback_happy_question));
            }

            questionIsHappyAnswers.add(INDEX_IS_HAPPY, getString(R.string.vf_netz_feedback_happy_answer));
            questionIsHappyAnswers.add(INDEX_IS_UNHAPPY, getString(R.string.vf_netz_feedback_unhappy_answer));
            questionIsHappySpinnerAdapter = new CustomSpinnerAdapter(getContext(), R.layout.vf_layout_4g_satisfaction_spinner_item, questionIsHappyAnswers);
            questionIsHappyAnswerSpinner.setAdapter(questionIsHappySpinnerAdapter);
        }else{
            questionIsHappyAnswerSpinner.setSelection(0);
        }

    }

    /**
     * Builds the list once from the config, as the question text followed by its answers, and
     * stores the question id. It does this only when answers exist; later calls reset the
     * selection to the prompt.
     */
    private void updateQuestion1(){
        if(question1Answers.isEmpty()){
            if(satisfactionSurveyUserModel.getQuestion1() != null && satisfactionSurveyUserModel.getQuestion1().getAnswers() != null && !satisfactionSurveyUserModel.getQuestion1().getAnswers().isEmpty()){
                ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestionAnswer> question1AvailableAnswers = satisfactionSurveyUserModel.getQuestion1().getAnswers();
                question1 = satisfactionSurveyUserModel.getQuestion1().getId();
                question1Answers.add(satisfactionSurveyUserModel.getQuestion1().getText());
                for(int i = 0; i < question1AvailableAnswers.size(); i++){
                    question1Answers.add(question1AvailableAnswers.get(i).getText());
                }
                question1SpinnerAdapter = new CustomSpinnerAdapter(getContext(), R.layout.vf_layout_4g_satisfaction_spinner_item, question1Answers);
                question1AnswerSpinner.setAdapter(question1SpinnerAdapter);
            }
        }else{
            question1AnswerSpinner.setSelection(0);
        }
    }

    /**
     * With dependOnSelectedAnswers, the list is taken from the first question-2 option whose
     * keyanswer1 equals answer1, and the spinner is enabled. Without it, the first option is shown
     * as a disabled placeholder. Either way a new adapter replaces the old one.
     */
    private void updateQuestion2(Boolean dependOnSelectedAnswers){
        if(satisfactionSurveyUserModel.getQuestion2Options() != null && !satisfactionSurveyUserModel.getQuestion2Options().isEmpty()){

            // Cleared first, because the list is reused across rebuilds and the new adapter wraps
            // this same list.
            question2Answers.clear();

            ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestion> question2Options = satisfactionSurveyUserModel.getQuestion2Options();
            if(dependOnSelectedAnswers){
                for(int i = 0; i < question2Options.size(); i++){
                    if(question2Options.get(i).getKeyanswer1() == answer1){
                        question2 = question2Options.get(i).getId();
                        if(question2Options.get(i).getAnswers() != null && !question2Options.get(i).getAnswers().isEmpty()){
                            question2Answers.add(question2Options.get(i).getText());
                            ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestionAnswer> question2AvailableAnswers = question2Options.get(i).getAnswers();
                            // Rebuilt next to the answer texts, so handleQuestion2Answered can map
                            // spinner position p to the id at p-1.
                            question2AnswersIDs = new ArrayList<>();

                            for(int j = 0; j < question2Options.get(i).getAnswers().size(); j++){
                                question2Answers.add(question2AvailableAnswers.get(j).getText());
                                question2AnswersIDs.add(question2AvailableAnswers.get(j).getId());
                            }
                        }
                        setSpinnerEnabled(question2AnswerSpinner, true);
                        break;
                    }
                }
            }else{
                // Placeholder mode only shows texts; question2 and question2AnswersIDs keep their
                // earlier values.
                question2Answers.add(question2Options.get(0).getText());
                if(question2Options.get(0).getAnswers() != null && !question2Options.get(0).getAnswers().isEmpty()){
                    for(int i = 0; i < question2Options.get(0).getAnswers().size(); i++){
                        question2Answers.add(question2Options.get(0).getAnswers().get(i).getText());
                    }
                }
                setSpinnerEnabled(question2AnswerSpinner, false);
            }
            question2SpinnerAdapter = new CustomSpinnerAdapter(getContext(), R.layout.vf_layout_4g_satisfaction_spinner_item, question2Answers);
            question2AnswerSpinner.setAdapter(question2SpinnerAdapter);
        }
    }

    /**
     * Works like updateQuestion2, except an option matches only when both keyanswer1 equals
     * answer1 and keyanswer2 equals answer2. For example, with answer1=7 and answer2=12, only an
     * option keyed 7 and 12 is used.
     */
    private void updateQuestion3(Boolean dependOnSelectedAnswers){
        if(satisfactionSurveyUserModel.getQuestion3Options() != null && !satisfactionSurveyUserModel.getQuestion3Options().isEmpty()){

            question3Answers.clear();

            ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestion> question3Options = satisfactionSurveyUserModel.getQuestion3Options();
            if(dependOnSelectedAnswers){
                for(int i = 0; i < question3Options.size(); i++){
                    if(question3Options.get(i).getKeyanswer1() == answer1 && question3Options.get(i).getKeyanswer2() == answer2){
                        question3 = question3Options.get(i).getId();
                        ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestionAnswer> question3AvailableAnswers = question3Options.get(i).getAnswers();

                        question3Answers.add(question3Options.get(i).getText());
                        if(question3AvailableAnswers != null && !question3AvailableAnswers.isEmpty()){
                            // Ids line up with the answer texts after the prompt, so
                            // handleQuestion3Answered reads index p-1.
                            question3AnswersIDs = new ArrayList<>();
                            for(int j = 0; j < question3AvailableAnswers.size(); j++){
                                question3Answers.add(question3AvailableAnswers.get(j).getText());
                                question3AnswersIDs.add(question3AvailableAnswers.get(j).getId());
                            }
                        }
                        setSpinnerEnabled(question3AnswerSpinner, true);
                        break;
                    }
                }
            }else{
                question3Answers.add(question3Options.get(0).getText());
                if(question3Options.get(0).getAnswers() != null && !question3Options.get(0).getAnswers().isEmpty()){
                    for(int i = 0; i < question3Options.get(0).getAnswers().size(); i++){
                        question3Answers.add(question3Options.get(0).getAnswers().get(i).getText());
                    }
                }
                setSpinnerEnabled(question3AnswerSpinner, false);
            }
            question3SpinnerAdapter = new CustomSpinnerAdapter(getContext(), R.layout.vf_layout_4g_satisfaction_spinner_item, question3Answers);
            question3AnswerSpinner.setAdapter(question3SpinnerAdapter);

        }
    }

    /**
     * Shows the follow-up questions only for the unhappy answer and changes the button label to
     * match. It reuses the stored completion flag rather than recomputing it.
     */
    private void handleQuestionIsHappyAnswer(int selectedAnswerIndex){
        showOrHideUnhappyQuestionsContainer(selectedAnswerIndex == INDEX_IS_UNHAPPY);

        submitSurveyButton.setText(selectedAnswerIndex == INDEX_IS_UNHAPPY ? R.string.vf_netz_feedback_submit_button_text : R.string.vf_netz_feedback_happy_submit_button);

        canSubmit(isAllQuestionsAnswered);
    }

    /**
     * Position p maps to configured answer p-1. For example, answers with ids 7 and 9 appear at
     * positions 1 and 2, so picking 2 sets answer1 to 9. Any change to question 1 sets question 3
     * back to its placeholder and makes the survey incomplete again.
     */
    private void handleQuestion1Answered(int selectedAnswerIndex){
        if(selectedAnswerIndex > 0){
            ArrayList<Vf4GSatisfactionSurveyConfigModel.SurveyQuestionAnswer> question1AvailableAnswers = satisfactionSurveyUserModel.getQuestion1().getAnswers();
            answer1 = question1AvailableAnswers.get(selectedAnswerIndex - 1).getId();
            updateQuestion2(true);
        }else{
            updateQuestion2(false);
        }
        updateQuestion3(false);
        canSubmit(false);
    }

    /**
     * Reads answer2 from the ids saved while question 2 was built, then rebuilds question 3 or
     * shows its placeholder. The survey stays incomplete until question 3 is answered.
     */
    private void handleQuestion2Answered(int selectedAnswerIndex){
        if(selectedAnswerIndex > 0){
            answer2 = question2AnswersIDs.get(selectedAnswerIndex - 1);
            updateQuestion3(true);
        }else{
            updateQuestion3(false);
        }
        canSubmit(false);
    }

    /**
     * Only a real answer to question 3 (position above 0) stores answer3 and marks all questions
     * answered.
     */
    private void handleQuestion3Answered(int selectedAnswerIndex){
        if(selectedAnswerIndex > 0){
            answer3 = question3AnswersIDs.get(selectedAnswerIndex - 1);
            canSubmit(true);
        }else{
            canSubmit(false);
        }
    }

    /**
     * These checks read the spinner's current position each time, so they always follow the
     * visible selection.
     */
    private boolean isHappy(){
        return questionIsHappyAnswerSpinner.getSelectedItemPosition() == INDEX_IS_HAPPY;
    }

    private boolean isUnHappy(){
        return questionIsHappyAnswerSpinner.getSelectedItemPosition() == INDEX_IS_UNHAPPY;
    }

    private boolean isNeitherHappyNorUnHappy(){
        return questionIsHappyAnswerSpinner.getSelectedItemPosition() == INDEX_NEITHER_HAPPY_NOR_UNHAPPY;
    }
}
