/*
 * Survey configuration for postpaid and prepaid users, each with a first question and two option
 * lists. Question and answer texts pass through checkString, so null becomes an empty string and
 * HTML markup becomes plain text, while lists and ids are returned as parsed.
 */
package com.brasalio.sellanor.business.model.api.config;

import java.util.ArrayList;

public class Vf4GSatisfactionSurveyConfigModel extends VfConfigBaseModel {

	private UserSurveyModel postpaid;
	private UserSurveyModel prepaid;
	
	public UserSurveyModel getPrepaid() {return prepaid;}
	public UserSurveyModel getPostpaid() {return postpaid;}

	public class UserSurveyModel{
		private SurveyQuestion question1;
		private ArrayList<SurveyQuestion> question2;
		private ArrayList<SurveyQuestion> question3;


		public SurveyQuestion getQuestion1() {
			return question1;
		}

		/**
		 * Returns the question2 field; the getter name differs from the field and key it reads.
		 */
		public ArrayList<SurveyQuestion> getQuestion2Options() {return question2;}

		public ArrayList<SurveyQuestion> getQuestion3Options() {
			return question3;
		}
	}

	public class SurveyQuestion{
		private int id;
		private String text;
		private ArrayList<SurveyQuestionAnswer> answers;
		/**
		 * Two int values kept as parsed; nothing here checks them against the ids in answers.
		 */
		private int keyanswer1;
		private int keyanswer2;

		public int getId() {return id;}
		public String getText() {
			return checkString(text);
		}
		public ArrayList<SurveyQuestionAnswer> getAnswers() {return answers;}
		public int getKeyanswer1() {return keyanswer1;}
		public int getKeyanswer2() {return keyanswer2;}
	}
	
	public class SurveyQuestionAnswer{
		private int id;
		private String text;

		public int getId() {return id;}
		public String getText() {
			return checkString(text);
		}
	}
}
