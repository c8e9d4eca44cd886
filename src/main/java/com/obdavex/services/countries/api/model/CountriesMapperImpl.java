/*
 * Converts API country lists into domain Country lists. Control runs from toCountries to toCountry
 * for each element, then to toStates and toState for each nested state. A null list or element
 * maps to null, and optional reference fields are set only when non-null.
 */
package com.obdavex.services.countries.api.model;

import com.obdavex.model.region.Country;
import com.obdavex.model.region.State;

import java.util.ArrayList;
import java.util.List;

public class CountriesMapperImpl extends CountriesMapper  {

    public Country toCountry(CountryApiModel countryApiModel) {
        if ( countryApiModel == null ) {
            return null;
        }

        Country country = new Country();

        if ( countryApiModel.getAlpha2() != null ) {
            country.setAlpha2( countryApiModel.getAlpha2() );
        }
        // These three flags are passed straight through with no null check, unlike alpha2, so the
        // source value always overwrites the default.
        country.setSanctioned( countryApiModel.isSanctioned() );
        country.setNonServiced( countryApiModel.isNonServiced() );
        country.setStateRequired( countryApiModel.isStateRequired() );
        // A null state list leaves the country's default in place, while an empty list is
        // converted to a new empty list and set.
        List<State> list = toStates( countryApiModel.getStates() );
        if ( list != null ) {
            country.setStates( list );
        }

        return country;
    }

    protected List<State> toStates(List<StateApiModel> list) {
        if ( list == null ) {
            return null;
        }

        List<State> list1 = new ArrayList<State>();
        for ( StateApiModel stateApiModel : list ) {
            list1.add( toState( stateApiModel ) );
        }

        return list1;
    }

    @Override
    public List<Country> toCountries(List<CountryApiModel> countries) {
        if ( countries == null ) {
            return null;
        }

        List<Country> list = new ArrayList<Country>();
        // The output keeps the input order, and a null country becomes a null entry rather than
        // being dropped.
        for ( CountryApiModel countryApiModel : countries ) {
            list.add( toCountry( countryApiModel ) );
        }

        return list;
    }

    public State toState(StateApiModel stateApiModel) {
        if ( stateApiModel == null ) {
            return null;
        }

        State state = new State();

        if ( stateApiModel.getCode() != null ) {
            state.setCode( stateApiModel.getCode() );
        }
        if ( stateApiModel.getName() != null ) {
            state.setName( stateApiModel.getName() );
        }
        // Supported is copied without a null check, unlike code and name, so the source value is
        // always applied.
        state.setSupported( stateApiModel.getSupported() );

        return state;
    }
}
