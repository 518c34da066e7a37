/*
 * Connects the survey fragment's view fields to views in the inflated layout, and disconnects them
 * again. The constructor first lets the base binding do its own lookups, then fills each field
 * from the source view. unbind() reverses this: it clears this class's fields, then hands over to
 * the base class. The two calls must come in that order, because the target reference is dropped
 * on the first unbind.
 */
package com.brasalio.sellanor.vf.satisfaction.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class Vf4GSatisfactionSurveyBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private Vf4GSatisfactionSurveyBaseFragment target;

  @UiThread
  public Vf4GSatisfactionSurveyBaseFragment_ViewBinding(Vf4GSatisfactionSurveyBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, so a layout change surfaces here rather than later as a null field. The quoted
    // text only names the field in that error.
    target.questionIsHappyAnswerSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_question_is_happy_answer, "field 'questionIsHappyAnswerSpinner'", Vf4GSpinner.class);
    target.question1AnswerSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_question_1_answer, "field 'question1AnswerSpinner'", Vf4GSpinner.class);
    target.question2AnswerSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_question_2_answer, "field 'question2AnswerSpinner'", Vf4GSpinner.class);
    target.question3AnswerSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_question_3_answer, "field 'question3AnswerSpinner'", Vf4GSpinner.class);
    target.termsAndConditionsClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_terms_and_conditions, "field 'termsAndConditionsClickCell'", BaseClickCell.class);
    target.submitSurveyButton = Utils.findRequiredViewAsType(source, R.id.btn_submit_survey, "field 'submitSurveyButton'", BaseButton.class);
    target.heroItemTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction_hero_item_title, "field 'heroItemTitleTV'", BaseTextView.class);
    target.satisfactionSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction_subtitle, "field 'satisfactionSubtitleTextView'", BaseTextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction_description, "field 'descriptionTV'", BaseTextView.class);
    // The unhappy-questions container is looked up without a type check because the field only
    // needs a plain View.
    target.vgUnhappyQuestionsContainer = Utils.findRequiredView(source, R.id.vg_unhappy_questions_container, "field 'vgUnhappyQuestionsContainer'");
  }

  @Override
  public void unbind() {
    Vf4GSatisfactionSurveyBaseFragment target = this.target;
    // A second unbind fails fast here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionIsHappyAnswerSpinner = null;
    target.question1AnswerSpinner = null;
    target.question2AnswerSpinner = null;
    target.question3AnswerSpinner = null;
    target.termsAndConditionsClickCell = null;
    target.submitSurveyButton = null;
    target.heroItemTitleTV = null;
    target.satisfactionSubtitleTextView = null;
    target.descriptionTV = null;
    target.vgUnhappyQuestionsContainer = null;

    // Base fields are cleared last, after this class's own, mirroring the constructor where the
    // base bound first.
    super.unbind();
  }
}
