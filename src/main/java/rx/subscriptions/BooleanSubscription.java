package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

import rx.functions.Action0;

/**
 * 订阅没有资源.
 * <p>
 * 这个类旨在允许atomic cancellation to Action0 instances可以采取像 sockets, iterators, etc.
 */
public final class BooleanSubscription implements Subscription {
    /**
     * Shared sentinel: once stored, the subscription counts as unsubscribed and the slot is never
     * reset.
     */
    static final Action0 EMPTY_ACTION = new Action0() {
        @Override
        public void call() {
        }
    };
    /**
     * Holds null, the action still to run, or EMPTY_ACTION once unsubscribed.
     */
    final AtomicReference<Action0> actionRef;

    /**
     * Creates a subscription without initial Action0.
     */
    public BooleanSubscription() {
        actionRef = new AtomicReference<Action0>();
    }

    /**
     * Creates a subscription that takes and runs a Action0 as its first and only action.
     *
     * @param action the Action0 to run
     */
    private BooleanSubscription(Action0 action) {
        // A null action behaves exactly like the no-argument constructor.
        this.actionRef = new AtomicReference<Action0>(action);
    }

    /**
     * Creates a subscription without initial Action0.
     *
     * @return the subscription created
     */
    public static BooleanSubscription create() {
        return new BooleanSubscription();
    }

    /**
     * Creates a subscription that takes and runs a Action0 as its first and only action.
     *
     * @param action the Action0 to run
     * @return the subscription created
     */
    public static BooleanSubscription create(Action0 action) {
        // EMPTY_ACTION is package-private; passing it here would give a subscription that is
        // already unsubscribed.
        return new BooleanSubscription(action);
    }

    @Override
    public boolean isUnsubscribed() {
        // Unsubscribed means the sentinel has been swapped in; a fresh subscription holding null
        // still reports false.
        return actionRef.get() == EMPTY_ACTION;
    }

    @Override
    public void unsubscribe() {
        // A cheap read first skips the atomic write once already unsubscribed.
        if (actionRef.get() != EMPTY_ACTION) {
            // getAndSet lets exactly one concurrent caller receive the stored action, so it runs
            // at most once.
            Action0 current = actionRef.getAndSet(EMPTY_ACTION);
            // The no-argument constructor leaves null here, so unsubscribing still marks the
            // subscription unsubscribed without calling anything.
            if (current != null && current != EMPTY_ACTION) {
                // Runs synchronously inside unsubscribe, on the thread that won the swap.
                current.call();
            }
        }
    }

}
