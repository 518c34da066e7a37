/*
 * Empty event posted on EventBus to make the tablet home screen reload.
 */
package com.brasalio.sellanor.view.fragment.mvf.home;

public class MvfHomeUpdateEvent {

}
