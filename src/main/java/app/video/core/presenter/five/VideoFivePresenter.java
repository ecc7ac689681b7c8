/*
 * Binds VideoFiveView to VideoPresenter: pages go to onVideoList and failures to onLoadError.
 * loadVideoList only forwards to requestPage.
 */
package app.video.core.presenter.five;

import app.base.core.mvp.video.VideoPresenter;

public class VideoFivePresenter extends VideoPresenter {

    public VideoFivePresenter(VideoFiveView view) {
        super(view::onVideoList, view::onLoadError);
    }

    public void loadVideoList(int pageSize, int page) {
        requestPage(pageSize, page);
    }
}
