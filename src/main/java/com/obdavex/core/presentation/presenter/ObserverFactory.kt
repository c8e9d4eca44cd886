/*
 * Creates preconfigured observer builders whose tags all start with the factory's tag. Each
 * builder gets a progress strategy, an error handler and the factory's handleBuilt callback. There
 * are three presets: a general builder that shows progress on every subscription and reports
 * errors, a simple builder that never shows progress and suppresses errors, and a stream builder
 * that returns a RetryingObserverBuilder carrying the error parser and scheduler needed for
 * automatic resubscription. Callers may configure the returned builder further before building it.
 * Tags without an explicit suffix take numbers from one counter shared by all three methods.
 */
package com.obdavex.core.presentation.presenter

import com.obdavex.countdown.ActionScheduler
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.presentation.presenter.ProgressType.SIMPLE
import com.obdavex.core.presentation.presenter.RetryingObserver.RetryingObserverBuilder
import com.obdavex.utils.ErrorLogger

class ObserverFactory internal constructor(
        private val presenter: BasePresenterImpl<*>,
        private val tag: String,
        private val handleBuilt: (TagObserver<*>) -> Unit,
        private val errorParser: ErrorParser,
        private val uiHandler: ActionScheduler) {
    /**
     * Starts at 1, so the first unsuffixed builder of factory tag "load" gets "load1" and the next
     * gets "load2". An explicit suffix leaves the counter untouched, because the default is
     * evaluated only when the argument is omitted.
     */
    private var tagCounter = 1

    @JvmOverloads
    fun <T> newBuilder(
            tagSuffix: String = nextTag(),
            progressBehavior: ProgressBehavior = ProgressBehavior.ON_EVERY_SUBSCRIPTION,
            progressType: ProgressType = SIMPLE,
            defaultErrorBehavior: PresenterDataMode = PresenterDataMode.SHOW_ALL,
            additionalShowAction: () -> Unit = {},
            additionalHideAction: () -> Unit = {}): TagObserverImpl.Builder<T> {
        val fullTag = tag + tagSuffix
        return TagObserverImpl.builder<T>(fullTag)
                .apply {
                    consumerProgress = ProgressStrategy.createStrategy(
                            presenter,
                            progressBehavior,
                            progressType,
                            fullTag,
                            { false },
                            additionalShowAction,
                            additionalHideAction)
                    // Errors are filtered through NotDoneFilter here, while the stream preset
                    // passes its own hasData check to both progress and error handling.
                    consumerError = ErrorHandler.create(presenter, defaultErrorBehavior) { NotDoneFilter(it) }
                    withHandleBuilt(this@ObserverFactory.handleBuilt)
                }
    }

    @JvmOverloads
    fun <T> newSimpleBuilder(tagSuffix: String = nextTag()): TagObserverImpl.Builder<T> {
        val fullTag = tag + tagSuffix
        return TagObserverImpl.builder<T>(fullTag)
                .apply {
                    consumerProgress = ProgressStrategy.createStrategy(
                            presenter,
                            ProgressBehavior.NEVER,
                            SIMPLE,
                            fullTag,
                            { true })
                    consumerError = ErrorHandler.create(
                            presenter, PresenterDataMode.SUPPRESS) { false }
                    withHandleBuilt(this@ObserverFactory.handleBuilt)
                }
    }

    @JvmOverloads
    fun <T> newStreamBuilder(
            tagSuffix: String = nextTag(),
            progressBehavior: ProgressBehavior,
            progressType: ProgressType = SIMPLE,
            hasData: (TagObserverImpl<T>) -> Boolean = { NotDoneFilter(it) },
            defaultErrorBehavior: PresenterDataMode = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA,
            additionalShowAction: () -> Unit = EmptyShowAction,
            additionalHideAction: () -> Unit = EmptyHideAction): RetryingObserverBuilder<T> {
        // The unsupported behavior is only logged, not thrown, and building continues with the
        // given value.
        if (progressBehavior == ProgressBehavior.ON_EVERY_SUBSCRIPTION) {
            ErrorLogger.logException(IllegalArgumentException("ProgressBehavior.ON_EVERY_SUBSCRIPTION is not valid for StreamObserver"))
        }
        val fullTag = tag + tagSuffix
        // Unlike the other presets, this builder needs errorParser and uiHandler, which
        // RetryingObserver uses to deduplicate reports and schedule retries.
        return RetryingObserverBuilder<T>(presenter, fullTag, errorParser, uiHandler)
                .apply {
                    consumerProgress = ProgressStrategy.createStrategy(
                            presenter,
                            progressBehavior,
                            progressType,
                            fullTag,
                            hasData,
                            additionalShowAction,
                            additionalHideAction)
                    consumerError = ErrorHandler.create(
                            presenter, defaultErrorBehavior, hasData)
                    withHandleBuilt(this@ObserverFactory.handleBuilt)
                }
    }

    /**
     * The post-increment returns the current value and then advances it, giving "1", "2", and so
     * on across calls.
     */
    private fun nextTag(): String = tagCounter++.toString()
}
