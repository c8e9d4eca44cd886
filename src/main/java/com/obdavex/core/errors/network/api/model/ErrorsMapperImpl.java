/*
 * Implements ErrorsMapper.mapError by copying the origin code, message and parameters onto a new
 * ObdavexException when they are non-null, then running the key-normalizing hook.
 */
package com.obdavex.core.errors.network.api.model;

import com.obdavex.model.error.ObdavexException;

import java.util.HashMap;
import java.util.Map;

public class ErrorsMapperImpl extends ErrorsMapper {

    @Override
    public ObdavexException mapError(ObdavexErrorApiModel apiModel) {
        // A null model maps to null, which mapCompositeException then adds to its list as a null
        // entry.
        if ( apiModel == null ) {
            return null;
        }

        ObdavexException errorModel = new ObdavexException();

        if ( apiModel.getOriginErrorCode() != null ) {
            errorModel.setErrorCode( apiModel.getOriginErrorCode() );
        }
        if ( apiModel.getMessage() != null ) {
            errorModel.setMessage( apiModel.getMessage() );
        }

        Map<String, String> parameters = apiModel.getParameters();
        if ( parameters != null ) {
            // The exception gets its own copy, so it does not share a map with the api model.
            errorModel.setParameters( new HashMap<String, String>( parameters ) );
        }

        normalizeParameterKeys(apiModel, errorModel);

        return errorModel;
    }
}
