/*
 * WelVideoPresenter calls onWelList with each parsed page and onWelError with the failure message
 * only.
 */
package app.video.core.presenter.one.wel;

import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface WelVideoView {

    void onWelList(List<VideoListResponse> response);

    void onWelError(String msg);
}
