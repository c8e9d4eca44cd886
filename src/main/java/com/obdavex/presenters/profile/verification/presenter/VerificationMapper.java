/*
 * Declares a MapStruct mapper that converts the presenter's address and identity document type
 * enums into their model-layer enums.
 */
package com.obdavex.presenters.profile.verification.presenter;

import com.obdavex.model.verification.ModelProofOfAddressType;
import com.obdavex.model.verification.ModelProofOfIdentityType;

import org.mapstruct.Mapper;

@Mapper
public interface VerificationMapper {
    ModelProofOfAddressType mapToModelAddressType(ProofOfAddressType type);

    ModelProofOfIdentityType mapToModelIdentityType(ProofOfIdentityType type);
}
