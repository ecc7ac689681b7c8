/*
 * NewVideoPresenter calls onNewList with each parsed page and onNewError with the failure message
 * only.
 */
package app.video.core.presenter.one.latest;

import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface NewVideoView {

    void onNewList(List<VideoListResponse> response);

    void onNewError(String msg);
}
