package com.brasalio.sellanor.view.core;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.blocking_error.view.VfBlockingErrorBaseView;

/**
 * Base of the older screens' `$$ViewBinder` classes: binds the shell views of the screen layout
 * (loading, content, blocking error) before a subclass binds its own fields.
 */
public class BaseFragment$$ViewBinder<T extends BaseScreenFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_loading_rl, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.base_main_content, "field 'contentView'");
    target.contentView = (ViewGroup) finder.castView(view, R.id.base_main_content, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.base_blockingerror, "field 'errorView'");
    target.errorView = (VfBlockingErrorBaseView) finder.castView(view, R.id.base_blockingerror, "field 'errorView'");
  }

  @Override public void unbind(T target) {
    target.loadingView = null;
    target.contentView = null;
    target.errorView = null;
  }
}
