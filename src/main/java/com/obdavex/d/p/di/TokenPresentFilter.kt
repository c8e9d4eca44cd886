/*
 * Predicate that passes only present tokens, so later steps in the chain can call get.
 */
package com.obdavex.d.p.di

import app.common.util.optional.Optional
import io.reactivex.functions.Predicate

internal object TokenPresentFilter : Predicate<Optional<String>> {

  override fun test(it: Optional<String>): Boolean {
    return it.isPresent
  }
}
