package com.yy.base.utils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxUtils {
    private static final RxUtils INSTANCE = new RxUtils();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static RxUtils getInstance() {
        return INSTANCE;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
