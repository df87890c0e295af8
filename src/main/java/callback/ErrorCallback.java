package callback;

import consumer.ErrorConsumer;

/** <p> 错误回调
 */
public interface ErrorCallback extends ErrorConsumer<Throwable> {
}
