/*
 * The router type the picker presenter depends on; it adds nothing to the verification
 * interactions router it extends.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.presenters.verification.VerificationFlowContract

interface TopUpAccountPickerInteractionsRouter : VerificationFlowContract.InteractionsRouter
