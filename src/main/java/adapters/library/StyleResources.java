package adapters.library;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * Resolves layout ids for adapter items from the current theme, falling back to the library's
 * default layouts.
 */
class StyleResources {

	/**
	 * Returns layout identifier for error item<br>
	 * 
	 * @param context
	 *            a context to load
	 * @return resource id of layout
	 */
	public static int getErrorLayout(Context context) {
		return getLayoutResId(context,
				StyleableIds.AdaptersLibraryStyle_adaptersLibrary_errorLayout,
				LayoutIds.adapters_library_endless_adapter_error_loading);
	}

	public static int getProgressLayout(Context context) {
		return getLayoutResId(context,
				StyleableIds.AdaptersLibraryStyle_adaptersLibrary_progressLayout,
				LayoutIds.adapters_library_endless_adapter_progress);
	}

	public static int getSectionHeaderLayout(Context context) {
		return getLayoutResId(context,
				StyleableIds.AdaptersLibraryStyle_adaptersLibrary_sectionLayout,
				LayoutIds.adapters_library_list_section_header_item);
	}

	private static TypedArray getAdapterStyle(Context context) {
		final Resources.Theme theme = context.getTheme();
		// The lookup has two steps: a theme attribute names a style, and the layouts are then read
		// from that style.
		TypedArray adaptersLibraryTheme = theme.obtainStyledAttributes(StyleableIds
				.AdaptersLibrary);
		// Falls back to the default style when the theme does not set one.
		int adapterStyleId = adaptersLibraryTheme.getResourceId(
				StyleableIds.AdaptersLibrary_adaptersLibrary_style,
				StyleIds.DefaultAdaptersLibraryStyle);
		// The first array is recycled as soon as its id is read.
		adaptersLibraryTheme.recycle();
		TypedArray adapterStyle = theme.obtainStyledAttributes(adapterStyleId,
				StyleableIds.AdaptersLibraryStyle);
		return adapterStyle;
	}

	/**
	 * Returns layout identifier for error/progress item<br>
	 * 
	 * @param context
	 *            a context to load
	 * 
	 * @param attributeId
	 *            id of item to check
	 * @param defaultValue
	 *            a default value to provide, if style is invalid
	 * @return resource id of layout
	 */
	private static int getLayoutResId(Context context, int attributeId,
			int defaultValue) {
		int resId = defaultValue;
		TypedArray adapterStyle = getAdapterStyle(context);

		// Returns defaultValue when the style does not define the attribute.
		resId = adapterStyle.getResourceId(attributeId, defaultValue);
		// Only the id is returned, because the array cannot be used after recycle.
		adapterStyle.recycle();

		return resId;
	}

}
