/*
 * Reports a user behavior event to the server and tells a BehaviorView how it went. It forwards
 * the request's begin and end hooks to the view's onBegin and onFinish. It also checks the result
 * code inside onSuccess, so an onSuccess call carrying any other code still ends in
 * onReportFailure.
 */
package c.z.a.j.behavior;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class BehaviorPresenter {
    public BehaviorView view;
    public BehaviorPresenter(BehaviorView view) {
        this.view = view;
    }

    public void reportBehavior(final long fromId, final int type, long toId, long bannerId, String content){

        NetWorkRequest.addBehavior(fromId, type, toId, bannerId, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errMsg) {
                LogUtils.logInfo("addBehavior  onfail:" + JsonUtils.toJson(result));
                view.onReportFailure(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // 0 and 1000 both count as success
                if(result.getCode() == 0 || result.getCode() == 1000){
                    LogUtils.logInfo("addBehavior  success:" + JsonUtils.toJson(result));

                    view.onReportSuccess();
                }else{
                    LogUtils.logInfo("addBehavior  onfail:" + JsonUtils.toJson(result));

                    // Here the result's own message field is passed on, in place of the errMsg
                    // that onFail supplies.
                    view.onReportFailure(result.getMessage());
                }

            }


        }));
    }

}
