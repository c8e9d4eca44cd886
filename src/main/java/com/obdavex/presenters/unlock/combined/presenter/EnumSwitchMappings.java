/*
 * Holds two int tables indexed by enum ordinal, filled once in the static initializer when the
 * class is first loaded.
 */
package com.obdavex.presenters.unlock.combined.presenter;

import com.obdavex.device.lock.LockState;
import com.obdavex.model.unlock.LockMethod;

// Ordinal-to-branch tables used by when-expressions over LockState and LockMethod.
public final class EnumSwitchMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[LockState.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    // Only LockState.NONE gets a nonzero entry. Every other state keeps Java's default 0, so
    // looking up any other state yields 0.
    $EnumSwitchMapping$0[LockState.NONE.ordinal()] = 1;
    // The table is sized from LockMethod.values().length, so any constant not listed below maps to
    // 0.
    $EnumSwitchMapping$1 = new int[LockMethod.values().length];
    $EnumSwitchMapping$1[LockMethod.FINGERPRINT_OR_PIN.ordinal()] = 1;
    $EnumSwitchMapping$1[LockMethod.FINGERPRINT.ordinal()] = 2;
    $EnumSwitchMapping$1[LockMethod.PIN.ordinal()] = 3;
    $EnumSwitchMapping$1[LockMethod.NONE.ordinal()] = 4;
  }
}
