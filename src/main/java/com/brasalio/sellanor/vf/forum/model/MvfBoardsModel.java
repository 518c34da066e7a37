/*
 * Forum response model that Simple XML fills with one optional category element; the field stays
 * null when the element is absent.
 */
package com.brasalio.sellanor.vf.forum.model;

import org.simpleframework.xml.Element;

public class MvfBoardsModel extends MvfBaseForumModel
{

	@Element(required = false)
	private MvfCategoryModel category;

	public MvfCategoryModel getMvfCategoryModel()
	{
		return category;
	}

	public void setMvfCategoryModel(MvfCategoryModel category)
	{
		this.category = category;
	}

}
