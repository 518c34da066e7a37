/*
 * Qualifier that tags a binding and its injection sites with one Orientation.
 */
package com.brasalio.sellanor.business.dagger.common.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface OrientationQualifier {
    Orientation value();
}
