/*
 * Common base for builders whose build produces a PrepaidPackageModel.
 */
package com.brasalio.sellanor.vf.consumption.builder

import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidPackageModel

abstract class McyBasePackageBusinessBuilder
{
    abstract fun build(): PrepaidPackageModel
}
