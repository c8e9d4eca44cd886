/*
 * Gives package code short names for the library's default layouts: the endless adapter's error
 * and progress rows and the section header row.
 */
package adapters.library;

import com.obdavex.R;

/**
 * The library's default item layouts.
 */
final class LayoutIds {
	static final int adapters_library_endless_adapter_error_loading = R.layout.adapters_library_endless_adapter_error_loading;
	static final int adapters_library_endless_adapter_progress = R.layout.adapters_library_endless_adapter_progress;
	static final int adapters_library_list_section_header_item = R.layout.adapters_library_list_section_header_item;

	private LayoutIds() {
	}
}
