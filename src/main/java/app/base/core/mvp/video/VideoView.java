/*
 * Callbacks that VideoPresenter's public constructor binds: onVideoList gets each parsed page, and
 * onLoadFailed gets the failed result and message.
 */
package app.base.core.mvp.video;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface VideoView {

    void onVideoList(List<VideoListResponse> result);

    void onLoadFailed(NetWordResult result, String errorMsg);
}
