/*
 * Declares an empty marker annotation that the compiler discards, so it exists only in source.
 */
package com.brasalio.sellanor.business.service.common.net_perform_ab_testing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VFIxneBexABTestingSegmentType {
}
