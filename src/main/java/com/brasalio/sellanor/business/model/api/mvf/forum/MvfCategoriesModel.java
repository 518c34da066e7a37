/*
 * Holds a list of forum categories bound by Simple XML from the categories element; the list is
 * optional and stays null, not empty, when the element is missing.
 */
package com.brasalio.sellanor.business.model.api.mvf.forum;

import java.util.List;

import org.simpleframework.xml.ElementList;
import com.brasalio.sellanor.vf.forum.model.MvfBaseForumModel;
import com.brasalio.sellanor.vf.forum.model.MvfCategoryModel;

public class MvfCategoriesModel extends MvfBaseForumModel {

    @ElementList(required=false)
    private List<MvfCategoryModel> categories;

    public List<MvfCategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(List<MvfCategoryModel> categories) {
        this.categories = categories;
    }
}
