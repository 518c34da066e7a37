/*
 * Declares a class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.brasalio.sellanor.utils.navigation;

public class BackNavigationEvent {}
