/*
 * A marker interface that the dialog presenter implements; it declares no members.
 */
package com.obdavex.presenters.checkout.accountPicker

interface TopUpAccountPickerDialogContract
