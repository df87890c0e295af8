/*
 * Runs one of three deferred tasks on a target object, chosen by an integer kind set at
 * construction. Kind 0 shows the soft keyboard for a WheelView, kind 1 calls e() on the target,
 * and any other kind passes the target, cast to a DoubleStream array, to Streams.d.
 */
package widget.scroll;

import androidx.camera.core.m_2;

import com.google.common.collect.Streams;
import com.transsion.widgetslib.widget.timepicker.wheel.WheelView;

import java.util.stream.DoubleStream;

public final class DeferredAction implements Runnable {
   public final int kind;
   public final Object target;

   public DeferredAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				WheelView wheelview = (WheelView) target;
				// The keyboard is requested only when an input manager exists and the wheel has
				// flagged a request, so posting this early is harmless.
				if (wheelview.inputMethodManager != null && wheelview.softInputRequested)
					wheelview.inputMethodManager.showSoftInput(wheelview, 1);
				break;

			case 1:
				((m_2) ((Object) target)).e();
				break;

			default:
				Streams.d((DoubleStream[]) this.target);
				break;
		}
	}
}
