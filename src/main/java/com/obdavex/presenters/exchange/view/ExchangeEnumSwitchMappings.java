/*
 * Builds six lookup tables, each indexed by an ExchangeSide ordinal, that map SOURCE to 1 and
 * TARGET to 2. All six hold the same values and are filled once, in the static initializer, when
 * the class loads. Each array is sized from values().length, so any other ExchangeSide constant
 * keeps the int default of 0.
 */
package com.obdavex.presenters.exchange.view;

import com.obdavex.presenters.exchange.ExchangeSide;

public final class ExchangeEnumSwitchMappings {

    /**
     * This is the only table allocated at its declaration, so it already exists when the static
     * block writes into it. The other five are allocated inside that block, each just before it is
     * filled.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ExchangeSide.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;

    static {
        $EnumSwitchMapping$0[ExchangeSide.SOURCE.ordinal()] = 1;
        $EnumSwitchMapping$0[ExchangeSide.TARGET.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[ExchangeSide.values().length];
        $EnumSwitchMapping$1[ExchangeSide.SOURCE.ordinal()] = 1;
        $EnumSwitchMapping$1[ExchangeSide.TARGET.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[ExchangeSide.values().length];
        $EnumSwitchMapping$2[ExchangeSide.SOURCE.ordinal()] = 1;
        $EnumSwitchMapping$2[ExchangeSide.TARGET.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[ExchangeSide.values().length];
        $EnumSwitchMapping$3[ExchangeSide.SOURCE.ordinal()] = 1;
        $EnumSwitchMapping$3[ExchangeSide.TARGET.ordinal()] = 2;
        $EnumSwitchMapping$4 = new int[ExchangeSide.values().length];
        $EnumSwitchMapping$4[ExchangeSide.SOURCE.ordinal()] = 1;
        $EnumSwitchMapping$4[ExchangeSide.TARGET.ordinal()] = 2;
        $EnumSwitchMapping$5 = new int[ExchangeSide.values().length];
        $EnumSwitchMapping$5[ExchangeSide.SOURCE.ordinal()] = 1;
        $EnumSwitchMapping$5[ExchangeSide.TARGET.ordinal()] = 2;
    }
}
