/*
 * Singleton kinds for primitive values, forming a closed set of SerialKind subtypes.
 */
package serial.descriptors

sealed class PrimitiveKind : SerialKind() {
    object BooleanKind : PrimitiveKind()

    object CharKind : PrimitiveKind()

    object FloatKind : PrimitiveKind()

    object DoubleKind : PrimitiveKind()

    object ByteKind : PrimitiveKind()
}
