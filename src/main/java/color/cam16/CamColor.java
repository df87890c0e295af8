package color.cam16;

import android.graphics.Color;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import annotations4.CityItemClickListener;
import androidx.annotation.ColorInt;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CamColor {
    /**
     * Hue angle in degrees: fromInt wraps it into [0, 360), while fromJch stores the h it receives
     * unchanged.
     */
    public final float hue;
    public final float chroma;
    /**
     * Lightness J; 100 means the achromatic signal equals the conditions' aw, and toInt reads this
     * field back as J.
     */
    public final float lightness;
    /**
     * Both factories fill this from J alone as 1.7·J / (1 + 0.007·J); for J = 50 that is 85 / 1.35
     * ≈ 62.96, and J = 0 gives 0.
     */
    public final float saturation;
    /**
     * aStar and bStar split the log-compressed colourfulness along the hue angle by cosine and
     * sine, so a colour with zero chroma has both at 0.
     */
    public final float aStar;
    public final float bStar;

    public CamColor(float hue, float chroma, float lightness, float saturation, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * The colour's alpha byte is ignored; only the three 0–255 channels from Color.red, green and
     * blue enter the model.
     */
    @NonNull
    public static CamColor fromInt(@ColorInt int colorint) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redL = CoordinateConverter.linearized(Color.red(colorint));
        float greenL = CoordinateConverter.linearized(Color.green(colorint));
        float blueL = CoordinateConverter.linearized(Color.blue(colorint));
        float[][] matrix = CoordinateConverter.SRGB_TO_XYZ;
        float x = matrix[0][0] * redL + matrix[0][1] * greenL + matrix[0][2] * blueL;
        float y = matrix[1][0] * redL + matrix[1][1] * greenL + matrix[1][2] * blueL;
        float z = matrix[2][0] * redL + matrix[2][1] * greenL + matrix[2][2] * blueL;
        float[][] matrix2 = CoordinateConverter.XYZ_TO_CAM16RGB;
        float rT = matrix2[0][0] * x + matrix2[0][1] * y + matrix2[0][2] * z;
        float gT = matrix2[1][0] * x + matrix2[1][1] * y + matrix2[1][2] * z;
        float bT = matrix2[2][0] * x + matrix2[2][1] * y + matrix2[2][2] * z;
        // Per-channel adaptation factors from the viewing conditions, applied before the
        // non-linear compression.
        float rD = viewingConditions.rgbD[0] * rT;
        float gD = viewingConditions.rgbD[1] * gT;
        float bD = viewingConditions.rgbD[2] * bT;
        // Compression works on the magnitude only, because Math.pow of a negative base with a
        // fractional exponent returns NaN; fl scales the input first.
        float rAF = (float) Math.pow(Math.abs(rD) * viewingConditions.fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * viewingConditions.fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * viewingConditions.fl / 100.0, 0.42);
        // signum restores the sign dropped above, and the magnitude stays below 400 because rAF /
        // (rAF + 27.13) is always under 1.
        float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
        float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
        float bA = (Math.signum(bD) * 400.0f * bAF) / (bAF + 27.13f);
        // a and b are the opponent signals, while u and p2 below are weighted sums that feed the
        // eccentricity denominator and the achromatic signal.
        float a = (float) ((11.0 * rA) + (-12.0 * gA) + bA) / 11.0f;
        float b = (float) (rA + gA - (2.0 * bA)) / 9.0f;
        float u = (((20.0f * rA) + (20.0f * gA)) + (21.0f * bA)) / 20.0f;
        float p2 = (((40.0f * rA) + (20.0f * gA)) + bA) / 20.0f;
        // atan2 gives radians in (-π, π]; this scaling and the division on the next line turn that
        // into degrees, so hueRadians holds degrees in (-180, 180].
        float atan2 = ((float) Math.atan2(b, a)) * 180.0f;
        float hueRadians = atan2 / 3.1415927f;
        // Negative angles are lifted into [0, 360); for example, atan2 giving -π/2 yields -90,
        // which is stored as 270.
        if (hueRadians < 0.0f) {
            hueRadians += 360.0f;
        } else if (hueRadians >= 360.0f) {
            hueRadians -= 360.0f;
        }
        // The same angle back in radians, used only to split the compressed colourfulness into
        // aStar and bStar.
        float hr = (hueRadians * 3.1415927f) / 180.0f;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float c = viewingConditions.c;
        // J = 100·(ac/aw)^(c·z) measures the achromatic signal against the conditions' white; when
        // ac equals aw, J is exactly 100.
        float j = ((float) Math.pow(ac / aw, viewingConditions.z * c)) * 100.0f;
        float q = (4.0f / c) * ((float) Math.sqrt(j / 100.0f)) * (aw + 4.0f);
        float huePrime = hueRadians < 20.14 ? hueRadians + 360.0f : hueRadians;
        float eHue = 0.25f * ((float) (Math.cos((huePrime * 3.141592653589793d) / 180.0d + 2.0d) + 3.8d));
        // eHue varies with hue between 0.25·2.8 = 0.7 and 0.25·4.8 = 1.2, scaling the
        // colourfulness numerator.
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        // t grows with the opponent magnitude sqrt(a² + b²); a neutral grey has a = b = 0, so t,
        // alpha, chroma, aStar and bStar all come out 0.
        float t = (p1 * ((float) Math.sqrt((a * a) + (b * b)))) / (u + 0.305f);
        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d)) * ((float) Math.pow(t, 0.9d));

        double valueToConvertToPower = j / 100.0d;
        // Chroma is alpha scaled by sqrt(J/100), so at J = 100 it equals alpha.
        float chroma = alpha * (float) Math.sqrt(valueToConvertToPower);
        float m = viewingConditions.flRoot * chroma;
        float s = 50.0f * ((float) Math.sqrt((alpha * c) / (aw + 4.0f)));
        // 43.85965 is 1/0.0228, so m22 = ln(1 + 0.0228·m) / 0.0228, which is close to m for small
        // m and grows only logarithmically for large m.
        float m22 = 43.85965f * ((float) Math.log((m * 0.0228f) + 1.0f));
        float astar = m22 * ((float) Math.cos(hr));
        float bstar = m22 * ((float) Math.sin(hr));
        return new CamColor(hueRadians, chroma, j, 1.7f * j / ((0.007f * j) + 1.0f), astar, bstar);
    }

    /**
     * Builds an instance from J, chroma C and hue h in degrees under the default conditions; J, C
     * and h are stored as given, and only aStar, bStar and the J-derived field are computed.
     */
    @NonNull
    public static CamColor fromJch(@CityItemClickListener float J, @CityItemClickListener float C, @CityItemClickListener float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

        double squareRoot = J / 100.0d;
        float q = (4.0f / viewingConditions.c) * (((float) Math.sqrt(squareRoot)) * (viewingConditions.aw + 4.0f));
        float m = C * viewingConditions.flRoot;
        // With J = 0 the divisor is 0, giving infinity, or NaN when C is also 0.
        float alpha = C / ((float) Math.sqrt(squareRoot));
        float s = 50.0f * ((float) Math.sqrt(viewingConditions.c * (alpha / (viewingConditions.aw + 4.0f))));
        // Uses the same log compression of m as fromInt, so aStar and bStar agree with fromInt's
        // for the same J, C and h.
        double valueToConvertToLog = 1.0d + (0.0228d * m);
        float hr = (h * 3.1415927f) / 180.0f;
        float m2 = 43.85965f * ((float) Math.log(valueToConvertToLog));
        float astar = m2 * ((float) Math.cos(hr));
        float bstar = m2 * ((float) Math.sin(hr));
        return new CamColor(h, C, J, 1.7f * J / ((0.007f * J) + 1.0f), astar, bstar);
    }

    /**
     * Inverts fromInt under the given conditions: it recovers t from chroma and J and the
     * achromatic signal from J, then the three adapted responses, then undoes compression and
     * adaptation and maps CAM16 RGB back to XYZ.
     */
    @ColorInt
    public int toInt(@NonNull ViewingConditions viewingConditions) {
        // Y here is fromInt's t-based alpha, chroma / sqrt(J/100); it is forced to 0 when J or
        // chroma is 0, which also avoids dividing by sqrt(0).
        float Y = (this.lightness == 0.0f || this.chroma == 0.0f) ? 0.0f : this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        // The exponent 1.111… is 1/0.9, undoing the t^0.9 step of fromInt.
        float alpha = (float) Math.pow(Y / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        double h = (this.hue * 3.1415927f) / 180.0f;
        // Same eccentricity formula as fromInt, with h already in radians.
        float eHue = 0.25f * ((float) (Math.cos(2.0d + h) + 3.8d));
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        // Raising J/100 to 1/(c·z) undoes the J power and gives ac/aw; multiplying by aw and
        // dividing by nbb on the next line makes t equal fromInt's achromatic signal p2.
        float lightness = (float) Math.pow(this.lightness / 100.0d, (1.0d / viewingConditions.c) / viewingConditions.z);
        float t = (viewingConditions.aw * lightness) / viewingConditions.nbb;
        float p2 = ((0.305f + t) * 23.0f) * alpha;
        float sinh = (float) Math.sin(h);
        float cosh = (float) Math.cos(h);
        // gamma solves fromInt's t equation for the opponent magnitude, and a and p22 are its
        // cosine and sine parts, that is, the a and b signals.
        float gamma = p2 / ((alpha * 108.0f * sinh) + ((11.0f * alpha * cosh) + (p1 * 23.0f)));
        float a = gamma * cosh;
        float p22 = gamma * sinh;
        // These three combinations over 1403 solve fromInt's definitions of p2, a and b for the
        // adapted responses rA, gA and bA.
        float rAInt = (t * 460.0f) + (451.0f * a) + (288.0f * p22);
        float rA = rAInt / 1403.0f;
        float gA = (((t * 460.0f) - (a * 891.0f)) - (p22 * 261.0f)) / 1403.0f;
        float bA = (((t * 460.0f) - (a * 220.0f)) - (6300.0f * p22)) / 1403.0f;
        // Inverse of the post-adaptation non-linear response compression
        float rF = (float) Math.pow((float) Math.max(0.0d, (27.13d * Math.abs(rA)) / (400.0d - Math.abs(rA))), 2.380952380952381d);
        float gF = (float) Math.pow((float) Math.max(0.0d, (27.13d * Math.abs(gA)) / (400.0d - Math.abs(gA))), 2.380952380952381d);
        float bF = (float) Math.pow((float) Math.max(0.0d, (27.13d * Math.abs(bA)) / (400.0d - Math.abs(bA))), 2.380952380952381d);
        // As in the forward path, sign and magnitude are handled separately: signum restores the
        // sign, 100/fl undoes the fl/100 scaling, and a zero response yields 0.
        float rC = (Math.signum(rA) * 100.0f) / viewingConditions.fl;
        float gC = (Math.signum(gA) * 100.0f) / viewingConditions.fl;
        float bC = (Math.signum(bA) * 100.0f) / viewingConditions.fl;
        float r = rC * rF;
        float g = gC * gF;
        float b = bC * bF;
        // Dividing by rgbD undoes the per-channel adaptation applied in fromInt.
        float r2 = r / viewingConditions.rgbD[0];
        float g2 = g / viewingConditions.rgbD[1];
        float b2 = b / viewingConditions.rgbD[2];
        float[][] matrix = CoordinateConverter.CAM16RGB_TO_XYZ;
        float x = (matrix[0][0] * r2) + (matrix[0][1] * g2) + (matrix[0][2] * b2);
        float y = (matrix[1][0] * r2) + (matrix[1][1] * g2) + (matrix[1][2] * b2);
        float z = (r2 * matrix[2][0]) + (g2 * matrix[2][1]) + (b2 * matrix[2][2]);
        // The XYZ triple is handed to c_2.b, whose int is returned as the colour.
        return androidx.core.graphics.c_2.b(x, y, z);
    }
}
