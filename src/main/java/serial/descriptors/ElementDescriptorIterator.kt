/*
 * Walks a descriptor's element descriptors in index order, from 0 up to elementsCount minus one.
 */
package serial.descriptors

internal class ElementDescriptorIterator(private val descriptor: SerialDescriptor) : Iterator<SerialDescriptor> {
    private var remaining = descriptor.elementsCount

    override fun next(): SerialDescriptor = descriptor.getElementDescriptor(descriptor.elementsCount - remaining--)

    override fun hasNext(): Boolean = remaining > 0
}
