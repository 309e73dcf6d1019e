package card;

/**
 * DESFire card generations.
 */
public enum CardType {

    /**
     * Declared first, so its ordinal is 0; reordering changes all ordinals.
     */
    UNKNOWN,
    DESFireEV1,
    DESFireEV2,
    DESFireEV3
}
