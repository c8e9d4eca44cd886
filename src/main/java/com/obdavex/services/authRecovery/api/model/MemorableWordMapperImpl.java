/*
 * Converts memorable-word data between API and domain models in three independent one-way
 * mappings: a domain letter to its API form, an API hint response to a domain hint, and device
 * memorable-word info to a domain check object. Each method returns null for a null source.
 * Otherwise it builds a fresh target and copies only the source values that are non-null, so any
 * target field left unset keeps whatever value the new object starts with.
 */
package com.obdavex.services.authRecovery.api.model;

import com.obdavex.model.memorableWord.MemorableWordCheck;
import com.obdavex.model.memorableWord.MemorableWordHint;
import com.obdavex.model.memorableWord.MemorableWordLetter;
import com.obdavex.services.device.api.model.MemorableWordInfoApiModel;

import java.util.ArrayList;
import java.util.List;

public class MemorableWordMapperImpl implements MemorableWordMapper {

    @Override
    public MemorableWordLetterApiModel toMemorableWordLetterApiModel(MemorableWordLetter memorableWordLetter) {
        if ( memorableWordLetter == null ) {
            return null;
        }

        MemorableWordLetterApiModel memorableWordLetterApiModel = new MemorableWordLetterApiModel();

        // The key is copied without a null check, unlike the value below, so a null key is written
        // to the API model rather than skipped.
        memorableWordLetterApiModel.setKey( memorableWordLetter.getKey() );
        if ( memorableWordLetter.getValue() != null ) {
            memorableWordLetterApiModel.setValue( memorableWordLetter.getValue() );
        }

        return memorableWordLetterApiModel;
    }

    @Override
    public MemorableWordHint toMemorableWordHint(MemorableWordHintResponseApiModel memorableWordHintResponseApiModel) {
        if ( memorableWordHintResponseApiModel == null ) {
            return null;
        }

        MemorableWordHint memorableWordHint = new MemorableWordHint();

        if ( memorableWordHintResponseApiModel.getHint() != null ) {
            memorableWordHint.setHint( memorableWordHintResponseApiModel.getHint() );
        }

        return memorableWordHint;
    }

    @Override
    public MemorableWordCheck toMemorableWordCheck(MemorableWordInfoApiModel memorableWordInfoApiModel) {
        if ( memorableWordInfoApiModel == null ) {
            return null;
        }

        MemorableWordCheck memorableWordCheck = new MemorableWordCheck();

        if ( memorableWordInfoApiModel.getToken() != null ) {
            memorableWordCheck.setToken( memorableWordInfoApiModel.getToken() );
        }
        // The index list is copied into a new ArrayList, so later changes to the source list do
        // not show up in the check object; a null list leaves the target's list unset.
        List<Integer> list = memorableWordInfoApiModel.getMemorableWordLetterIndexList();
        if ( list != null ) {
            memorableWordCheck.setMemorableWordLetterIndexList( new ArrayList<Integer>( list ) );
        }
        if ( memorableWordInfoApiModel.getHint() != null ) {
            memorableWordCheck.setHint( memorableWordInfoApiModel.getHint() );
        }

        return memorableWordCheck;
    }
}
