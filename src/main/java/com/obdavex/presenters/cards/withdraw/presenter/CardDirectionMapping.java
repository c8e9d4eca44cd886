/*
 * Lookup from CardDirection ordinal to switch case number: FROM_CARD gives 1, TO_CARD gives 2, and
 * any other constant stays 0.
 */
package com.obdavex.presenters.cards.withdraw.presenter;

public final class CardDirectionMapping {
    // Maps CardDirection ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0 = new int[CardDirection.values().length];

    static {
        $EnumSwitchMapping$0[CardDirection.FROM_CARD.ordinal()] = 1;
        $EnumSwitchMapping$0[CardDirection.TO_CARD.ordinal()] = 2;
    }
}
