/*
 * Exposes the Parcelable CREATOR fields of UiActions, TotalBalance and GlobalActions through
 * static getters, each returning the field as it stands.
 */
package com.obdavex.model.actions;

import android.os.Parcelable;

import com.obdavex.model.totalBalance.TotalBalance;

public class CreatorUtils {
    public static Parcelable.Creator<UiActions> getUiActionsCreator() {
        return UiActions.CREATOR;
    }

    public static Parcelable.Creator<TotalBalance> getTotalBalanceCreator() {
        return TotalBalance.CREATOR;
    }

    public static Parcelable.Creator<GlobalActions> getGlobalActionsCreator() {
        return GlobalActions.CREATOR;
    }
}
