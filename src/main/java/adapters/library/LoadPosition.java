package adapters.library;

/**
 * Chooses which edge of the wrapped data a loading or error item belongs to.
 */
public enum LoadPosition {

	/**
	 * End of data, last elements are loading
	 * 
	 * @see EndlessAdapter
	 */
	END,

	/**
	 * Start of data, first elements are loading
	 */
	START

}
