package app.layout.solver;

/**
 * An arithmetic step the shrinker moved out of its callers: the point part/whole of the way along
 * a gap that starts at base. BandDataParser.computeScore reads a band's thirds with it, e.g. a gap
 * of 3 from 10 gives 11 for one third and 12 for two.
 */
public final class Interpolator2 {
    private Interpolator2() {
    }

    public static float interpolate(float gap, float part, float whole, float base) {
        return gap * part / whole + base;
    }
}
