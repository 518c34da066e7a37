/*
 * Callback told the layer count when a layer opens or closes.
 */
package com.brasalio.sellanor.view.custom.view.common.layering;

public interface VfLayeringListener{
    void onLayerOpened(int currentLayerCount);
    void onLayerClosed(int currentLayerCount);
}
