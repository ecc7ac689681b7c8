/*
 * Callbacks that PopularVideoPresenter binds: onPopularList gets each parsed page, and
 * onPopularError gets the failed result and message.
 */
package app.video.core.presenter.four.popular;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface PopularVideoView {

    void onPopularList(List<VideoListResponse> response);

    void onPopularError(NetWordResult result, String msg);
}
