/*
 * HotVideoPresenter calls onHotList with each parsed page and onHotError with the failure message
 * only.
 */
package app.video.core.presenter.one.hot;

import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface HotVideoView {

    void onHotList(List<VideoListResponse> response);

    void onHotError(String msg);
}
