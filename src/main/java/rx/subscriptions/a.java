package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

import unnamed.UnsubscribeAction;

/**
 * 订阅没有资源.
 * <p>
 * 这个类旨在允许atomic cancellation to UnsubscribeAction instances可以采取像 sockets, iterators, etc.
 */
public final class a implements Subscription {
    /**
     * Shared sentinel: once stored, the subscription counts as unsubscribed and the slot is never
     * reset.
     */
    static final UnsubscribeAction EMPTY_ACTION = new UnsubscribeAction() {
        @Override
        public void call() {
        }
    };
    final AtomicReference<UnsubscribeAction> a;

    /**
     * Creates a subscription without initial UnsubscribeAction.
     */
    public a() {
        a = new AtomicReference<UnsubscribeAction>();
    }

    /**
     * Creates a subscription that takes and runs a UnsubscribeAction as its first and only action.
     *
     * @param action the UnsubscribeAction to run
     */
    private a(UnsubscribeAction action) {
        this.a = new AtomicReference<UnsubscribeAction>(action);
    }

    /**
     * Creates a subscription without initial UnsubscribeAction.
     *
     * @return the subscription created
     */
    public static a create() {
        return new a();
    }

    /**
     * Creates a subscription that takes and runs a UnsubscribeAction as its first and only action.
     *
     * @param action the UnsubscribeAction to run
     * @return the subscription created
     */
    public static a create(UnsubscribeAction action) {
        return new a(action);
    }

    @Override
    public boolean isUnsubscribed() {
        // Unsubscribed means the sentinel has been swapped in; a fresh subscription holding null
        // still reports false.
        return a.get() == EMPTY_ACTION;
    }

    @Override
    public void unsubscribe() {
        // A cheap read first skips the atomic write once already unsubscribed.
        if (a.get() != EMPTY_ACTION) {
            // getAndSet lets exactly one concurrent caller receive the stored action, so it runs
            // at most once.
            UnsubscribeAction current = a.getAndSet(EMPTY_ACTION);
            // The no-argument constructor leaves null here, so unsubscribing still marks the
            // subscription unsubscribed without calling anything.
            if (current != null && current != EMPTY_ACTION) {
                current.call();
            }
        }
    }

}
