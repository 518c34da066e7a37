package serial.descriptors

/**
 * buildSerialDescriptor rejects ClassKind, but accepts the other three kinds.
 */
sealed class StructureKind : SerialKind() {
    /**
     * Structure kind of a regular class.
     */
    object ClassKind : StructureKind()

    object MapKind : StructureKind()

    object ListKind : StructureKind()

    object ObjectKind : StructureKind()
}
