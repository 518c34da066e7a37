/*
 * Binds a DiscoveryView's recycler view field to the home collection view found in a source view.
 * Unbinding clears that field so the view is not held after teardown. The lookup is optional, so
 * the field can be null when the layout lacks that id.
 */
package com.brasalio.sellanor.vf.discovry.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public final class DiscoveryView_ViewBinding implements Unbinder {
  private DiscoveryView target;

  @UiThread
  public DiscoveryView_ViewBinding(DiscoveryView target) {
    this(target, target);
  }

  @UiThread
  public DiscoveryView_ViewBinding(DiscoveryView target, View source) {
    this.target = target;

    target.homeRecyclerView = Utils.findOptionalViewAsType(source, R.id.homeCollectionView, "field 'homeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoveryView target = this.target;
    // A second unbind sees a null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
  }
}
