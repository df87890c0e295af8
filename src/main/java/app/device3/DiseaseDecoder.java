/*
 * Turns status values into disease codes. Each input value from 0 to 255 at position i is read as
 * four 2-bit fields, and each nonzero field j yields the code 10 × (i + 1) + (j + 1), kept only
 * when that code is in diseaseCodes. Codes come out in input order, then field order, and a
 * field's value only decides whether its code appears.
 */
package app.device3;

import java.util.ArrayList;
import java.util.List;

public final class DiseaseDecoder extends com.veepoo.protocol.a_2{
    /**
     * Codes that decodeDiseases may keep; with inputs from 0 to 255, no code from position 6
     * onward matches this list.
     */
    public final int[] diseaseCodes = new int[]{
            11, 12, 13, 14,
            21, 22, 23,
            33, 34,
            42,
            52,
            63, 64
    };

    /**
     * 疾病解析
     */
    public final int[] decodeDiseases(int[] values) {
        int[] orig = values;
        if (orig.length == 0) {
            return new int[0];
        }
        List<Integer> list = new ArrayList<>();
        for (int index = 0; index < values.length; index++) {
            int cond = values[index];
            int groupStart = (index + 1) * 100;  // 每个值为一组，组号 × 100 为基数
            int[] decodedArr = new int[4];
            for (int j = 0; j < 4; j++) {
                int mask = 0;
                switch (j) {
                    case 0:
                        mask = 0xFFFFFFC0;  
                        break;
                    case 1:
                        mask = 0x30; 
                        break;
                    case 2:
                        mask = 0x0C;  
                        break;
                    case 3:
                        mask = 0x03;  
                        break;
                }
                // For inputs 0 to 255, field 0 is bits 7–6, field 1 bits 5–4, field 2 bits 3–2 and
                // field 3 bits 1–0, each from 0 to 3. Example: 0x40 at position 0 gives 111 for
                // field 0, whose code 11 is kept, while each zero field gives 100, whose code 10
                // is dropped.
                int bits = (cond & mask) >> (6 - j * 2);
                decodedArr[j] = groupStart + (bits == 0 ? 0 : j + 1) * 10 + bits;
            }

            for (int j = 0; j < 4; j++) {
                int base = decodedArr[j] / 10;
                boolean keep = false;
                for (int d = 0; d < diseaseCodes.length; d++) {
                    if (base == diseaseCodes[d]) {
                        keep = true;
                        break;
                    }
                }
                if (keep) {
                    list.add(decodedArr[j] / 10);
                }
            }
        }

        if (list.isEmpty()) {
            return new int[0];
        }
        int[] finalArr = new int[list.size()];
        for (int index = 0; index < list.size(); index++) {
            finalArr[index] = list.get(index);
        }
        return finalArr;
    }
}
