/*
 * Binds the tablet layout's quota volume text and deactivate button after the base binder has
 * bound the four shared views, and clears both after the parent on unbind. A missing id throws
 * while binding.
 */
package com.brasalio.sellanor.view.fragment.mvf.speed_go;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class MvfSpeedGoTabletFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.speed_go.MvfSpeedGoTabletFragment> extends MvfSpeedGoBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.speedgo_quotavolume, "field 'quotaVolumeTextView'");
    target.quotaVolumeTextView = finder.castView(view, R.id.speedgo_quotavolume, "field 'quotaVolumeTextView'");
    view = finder.findRequiredView(source, R.id.speedgo_button, "field 'deactivateButton'");
    target.deactivateButton = finder.castView(view, R.id.speedgo_button, "field 'deactivateButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.quotaVolumeTextView = null;
    target.deactivateButton = null;
  }
}
