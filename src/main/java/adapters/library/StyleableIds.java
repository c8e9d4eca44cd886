/*
 * Gives package code short names for the library's styleable attribute array and its indexes,
 * which are read through TypedArray.
 */
package adapters.library;

import com.obdavex.R;

/**
 * The library's theme attributes, as the resources define them.
 */
final class StyleableIds {
	static final int[] AdaptersLibrary = R.styleable.AdaptersLibrary;
	/**
	 * Each single int here is an index into the array named before it, as TypedArray lookups
	 * expect.
	 */
	static final int AdaptersLibrary_adaptersLibrary_style = R.styleable.AdaptersLibrary_adaptersLibrary_style;
	static final int[] AdaptersLibraryStyle = R.styleable.AdaptersLibraryStyle;
	static final int AdaptersLibraryStyle_adaptersLibrary_errorLayout = R.styleable.AdaptersLibraryStyle_adaptersLibrary_errorLayout;
	static final int AdaptersLibraryStyle_adaptersLibrary_progressLayout = R.styleable.AdaptersLibraryStyle_adaptersLibrary_progressLayout;
	static final int AdaptersLibraryStyle_adaptersLibrary_sectionLayout = R.styleable.AdaptersLibraryStyle_adaptersLibrary_sectionLayout;

	private StyleableIds() {
	}
}
