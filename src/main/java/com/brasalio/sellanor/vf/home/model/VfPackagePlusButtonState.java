/*
 * The three states a package plus button can be in: NONE, NORMAL or EXCEEDING.
 */
package com.brasalio.sellanor.vf.home.model;

public enum VfPackagePlusButtonState { NONE, NORMAL, EXCEEDING }
