/*
 * Maps a facial check applicant to a FacialCheck by copying only the applicant id. Null input
 * gives null, and a null id leaves the id unset.
 */
package com.obdavex.services.facialCheck.api.model;

import com.obdavex.model.facialCheck.FacialCheck;

public class FacialCheckMapperImpl implements FacialCheckMapper {

    @Override
    public FacialCheck mapFacialCheck(FacialCheckApplicant from) {
        if ( from == null ) {
            return null;
        }

        FacialCheck facialCheck = new FacialCheck();

        if ( from.getApplicantId() != null ) {
            facialCheck.setApplicantId( from.getApplicantId() );
        }

        return facialCheck;
    }
}
