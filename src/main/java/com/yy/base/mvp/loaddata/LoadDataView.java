/*
 * Callbacks for LoadDataPresenter results. On failure the envelope may be null, so implementations
 * must check it.
 */
package com.yy.base.mvp.loaddata;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.mvp.BaseView;

public interface LoadDataView extends BaseView {
    void loadDataFailed(BaseResult baseResult, String str);

    void loadDataSuccess(LoadDataEntity loadDataEntity);
}
