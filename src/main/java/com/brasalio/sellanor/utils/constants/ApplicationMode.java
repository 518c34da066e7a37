/*
 * Two modes, DSL_MODE and MOBILE_MODE; the enum holds no fields or methods.
 */
package com.brasalio.sellanor.utils.constants;

public enum ApplicationMode {

    DSL_MODE,
    MOBILE_MODE
}
