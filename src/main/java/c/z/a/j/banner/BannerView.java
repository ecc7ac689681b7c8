/*
 * Receives the banner list that BannerPresenter parses from a successful response.
 */
package c.z.a.j.banner;

import app.BaseView;

import com.yy.base.model.vo.BannerVo;

import java.util.List;

public interface BannerView extends BaseView{

    void onBannersLoaded(List<BannerVo> vos);
}
