/*
 * Adds no members; screen presenters get all error routing and service calls from BasePresenter.
 */
package com.brasalio.sellanor.presenter.core;

import com.brasalio.sellanor.view.core.BaseView;

public abstract class BaseScreenPresenter<V extends BaseView> extends BasePresenter<V> {

}
