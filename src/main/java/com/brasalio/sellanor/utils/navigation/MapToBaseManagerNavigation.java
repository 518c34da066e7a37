package com.brasalio.sellanor.utils.navigation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a phone navigation method that overrides a navigation of BaseNavigationManager.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MapToBaseManagerNavigation {}
