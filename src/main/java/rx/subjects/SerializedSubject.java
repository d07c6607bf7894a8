package rx.subjects;

import rx.Observable;
import rx.Subscriber;

import rx.observers.SerializedObserver;

/**
 * 线程安全地对结果进行串行化使用.
 *
 * @param <T> 结果值.
 * @param <R> 结果.
 */
public class SerializedSubject<T, R> extends Subject<T, R> {
    /**
     * All subscriptions go to this subject; events are pushed only through observer, so callers
     * on different threads are serialized before reaching it.
     */
    private final Subject<T, R> actual;
    private final SerializedObserver<T> observer;

    public SerializedSubject(final Subject<T, R> subject) {
        super(new Observable.OnSubscribe<R>() {
            @Override
            public void call(Subscriber<? super R> observer) {
                // unsafeSubscribe hands the subscriber straight to the wrapped subject, adding no
                // extra wrapping around it.
                subject.unsafeSubscribe(observer);
            }
        });
        this.actual = subject;
        this.observer = new SerializedObserver<T>(subject);
    }

    @Override
    public void onCompleted() {
        observer.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onNext(T args) {
        observer.onNext(args);
    }

    @Override
    public boolean hasObservers() {
        return actual.hasObservers();
    }
}
