package ui.listener;

import android.view.View;

import androidx.databinding.A_2;

public final class ClickListener implements View.OnClickListener {
   public final A_2 handler;
   public final int position;

   /**
    * The handler must also be an A_2, or this cast throws ClassCastException.
    */
   public ClickListener(ClickHandler clickHandler, int position) {
      this.handler = (A_2)clickHandler;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      ((ClickHandler) this.handler).onItemClick(this.position, view);
   }

   public interface ClickHandler {
      void onItemClick(int position, View view);
   }
}
