/*
 * Checks the RxJava 1 behaviour the app relies on. One test has four threads call onNext on a
 * SerializedSubject at once and checks that the subscriber never runs twice at the same time and
 * gets every value. Another checks that subscriptions made by the Subscriptions factory run their
 * action once and report whether they are unsubscribed. The last runs an Observable across two
 * schedulers and uses a subject's toSerialized. Robolectric runs the tests, but only RxJava
 * classes are used.
 */
package rx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subscriptions.Subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RxJava1PiecesTest {

    @Test
    public void theSerializedSubjectHandsOnEventsFromSeveralThreadsOneAtATime() throws Exception {
        // A PublishSubject on its own makes no promise about concurrent onNext calls; the
        // SerializedSubject wrapped around it delivers them one at a time.
        SerializedSubject<Integer, Integer> subject = new SerializedSubject<>(PublishSubject.<Integer>create());
        AtomicInteger inside = new AtomicInteger();
        AtomicBoolean overlapped = new AtomicBoolean();
        List<Integer> received = Collections.synchronizedList(new ArrayList<Integer>());
        AtomicBoolean completed = new AtomicBoolean();
        subject.subscribe(value -> {
            // inside counts subscriber calls running at the same moment. Above 1 means two calls
            // overlapped, and because compareAndSet expects false, overlapped stays true once it
            // is set.
            overlapped.compareAndSet(false, inside.incrementAndGet() > 1);
            received.add(value);
            inside.decrementAndGet();
        }, error -> {
        }, () -> completed.set(true));
        assertTrue(subject.hasObservers());

        // The latch releases all four threads together, so their onNext calls compete.
        CountDownLatch start = new CountDownLatch(1);
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            Thread thread = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                for (int i = 0; i < 500; i++) {
                    subject.onNext(i);
                }
            });
            thread.start();
            threads.add(thread);
        }
        start.countDown();
        // onCompleted comes only after every thread has been joined, so no onNext follows it; 4
        // threads times 500 values gives the 2000 checked below.
        for (Thread thread : threads) {
            thread.join();
        }
        subject.onCompleted();

        assertEquals(2000, received.size());
        assertFalse(overlapped.get());
        assertTrue(completed.get());
    }

    @Test
    public void subscriptionsRunTheirActionOnceAndTellTheirState() {
        // empty() starts out subscribed and flips when unsubscribed; unsubscribed() is already
        // unsubscribed.
        Subscription empty = Subscriptions.empty();
        assertFalse(empty.isUnsubscribed());
        empty.unsubscribe();
        assertTrue(empty.isUnsubscribed());
        assertTrue(Subscriptions.unsubscribed().isUnsubscribed());

        AtomicInteger runs = new AtomicInteger();
        Subscription once = Subscriptions.create(runs::incrementAndGet);
        once.unsubscribe();
        // The second unsubscribe does nothing, so runs stays at 1.
        once.unsubscribe();
        assertEquals(1, runs.get());
        assertTrue(once.isUnsubscribed());

        FutureTask<Void> task = new FutureTask<>(() -> null);
        // A subscription made from a Future cancels it on unsubscribe.
        Subscription future = Subscriptions.from(task);
        assertFalse(future.isUnsubscribed());
        future.unsubscribe();
        assertTrue(task.isCancelled());

        Subscription first = Subscriptions.empty();
        Subscription second = Subscriptions.create(runs::incrementAndGet);
        // The composite unsubscribes each part; second's action takes runs from 1 to 2.
        Subscriptions.from(first, second).unsubscribe();
        assertTrue(first.isUnsubscribed());
        assertEquals(2, runs.get());
    }

    @Test
    public void rxJava1RunsOnThesePieces() {
        assertTrue(Subscriptions.empty() instanceof rx.subscriptions.BooleanSubscription);
        // toBlocking().single() waits for both thread hops to end, and observeOn keeps the order
        // 1, 2, 3.
        assertEquals(Arrays.asList(1, 2, 3), Observable.just(1, 2, 3).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.computation()).toList().toBlocking().single());
        PublishSubject<String> subject = PublishSubject.create();
        List<String> received = new ArrayList<>();
        // The serialized view passes on to the same subject, so onNext on the subject reaches
        // received on this thread before the assert.
        subject.toSerialized().subscribe(received::add);
        subject.onNext("a");
        assertEquals(Collections.singletonList("a"), received);
    }
}
