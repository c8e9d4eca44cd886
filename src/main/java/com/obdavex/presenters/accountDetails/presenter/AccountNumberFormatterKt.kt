package com.obdavex.presenters.accountDetails.presenter

/**
 * Groups the text in pairs joined by dashes, so "12345" becomes "12-34-5".
 */
fun formatAccountNumber(accountNumber: CharSequence?): CharSequence? = accountNumber?.chunked(2)?.joinToString("-")
