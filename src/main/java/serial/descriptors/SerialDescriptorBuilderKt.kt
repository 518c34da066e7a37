/*
 * Builds a descriptor of any kind except the class kind and rejects blank serial names. It runs
 * the builder block first, then hands its collected elements and type parameters to
 * SerialDescriptorImpl, with the element count taken from the number of element names.
 */
package serial.descriptors

inline fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder.() -> Unit = {},
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.ClassKind) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builder()
    return SerialDescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames().size,
        typeParameters.toList(),
        sdBuilder,
    )
}
