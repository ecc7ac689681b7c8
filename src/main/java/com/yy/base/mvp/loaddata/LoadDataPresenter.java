/*
 * Sends the app's identification (package name, version, channel, name and unique id) to the
 * server. It reports either the parsed LoadDataEntity or the failure to its view. Both outcomes
 * log the full response envelope before calling the view.
 */
package com.yy.base.mvp.loaddata;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.utils.Logutil;

public class LoadDataPresenter implements BasePresenter {
    private LoadDataView loadDataView;

    public LoadDataPresenter(LoadDataView loadDataView) {
        this.loadDataView = loadDataView;
    }

    public void getLoadData(String packName, String appVersion, String appChannel, String name, String uniqueId) {
        Logutil.printE("getLoadData");
        NetWorkRequest.getLoadData(packName, appVersion, appChannel, name, uniqueId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                Logutil.printE("success result:" + GsonUtil.GsonToString(baseResult));
                loadDataView.loadDataSuccess(GsonUtil.GsonToBean(baseResult.getResult(), LoadDataEntity.class));
            }

            @Override
            public void onFail(BaseResult baseResult, String str) {
                Logutil.printE("fail result:" + GsonUtil.GsonToString(baseResult));
                // Unlike the other presenters, this one forwards the raw envelope on failure. It
                // is null when the request errored or returned nothing. It holds the server's code
                // and message when the code was not 1000.
                loadDataView.loadDataFailed(baseResult, str);
            }
        }));
    }
}
