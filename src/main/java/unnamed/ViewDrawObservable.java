/*
 * Turns each draw pass of a view's tree into an RxJava event that carries only
 * Notification.INSTANCE. A main-thread subscription adds an OnDrawListener to the view's
 * ViewTreeObserver, and disposing removes it on the main thread through MainThreadDisposable.
 * Needs API 16, where addOnDrawListener exists.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(16)
final class ViewDrawObservable extends Observable<Object> {
    private final View view;

    ViewDrawObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // checkMainThread reports a wrong thread to the observer itself, so this just stops
        // without adding a listener.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        DrawListener listener = new DrawListener(view, observer);
        // onSubscribe comes before the listener is added, so the observer holds the disposable
        // before any event can arrive.
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnDrawListener(listener);
    }

    static final class DrawListener extends MainThreadDisposable
            implements ViewTreeObserver.OnDrawListener {
        private final View view;
        private final Observer<? super Object> observer;

        DrawListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDraw() {
            // Skips draws that happen after dispose but before the listener is removed.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            view.getViewTreeObserver().removeOnDrawListener(this);
        }
    }
}
