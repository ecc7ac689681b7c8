/*
 * Fetches one page of videos and sends the outcome to two callbacks fixed at construction.
 * requestPage passes the page size and index to NetWorkRequest.getVideo. On success the data is
 * parsed into VideoListResponse items for onList; on failure the result and message go to onFail.
 * The public constructor binds a VideoView, and the feed presenters bind their own view methods
 * through the protected one.
 */
package app.base.core.mvp.video;

import app.util.JsonUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.VideoListResponse;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * 视频列表: one page of the video list (a mutable list, the feeds take items out of it)
 */
public class VideoPresenter {
    private final Consumer<List<VideoListResponse>> onList;
    private final BiConsumer<NetWordResult, String> onFail;

    public VideoPresenter(VideoView view) {
        this(view::onVideoList, view::onLoadFailed);
    }

    /** for the feeds' presenters, whose views name the answers their own way */
    protected VideoPresenter(Consumer<List<VideoListResponse>> onList, BiConsumer<NetWordResult, String> onFail) {
        this.onList = onList;
        this.onFail = onFail;
    }

    public void requestPage(int pageSize, int pageIndex) {
        NetWorkRequest.getVideo(pageSize, pageIndex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            // Begin and end are ignored, so this request gives views no loading signal.
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(NetWordResult result, String errMsg) {
                onFail.accept(result, errMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // parseObjectList returns an empty list for non-array data, so onList never
                // receives null.
                onList.accept(JsonUtils.parseObjectList(result.getData(), VideoListResponse.class));
            }
        }));
    }
}
