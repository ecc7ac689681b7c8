/*
 * Callbacks that TopVideoPresenter binds: onTopList gets each parsed page, and onTopError gets the
 * failed result and message.
 */
package app.video.core.presenter.four.top;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface TopVideoView {

    void onTopList(List<VideoListResponse> response);

    void onTopError(NetWordResult result, String msg);
}
