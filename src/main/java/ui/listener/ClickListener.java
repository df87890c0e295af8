/*
 * Adapts a view click into an item-click callback, passing the position fixed at construction
 * together with the clicked view.
 */
package ui.listener;

import android.view.View;


public final class ClickListener implements View.OnClickListener {
   public final Listener handler;
   public final int position;

   public ClickListener(Listener clickHandler, int position) {
      this.handler = clickHandler;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      this.handler.onItemClick(this.position, view);
   }

   public interface Listener {
      void onItemClick(int position, View view);
   }
}
