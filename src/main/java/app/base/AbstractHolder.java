/*
 * Abstract StreamSource subtype that only forwards its subscribe action to the parent constructor.
 */
package app.base;

import reactive.observable.StreamSource;

public abstract class AbstractHolder<T>
  extends StreamSource<T>
{
  public AbstractHolder(StreamSource.SubscribeAction<T> vOnSubscribe) {
    super(vOnSubscribe);
  }
}
