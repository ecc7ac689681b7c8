/*
 * Callbacks that VideoFivePresenter binds: onVideoList gets each parsed page, and onLoadError gets
 * the failed result and message.
 */
package app.video.core.presenter.five;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface VideoFiveView {

    void onVideoList(List<VideoListResponse> response);

    void onLoadError(NetWordResult result, String msg);
}
