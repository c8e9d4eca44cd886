/*
 * Writes the presenter's six @State fields into a Bundle and reads them back under fixed keys,
 * after the base saver handles its own state. restore must use exactly the keys save wrote, or
 * that field comes back null after recreation. presetAmount goes through the Serializable path
 * because it is a BigDecimal; every other field is stored as a Parcelable.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class `CryptoTransferAddressPresenter$$StateSaver`<T : CryptoTransferAddressPresenter> : `BasePresenterImpl$$StateSaver`<T>()
{
   override fun save(target: T, bundle: Bundle) {
      super.save(target, bundle)
      HELPER.putParcelable(bundle, "AddressValidationResponse", target.addressValidationResponse)
      HELPER.putParcelable(bundle, "DeprecatedAddressReplacement", target.deprecatedAddressReplacement)
      HELPER.putParcelable(bundle, "GlobalActions", target.globalActions)
      HELPER.putParcelable(bundle, "PendingAddress", target.pendingAddress)
      HELPER.putSerializable(bundle, "PresetAmount", target.presetAmount)
      HELPER.putParcelable(bundle, "ResolvedAddress", target.resolvedAddress)
   }

   override fun restore(target: T, bundle: Bundle) {
      super.restore(target, bundle)
      target.addressValidationResponse = HELPER.getParcelable(bundle, "AddressValidationResponse")
      target.deprecatedAddressReplacement = HELPER.getParcelable(bundle, "DeprecatedAddressReplacement")
      target.globalActions = HELPER.getParcelable(bundle, "GlobalActions")
      target.pendingAddress = HELPER.getParcelable(bundle, "PendingAddress")
      target.presetAmount = HELPER.getSerializable(bundle, "PresetAmount")
      target.resolvedAddress = HELPER.getParcelable(bundle, "ResolvedAddress")
   }

   companion object {
      private val HELPER: InjectionHelper

      private val BUNDLERS = HashMap<String, Bundler<*>>()

      init {
         // The helper is keyed by this saver's class name and shares an empty bundler map, so no
         // field uses a custom Bundler.
         HELPER = InjectionHelper("com.obdavex.presenters.cryptoTransfer.address.presenter.CryptoTransferAddressPresenter\$\$StateSaver", BUNDLERS)
      }
   }
}
