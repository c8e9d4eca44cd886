/*
 * Declares one conversion, from the sign-in API response to a LoginResult, using the MapStruct
 * settings of the shared MapperConfiguration.
 */
package com.obdavex.services.auth.api.model;

import com.obdavex.core.components.mapper.MapperConfiguration;
import com.obdavex.model.login.LoginResult;

import org.mapstruct.Mapper;

@Mapper(config = MapperConfiguration.class)
public interface AuthMapper {

  LoginResult toLoginResult(SignInResponseApiModel signInApiModel);

}
