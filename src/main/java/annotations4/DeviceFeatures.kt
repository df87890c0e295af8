package annotations4

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * Marks an int parameter that holds a colour value; kept in class files but not readable through
 * reflection.
 */
@MustBeDocumented @Retention(BINARY) @Target(VALUE_PARAMETER) annotation class DeviceFeatures
