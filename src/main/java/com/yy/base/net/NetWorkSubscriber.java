/*
 * Adds nothing to Subscriber<BaseResult>; subclasses still implement onNext, onError and
 * onCompleted themselves.
 */
package com.yy.base.net;

import com.yy.base.entity.BaseResult;

import rx.Subscriber;

public abstract class NetWorkSubscriber extends Subscriber<BaseResult> {
}
