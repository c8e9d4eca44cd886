/*
 * Copies the deposit and withdrawal address and coin fields between DepositAddressModel and
 * DepositEntity, returning null for null input.
 */
package com.obdavex.db.entity.shapeshift.deposit;

import com.obdavex.model.shapeshift.deposit.DepositAddressModel;

public class ShapeShiftDepositEntityMapperImpl implements ShapeShiftDepositEntityMapper {

    @Override
    public DepositEntity toEntity(DepositAddressModel model) {
        if ( model == null ) {
            return null;
        }

        // The id is never set here, which matches the ignore rule on the interface, so the entity
        // keeps whatever id it starts with.
        DepositEntity depositEntity = new DepositEntity();

        // Each field is copied only when non-null. A model with only the deposit pair set yields
        // an entity whose withdrawal fields keep their starting values.
        if ( model.getDepositAddress() != null ) {
            depositEntity.setDepositAddress( model.getDepositAddress() );
        }
        if ( model.getDepositCoin() != null ) {
            depositEntity.setDepositCoin( model.getDepositCoin() );
        }
        if ( model.getWithdrawalAddress() != null ) {
            depositEntity.setWithdrawalAddress( model.getWithdrawalAddress() );
        }
        if ( model.getWithdrawalCoin() != null ) {
            depositEntity.setWithdrawalCoin( model.getWithdrawalCoin() );
        }

        return depositEntity;
    }

    @Override
    public DepositAddressModel toModel(DepositEntity entity) {
        if ( entity == null ) {
            return null;
        }

        // The entity's id is never read, so nothing of it reaches the model.
        DepositAddressModel depositAddressModel = new DepositAddressModel();

        if ( entity.getDepositAddress() != null ) {
            depositAddressModel.setDepositAddress( entity.getDepositAddress() );
        }
        if ( entity.getDepositCoin() != null ) {
            depositAddressModel.setDepositCoin( entity.getDepositCoin() );
        }
        if ( entity.getWithdrawalAddress() != null ) {
            depositAddressModel.setWithdrawalAddress( entity.getWithdrawalAddress() );
        }
        if ( entity.getWithdrawalCoin() != null ) {
            depositAddressModel.setWithdrawalCoin( entity.getWithdrawalCoin() );
        }

        return depositAddressModel;
    }
}
