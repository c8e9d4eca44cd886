package app.spans

/**
 * Interface to allow the [PressableUrlSpan] be informed of its pressed state
 */
interface Pressable {
    /**
     * Stores the press state so that later drawing can reflect it.
     */
    fun setPressed(pressed: Boolean)
}
