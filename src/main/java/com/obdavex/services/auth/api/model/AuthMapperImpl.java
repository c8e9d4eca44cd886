/*
 * Implements AuthMapper by copying the access and refresh tokens from a sign-in response into a
 * new LoginResult.
 */
package com.obdavex.services.auth.api.model;

import com.obdavex.model.login.LoginResult;

public class AuthMapperImpl implements AuthMapper {

    @Override
    public LoginResult toLoginResult(SignInResponseApiModel signInApiModel) {
        // Null input gives null output. A non-null response whose tokens are both null still
        // yields a LoginResult with neither token set, not null.
        if ( signInApiModel == null ) {
            return null;
        }

        LoginResult loginResult = new LoginResult();

        if ( signInApiModel.getAccessToken() != null ) {
            loginResult.setAccessToken( signInApiModel.getAccessToken() );
        }
        if ( signInApiModel.getRefreshToken() != null ) {
            loginResult.setRefreshToken( signInApiModel.getRefreshToken() );
        }

        return loginResult;
    }
}
