package hash;

public final class HashMixer {

    /**
     * Combines the hash of a double with a running hash and multiplies by the given factor.
     */
    public static int mixHash(double d, int hash, final int mod) {
        // The sum is taken before the multiply, and int overflow wraps without error.
        return (hash + Double.valueOf(d).hashCode()) * mod;
    }

}
