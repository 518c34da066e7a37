/*
 * Converts ApiRetry to and from a JSON object with the fields enabled, limited, count and
 * interval. While reading, a bit mask records which fields appeared. When all four are present,
 * the primary constructor is called directly. Otherwise a reflected constructor with a defaults
 * mask is used, so missing fields take ApiRetry's declared defaults. Unknown names are skipped,
 * and an explicit null for a known field throws.
 */
package com.ixvoza.lib.seclibng.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiRetryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRetry>() {
  /**
   * The option indexes 0 to 3 match the branches in fromJson and bits 0 to 3 of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "limited",
      "count", "interval")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiRetry").append(')') }

  /**
   * Caches the reflected constructor. A race between threads can at worst look it up twice and
   * store an equal value.
   */
  @Volatile
  private var constructorRef: Constructor<ApiRetry>? = null

  override fun fromJson(reader: JsonReader): ApiRetry {
    // These placeholders are passed for fields that are missing. The set bits in the mask make the
    // constructor use its defaults instead of them.
    var enabled1: Boolean? = false
    var limited1: Boolean? = enabled1
    var count1: Int? = 0
    var interval1: Int? = count1
    // All bits start set, and each field that is read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enabled1 = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("enabled", "enabled", reader)

          // Reading enabled turns -1 into 0xFFFFFFFE.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          limited1 = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("limited", "limited", reader)

          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          count1 = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("count", "count", reader)

          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          interval1 = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("interval", "interval", reader)

          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // If all four fields were read, the mask is 0xFFFFFFF0. If only enabled and count were read,
    // it is 0xFFFFFFFA, which takes the reflective path below.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters are present
      return ApiRetry(
        enabled = enabled1 as Boolean,
        limited = limited1 as Boolean,
        count = count1 as Int,
        interval = interval1 as Int
      )
    }
    // The parameters are the four fields, the int mask and the marker. This matches the
    // constructor Kotlin generates for default arguments.
    val localConstructor: Constructor<ApiRetry> = this.constructorRef ?:
        ApiRetry::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType,
        kotlin.Boolean::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
        kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // Null is passed for the trailing marker parameter, and the mask still carries the set bits
    // for missing fields.
    return localConstructor.newInstance(
      enabled1,
      limited1,
      count1,
      interval1,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRetry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four fields are always written in the same order, even when they hold default values.
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("limited")
    booleanAdapter.toJson(writer, value_.limited)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("interval")
    intAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
