/*
 * Binds ChoiceVideoView to VideoPresenter: pages go to onChoiceList and failures to onChoiceError.
 * loadVideoList only forwards to requestPage.
 */
package app.video.core.presenter.four.choice;

import app.base.core.mvp.video.VideoPresenter;

public class ChoiceVideoPresenter extends VideoPresenter {

    public ChoiceVideoPresenter(ChoiceVideoView view) {
        super(view::onChoiceList, view::onChoiceError);
    }

    public void loadVideoList(int pageSize, int page) {
        requestPage(pageSize, page);
    }
}
