package com.brasalio.sellanor.vf;

import android.widget.Spinner;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Network survey (screen id netzfeedback): the customer's first complaint books the compensation option, as the survey's answer says. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfnetzfeedback") // a fresh app process
public class VfNetzFeedbackTest {

    @Test
    public void firstComplaintBooksTheCompensation() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("netzfeedback").build());
        assertTrue(app.await(() -> app.view(R.id.spinner_question_is_happy_answer) != null
                && ((Spinner) app.view(R.id.spinner_question_is_happy_answer)).getAdapter() != null)); // the answers are filled once the location lookup answered
        int[] answers = {R.id.spinner_question_is_happy_answer, R.id.spinner_question_1_answer, R.id.spinner_question_2_answer, R.id.spinner_question_3_answer};
        for (int i = 0; i < answers.length; i++) { // unhappy, then the first answer of each question
            Spinner spinner = (Spinner) app.view(answers[i]);
            spinner.setSelection(i == 0 ? 2 : 1);
            assertTrue(app.await(() -> spinner.getSelectedItemPosition() > 0));
        }
        app.view(R.id.btn_submit_survey).performClick();
        String booked = app.front().getString(R.string.mvf_netz_feedback_dialog_text_success_soc_booked);
        assertTrue(app.await(() -> app.text().contains(booked)));
    }
}
