/*
 * Carries one forum category bound by Simple XML from the optional category element, which stays
 * null when absent; its accessors are named after the type, not the field.
 */
package com.brasalio.sellanor.business.model.api.mvf.forum;

import org.simpleframework.xml.Element;
import com.brasalio.sellanor.vf.forum.model.MvfBaseForumModel;
import com.brasalio.sellanor.vf.forum.model.MvfCategoryModel;

public class MvfBoardsModel extends MvfBaseForumModel{
    @Element(required=false)
    private MvfCategoryModel category;

    public MvfCategoryModel getMvfCategoryModel() {
        return category;
    }

    public void setMvfCategoryModel(MvfCategoryModel category) {
        this.category = category;
    }

}
