/*
 * Connects the dialog's close image and recycler view fields to the views with those ids in the
 * given source, and sets both fields back to null on unbind. Bind must run before the dialog reads
 * either field.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class VfHomePackagesSelectionDialog$$ViewBinder<T extends VfHomePackagesSelectionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_booked_packages_close_img, "field 'closeImage'");
    target.closeImage = view;
    view = finder.findRequiredView(source, R.id.home_booked_packages_recycler_view, "field 'bookedPackagesRecyclerView'");
    // The recycler view is first found as a plain View and then cast. The field name is passed so
    // a lookup or cast failure can name the field.
    target.bookedPackagesRecyclerView = (RecyclerView) finder.castView(view, R.id.home_booked_packages_recycler_view, "field 'bookedPackagesRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.closeImage = null;
    target.bookedPackagesRecyclerView = null;
  }
}
