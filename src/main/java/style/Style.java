/*
 * Holds a mutable set of drawing attributes; the constructor sets radii defaults based on dp and
 * two translucent colours, and resolveCornerRadius picks the radius to use.
 */
package style;

import android.graphics.Color;

import ui.units.DpUtil;

public final class Style {
    public int getCornerRadius;
    public float cornerRadius;
    public float defaultRadiusBottom;
    public float defaultRadiusTop;
    public float defaultRadius;
    public int elevation;
    public int gravity;
    public boolean visible;
    public int state;
    public int shadowColor;
    public int padding;
    public int strokeColor;
    public float alpha;

    public Style() {
        // All three default radii get the same 8 dp converted to pixels for the current display.
        float radius = DpUtil.dpToPx(8f);
        this.defaultRadiusTop = radius;
        this.defaultRadiusBottom = radius;
        this.defaultRadius = radius;
        this.shadowColor = Color.parseColor("#8C18171C");
        this.strokeColor = Color.parseColor("#8C6C6D72");
        this.state = 0;
    }

    // Falls back to half of the top radius when no corner radius is set.
    public final float resolveCornerRadius() {
        float cr = this.cornerRadius;
        // The negated test also catches NaN as well as zero and negative values; for example, a
        // cornerRadius of 0 with a top radius of 24 px gives 12 px.
        if (!(cr > 0)) {
            float height = this.defaultRadiusTop;
            cr = height / 2;
        }
        return cr;
    }
}
