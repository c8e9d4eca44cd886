/*
 * Copies symbol, name, image and status between CoinModel and CoinEntity in both directions,
 * returning null for null input.
 */
package com.obdavex.db.entity.shapeshift.coin;

import com.obdavex.model.shapeshift.coin.CoinModel;

public class ShapeShiftCoinEntityMapperImpl implements ShapeShiftCoinEntityMapper {

    @Override
    public CoinEntity toEntity(CoinModel model) {
        if ( model == null ) {
            return null;
        }

        // Only non-null values are copied, so a null in the model leaves whatever the new entity
        // starts with instead of writing null into it.
        CoinEntity coinEntity = new CoinEntity();

        if ( model.getSymbol() != null ) {
            coinEntity.setSymbol( model.getSymbol() );
        }
        if ( model.getName() != null ) {
            coinEntity.setName( model.getName() );
        }
        if ( model.getImage() != null ) {
            coinEntity.setImage( model.getImage() );
        }
        if ( model.getStatus() != null ) {
            coinEntity.setStatus( model.getStatus() );
        }

        return coinEntity;
    }

    @Override
    public CoinModel toModel(CoinEntity entity) {
        if ( entity == null ) {
            return null;
        }

        // The same null rule applies in this direction, so a null entity field leaves the new
        // model's starting value in place.
        CoinModel coinModel = new CoinModel();

        if ( entity.getSymbol() != null ) {
            coinModel.setSymbol( entity.getSymbol() );
        }
        if ( entity.getName() != null ) {
            coinModel.setName( entity.getName() );
        }
        if ( entity.getImage() != null ) {
            coinModel.setImage( entity.getImage() );
        }
        if ( entity.getStatus() != null ) {
            coinModel.setStatus( entity.getStatus() );
        }

        return coinModel;
    }
}
