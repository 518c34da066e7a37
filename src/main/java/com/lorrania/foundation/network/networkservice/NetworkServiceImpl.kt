/*
 * Builds a Retrofit configuration and runs RxJava observables with subscription on the IO
 * scheduler and callbacks on the Android main thread. The config must be built first, by init or
 * by direct assignment, before createRestClient is called.
 */
package com.lorrania.foundation.network.networkservice

import com.lorrania.foundation.network.config.RetrofitConfig

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @param RestClient Retrofit Interface
 * @param Response Api Response
 * */

class NetworkServiceImpl<Response, RestClient> : NetworkService<Response, RestClient> {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var retrofitConfig: RetrofitConfig

    fun init(url: String, enableLogger: Boolean?) {
        retrofitConfig = RetrofitConfig.Builder()
            .url(url)
            .enableLogger(enableLogger)
            .build()
    }

    override fun execute(
        observable: Observable<Response>,
        responseCallback: (response: Response) -> Unit,
        errorCallback: (error: Throwable) -> Unit
    ): Disposable {
        // Subscribing starts the request at once, and an error goes to errorCallback instead of
        // being thrown. The caller disposes the returned Disposable to cancel it.
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                responseCallback(response)
            }, { error ->
                errorCallback(error)
            })
    }

    override fun createRestClient(tClass: Class<RestClient>): RestClient = retrofitConfig.createClient(tClass)
}
