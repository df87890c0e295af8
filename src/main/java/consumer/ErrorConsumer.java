package consumer;

/**
 * Marks a receiver of errors of type T (callback.ErrorCallback takes Throwables).
 */
public interface ErrorConsumer<T> {
}
