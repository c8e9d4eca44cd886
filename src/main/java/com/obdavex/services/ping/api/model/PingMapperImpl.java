/*
 * Converts a who-am-i API response into the domain WhoAmI; null input gives null.
 */
package com.obdavex.services.ping.api.model;

import com.obdavex.model.ping.WhoAmI;

public class PingMapperImpl implements PingMapper {

    @Override
    public WhoAmI map( WhoAmIResponseApiModel whoAmIResponseApiModel ) {
        if ( whoAmIResponseApiModel == null ) {
            return null;
        }

        WhoAmI whoAmI = new WhoAmI();

        // The authenticated flag is copied without a null guard, while user and version are copied
        // only when non-null.
        whoAmI.setAuthenticated( whoAmIResponseApiModel.isAuthenticated() );
        if ( whoAmIResponseApiModel.getUser() != null ) {
            whoAmI.setUser( whoAmIResponseApiModel.getUser() );
        }
        if ( whoAmIResponseApiModel.getVersion() != null ) {
            whoAmI.setVersion( whoAmIResponseApiModel.getVersion() );
        }

        return whoAmI;
    }
}
