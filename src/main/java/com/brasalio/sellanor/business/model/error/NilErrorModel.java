/*
 * Extends BaseErrorModel with one NilErrorDetailsModel, reached through a plain getter and setter.
 */
package com.brasalio.sellanor.business.model.error;

public class NilErrorModel extends BaseErrorModel{
	private NilErrorDetailsModel model;

	public NilErrorDetailsModel getModel() {
		return model;
	}

	public void setModel(NilErrorDetailsModel model) {
		this.model = model;
	}
}
