/*
 * Emits the touch events on a view that pass a predicate, and consumes exactly those events.
 * Subscribing on the main thread sets the view's single OnTouchListener, replacing any earlier
 * one; disposing sets it to null on the main thread. Events that fail the predicate are left to
 * the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.android.MainThreadDisposable;

final class ViewTouchObservable extends Observable<MotionEvent> {
    private final View view;
    /**
     * Checked per event; it decides both whether the event is emitted and whether it is consumed.
     */
    private final Predicate<? super MotionEvent> predicate;

    ViewTouchObservable(View view, Predicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        TouchListener listener = new TouchListener(view, predicate, observer);
        observer.onSubscribe(listener);
        // A view keeps one touch listener, so a second subscription on the same view replaces the
        // first one's listener.
        view.setOnTouchListener(listener);
    }

    static final class TouchListener extends MainThreadDisposable
            implements View.OnTouchListener {
        private final View view;
        private final Predicate<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        TouchListener(View view, Predicate<? super MotionEvent> predicate,
                             Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        // Returning true consumes the event, so the view's own touch handling does
                        // not see it.
                        return true;
                    }
                } catch (Exception e) {
                    // A throwing predicate ends the stream with an error and removes the listener;
                    // the event is then left unconsumed.
                    observer.onError(e);
                    dispose();
                }
            }
            // Events that fail the predicate, or arrive after dispose, return false so the view
            // handles them normally.
            return false;
        }

        @Override
        protected void onDispose() {
            view.setOnTouchListener(null);
        }
    }
}
