package serial.descriptors

import aw.d_2
import dz.b0_2
import gz.b_2

/**
 * Follows [b0_2] wrappers recursively, null for any other descriptor
 */
fun SerialDescriptor.classDescriptorOf(): d_2? =
    when (this) {
        is b0_2 -> this.k().classDescriptorOf()
        else -> null
    }

/**
 * Gets the contextual serial descriptor from this module
 *
 * @param descriptor descriptor of a custom type to resolve
 */
fun b_2.serializerDescriptor(descriptor: SerialDescriptor): SerialDescriptor? {
    // Null when the descriptor does not unwrap to a class descriptor, or when the module has no
    // serializer for it.
    val clazz = descriptor.classDescriptorOf() ?: return null
    val serializer = this.b(clazz) ?: return null
    return serializer.descriptor
}
