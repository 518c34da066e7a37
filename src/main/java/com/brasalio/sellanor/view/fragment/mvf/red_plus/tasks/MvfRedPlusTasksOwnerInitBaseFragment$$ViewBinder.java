/*
 * Binds the task-send screen's card, its image view and the title and description fields to the
 * fragment, adding them to the views the base fragment binder handles. Each view is looked up by
 * its ID, must be present, and is cast to the field's type. Unbind calls the parent first and then
 * clears all four references.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;

public class MvfRedPlusTasksOwnerInitBaseFragment$$ViewBinder<T extends MvfRedPlusTasksOwnerInitBaseFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * The string passed with each lookup names the target field, so a missing view or one of the
   * wrong type can be reported against it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.red_plus_tasks_send_cv, "field 'redPlusTasksCardView'");
    target.redPlusTasksCardView = (CardView) finder.castView(view, R.id.red_plus_tasks_send_cv, "field 'redPlusTasksCardView'");
    view = finder.findRequiredView(source, R.id.red_plus_tasks_send_image, "field 'redPlusTasksImage'");
    target.redPlusTasksImage = (SimpleDraweeView) finder.castView(view, R.id.red_plus_tasks_send_image, "field 'redPlusTasksImage'");
    view = finder.findRequiredView(source, R.id.red_plus_tasks_send_title_et, "field 'redPlusTasksTitleEditText'");
    target.redPlusTasksTitleEditText = (BaseEditText) finder.castView(view, R.id.red_plus_tasks_send_title_et, "field 'redPlusTasksTitleEditText'");
    view = finder.findRequiredView(source, R.id.red_plus_tasks_send_desc_et, "field 'redPlusTasksDescEditText'");
    target.redPlusTasksDescEditText = (BaseEditText) finder.castView(view, R.id.red_plus_tasks_send_desc_et, "field 'redPlusTasksDescEditText'");
  }

  /**
   * Nulling the references lets the views be released while the fragment object lives on.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.redPlusTasksCardView = null;
    target.redPlusTasksImage = null;
    target.redPlusTasksTitleEditText = null;
    target.redPlusTasksDescEditText = null;
  }
}
