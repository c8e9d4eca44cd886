/*
 * Implements an Rx Observer that fans each upstream event out to configured actions, a progress
 * strategy and an error handler, then relays it through an internal subject that downstream code
 * reads via observable. A Builder collects these parts; build passes the new observer to a chain
 * of built-handlers, and create first requires a progress strategy. The subject is recreated
 * lazily after an error, or after completion unless it is an AsyncSubject, so one observer can
 * serve repeated upstream runs. Equality and hashing use the tag alone.
 */
package com.obdavex.core.presentation.presenter

import com.obdavex.BuildConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.subjects.AsyncSubject

open class TagObserverImpl<T>(builder: Builder<T>) : TagObserver<T> {

    /**
     * These lists are the builder's own ArrayList instances, not copies, so actions added to the
     * builder after construction also reach this observer.
     */
    private val completeActions = builder.completeActions
    private val disposeActions = builder.disposeActions
    private val emptyCompleteActions = builder.emptyCompleteActions
    protected val errorPredicate = builder.errorPredicate
    private val nextActions = builder.nextActions

    /**
     * Reading an unset lateinit throws UninitializedPropertyAccessException, so constructing the
     * observer requires handleProgress to have been called on the builder.
     */
    protected val progressStrategy = builder.consumerProgress
    /**
     * The same holds here: withConsumerError must be called before construction, or this read
     * throws.
     */
    protected val consumerError = builder.consumerError

    private val subjectFactory: () -> Subject<T> = builder.subjectFactory
    /**
     * Stays null until the first ensureSubject call creates one from the factory.
     */
    private var subject: Subject<T>? = null

    /**
     * Set only through setBaseSource; reading it from a subclass before that throws.
     */
    protected lateinit var baseSource: Observable<T>
        private set
    /**
     * True once onNext has run since the latest onSubscribe; it drives emptyCompleteActions and
     * canEmit.
     */
    private var hasEmitted = false

    /**
     * An empty builder tag falls back to the runtime class name, so all untagged observers of the
     * same class compare equal.
     */
    override val tag: String = if (builder.tag.isEmpty()) javaClass.name else builder.tag

    final override val progressType get() = progressStrategy.progressType

    /**
     * Passed to the strategy on each onSubscribe and cleared afterwards, so only the first
     * subscription sees true.
     */
    private var firstSubscription = true

    private fun runDisposeActions() {
        disposeActions.forEach { it.invoke() }
    }

    // Creates a new subject if there is none, the current one has terminated, or it cannot be reused.
    private fun ensureSubject(): Subject<T> {
        val subject = subject
        // The field is copied to a local first so the null and type checks apply to one stable
        // value. For example, a completed PublishSubject gets replaced, whereas a completed
        // AsyncSubject is kept so late subscribers still receive its final value and completion.
        val isNotReusable = subject !is AsyncSubject<*> && subject?.hasComplete() == true
        val isTerminated = subject?.hasThrowable() == true

        if (subject == null || isNotReusable || isTerminated) {
            this.subject = subjectFactory()
        }
        // Cannot fail, because the field was either non-null already or has just been assigned.
        return requireNotNull(this.subject)
    }

    /**
     * Each read may create a new subject, so subscribers taken before a termination keep the old
     * one.
     */
    override val observable: Observable<T>
        get() = ensureSubject()

    /**
     * Reads without creating a subject; it is false before the first subject exists and after
     * completion only.
     */
    override val isSubjectTerminated: Boolean
        get() = subject?.hasThrowable() == true

    companion object BuilderFactory {
        fun <H> builder(tag: String) = Builder<H>(tag)
    }

    /**
     * Open so subclasses can override newObserver and produce their own observer types.
     */
    open class Builder<T>(tag: String) {
        var tag: String
            private set
        var completeActions: ArrayList<() -> Unit> = arrayListOf()
            private set
        val disposeActions: ArrayList<() -> Unit> = arrayListOf()
        var emptyCompleteActions: ArrayList<() -> Unit> = arrayListOf()
            private set
        /**
         * The default accepts no error as handled elsewhere, so every error reaches consumerError.
         */
        var errorPredicate: (Throwable) -> Boolean = { false }
            private set

        var nextActions: ArrayList<(T) -> Unit> = arrayListOf()
            private set
        lateinit var consumerProgress: ProgressStrategy<T>
        lateinit var consumerError: ErrorHandler<T>
        /**
         * With the default PublishSubject, subscribers receive only events emitted after they
         * subscribe.
         */
        var subjectFactory: () -> Subject<T> = { PublishSubject.create<T>() }
            private set

        init {
            this.tag = tag
        }

        fun withTag(tag: String): Builder<T> = apply {
            this.tag = tag
        }

        fun addCompleteAction(value: () -> Unit): Builder<T> = apply {
            completeActions.add(value)
        }

        fun addDisposeAction(value: () -> Unit): Builder<T> = apply {
            disposeActions.add(value)
        }

        fun addEmptyCompleteAction(value: () -> Unit): Builder<T> = apply {
            emptyCompleteActions.add(value)
        }

        fun withErrorPredicate(value: (Throwable) -> Boolean): Builder<T> = apply {
            errorPredicate = value
        }

        fun addNextAction(value: (T) -> Unit): Builder<T> = apply {
            nextActions.add(value)
        }

        fun withSubjectFactory(subjectFactory: () -> Subject<T>): Builder<T> = apply {
            this.subjectFactory = subjectFactory
        }

        fun handleProgress(value: ProgressStrategy<T>): Builder<T> = apply {
            consumerProgress = value
        }

        fun withConsumerError(value: ErrorHandler<T>): Builder<T> = apply {
            consumerError = value
        }

        /**
         * Starts as a no-op; withHandleBuilt(null) turns off notification entirely.
         */
        private var handleBuilt: ((TagObserver<*>) -> Unit)? = { }

        /**
         * Replaces the whole chain, discarding any handlers added earlier with chainHandleBuilt.
         */
        fun withHandleBuilt(h: ((TagObserver<*>) -> Unit)?) = apply {
            handleBuilt = h
        }

        /**
         * The new handler runs before the existing chain. For example, chaining A then B calls B,
         * then A, then the initial no-op.
         */
        fun chainHandleBuilt(handleBuilt: (TagObserver<*>) -> Unit) = apply {
            val currentHandle = this.handleBuilt
            this.handleBuilt = { observer ->
                handleBuilt(observer)
                currentHandle?.invoke(observer)
            }
        }

        /** The observer, handed to the handler of built observers (the presenter registers it there). */
        fun build(): TagObserver<T> = newObserver().notifyBuilt()

        /**
         * This is the hook subclasses override to construct a different observer type.
         */
        protected open fun newObserver(): TagObserver<T> {
            return TagObserverImpl(this)
        }

        /**
         * Only the progress strategy gets a clear message here; a missing consumerError still
         * fails inside the constructor.
         */
        fun create(): TagObserver<T> {
            if (!this::consumerProgress.isInitialized) {
                throw IllegalStateException("observer have to be created with observer factory & initialized with #handleProgress")
            }
            return build()
        }

        /**
         * Returns the observer itself after the handler, if any, has seen it.
         */
        private fun TagObserver<T>.notifyBuilt() = apply {
            handleBuilt?.invoke(this)
        }
    }

    /**
     * Compares tags only, so two distinct TagObserverImpl subclasses with the same tag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagObserverImpl<*>) return false

        return tag == other.tag
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    /**
     * True until the first onNext of the current subscription; subclasses may widen this.
     */
    open fun canEmit() = hasEmitted.not()

    override fun setBaseSource(baseSource: Observable<T>) {
        this.baseSource = baseSource
    }

    /**
     * Derives a task from the strategy's own task, replacing its id with this observer's tag and
     * its type with the given one.
     */
    override fun newProgressTask(type: ProgressType): ProgressTask {
        return progressStrategy.task.copy(taskId = tag, type = type)
    }

    /**
     * Order is progress first, then complete actions, then empty-complete actions only if no value
     * arrived since the last onSubscribe, then dispose actions, then the subject. A run that emits
     * nothing therefore triggers both complete and empty-complete actions.
     */
    override fun onComplete() {
        progressStrategy.onComplete(this)

        completeActions.forEach { it.invoke() }
        if (hasEmitted.not()) emptyCompleteActions.forEach { it.invoke() }
        runDisposeActions()
        ensureSubject().onComplete()
    }

    override fun onError(throwable: Throwable) {
        // Stack traces are printed in every build type except release.
        if (BuildConfig.BUILD_TYPE != "release") throwable.printStackTrace()

        progressStrategy.onError(this)
        // A predicate returning true means this handler is skipped, although progress, dispose
        // actions and the subject still see the error.
        if (!errorPredicate(throwable)) {
            consumerError.handleError(throwable, this)
        }

        runDisposeActions()

        // Errors the subject, so isSubjectTerminated turns true and the next observable read
        // creates a fresh subject.
        ensureSubject().onError(throwable)
    }

    override fun onNext(value: T) {
        // Set before the actions run, so an action calling canEmit already sees false.
        hasEmitted = true
        nextActions.forEach { it.invoke(value) }

        // Next actions and the progress update both run before downstream subscribers receive the
        // value.
        progressStrategy.onNext(this)
        ensureSubject().onNext(value)
    }

    override fun onSubscribe(d: Disposable) {
        // Resets per subscription so each upstream run is judged separately for empty completion.
        hasEmitted = false
        progressStrategy.onSubscribed(firstSubscription, this)
        firstSubscription = false
    }

}
