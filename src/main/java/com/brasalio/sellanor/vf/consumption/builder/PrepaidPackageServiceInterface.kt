/*
 * Declares the steps a prepaid package builder exposes, each returning a
 * McyBasePackageBusinessBuilder so they can be chained. PrepaidCyccPackageGroupBusinessBuilder
 * implements every step and narrows the return type to itself, which lets its build call them all
 * in one chain.
 */
package com.brasalio.sellanor.vf.consumption.builder

interface PrepaidPackageServiceInterface
{
    fun setDescription(): McyBasePackageBusinessBuilder
    fun setAbbreviation(): McyBasePackageBusinessBuilder
    fun setConsumption(): McyBasePackageBusinessBuilder
    fun isFlat(): McyBasePackageBusinessBuilder
    fun setTotal(): McyBasePackageBusinessBuilder
    fun setUsed(): McyBasePackageBusinessBuilder
    fun setProgress(): McyBasePackageBusinessBuilder
    fun setUnit(): McyBasePackageBusinessBuilder
    fun setHintType(): McyBasePackageBusinessBuilder
    fun setType(): McyBasePackageBusinessBuilder
    fun setConsumptionType(): McyBasePackageBusinessBuilder
    fun isRoaming(): McyBasePackageBusinessBuilder
    fun isPassive(): McyBasePackageBusinessBuilder
    fun setValidityDate(): McyBasePackageBusinessBuilder
    fun isAggregated(): McyBasePackageBusinessBuilder
    fun constructSubPackages(): McyBasePackageBusinessBuilder
}
