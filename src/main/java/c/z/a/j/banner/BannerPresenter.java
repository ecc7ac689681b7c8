/*
 * Fetches the banner list for one mall id and hands it to a BannerView. On failure it logs the
 * serialized result and passes the error text to the view's inherited onFailure; the begin and end
 * hooks are empty.
 */
package c.z.a.j.banner;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.vo.BannerVo;

import java.util.List;

public class BannerPresenter {
    public BannerView view;
    public BannerPresenter(BannerView view) {
        this.view = view;
    }

    public void fetchBanners(int mallId){

        NetWorkRequest.getBanner(mallId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(NetWordResult result, String errMsg) {
                LogUtils.logInfo("getBanner  fail:"+JsonUtils.toJson(result));
                view.onFailure(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {

                LogUtils.logInfo("getBanner  success:"+JsonUtils.toJson(result));

                // Unlike the address load, there is no null check on the data, so whatever
                // parseObjectList returns for empty data goes straight to onBannersLoaded.
                List<BannerVo> bannerVoList= JsonUtils.parseObjectList(result.getData(),BannerVo.class);
                view.onBannersLoaded(bannerVoList);
            }


        }));
    }
}
