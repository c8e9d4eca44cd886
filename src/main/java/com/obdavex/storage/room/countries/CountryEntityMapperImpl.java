/*
 * Converts between the domain Country and State models and the stored FullCountryEntity and
 * StateEntity, in both directions. Each method returns null for null input, copies reference
 * fields only when they are non-null so the target keeps its defaults otherwise, and copies
 * booleans unconditionally. The list helpers map element by element through the single-item
 * methods.
 */
package com.obdavex.storage.room.countries;

import com.obdavex.model.region.Country;
import com.obdavex.model.region.State;

import java.util.ArrayList;
import java.util.List;

public class CountryEntityMapperImpl extends CountryEntityMapper {

    @Override
    public FullCountryEntity map(Country country) {
        if ( country == null ) {
            return null;
        }

        FullCountryEntity countryEntity = new FullCountryEntity();

        // The country's alpha2 becomes the entity id as well as its alpha2 column, so a country
        // without alpha2 gets no id.
        if ( country.getAlpha2() != null ) {
            countryEntity.setId( country.getAlpha2() );
        }

        List<StateEntity> list = toStateEntities(country.getStates());
        if ( list != null ) {
            countryEntity.setStates( list );
        }
        if ( country.getAlpha2() != null ) {
            countryEntity.setAlpha2( country.getAlpha2() );
        }
        countryEntity.setNonServiced( country.isNonServiced() );
        countryEntity.setSanctioned( country.isSanctioned() );
        countryEntity.setStateRequired( country.isStateRequired() );

        return countryEntity;
    }

    protected List<StateEntity> toStateEntities(List<State> list) {
        if ( list == null ) {
            return null;
        }

        List<StateEntity> list1 = new ArrayList<StateEntity>();
        for ( State state : list ) {
            // A null State element becomes a null entry, so the output list always has the input's
            // length.
            list1.add( toStateEntity( state ) );
        }

        return list1;
    }

    @Override
    public Country map(FullCountryEntity countryEntity) {
        if ( countryEntity == null ) {
            return null;
        }

        // The entity id is not read back; only alpha2 reaches the Country.
        Country country = new Country();

        if ( countryEntity.getAlpha2() != null ) {
            country.setAlpha2( countryEntity.getAlpha2() );
        }
        country.setSanctioned( countryEntity.isSanctioned() );
        country.setNonServiced( countryEntity.isNonServiced() );
        country.setStateRequired( countryEntity.isStateRequired() );

        // A null states list leaves the Country's states unset rather than setting an empty list.
        List<State> list = toStates(countryEntity.getStates());
        if ( list != null ) {
            country.setStates( list );
        }

        return country;
    }

    public StateEntity toStateEntity(State state) {
        if ( state == null ) {
            return null;
        }

        StateEntity stateEntity = new StateEntity();

        if ( state.getCode() != null ) {
            stateEntity.setCode( state.getCode() );
        }
        if ( state.getName() != null ) {
            stateEntity.setName( state.getName() );
        }
        stateEntity.setSupported( state.isSupported() );

        return stateEntity;
    }

    public State toState(StateEntity stateEntity) {
        if ( stateEntity == null ) {
            return null;
        }

        State state = new State();

        if ( stateEntity.getCode() != null ) {
            state.setCode( stateEntity.getCode() );
        }
        if ( stateEntity.getName() != null ) {
            state.setName( stateEntity.getName() );
        }
        state.setSupported( stateEntity.getSupported() );

        return state;
    }

    protected List<State> toStates(List<StateEntity> list) {
        if ( list == null ) {
            return null;
        }

        List<State> list1 = new ArrayList<State>();
        for ( StateEntity stateEntity : list ) {
            list1.add( toState( stateEntity ) );
        }

        return list1;
    }
}
