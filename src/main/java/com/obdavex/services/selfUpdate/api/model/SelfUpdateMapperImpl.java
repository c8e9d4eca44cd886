/*
 * Copies a SelfUpdateResponseApiModel into a new SelfUpdateResponse, returning null for null
 * input.
 */
package com.obdavex.services.selfUpdate.api.model;

import com.obdavex.model.selfUpdate.SelfUpdateResponse;

public class SelfUpdateMapperImpl implements SelfUpdateMapper {

    @Override
    public SelfUpdateResponse toSelfUpdateResponse(SelfUpdateResponseApiModel model) {
        if (model == null) {
            return null;
        }

        SelfUpdateResponse selfUpdateResponse = new SelfUpdateResponse();

        // Version, url, description and date are copied only when non-null; otherwise the new
        // object's defaults remain.
        if (model.getVersion() != null) {
            selfUpdateResponse.setVersion(model.getVersion());
        }
        if (model.getUrl() != null) {
            selfUpdateResponse.setUrl(model.getUrl());
        }
        if (model.getDescription() != null) {
            selfUpdateResponse.setDescription(model.getDescription());
        }
        if (model.getDate() != null) {
            selfUpdateResponse.setDate(model.getDate());
        }
        // The required flag is copied with no null check, so it is set on every mapped response.
        selfUpdateResponse.setRequired(model.isRequired());

        return selfUpdateResponse;
    }
}
