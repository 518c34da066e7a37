/*
 * Base for billing view models, giving each the configured repository, its errors as message text,
 * and a progress flag.
 */
package com.lorrania.billing.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.lorrania.billing.config.BillingConfig
import com.lorrania.billing.repositories.BillingRepo

open class BillingBaseViewModel : ViewModel() {
    protected val billingRepository: BillingRepo = BillingConfig.billingRepo
    /**
     * Maps each repository error through the configured error handler, only while this LiveData is
     * observed.
     */
    val errorMessageLiveData: LiveData<String> = Transformations.map(
        billingRepository.getBillingErrorLiveData(),
        BillingConfig.errorHandler::getErrorMessage
    )

    /**
     * Written with setValue, so showProgress and hideProgress need the main thread.
     */
    val showProgress = MutableLiveData<Boolean>()

    fun showProgress(){
        showProgress.value = true
    }

    fun hideProgress(){
        showProgress.value = false
    }


}
