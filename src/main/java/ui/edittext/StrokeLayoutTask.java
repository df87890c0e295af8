/*
 * Layout pass for the edit text that first builds the rounded stroke drawable, but only if none
 * exists yet. It then sets the horizontal margins of the K child from the measured widths of
 * neighboring children. Because it reads measured sizes, it must run after measurement, or every
 * width it reads will be zero.
 */
package ui.edittext;

import drawable.SmoothCornerDrawable;

import app.ui.BottomSheetScreenUtils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.transsion.widgetslib.R;
import com.transsion.widgetslib.widget.editext.OSMaterialEditText;

public final class StrokeLayoutTask implements Runnable {
    public final OSMaterialEditText editText;

    public StrokeLayoutTask(OSMaterialEditText oSMaterialEditText) {
        this.editText = oSMaterialEditText;
    }

    @Override
    public final void run() {
        int i2 = OSMaterialEditText.I1;
        OSMaterialEditText oSMaterialEditText = this.editText;
        int iB = BottomSheetScreenUtils.dpToPx(1, oSMaterialEditText.getContext());
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(iB);
        paint.setColor(oSMaterialEditText.S);
        int measuredHeight = oSMaterialEditText.I.getMeasuredHeight() - iB;
        int i3 = iB;
        // C1 is built only once, using os_radius_xs when k1 is true and os_radius_m otherwise.
        // Later runs keep the first drawable even if the sizes have changed.
        if (oSMaterialEditText.C1 == null) {
            if (oSMaterialEditText.k1) {
                oSMaterialEditText.C1 = new SmoothCornerDrawable(new RectF(i3, i3, oSMaterialEditText.c - iB, measuredHeight), oSMaterialEditText.a.getResources().getDimension(R.dimen.os_radius_xs), paint);
            } else {
                oSMaterialEditText.C1 = new SmoothCornerDrawable(new RectF(i3, i3, oSMaterialEditText.c - iB, measuredHeight), oSMaterialEditText.a.getResources().getDimension(R.dimen.os_radius_m), paint);
            }
        }
        // Margins are computed only while M and N are both zero. Left is G's width plus L. Right
        // is H's width plus L, reduced by f's width and 10 dp when f is not GONE. For example, G
        // 40, H 30, L 8, f 24 and 10 dp = 30 px give M = 48 and N = 38 - 54 = -16. If both results
        // are zero, the block runs again on the next call.
        if (oSMaterialEditText.M == 0 && oSMaterialEditText.N == 0) {
            int measuredWidth = oSMaterialEditText.G.getMeasuredWidth() + oSMaterialEditText.L;
            int b = oSMaterialEditText.H.getMeasuredWidth() + oSMaterialEditText.L;
            View view = oSMaterialEditText.f;
            int iB2 = 0;
            // Visibility 8 is View.GONE, so an INVISIBLE f, which still takes up space, is
            // subtracted as well.
            if (view != null && view.getVisibility() != 8) {
                iB2 = -oSMaterialEditText.f.getMeasuredWidth();
                Context context = oSMaterialEditText.a;
                iB2 -= BottomSheetScreenUtils.dpToPx(10, context);
            }
            int i4 = b + iB2;
            oSMaterialEditText.M = measuredWidth;
            oSMaterialEditText.N = i4;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) oSMaterialEditText.K.getLayoutParams();
            marginLayoutParams.setMargins(oSMaterialEditText.M, 0, oSMaterialEditText.N, 0);
            oSMaterialEditText.K.setLayoutParams(marginLayoutParams);
        }
    }
}
