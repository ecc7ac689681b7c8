/*
 * Photo upload callbacks: the raw result on success, an error text otherwise.
 */
package c.z.a.j.photo;

import app.BaseView;

import com.yy.base.base_network.NetWordResult;

public interface PhotoView extends BaseView{

    void onPhotoUploaded(NetWordResult result);
    void onPhotoFailed(String s);

}
