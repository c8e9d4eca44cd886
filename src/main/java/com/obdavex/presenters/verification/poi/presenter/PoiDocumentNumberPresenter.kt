package com.obdavex.presenters.verification.poi.presenter

import com.obdavex.account.factory.ProfileFieldUpdater
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.presenters.verification.poi.DocumentNumberPresenter
import com.obdavex.presenters.verification.poi.PoiDocumentNumberContract
import com.obdavex.presenters.verification.poi.PresenterLifecycle
import dagger.Lazy
import io.reactivex.Single

/**
 * Handles entry of a document number for the type given in args. Binding shows the type's title.
 * Submitting trims the number, validates it, and on success stores it as a profile field. When the
 * update completes, onReady is called on the lazily fetched lifecycle.
 */
class PoiDocumentNumberPresenter(
        private val args: PoiDocumentNumberArgs,
        validatorFactory: ValidatorFactory,
        private val result: Lazy<PresenterLifecycle>,
        private val poiDocumentNumberSetUseCase: ProfileFieldUpdater
) : BasePresenterImpl<PoiDocumentNumberContract.View>(), DocumentNumberPresenter {

    private lateinit var setDocumentNumberObserver: TagObserver<Unit>

    /**
     * Built once at construction with a single field, POI_DOCUMENT_NUMBER, checked by the
     * profile's document number validators.
     */
    private val inputValidator = validatorFactory.formBuilder()
            .apply {
                addValidators(ValidatedField.POI_DOCUMENT_NUMBER, validatorFactory.profile().poiDocNumber())
            }
            .build()

    override fun onAttach(output: PoiDocumentNumberContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Only completion is handled, so failures from validation or the update go to whatever the
        // builder does by default.
        setDocumentNumberObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction(result.get()::onReady)
                .build()
    }

    override fun onBind(view: PoiDocumentNumberContract.View, restored: Boolean) {
        super.onBind(view, restored)
        // The same title is used for both title and caption.
        args.documentTypeVM.title.run {
            view.showTitle(this)
            view.showCaption(this)
        }
    }

    override fun submit() {
        // Ignores repeated taps while an earlier submission is still subscribed, so the field is
        // not updated twice.
        if (isAllSubscribed(setDocumentNumberObserver)) return

        // A validation error fails the Single, so updateField is never called with an invalid
        // number.
        validateInput()
                .flatMapCompletable { poiDocumentNumberSetUseCase.updateField(it) }
                .let { bindObservable(it.toObservable(), setDocumentNumberObserver) }
    }

    private fun validateInput(): Single<String> {
        // Input such as "  AB12 " becomes "AB12"; a null from the view stays null and is passed to
        // the validator as is.
        val number = view.getDocumentNumber()?.trim()
        // fromCallable runs only after validateAll completes, so the non-null assertion is reached
        // only for input that passed validation.
        return inputValidator
                .validateAll(ValidationInput(ValidatedField.POI_DOCUMENT_NUMBER, number))
                .andThen(Single.fromCallable { number!! })
    }
}
