/*
 * Supplies a wheel's item count and the maximum item length.
 */
package widget.scroll;

public interface WheelAdapter {
   int getItemsCount();

   int getMaximumLength();
}
