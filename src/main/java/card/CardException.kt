/*
 * Exception thrown by the card reader for tag, protocol or response failures; it carries only a
 * message.
 */
package card

class CardException(
    message: String
) : Exception(message)
