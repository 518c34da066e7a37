/*
 * Holds a descriptor built from a ClassSerialDescriptorBuilder's collected lists, which the
 * constructor copies into arrays and a name-to-index map. Index lookups read these arrays
 * directly, so an index outside 0 until the array size throws. Equality compares serial name, type
 * parameters, element count and each element descriptor's serial name and kind. Element names,
 * annotations and optional flags are not compared. The hash code is computed once, on first use.
 */
package serial.descriptors

import dz.c_2
import dz.r_2
import dz.y_2

class SerialDescriptorImpl : SerialDescriptor, c_2 {

    private val serialName: String
    private val annotations: List<Annotation>
    private val elementNameSet: Set<String>
    private val elementNames: Array<String>
    private val elementDescriptors: Array<SerialDescriptor>
    private val elementAnnotations: Array<List<Annotation>>
    private val elementOptional: BooleanArray
    private val kind: SerialKind

    private val elementCount: Int

    private val indices: Map<String, Int>

    private val typeParameterDescriptors: Array<SerialDescriptor>

    private val hashCodeLazy: Lazy<Int>

    constructor(
        serialName: String,
        kind: SerialKind,
        elementsCount: Int,
        typeParameters: List<SerialDescriptor>,
        builder: ClassSerialDescriptorBuilder,
    ) {
        this.serialName = serialName
        this.kind = kind
        // The count comes from the caller rather than the names array; buildSerialDescriptor
        // passes the size of the name list.
        this.elementCount = elementsCount
        this.annotations = builder.annotations()
        this.elementNameSet = builder.elementNames().toHashSet()
        this.elementNames = builder.elementNames().toTypedArray()
        this.elementDescriptors = r_2.b(builder.elementDescriptors())
        this.elementAnnotations = builder.elementAnnotations().toTypedArray()
        this.elementOptional = builder.elementOptional().toBooleanArray()
        // Maps each name to its position; with duplicate names toMap keeps the last one, so names
        // [a, b, a] give a to 2.
        this.indices = elementNames
            .withIndex()
            .map { value -> value.value to value.index }
            .toMap()
        this.typeParameterDescriptors = r_2.b(typeParameters)
        // Deferred until the first hashCode call, then reused by every later call.
        this.hashCodeLazy = lazy { computeHashCode() }
    }

    override fun getElementName(index: Int): String = elementNames[index]

    /**
     * Identity short-circuits first; any other type, including other SerialDescriptor
     * implementations, is unequal.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            (other is SerialDescriptorImpl &&
                    serialName == other.serialName &&
                    typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) &&
                    elementsCount == other.elementsCount &&
                    (0 until elementsCount)
                        .none {
                            // Element descriptors are compared only by serial name and kind, not
                            // recursively by their own elements.
                            getElementDescriptor(it).serialName != other.getElementDescriptor(it).serialName ||
                                    getElementDescriptor(it).kind != other.getElementDescriptor(it).kind
                        }
                    )

    override fun getKind(): SerialKind = kind

    override fun getElementAnnotations(index: Int): List<Annotation> =
        elementAnnotations[index]

    override fun getAnnotations(): List<Annotation> = annotations

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    override fun hashCode(): Int = hashCodeValue()

    override fun getSerialName(): String = serialName

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    /**
     * A descriptor named P with element x whose descriptor is named Int prints P(x: Int); with no
     * elements it prints P().
     */
    override fun toString(): String = (0 until elementsCount)
        .joinToString(", ", "$serialName(", ")", transform = ::describeElement)

    // -3 is returned for names that are not elements of this descriptor
    override fun getElementIndex(name: String): Int =
        indices[name] ?: -3

    override fun a(): Set<String> = elementNameSet

    override fun getElementsCount(): Int = elementCount

    /**
     * Hash code computed lazily from this descriptor and its type parameters.
     */
    private fun hashCodeValue(): Int = hashCodeLazy.value

    private fun computeHashCode(): Int = y_2.a(this, typeParameterDescriptors)

    private fun describeElement(index: Int) = "${getElementName(index)}: ${getElementDescriptor(index).serialName}"
}
