/*
 * Reports a view's system UI visibility flags as an Observable of the int the platform passes in.
 * A view holds only one such listener, so subscribing replaces any listener set before it, and
 * disposing sets it to null on the main thread. Subscriptions off the main thread add nothing.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewSystemUiVisibilityObservable extends Observable<Integer> {
    private final View view;

    ViewSystemUiVisibilityObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        // checkMainThread reports a wrong thread to the observer itself, so this returns without
        // touching the view.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        SystemUiVisibilityListener listener = new SystemUiVisibilityListener(view, observer);
        // The observer gets its disposable before the listener is installed, so no change can be
        // delivered first.
        observer.onSubscribe(listener);
        view.setOnSystemUiVisibilityChangeListener(listener);
    }

    static final class SystemUiVisibilityListener extends MainThreadDisposable
            implements View.OnSystemUiVisibilityChangeListener {
        private final View view;
        private final Observer<? super Integer> observer;

        SystemUiVisibilityListener(View view, Observer<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            if (!isDisposed()) {
                // Changes after dispose but before the listener is cleared are dropped.
                observer.onNext(visibility);
            }
        }

        @Override
        protected void onDispose() {
            view.setOnSystemUiVisibilityChangeListener(null);
        }
    }
}
