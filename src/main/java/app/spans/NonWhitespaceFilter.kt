/*
 * Character predicate accepting whatever Char.isWhitespace rejects; CharAllowlistFilter uses it as
 * its default.
 */
package app.spans

internal object NonWhitespaceFilter : (Char) -> Boolean {
    fun isNotWhitespace(character: Char): Boolean = !character.isWhitespace()

    override fun invoke(character: Char): Boolean = isNotWhitespace(character)
}
