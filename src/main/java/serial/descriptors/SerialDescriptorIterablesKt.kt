/*
 * Each Iterable creates a fresh iterator per loop, starting again at index 0.
 */
package serial.descriptors

fun SerialDescriptor.elementDescriptors(): Iterable<SerialDescriptor> =
    Iterable { ElementDescriptorIterator(this) }

fun SerialDescriptor.elementNames(): Iterable<String> =
    Iterable { ElementNameIterator(this) }
