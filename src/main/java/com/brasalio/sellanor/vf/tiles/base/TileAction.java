/*
 * Lists the three tile action kinds: DEEP_LINK, INTERNAL_BROWSER and EXTERNAL_BROWSER.
 */
package com.brasalio.sellanor.vf.tiles.base;

public enum TileAction {
    DEEP_LINK, INTERNAL_BROWSER, EXTERNAL_BROWSER
}
