/*
 * Runs several MultiValidators over the same inputs and combines their outcomes.
 */
package com.obdavex.domain.validation

import io.reactivex.Completable
import io.reactivex.Single

class CompositeValidator(private vararg val validators: MultiValidator) : MultiValidator {

    override fun validateAll(vararg inputs: ValidationInput): Completable {
        val observables = validators.map { it.validateAll(*inputs) }
        // Delaying errors lets every validator finish; several failures arrive as a
        // CompositeException, which CompositeErrorMapper folds into one.
        return Completable.mergeDelayError(observables)
                .onErrorResumeNext(CompositeErrorMapper)
    }

    override fun validateAllResults(vararg inputs: ValidationInput): Single<List<ValidationResult>> {
        val observables = validators.map { it.validateAllResults(*inputs) }
        // Lists are collected as each Single succeeds and are then flattened, so result order need
        // not match validator order.
        return Single.merge(observables)
                .toList()
                .map(FlattenMapper)
    }
}
