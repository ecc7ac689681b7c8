/*
 * Binds PopularVideoView to VideoPresenter: pages go to onPopularList and failures to
 * onPopularError. loadVideoList only forwards to requestPage.
 */
package app.video.core.presenter.four.popular;

import app.base.core.mvp.video.VideoPresenter;

public class PopularVideoPresenter extends VideoPresenter {

    public PopularVideoPresenter(PopularVideoView view) {
        super(view::onPopularList, view::onPopularError);
    }

    public void loadVideoList(int pageSize, int page) {
        requestPage(pageSize, page);
    }
}
