/*
 * Binds TopVideoView to VideoPresenter: pages go to onTopList and failures to onTopError.
 * loadVideoList only forwards to requestPage.
 */
package app.video.core.presenter.four.top;

import app.base.core.mvp.video.VideoPresenter;

public class TopVideoPresenter extends VideoPresenter {

    public TopVideoPresenter(TopVideoView view) {
        super(view::onTopList, view::onTopError);
    }

    public void loadVideoList(int pageSize, int page) {
        requestPage(pageSize, page);
    }
}
