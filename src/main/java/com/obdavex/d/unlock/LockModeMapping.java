/*
 * Holds a table, indexed by LockMode ordinal, that gives five listed constants the distinct values
 * 1 to 5.
 */
package com.obdavex.d.unlock;

/**
 * Switch table mapping {@link LockMode} constants to their branch indexes.
 */
public final class LockModeMapping {
    /**
     * The table is sized to all LockMode constants, and any constant not set below keeps 0; for
     * example, DISABLE_PIN's slot reads 2.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LockMode.values().length];

    static {
        $EnumSwitchMapping$0[LockMode.STOP_LOCK_COUNT_DOWN.ordinal()] = 1;
        $EnumSwitchMapping$0[LockMode.DISABLE_PIN.ordinal()] = 2;
        $EnumSwitchMapping$0[LockMode.DISABLE_FINGERPRINT.ordinal()] = 3;
        $EnumSwitchMapping$0[LockMode.DISABLE_ALL.ordinal()] = 4;
        $EnumSwitchMapping$0[LockMode.NONE.ordinal()] = 5;
    }
}
