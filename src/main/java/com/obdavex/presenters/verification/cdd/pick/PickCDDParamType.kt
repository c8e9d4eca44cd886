/*
 * Each constant describes one CDD parameter subscreen. createArgs reads that parameter's current
 * value from the shared CDDScreenState to build the screen's arguments, and applyResult writes the
 * picked option back into the same field. Together they form a round trip: the caller builds args
 * with createArgs, and when the subscreen returns a PickResult, the applyResult of that result's
 * type updates the state. Only INTERNATIONAL_FUNDS passes and shows countries; the other constants
 * get an empty country list and showCountries false from the defaults.
 */
package com.obdavex.presenters.verification.cdd.pick

import com.obdavex.R
import com.obdavex.model.region.Country
import com.obdavex.model.verification.CDDOption
import com.obdavex.presenters.verification.cdd.list.CDDScreenState

/**
 * An enum to get base details about each possible subscreens.
 */
enum class PickCDDParamType {
    OCCUPATION {
        override fun createArgs(screenState: CDDScreenState, items: List<CDDOption>): PickCDDParamArgs {
            // title and message are passed by name because countries and showCountries are skipped
            // and take their defaults.
            return PickCDDParamArgs(items,
                    this,
                    screenState.occupation,
                    title = R.string.cdd_title_occupation_screen,
                    message = R.string.cdd_message_occupation_screen)
        }

        override fun applyResult(pickResult: PickResult, screenState: CDDScreenState) {
            // Only item is applied, and any countries in the result are ignored for this type.
            screenState.occupation = pickResult.item
        }
    },
    POS {
        override fun createArgs(screenState: CDDScreenState, items: List<CDDOption>): PickCDDParamArgs {
            return PickCDDParamArgs(items,
                    this,
                    screenState.pos,
                    title = R.string.cdd_title_pos_screen,
                    message = R.string.cdd_message_pos_screen)
        }

        override fun applyResult(pickResult: PickResult, screenState: CDDScreenState) {
            screenState.pos = pickResult.item
        }
    },
    EXCHANGE {
        override fun createArgs(screenState: CDDScreenState, items: List<CDDOption>): PickCDDParamArgs {
            return PickCDDParamArgs(items,
                    this,
                    screenState.exchange,
                    title = R.string.cdd_title_exchange_screen,
                    message = R.string.cdd_message_exchange_screen)
        }

        override fun applyResult(pickResult: PickResult, screenState: CDDScreenState) {
            screenState.exchange = pickResult.item
        }
    },
    LOCAL_FUNDS {
        override fun createArgs(screenState: CDDScreenState, items: List<CDDOption>): PickCDDParamArgs {
            return PickCDDParamArgs(items,
                    this,
                    screenState.localFunds,
                    title = R.string.cdd_title_local_funds_screen,
                    message = R.string.cdd_message_local_funds_screen)
        }

        override fun applyResult(pickResult: PickResult, screenState: CDDScreenState) {
            screenState.localFunds = pickResult.item
        }
    },
    INTERNATIONAL_FUNDS {
        override fun createArgs(screenState: CDDScreenState, items: List<CDDOption>): PickCDDParamArgs {
            // The state's selected countries are passed so the screen opens with the earlier
            // choices, and showCountries true turns on the country display.
            return PickCDDParamArgs(items,
                    this,
                    screenState.internationalFunds,
                    countries = screenState.selectedCountries,
                    showCountries = true,
                    title = R.string.cdd_title_international_funds_screen,
                    message = R.string.cdd_message_international_funds_screen)
        }

        // Replaces both the option and the whole country list, so countries deselected in the
        // subscreen are dropped from the state.
        override fun applyResult(pickResult: PickResult, screenState: CDDScreenState) {
            screenState.internationalFunds = pickResult.item
            // Copies into a new ArrayList so the state holds its own list rather than the
            // result's.
            screenState.selectedCountries = ArrayList<Country>(pickResult.countries)
        }
    };

    /**
     * Return [PickCDDParamArgs] which will be used to build UI.
     */
    abstract fun createArgs(screenState: CDDScreenState, items: List<CDDOption>): PickCDDParamArgs

    /**
     * Apply the item picked in [pickResult] to [screenState].
     */
    abstract fun applyResult(pickResult: PickResult, screenState: CDDScreenState)
}
