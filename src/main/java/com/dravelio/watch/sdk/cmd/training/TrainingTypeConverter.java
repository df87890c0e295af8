/*
 * Maps device training codes to the SDK's sport type numbers. It folds several device codes into
 * one sport type and returns -1 for any unmapped code, which callers check with >= 0 to drop the
 * entry.
 */
package com.dravelio.watch.sdk.cmd.training;

public class TrainingTypeConverter {

    private TrainingTypeConverter() {
    }

    /**
     * For example, 25 and 34 both give 0, 107 gives 6, and 9 gives -1; sport type 9 is never
     * returned.
     */
    public static int getTrainingType(int crpTraining) {
        switch (crpTraining) {
            case 0:
            case 25:
            case 26:
            case 30:
            case 34:
                return 0;

            case 1:
            case 20:
            case 31:
            case 33:
            case 53:
                return 1;

            case 2:
            case 32:
                return 2;

            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;

            case 6:
            case 107:
                return 6;

            case 7:
            case 44:
            case 46:
            case 47:
            case 49:
                return 7;

            case 8:
                return 8;

            case 17:
                return 10;
            case 16:
                return 11;
            case 12:
                return 12;
            case 28:
                return 13;

            case 14:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
                return 14;

            case 23:
            case 24:
            case 65:
            case 66:
            case 70:
            case 71:
            case 72:
            case 73:
            case 75:
            case 76:
            case 77:
            case 79:
                return 15;

            case 27:
                return 16;

            default: {

                return -1;
            }
        }
    }

}
