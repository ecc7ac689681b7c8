/*
 * Process-wide holder of subscriptions in one CompositeSubscription.
 */
package com.yy.base.utils;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class RxUtils {
    private static final RxUtils INSTANCE = new RxUtils();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static RxUtils getInstance() {
        return INSTANCE;
    }

    /** kept until the call ends */
    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
        // Subscribers get a hook that removes them from the composite when they unsubscribe, so
        // finished calls do not pile up; other Subscription types stay in the composite.
        if (subscription instanceof Subscriber) {
            ((Subscriber<?>) subscription).add(Subscriptions.create(() -> subscriptions.remove(subscription)));
        }
    }
}
