/*
 * Describes a BIKE parameter set by its name and its value r, and offers three predefined sets.
 * The constructor walks the bits of r - 2 and calls BikeUtils.computeTable once for each distinct
 * exponent of at least 64 that the walk yields.
 */
package app.crypto.bike;

import java.util.HashMap;
import java.util.Map;

public final class BikeParameters
    implements Gh.b_2
{
    public static final BikeParameters BIKE128 = new BikeParameters("bike128", 12323);
    public static final BikeParameters BIKE192 = new BikeParameters("bike192", 24659);
    public static final BikeParameters BIKE256 = new BikeParameters("bike256", 40973);

    public final String name;
    public final int r;

    public BikeParameters(String name, int r)
    {
        this.name = name;
        this.r = r;

        Map<Integer, Object> tables = new HashMap<Integer, Object>();

        int mst1 = (r - 2);
        int msb = 32 - Integer.numberOfLeadingZeros(mst1);
        int l = A7.e_2.l(-r);

        // Trace for r = 12323: mst1 = 12321 has bits 13, 12, 5 and 0, so msb = 14. The powers 64
        // through 4096 each get a table. Bit 13 adds 12321 & 8191 = 4129. Bits 5 and 12 give 1 and
        // 33, which are below 64 and are skipped.
        for (int i = 1;  i < msb; ++i)
        {
            int p = 1 << (i - 1);

            if (p >= 64 && !tables.containsKey(p))
            {
                tables.put(p, BikeUtils.computeTable(r, l, p));
            }

            p = 1 << i;

            if ((mst1 & p) != 0)
            {
                // mask of the bits of mst1 below the current bit
                p--;
                p &= mst1;

                if (p >= 64 && !tables.containsKey(p))
                {
                    tables.put(p, BikeUtils.computeTable(r, l, p));
                }
            }
        }
    }
}
