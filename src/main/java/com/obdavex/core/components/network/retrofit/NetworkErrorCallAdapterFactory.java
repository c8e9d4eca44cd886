/*
 * Wraps the RxJava types that a delegate call-adapter factory produces, so each subscription first
 * checks connectivity and every error is rewritten. get() takes the delegate's adapter and wraps
 * it in NetworkAwareCallAdapter. adapt() lets the delegate build the Observable, Single,
 * Completable or Maybe, puts a connectivity check in front of it and routes errors through a
 * mapper. While NetworkStatus reports no connection, the mapper turns errors into
 * NetworkUnavailableException; otherwise it hands them to the ErrorMapper together with the
 * Retrofit instance.
 */
package com.obdavex.core.components.network.retrofit;

import com.obdavex.core.components.network.connectivity.NetworkStatus;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class NetworkErrorCallAdapterFactory extends DelegatingCallAdapterFactory {

    /**
     * Converts a failed call's throwable into the one subscribers see; it is consulted only while
     * a connection is reported.
     */
    public interface ErrorMapper {

        Throwable mapError(Retrofit retrofit, Throwable e);
    }

    private ErrorMapper errorMapper;
    private NetworkStatus connectivity;

    public NetworkErrorCallAdapterFactory(CallAdapter.Factory delegate, ErrorMapper errorMapper, NetworkStatus connectivity) {
        super(delegate);
        this.errorMapper = errorMapper;
        this.connectivity = connectivity;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> delegateAdapter = getDelegate().get(returnType, annotations, retrofit);
        // A null adapter tells Retrofit that this factory cannot handle the return type, so
        // Retrofit moves on to the next registered factory.
        if (delegateAdapter == null)
            return null;
        return new NetworkAwareCallAdapter(errorMapper, retrofit, delegateAdapter, connectivity);
    }

    private static class NetworkAwareCallAdapter implements CallAdapter {

        private ErrorMapper errorMapper;
        private final Retrofit retrofit;
        private final CallAdapter delegate;
        private NetworkStatus connectivity;

        NetworkAwareCallAdapter(ErrorMapper errorMapper, Retrofit retrofit, CallAdapter delegate, NetworkStatus connectivity) {
            this.errorMapper = errorMapper;
            this.retrofit = retrofit;
            this.delegate = delegate;
            this.connectivity = connectivity;
        }

        @Override
        public Object adapt(Call call) {
            // mapErrors wraps the already guarded stream, so the check's own exception also
            // reaches the mapper. When offline at subscription, the check throws, the mapper still
            // sees no connection and emits a new NetworkUnavailableException whose cause is the
            // first one.
            return mapErrors(
                    attachConnectivityCheck(
                            delegate.adapt(call),
                            Completable.fromAction(() -> {
                                if (!connectivity.isConnected())
                                    throw new NetworkUnavailableException();
                            })),
                    e -> connectivity.isConnected() ? errorMapper.mapError(retrofit, e) : new NetworkUnavailableException(e)
            );
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        /**
         * andThen subscribes to the delegate's stream only after the check completes, so an
         * offline check fails before the call runs. Any result type other than these four, such as
         * a Flowable, throws.
         */
        private Object attachConnectivityCheck(Object result, Completable check) {
            if (result instanceof Observable) {
                return check.andThen((Observable) result);
            } else if (result instanceof Single) {
                return check.andThen((Single) result);
            } else if (result instanceof Completable) {
                return check.andThen((Completable) result);
            } else if (result instanceof Maybe) {
                return check.andThen((Maybe) result);
            } else
                throw new RuntimeException("wrong adapted type: " + result.getClass());
        }

        /**
         * Errors are replaced, not swallowed: each branch resumes with a stream of the same
         * reactive type that fails with the mapped throwable.
         */
        private Object mapErrors(Object result, Function<Throwable, Throwable> mapper) {
            if (result instanceof Observable) {
                return ((Observable) result).onErrorResumeNext((Function<Throwable, ObservableSource>) e -> Observable.error(mapper.apply(e)));
            } else if (result instanceof Single) {
                return ((Single) result).onErrorResumeNext(e -> Single.error(mapper.apply((Throwable) e)));
            } else if (result instanceof Completable) {
                return ((Completable) result).onErrorResumeNext(e -> Completable.error(mapper.apply(e)));
            } else if (result instanceof Maybe) {
                return ((Maybe) result).onErrorResumeNext((Function<Throwable, MaybeSource>) e -> Maybe.error(mapper.apply(e)));
            } else
                throw new RuntimeException("wrong adapted type: " + result.getClass());
        }
    }
}
