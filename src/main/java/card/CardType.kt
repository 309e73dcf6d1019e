/*
 * Card families the reader can tell apart, with UNKNOWN for everything else.
 */
package card

enum class CardType {
    UNKNOWN,
    DESFireEV1,
    DESFireEV2,
    DESFireEV3
}
