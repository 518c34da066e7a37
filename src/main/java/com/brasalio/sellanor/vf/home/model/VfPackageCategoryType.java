/*
 * Four package categories, the same as the dial circle categories minus PLUS.
 */
package com.brasalio.sellanor.vf.home.model;

public enum VfPackageCategoryType { DATA, MIN, SMS, OTHER }
