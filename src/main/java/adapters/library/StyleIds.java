package adapters.library;

import com.obdavex.R;

/**
 * The style used when the theme names none.
 */
final class StyleIds {
	static final int DefaultAdaptersLibraryStyle = R.style.DefaultAdaptersLibraryStyle;

	private StyleIds() {
	}
}
