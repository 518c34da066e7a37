/*
 * Callback contract with one method that receives the Throwable of a failure.
 */
package com.brasalio.sellanor.business.error_manager;

public interface IVFErrorListener {

    void _onError(final Throwable throwable);

}
