/*
 * Turns a TotalBalanceApiModel into a TotalBalance by copying the change when present and leaving
 * the rest to the inherited applyMoney. A null model gives null.
 */
package com.obdavex.services.totalBalance.api.model;

import com.obdavex.model.totalBalance.TotalBalance;

public class TotalBalanceMapperImpl extends TotalBalanceMapper {

    @Override
    public TotalBalance mapTotalBalance(TotalBalanceApiModel model) {
        if ( model == null ) {
            return null;
        }

        TotalBalance totalBalance = new TotalBalance();

        if ( model.getChange() != null ) {
            totalBalance.setChange( model.getChange() );
        }

        applyMoney(model, totalBalance);
        return totalBalance;
    }
}
