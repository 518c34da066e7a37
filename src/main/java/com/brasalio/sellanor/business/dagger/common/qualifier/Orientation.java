/*
 * Two values that OrientationQualifier takes to keep same-typed bindings apart.
 */
package com.brasalio.sellanor.business.dagger.common.qualifier;

public enum  Orientation {
    HORIZONTAL,
    VERTICAL}
