package rx.subscriptions;

import java.util.concurrent.Future;

import rx.Subscription;

import rx.functions.Action0;

/**
 * 从批准空的和工厂订阅预订类型.
 */
public final class Subscriptions {
    /**
     * This <em>unsubscribed</em> instance of Subscription represents a no-op subscription.
     */
    private static final Unsubscribed UNSUBSCRIBED = new Unsubscribed();

    /**
     * Only static factories are offered; reflection attempts to instantiate fail here.
     */
    private Subscriptions() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Returns a new subscription that is not yet unsubscribed and runs nothing when unsubscribed.
     */
    public static Subscription empty() {
        return BooleanSubscription.create();
    }

    /**
     * 返回一个Subscription表示已经取消订阅.
     *
     * @return subscription that is already unsubscribed
     */
    public static Subscription unsubscribed() {
        // One shared instance is enough because it holds no state and always reports unsubscribed.
        return UNSUBSCRIBED;
    }

    /**
     * Creates a Subscription that will run a Action0 as its first and only action and is considered unsubscribed after the call.
     * Subscription取消订阅实现Subscription使用指定的Action实例,当取消订阅从observable订阅.
     *
     * @param unsubscribe the action to perform
     * @return a Subscription that will run Action0 as its first and only action and is considered unsubscribed after the call
     */
    public static Subscription create(Action0 unsubscribe) {
        return BooleanSubscription.create(unsubscribe);
    }

    /**
     * Subscription包装Future.
     * <p>
     * 调用{@link Subscription#unsubscribe unsubscribe} on the resulting subscription will result in the Future being cancelled.
     *
     * @param f the Future to wrap
     * @return the Subscription that wraps the given Future
     */
    public static Subscription from(final Future<?> f) {
        return new FutureSubscription(f);
    }

    /**
     * 将多个订阅在一个的容器.
     *
     * @param subscriptions the subscriptions to have as a group
     * @return the Subscription that represents the multiple subscription
     */
    public static CompositeSubscription from(final Subscription... subscriptions) {
        return new CompositeSubscription(subscriptions);
    }

    /**
     * 实现Subscription取消订阅表示用于无操作(no-op) subscriptions in which there is typically only a single instance.
     */
    static final class Unsubscribed implements Subscription {

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }

    }

    /**
     * 实现Subscription取消订阅表示在一个Future并将它entry/exit前一个我们Future形式.
     */
    static final class FutureSubscription implements Subscription {
        final Future<?> f;

        public FutureSubscription(Future<?> f) {
            this.f = f;
        }

        @Override
        public void unsubscribe() {
            // Passing true lets the task's thread be interrupted if it is already running.
            f.cancel(true);
        }

        @Override
        public boolean isUnsubscribed() {
            // Reports true only after cancellation; a Future that completed normally still reads
            // as subscribed.
            return f.isCancelled();
        }

    }
}
