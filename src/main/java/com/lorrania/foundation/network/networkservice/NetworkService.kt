package com.lorrania.foundation.network.networkservice

import com.lorrania.foundation.network.config.RetrofitConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * @param Response Api Response
 * @param RestClient Retrofit Interface
 */
interface NetworkService<Response, RestClient> {

    var retrofitConfig: RetrofitConfig

    fun execute(
        observable: Observable<Response>,
        responseCallback: (response: Response) -> Unit,
        errorCallback: (error: Throwable) -> Unit
    ): Disposable

    fun createRestClient(tClass: Class<RestClient>): RestClient
}
