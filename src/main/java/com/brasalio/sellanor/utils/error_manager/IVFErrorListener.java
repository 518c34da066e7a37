/*
 * Lets a subscriber receive error models via _onError instead of onError.
 */
package com.brasalio.sellanor.utils.error_manager;

public interface IVFErrorListener {
   public void _onError(Throwable error);
}
