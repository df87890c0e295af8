package app.annotations3

import kotlin.jvm.JvmField
import java.lang.reflect.Method

/** Helper class for throwables to reach the addSuppressed method through reflection. */
open class SuppressionHelper {
    /**
     * Adds the suppressed exception. Only attempts if addSuppressedMethod is non-null.
     *
     * @param cause the original exception.
     * @param exception the exception suppressed to be added.
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod: Method? = SuppressedMethodHolder.addSuppressedMethod
        if (addSuppressedMethod != null) {
            // Method.invoke wraps failures, such as cause and exception being the same object, in
            // InvocationTargetException.
            try {
                addSuppressedMethod.invoke(cause, exception)
            } catch (e: Exception) {
                // The suppressed exception is dropped; the original error stays as it was.
            }
        }
    }

    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // Runs once, on first access to the holder; getMethods lists only public methods,
            // addSuppressed included.
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod =
                throwableMethods
                    .find { it.name == "addSuppressed"&&it.parameterTypes.singleOrNull() == Throwable::class.java }
            // getSuppressed is looked up, but the result is not kept
            throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
