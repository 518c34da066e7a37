/*
 * Yields a descriptor's element names in index order, counting a remaining total down to zero.
 */
package serial.descriptors

internal class ElementNameIterator(private val descriptor: SerialDescriptor) : Iterator<String> {
    private var remaining = descriptor.elementsCount

    override fun next(): String = descriptor.getElementName(descriptor.elementsCount - remaining--)

    override fun hasNext(): Boolean = remaining > 0
}
