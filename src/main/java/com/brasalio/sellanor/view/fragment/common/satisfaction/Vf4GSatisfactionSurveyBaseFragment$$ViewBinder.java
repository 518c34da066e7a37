/*
 * Binds the survey fragment's views to its fields after the parent binder has bound its own, and
 * clears them again in unbind. Each view is looked up by resource id. It is then cast to the
 * field's type, and the field name is passed along so that any lookup or cast failure names the
 * field it was meant for.
 */
package com.brasalio.sellanor.view.fragment.common.satisfaction;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class Vf4GSatisfactionSurveyBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.common.satisfaction.Vf4GSatisfactionSurveyBaseFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * Calls the parent first so the base fragment's views are bound before these fields;
   * findRequiredView fails when the id is missing from the inflated layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The same find-then-cast pair repeats for each field, with the field name as the error
    // message.
    view = finder.findRequiredView(source, R.id.question_is_happy_answer_spinner, "field 'questionIsHappyAnswerSpinner'");
    target.questionIsHappyAnswerSpinner = (Vf4GSpinner) finder.castView(view, R.id.question_is_happy_answer_spinner, "field 'questionIsHappyAnswerSpinner'");
    view = finder.findRequiredView(source, R.id.question_1_answer_spinner, "field 'question1AnswerSpinner'");
    target.question1AnswerSpinner = (Vf4GSpinner) finder.castView(view, R.id.question_1_answer_spinner, "field 'question1AnswerSpinner'");
    view = finder.findRequiredView(source, R.id.question_2_answer_spinner, "field 'question2AnswerSpinner'");
    target.question2AnswerSpinner = (Vf4GSpinner) finder.castView(view, R.id.question_2_answer_spinner, "field 'question2AnswerSpinner'");
    view = finder.findRequiredView(source, R.id.question_3_answer_spinner, "field 'question3AnswerSpinner'");
    target.question3AnswerSpinner = (Vf4GSpinner) finder.castView(view, R.id.question_3_answer_spinner, "field 'question3AnswerSpinner'");
    view = finder.findRequiredView(source, R.id.terms_and_conditions_click_cell, "field 'termsAndConditionsClickCell'");
    target.termsAndConditionsClickCell = (BaseClickCell) finder.castView(view, R.id.terms_and_conditions_click_cell, "field 'termsAndConditionsClickCell'");
    view = finder.findRequiredView(source, R.id.submit_survey_butt, "field 'submitSurveyButton'");
    target.submitSurveyButton = (BaseButton) finder.castView(view, R.id.submit_survey_butt, "field 'submitSurveyButton'");
    view = finder.findRequiredView(source, R.id.hero_title_tv, "field 'heroItemTitleTV'");
    target.heroItemTitleTV = (BaseTextView) finder.castView(view, R.id.hero_title_tv, "field 'heroItemTitleTV'");
    view = finder.findRequiredView(source, R.id.satisfaction_subtitle_tv, "field 'satisfactionSubtitleTextView'");
    target.satisfactionSubtitleTextView = (BaseTextView) finder.castView(view, R.id.satisfaction_subtitle_tv, "field 'satisfactionSubtitleTextView'");
    view = finder.findRequiredView(source, R.id.description_tv, "field 'descriptionTV'");
    target.descriptionTV = (BaseTextView) finder.castView(view, R.id.description_tv, "field 'descriptionTV'");
    // The unhappy-questions container is only shown or hidden, so it is kept as a plain View and
    // needs no cast.
    view = finder.findRequiredView(source, R.id.vg_unhappy_questions_container, "field 'vgUnhappyQuestionsContainer'");
    target.vgUnhappyQuestionsContainer = view;
  }

  /**
   * Nulls every field this binder set, after the parent does its own, so the fragment no longer
   * holds views from the destroyed layout.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
  }
}
