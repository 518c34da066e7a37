/*
 * Forum response model holding the categories element list, read by Simple XML; the list is
 * optional, so getCategories returns null when it is absent.
 */
package com.brasalio.sellanor.vf.forum.model;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class MvfCategoriesModel extends MvfBaseForumModel
{
	@ElementList(required = false)
	private List<MvfCategoryModel> categories;

	public List<MvfCategoryModel> getCategories()
	{
		return categories;
	}

	public void setCategories(List<MvfCategoryModel> categories)
	{
		this.categories = categories;
	}

}
