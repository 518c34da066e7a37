/*
 * Declares an empty class with no fields or methods.
 */
package com.brasalio.sellanor.mvf.home.view;

public class MvfHomeUpdateEvent {
}
