/*
 * Adapts a NetWorkSubscriber's events into the two-method BaseCallBack that the presenters
 * implement. onNext reports success only when the response code is 1000. A null response or any
 * other code becomes onFail. Stream errors become onFail with a null envelope and a message built
 * by RxExceptionUtil.
 */
package com.yy.base.net;

import com.yy.base.entity.BaseResult;
import com.yy.base.utils.RxExceptionUtil;

public class NetWorkCallBack {
    private BaseCallBack callBack = null;
    /**
     * Created along with each instance and returned by getNetWorkSubscriber. Events reach callBack
     * only through this subscriber, and they are dropped if callBack is null.
     */
    private NetWorkSubscriber netWorkSubscriber = new NetWorkSubscriber() {

        @Override
        public void onStart() {
        }

        @Override
        public void onError(Throwable th) {
            if (callBack != null) {
                callBack.onFail(null, RxExceptionUtil.exceptionHandler(th));
            }
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(BaseResult baseResult) {
            // Exceptions thrown inside the callbacks, such as a parse error in a presenter, are
            // caught and only printed. In that case the view hears neither success nor failure.
            try {
                if (callBack != null) {
                    if (baseResult == null) {
                        callBack.onFail(null, "返回结果为空");
                    } else if (baseResult.getCode() == 1000) {
                        callBack.onSuccess(baseResult);
                    } else {
                        callBack.onFail(baseResult, baseResult.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public interface BaseCallBack {
        void onFail(BaseResult baseResult, String str);

        void onSuccess(BaseResult baseResult);
    }

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.callBack = baseCallBack;
    }

    public NetWorkSubscriber getNetWorkSubscriber() {
        return this.netWorkSubscriber;
    }
}
