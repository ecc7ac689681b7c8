/*
 * Records a photo download for a user on the server and reports the result to a DownloadView.
 * Begin and end hooks reach the view's onBegin and onFinish. Both onFail and a non-success code
 * inside onSuccess end in onDownloadFailed, so the view sees a single failure callback for either
 * path.
 */
package c.z.a.j.download;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class DownloadPresenter {
    public DownloadView view;
    public DownloadPresenter(DownloadView view){
        this.view = view;
    }

    public void reportDownload(final long fromId, long photoId){
        NetWorkRequest.addDownloadBehavior(fromId, photoId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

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
                view.onDownloadFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The whole result is logged at error level on every success callback, before the
                // code is checked.
                LogUtils.logError(result.toString());
                // 0 and 1000 both count as success
                if(result.getCode() == 0 || result.getCode() == 1000){

                    view.onDownloadSucceeded();
                }else {
                    view.onDownloadFailed(result.getMessage());
                }
            }


        }));
    }

}
