/*
 * Defines a Flowable operator and its subscriber. The subscriber ignores late signals through a
 * volatile done flag and serialises its drain work through the AtomicInteger it extends: only the
 * caller that raises the counter from zero may proceed. subscribeActual rethrows fatal errors and
 * reports any other setup failure to the downstream subscriber through EmptySubscription.error.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {
    protected FlowableScanSeed() {
        super(null);
    }

    @Override
    public final void subscribeActual(FlowableSubscriber subscriber) {
        try {
            throw null;
        } catch (Throwable e) {
            // Fatal errors such as virtual machine errors are rethrown here. Anything else is sent
            // to the subscriber as an onSubscribe followed by onError.
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, subscriber);
        }
    }

    /**
     * Its AtomicInteger value serves as a work-in-progress counter shared by cancel and drain.
     */
    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        /**
         * Set once by onComplete or onError; volatile so a thread entering drain sees the terminal
         * state.
         */
        public volatile boolean done;
        /**
         * Upstream subscription, assigned once in onSubscribe after validation.
         */
        public Subscription s;

        public final void cancel() {
            this.s.cancel();
            // Only the caller that moves the counter from 0 continues; later callers just bump it
            // and return, leaving the work to the thread already inside.
            if (getAndIncrement() != 0) {
                return;
            }
            throw null;
        }

        public final void drain() {
            // Same entry guard as cancel. For example, if two threads call drain, the first sees 0
            // and continues, while the second sees 1 and returns at once.
            if (getAndIncrement() != 0) {
                return;
            }
            throw null;
        }

        public final void onComplete() {
            // A completion arriving after any terminal signal is ignored.
            if (this.done) {
                return;
            }
            this.done = true;
            drain();
        }

        public final void onError(Throwable e) {
            // A second error cannot go downstream, so it goes to the global RxJavaPlugins handler
            // instead of being lost.
            if (this.done) {
                RxJavaPlugins.onError(e);
                return;
            }
            this.done = true;
            drain();
        }

        public final void onNext(Object value) {
            // Items arriving after a terminal signal are dropped.
            if (this.done) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                // Upstream is cancelled before onError so that no further items arrive for a
                // sequence that has already failed.
                Exceptions.throwIfFatal(e);
                this.s.cancel();
                onError(e);
            }
        }

        public final void onSubscribe(Subscription subscription) {
            // validate accepts the subscription only when none is set yet; SubscriptionHelper
            // cancels a second one and reports it.
            if (SubscriptionHelper.validate(this.s, subscription)) {
                this.s = subscription;
                throw null;
            }
        }

        public final void request(long n) {
            // A request amount of zero or less fails validation, which reports an
            // IllegalArgumentException to RxJavaPlugins; the call then returns without effect.
            if (!SubscriptionHelper.validate(n)) {
                return;
            }
            BackpressureHelper.add(null, n);
            throw null;
        }
    }
}
