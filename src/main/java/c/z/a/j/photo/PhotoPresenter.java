/*
 * Forwards a photo upload to the network layer and reports progress and outcome to a PhotoView,
 * logging each result as JSON before handing it on.
 */
package c.z.a.j.photo;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class PhotoPresenter {
    /**
     * Set only by the constructor; each callback reads it when that callback fires.
     */
    public PhotoView view;
    public PhotoPresenter(PhotoView view) {
        this.view = view;
    }

    public void uploadPhoto(Long uid, String pic){

        // The callback maps begin and end to onBegin and onFinish; a failure passes only the
        // result's message to onPhotoFailed, while a success passes the whole result to
        // onPhotoUploaded.
        NetWorkRequest.addPhoto(uid, pic, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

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
                LogUtils.logInfo("addPhoto  onfail:" + JsonUtils.toJson(result));
                view.onPhotoFailed(result.getMessage());
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtils.logInfo("addPhoto  success:" + JsonUtils.toJson(result));
                view.onPhotoUploaded(result);
            }


        }));
    }

}
