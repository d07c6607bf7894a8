/*
 * Emits Notification.INSTANCE each time a global layout pass runs in a view's tree. Subscribing on
 * the main thread adds an OnGlobalLayoutListener to the view's ViewTreeObserver; disposing removes
 * it again, on the main thread through MainThreadDisposable.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewGlobalLayoutObservable extends Observable<Object> {
    private final View view;

    ViewGlobalLayoutObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // checkMainThread reports a wrong thread to the observer itself, so this just returns
        // without registering anything.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        GlobalLayoutListener listener = new GlobalLayoutListener(view, observer);
        // The observer gets its disposable before the listener is added, so it can cancel before
        // the first layout event.
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    static final class GlobalLayoutListener extends MainThreadDisposable
            implements ViewTreeObserver.OnGlobalLayoutListener {

        private final View view;
        private final Observer<? super Object> observer;

        GlobalLayoutListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onGlobalLayout() {
            // Layout passes after dispose but before removal emit nothing.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            // Looks up the view's current ViewTreeObserver at removal time rather than keeping the
            // one used when adding.
            view.getViewTreeObserver()
                    .removeGlobalOnLayoutListener(this);
        }
    }
}
