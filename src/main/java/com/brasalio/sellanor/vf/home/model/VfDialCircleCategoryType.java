/*
 * Five dial circle categories: the package categories plus PLUS.
 */
package com.brasalio.sellanor.vf.home.model;

public enum VfDialCircleCategoryType {DATA, MIN, SMS, OTHER,PLUS }
