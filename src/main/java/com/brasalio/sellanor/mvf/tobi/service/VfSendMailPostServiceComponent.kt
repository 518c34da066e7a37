/*
 * Dagger component that supplies a VfSendMailPostService from the BaseModule bindings.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.dagger.core.BaseModule

import dagger.Component

@Component(modules = [BaseModule::class])
interface VfSendMailPostServiceComponent {
    fun getSendMailService(): VfSendMailPostService
}
