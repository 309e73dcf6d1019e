package app.codes;

public final class CodeTable {

    /**
     * Only codes 1 to 3 are accepted, the same set byteForCode takes, so a new code must be added
     * to both.
     */
    public static String stringForCode(int code) {
        switch (code) {
            case 1:
                return "000";
            case 2:
                return "003";
            case 3:
                return "013";
        }

        // Any other code is rejected with a NullPointerException
        throw new NullPointerException();
    }

    /**
     * Each value is an ASCII letter, so the byte cast keeps it exactly.
     */
    public static byte byteForCode(int code) {
        switch (code) {
            case 1:
                return (byte) 'E';
            case 2:
                return (byte) 'M';
            case 3:
                return (byte) 'S';
        }

        // Any other code is rejected with a NullPointerException
        throw new NullPointerException();
    }
}
