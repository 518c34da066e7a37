/*
 * Declares the constants pi and e as Double compile-time constants, published under the MathKt JVM
 * class.
 */
@file:kotlin.jvm.JvmName("MathKt")
@file:kotlin.jvm.JvmMultifileClass

package kotlin.math

import kotlin.SinceKotlin

@SinceKotlin("1.2") public const val PI: Double = 3.14159265358979323846
@SinceKotlin("1.2") public const val E: Double = 2.71828182845904523536
