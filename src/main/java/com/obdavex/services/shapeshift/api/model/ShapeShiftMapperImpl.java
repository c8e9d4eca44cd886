/*
 * Implements ShapeShiftMapper by hand, turning each ShapeShift DTO into its model class. Every
 * method follows the same rules. A null source returns null, and otherwise a new model is created.
 * Each source field that is non-null is then copied across, and null fields leave the model's
 * default untouched. Only the market rate changes type along the way.
 */
package com.obdavex.services.shapeshift.api.model;

import com.obdavex.model.shapeshift.coin.CoinModel;
import com.obdavex.model.shapeshift.deposit.DepositAddressModel;
import com.obdavex.model.shapeshift.error.ShapeShiftError;
import com.obdavex.model.shapeshift.market.MarketInfoModel;
import com.obdavex.services.shapeshift.api.model.coin.CoinInfo;
import com.obdavex.services.shapeshift.api.model.market.MarketInfo;
import com.obdavex.services.shapeshift.api.model.shift.DepositAddress;

import java.math.BigDecimal;

public class ShapeShiftMapperImpl implements ShapeShiftMapper {

    @Override
    public ShapeShiftError mapCoin(ShiftResult source) {
        // Null input maps to null rather than to an empty error.
        if (source == null) {
            return null;
        }

        ShapeShiftError shapeShiftError = new ShapeShiftError();

        // Only the error is copied. If it is null, the new ShapeShiftError is returned with its
        // default error value.
        if (source.getError() != null) {
            shapeShiftError.setError(source.getError());
        }

        return shapeShiftError;
    }

    @Override
    public CoinModel mapCoinInfo(CoinInfo coinInfo) {
        if (coinInfo == null) {
            return null;
        }

        // A fresh CoinModel is built every time, and no instances are shared or cached.
        CoinModel coinModel = new CoinModel();

        if (coinInfo.getName() != null) {
            coinModel.setName(coinInfo.getName());
        }
        if (coinInfo.getSymbol() != null) {
            coinModel.setSymbol(coinInfo.getSymbol());
        }
        if (coinInfo.getImage() != null) {
            coinModel.setImage(coinInfo.getImage());
        }
        if (coinInfo.getStatus() != null) {
            coinModel.setStatus(coinInfo.getStatus());
        }

        return coinModel;
    }

    @Override
    public DepositAddressModel mapDepositAddress(DepositAddress depositAddress) {
        if (depositAddress == null) {
            return null;
        }

        DepositAddressModel depositAddressModel = new DepositAddressModel();

        // Deposit and withdrawal details are copied one by one. A DepositAddress with no fields
        // set still yields a non-null, empty model.
        if (depositAddress.getDeposit() != null) {
            depositAddressModel.setDeposit(depositAddress.getDeposit());
        }
        if (depositAddress.getDepositType() != null) {
            depositAddressModel.setDepositType(depositAddress.getDepositType());
        }
        if (depositAddress.getWithdrawal() != null) {
            depositAddressModel.setWithdrawal(depositAddress.getWithdrawal());
        }
        if (depositAddress.getWithdrawalType() != null) {
            depositAddressModel.setWithdrawalType(depositAddress.getWithdrawalType());
        }

        return depositAddressModel;
    }

    @Override
    public MarketInfoModel mapMarketInfo(MarketInfo marketInfo) {
        if (marketInfo == null) {
            return null;
        }

        MarketInfoModel marketInfoModel = new MarketInfoModel();

        if (marketInfo.getPair() != null) {
            marketInfoModel.setPair(marketInfo.getPair());
        }
        // The rate is turned into a BigDecimal through its constructor, which throws
        // NumberFormatException if the value is not numeric text.
        if (marketInfo.getRate() != null) {
            marketInfoModel.setRate(new BigDecimal(marketInfo.getRate()));
        }
        // Limit, minimum and miner fee keep their own types and are copied unchanged.
        if (marketInfo.getLimit() != null) {
            marketInfoModel.setLimit(marketInfo.getLimit());
        }
        if (marketInfo.getMinimum() != null) {
            marketInfoModel.setMinimum(marketInfo.getMinimum());
        }
        if (marketInfo.getMinerFee() != null) {
            marketInfoModel.setMinerFee(marketInfo.getMinerFee());
        }

        return marketInfoModel;
    }
}
