/*
 * Wraps another Retrofit call adapter factory so that each adapter it produces runs its reactive
 * result through a list of plugins. The inner adapter adapts the call first. Its result is turned
 * into an Observable by the ObservableAdapter that matches its type. Each plugin's transformer,
 * built from the call's Request, is then composed in list order. The Observable is finally
 * converted back to the original reactive type. Return types the inner factory rejects give null,
 * so Retrofit moves on to its next factory.
 */
package com.obdavex.core.components.network.retrofit

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

class PluggableCallAdapterFactory(innerFactory: CallAdapter.Factory, plugins: List<TransformerPlugin>) : DelegatingCallAdapterFactory(innerFactory) {

    /**
     * The caller's list is copied, so changes to it after construction do not change which plugins
     * run.
     */
    private val plugins: List<TransformerPlugin> = ArrayList(plugins)

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<Any, Any>? {
        // A null from the inner factory passes through as null, and only non-null adapters are
        // wrapped.
        return (delegate.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>?)?.let { PluggableCallAdapter(it) }
    }

    private inner class PluggableCallAdapter(private val delegate: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        override fun responseType(): Type {
            return delegate.responseType()
        }

        override fun adapt(call: Call<Any>): Any {
            val adapted = delegate.adapt(call)
            // The request is taken from the same call being adapted, so each plugin sees the
            // request behind this specific result.
            return applyPlugins(call.request(), adapted)
        }

        @Suppress("UNCHECKED_CAST")
        private fun applyPlugins(request: Request, adapted: Any): Any {
            val adapter = ObservableAdapter.adapterFor(adapted)
            var observable = adapter.toObservable(adapted)
            for (plugin in plugins) {
                // Transformers are chained in list order, so the first plugin sits closest to the
                // source and later plugins see its output.
                observable = observable.compose(plugin.createTransformer(request) as ObservableTransformer<Any?, Any?>)
            }
            // The conversion back keeps each type's rules. A Single built with singleOrError fails
            // unless exactly one item arrives. A Flowable uses LATEST backpressure, keeping only
            // the newest item when the consumer falls behind.
            return adapter.fromObservable(observable)
        }
    }

    // Converts each supported reactive return type to an Observable and back, so plugins can be applied uniformly
    private class ObservableAdapter<T>(val baseClass: Class<T>,
                                       val toObservable: (T)->Observable<*>,
                                       val fromObservable: (Observable<*>)->T
    ) {
        companion object {
            /**
             * The lookup takes the first entry whose class the object is an instance of.
             * Observable comes last and maps both ways unchanged.
             */
            val adapters = listOf(
                    ObservableAdapter(Maybe::class.java, { it.toObservable() }, { it.firstElement() }),
                    ObservableAdapter(Single::class.java, { it.toObservable() }, { it.singleOrError() }),
                    ObservableAdapter(Completable::class.java, { it.toObservable<Any?>() }, { it.ignoreElements() }),
                    ObservableAdapter(Flowable::class.java, { it.toObservable() }, { it.toFlowable(BackpressureStrategy.LATEST) }),
                    ObservableAdapter(Observable::class.java, { it }, { it })
            )

            @Suppress("UNCHECKED_CAST")
            fun adapterFor(o: Any) : ObservableAdapter<Any> {
                @Suppress("UNCHECKED_CAST")
                return (adapters.firstOrNull { it.baseClass.isInstance(o) } as ObservableAdapter<Any>?)
                        ?: throw IllegalArgumentException("unsupported adapted object: $o")
            }
        }
    }


}
