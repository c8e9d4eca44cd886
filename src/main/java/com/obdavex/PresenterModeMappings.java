/*
 * Lookup tables that turn a ProgressType ordinal into a small switch key: BLOCKING gives 1, SIMPLE
 * gives 2, and any other constant keeps the int default 0.
 */
package com.obdavex;

import com.obdavex.core.presentation.presenter.ProgressType;

/**
 * Switch mappings from {@link ProgressType} ordinals.
 */
public final class PresenterModeMappings {
	public static final int[] $EnumSwitchMapping$0 = new int[ProgressType.values().length];
	public static final int[] $EnumSwitchMapping$1;

	static {
		$EnumSwitchMapping$0[ProgressType.BLOCKING.ordinal()] = 1;
		$EnumSwitchMapping$0[ProgressType.SIMPLE.ordinal()] = 2;
		$EnumSwitchMapping$1 = new int[ProgressType.values().length];
		$EnumSwitchMapping$1[ProgressType.BLOCKING.ordinal()] = 1;
		$EnumSwitchMapping$1[ProgressType.SIMPLE.ordinal()] = 2;
	}
}
