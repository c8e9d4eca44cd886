/*
 * Converts lists of online service items between entity and model form. Each item's id, name and
 * icon are copied directly, and its fee list is handed to a PaymentMethodFeeMapper. toEntityList
 * and toModelList loop over the input and call toItemEntity or toItemModel for each element.
 * OnlineServiceMapper's toEntity and toModel reach the items only through these list methods.
 */
package com.obdavex.db.entity.topup.online;

import com.obdavex.db.entity.topup.online.fee.PaymentMethodFeeEntity;
import com.obdavex.db.entity.topup.online.fee.PaymentMethodFeeMapper;
import com.obdavex.model.topup.OnlineServiceItemModel;
import com.obdavex.model.topup.PaymentMethodFee;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class OnlineServiceMapperImpl extends OnlineServiceMapper {

    /**
     * Mappers.getMapper loads and instantiates the PaymentMethodFeeMapper implementation once per
     * instance of this class. It is the only state this class holds, and both item methods use it.
     */
    private final PaymentMethodFeeMapper feeMapper = Mappers.getMapper(PaymentMethodFeeMapper.class);

    public OnlineServiceItemEntity toItemEntity(OnlineServiceItemModel model) {
        if ( model == null ) {
            return null;
        }

        OnlineServiceItemEntity onlineServiceItemEntity = new OnlineServiceItemEntity();

        if ( model.getId() != null ) {
            onlineServiceItemEntity.setId( model.getId() );
        }
        if ( model.getName() != null ) {
            onlineServiceItemEntity.setName( model.getName() );
        }
        if ( model.getIcon() != null ) {
            onlineServiceItemEntity.setIcon( model.getIcon() );
        }

        // The fee list is passed on even when null. The result is set only when non-null, so a
        // null from feeMapper leaves the item's fees at their starting value.
        List<PaymentMethodFeeEntity> list = feeMapper.toEntityList( model.getFees() );
        if ( list != null ) {
            onlineServiceItemEntity.setFees( list );
        }

        return onlineServiceItemEntity;
    }

    @Override
    public List<OnlineServiceItemEntity> toEntityList(List<OnlineServiceItemModel> list) {
        if ( list == null ) {
            return null;
        }

        // The output keeps the input's order and size, and a null element maps to a null element.
        // For example, [a, null, b] gives three entries with null in the middle.
        List<OnlineServiceItemEntity> list1 = new ArrayList<OnlineServiceItemEntity>();
        for ( OnlineServiceItemModel onlineServiceItemModel : list ) {
            list1.add( toItemEntity( onlineServiceItemModel ) );
        }

        return list1;
    }

    public OnlineServiceItemModel toItemModel(OnlineServiceItemEntity entity) {
        if ( entity == null ) {
            return null;
        }

        OnlineServiceItemModel onlineServiceItemModel = new OnlineServiceItemModel();

        if ( entity.getId() != null ) {
            onlineServiceItemModel.setId( entity.getId() );
        }
        if ( entity.getName() != null ) {
            onlineServiceItemModel.setName( entity.getName() );
        }
        if ( entity.getIcon() != null ) {
            onlineServiceItemModel.setIcon( entity.getIcon() );
        }

        // Fees come back through feeMapper under the same rule: a null result leaves the model's
        // fees at their starting value.
        List<PaymentMethodFee> list = feeMapper.toModelList( entity.getFees() );
        if ( list != null ) {
            onlineServiceItemModel.setFees( list );
        }

        return onlineServiceItemModel;
    }

    @Override
    public List<OnlineServiceItemModel> toModelList(List<OnlineServiceItemEntity> list) {
        if ( list == null ) {
            return null;
        }

        // As in toEntityList, order and size are kept and null entries stay null.
        List<OnlineServiceItemModel> list1 = new ArrayList<OnlineServiceItemModel>();
        for ( OnlineServiceItemEntity onlineServiceItemEntity : list ) {
            list1.add( toItemModel( onlineServiceItemEntity ) );
        }

        return list1;
    }
}
