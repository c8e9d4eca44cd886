/*
 * Navigation for the discount screen: FAQ and verification, plus inherited top-up navigation.
 */
package com.obdavex.presenters.discount

import com.obdavex.presenters.topup.dialog.TopUpFromNavigator

interface DiscountInfoRouter : TopUpFromNavigator {

    fun openFaq()

    fun openVerificationFlow()
}
