/*
 * Copies the "videoUrl", "videoImg" and "title" string extras from a PlayVideoActivity's intent
 * into its matching fields when ARouter's inject is called on it; a field keeps its current value
 * if the intent has no extras or lacks that key.
 */
package com.vd.video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayVideoActivity substitute = (PlayVideoActivity)target;
    // getString falls back to the field's own value, so a missing "videoUrl" key leaves videoUrl
    // unchanged (null if never set).
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl", substitute.videoUrl);
    substitute.videoImg = substitute.getIntent().getExtras() == null ? substitute.videoImg : substitute.getIntent().getExtras().getString("videoImg", substitute.videoImg);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
