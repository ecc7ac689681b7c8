/*
 * Adapts an rx Subscriber to the simpler BaseCallBack. onStart maps to onBegin. Each result goes
 * to onSuccess or onFail depending on its code. A thrown error becomes a local result passed to
 * onFail, and both error and completion finish with onEnd. There is one subscriber per instance,
 * and an rx Subscriber serves a single subscription, so each request needs its own
 * NetWorkCallBack.
 */
package com.yy.base.base_network;

import com.yy.base.utils.RxExceptionUtil;

import rx.Subscriber;

public class NetWorkCallBack {
    private BaseCallBack callBack;
    private Subscriber<NetWordResult> netWorkSubscriber = new Subscriber<NetWordResult>() {

        @Override
        public void onStart() {
            callBack.onBegin();
        }

        @Override
        public void onError(Throwable th) {
            // exceptionHandler turns the throwable into the message text; code −1 marks a local
            // failure, not a server reply.
            NetWordResult result = new NetWordResult(-1, RxExceptionUtil.exceptionHandler(th));
            callBack.onFail(result, result.getMessage());
            // rx delivers either onError or onCompleted, never both, so onEnd runs once per
            // request.
            callBack.onEnd();
        }

        @Override
        public void onCompleted() {
            callBack.onEnd();
        }

        @Override
        public void onNext(NetWordResult result) {
            // For example, code 1000 goes to onSuccess, while code 500 goes to onFail with the
            // server's message.
            if (result.getCode() == 0 || result.getCode() == 1000) {
                callBack.onSuccess(result);
            } else {
                callBack.onFail(result, result.getMessage());
            }
        }
    };

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult netWordResult, String error);

        void onSuccess(NetWordResult netWordResult);
    }

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.callBack = baseCallBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return netWorkSubscriber;
    }
}
