/*
 * Connects the phone banner's layout to its fields and click handlers. bind finds the dismiss
 * button, the banner image and the container by id and stores them in the target. It also attaches
 * click listeners that forward to onDismissClicked and onBannerClicked. unbind sets the three
 * fields back to null, so bind must run before the target touches them.
 */
package com.brasalio.sellanor.view.custom.banner;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;

public class VfTargetHomePhoneView$$ViewBinder<T extends VfTargetHomePhoneView> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// If the id is missing from the layout, findRequiredView fails with this description
		// instead of returning null.
		view = finder.findRequiredView(source, R.id.dismiss_button, "field 'dismissButton' and method 'onDismissClicked'");
		target.dismissButton = finder.castView(view, R.id.dismiss_button, "field 'dismissButton'");
		// A debouncing listener ignores further taps until the current click has been posted, so a
		// fast double tap runs the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onDismissClicked();
			}
		});
		view = finder.findRequiredView(source, R.id.banner_imageview, "field 'bannerImageView' and method 'onBannerClicked'");
		target.bannerImageView = finder.castView(view, R.id.banner_imageview, "field 'bannerImageView'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onBannerClicked();
			}
		});
		view = finder.findRequiredView(source, R.id.target_banner_container, "field 'container'");
		target.container = view;
	}

	@Override public void unbind(T target) {
		target.dismissButton = null;
		target.bannerImageView = null;
		target.container = null;
	}
}
