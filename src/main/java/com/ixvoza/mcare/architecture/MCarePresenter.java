package com.ixvoza.mcare.architecture;

import java.lang.ref.WeakReference;

/**
 * Base presenter: holds its view weakly between attachView and detachView, so a presenter that
 * outlives its screen does not keep the screen alive.
 */
public abstract class MCarePresenter<V> {

	private WeakReference<V> viewReference;

	public void attachView(V view) {
		viewReference = new WeakReference<>(view);
	}

	public void detachView() {
		if (viewReference != null) {
			viewReference.clear();
			viewReference = null;
		}
	}

	/**
	 * The attached view, or null once it is detached or gone.
	 */
	public V getView() {
		return viewReference == null ? null : viewReference.get();
	}

	public boolean isViewAttached() {
		return getView() != null;
	}
}
