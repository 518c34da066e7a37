/*
 * Declares an empty model type that has no fields or behaviour.
 */
package com.brasalio.sellanor.vf.applinks.model;

public class VfAppLinksServiceModel {
}
