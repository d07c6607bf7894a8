/*
 * Emits Notification.INSTANCE before each draw pass of a view and lets a Callable decide whether
 * that pass goes ahead. Subscribing on the main thread adds an OnPreDrawListener; disposing
 * removes it on the main thread. The event is sent before the Callable is asked, so the observer
 * can react to the frame before the decision is made.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewPreDrawObservable extends Observable<Object> {
    private final View view;
    /**
     * Asked on every pre-draw; true lets drawing continue, false cancels the current pass.
     */
    private final Callable<Boolean> proceedDrawingPass;

    ViewPreDrawObservable(View view, Callable<Boolean> proceedDrawingPass) {
        this.view = view;
        this.proceedDrawingPass = proceedDrawingPass;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        // The same Callable instance is shared by every subscription made from this observable.
        PreDrawListener listener = new PreDrawListener(view, proceedDrawingPass, observer);
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    static final class PreDrawListener extends MainThreadDisposable
            implements ViewTreeObserver.OnPreDrawListener {
        private final View view;
        private final Callable<Boolean> proceedDrawingPass;
        private final Observer<? super Object> observer;

        PreDrawListener(View view, Callable<Boolean> proceedDrawingPass,
                               Observer<? super Object> observer) {
            this.view = view;
            this.proceedDrawingPass = proceedDrawingPass;
            this.observer = observer;
        }

        @Override
        public boolean onPreDraw() {
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
                try {
                    // The Callable's answer becomes the onPreDraw result, so false skips this
                    // frame's drawing.
                    return proceedDrawingPass.call();
                } catch (Exception e) {
                    // A throwing Callable ends the stream with an error and removes the listener;
                    // execution then falls through to return true so drawing is not blocked.
                    observer.onError(e);
                    dispose();
                }
            }
            // A disposed listener never cancels drawing.
            return true;
        }

        @Override
        protected void onDispose() {
            view.getViewTreeObserver()
                    .removeOnPreDrawListener(this);
        }
    }
}
