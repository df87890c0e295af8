package extras

/**
 * A mutable implementation of [CreationExtras].
 *
 * Constructs a mutable CreationExtras; optionally set the [initialExtras] to initialize all
 * extras.
 *
 * @param initialExtras initial [CreationExtras] added to the set of extras
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        // Entries are copied at construction; later changes to initialExtras do not show up here.
        extrasMap.putAll(initialExtras.extrasMap)
    }

}
