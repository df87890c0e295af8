package numbers;

/**
 * Number helpers of the sport charts. convert hands an axis value on as the float the label
 * formatters round; a negative zero (from mirroring the axis) becomes zero.
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    public static float convert(float value) {
        return value == 0f ? 0f : value;
    }
}
