/*
 * Adapts a no-argument Kotlin function to Runnable, so run() simply invokes it.
 */
package com.brasalio.sellanor.dsl.home.view

import kotlin.jvm.functions.Function0

internal class Function0Runnable(private val function: Function0<Unit>) : Runnable {
  override fun run() = function()
}
