/*
 * Converts server error payloads into domain exceptions with MapStruct. mapError turns one
 * ObdavexErrorApiModel into an ObdavexException, and an after-mapping hook lowercases its
 * parameter keys. mapCompositeException wraps the mapped entries of a response's errors list into
 * one ObdavexCompositeException. ErrorsMapperImpl implements mapError and calls the hook itself.
 */
package com.obdavex.core.errors.network.api.model;

import com.obdavex.core.components.mapper.MapperConfiguration;
import com.obdavex.model.error.ObdavexCompositeException;
import com.obdavex.model.error.ObdavexException;
import com.obdavex.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = MapperConfiguration.class)
public abstract class ErrorsMapper {

    /**
     * The exception's errorCode comes from origin_error_code, so the api model's own errorCode
     * field is not copied; stackTrace is left unset.
     */
    @Mappings({
            @Mapping(source = "originErrorCode", target = "errorCode"),
            @Mapping(target = "stackTrace", ignore = true),
    })
    public abstract ObdavexException mapError(ObdavexErrorApiModel apiModel);

    @AfterMapping
    protected void normalizeParameterKeys(ObdavexErrorApiModel apiModel, @MappingTarget ObdavexException exception) {
        // Builds a new map rather than editing entries in place, and a null parameter map is left
        // null. Example: {"Amount": "5"} becomes {"amount": "5"}. Keys that lowercase to the same
        // string keep one value, whichever the loop puts last.
        if (exception.getParameters() != null) {
            Map<String, String> normalizedParameters = new HashMap<>();
            for (Map.Entry<String, String> entry : exception.getParameters().entrySet()) {
                normalizedParameters.put(StringUtils.INSTANCE.toLowerCaseEn(entry.getKey()), entry.getValue());
            }
            exception.setParameters(normalizedParameters);
        }
    }

    public ObdavexCompositeException mapCompositeException(ObdavexErrorResponseApiModel responseApiModel) {
        List<ObdavexException> errors = new ArrayList<>();
        // A null errors list yields a composite with no entries instead of throwing, and a null
        // element is passed to mapError as is.
        if (responseApiModel.getErrors() != null) {
            for (ObdavexErrorApiModel apiModel : responseApiModel.getErrors()) {
                errors.add(mapError(apiModel));
            }
        }

        return new ObdavexCompositeException(errors);
    }
}
