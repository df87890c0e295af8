package mapfactory

import java.util.ServiceLoader

/**
 * The map engine the app runs on: the first MapFactory registered under META-INF/services.
 */
object MapDelegateFactory {
    private val factory: MapFactory by lazy {
        ServiceLoader.load(MapFactory::class.java, MapFactory::class.java.classLoader).first()
    }

    @JvmStatic
    fun get(): MapFactory = factory

    /** The engine's type (MapFactory.getMapType). */
    @JvmStatic
    val type: Int
        get() = factory.getMapType()
}
