package app.codes

/**
 * Groups of the card-type codes of [CodeTable]: group n holds the codes 1 to n, so group 3 is
 * every code the table knows.
 */
object CodeGroups {
    @JvmStatic
    fun codesOf(group: Int): List<Int> = (1..group).toList()
}
