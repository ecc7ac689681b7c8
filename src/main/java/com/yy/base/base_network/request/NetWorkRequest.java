/*
 * Builds and sends API requests, nearly all through one fixed path. A public static method starts
 * from CommonParams.commonParam() and adds its own fields as strings. It serializes the map with
 * JsonUtils.toJson, passes the JSON through NetWorkStringUtil.requestString, and stores the result
 * under the single key "req" of an outer map. Most calls then merge CommonParams.userInfo() into
 * that outer map beside "req"; the code, login, registration and loginTokenSuccess calls do not.
 * The outer map goes to the matching method of NetWork.getApi(), and addObservable subscribes the
 * callback's subscriber to the returned Observable. The class has no fields, and only the
 * two-argument addBehavior skips requestString.
 */
package com.yy.base.base_network.request;

import app.util.JsonUtils;
import app.util.Md5Utils;

import com.yy.base.base_network.CommonParams;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.NetWorkStringUtil;
import com.yy.base.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * Subscribes on Schedulers.io() so the request runs off the caller's thread, and observes on
     * AndroidSchedulers.mainThread() so the subscriber's callbacks arrive on the Android main
     * thread, where views may be touched. The Subscription from subscribe is handed to the RxUtils
     * singleton rather than returned. Because of this, no public method here gives its caller a
     * handle to cancel with.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * Requests a verification code for phone, and is the only call here that signs its payload.
     * time and randStr are sent in clear beside sign so the receiver can rebuild the same sign
     * string. ccode is the literal "86" in the map and the int 86 in buildSignString, so changing
     * one without the other makes the sent field and the signed value disagree.
     */
    public static void codeGet(String phone, NetWorkCallBack callBack) {
        long time = System.currentTimeMillis();
        // A random UUID with its hyphens stripped becomes a fresh nonce for each call; for
        // example, 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
        String randStr = UUID.randomUUID().toString().replaceAll("-", "");
        // The sign string is turned into bytes with the platform default charset, hashed by
        // Md5Utils.md5Hex and upper-cased. Any change to phone, randStr or time between here and
        // the puts below would make the sent fields differ from what was signed.
        String signature = Md5Utils.md5Hex(Md5Utils
                .buildSignString(phone, randStr, time, 86).getBytes()).toUpperCase();

        // Fields put after commonParam() replace any common field with the same key, because put
        // overwrites an existing key in place.
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        // time + "" turns the long into its decimal digits, the same value that went into the
        // signature above.
        map.put("time", time + "");
        map.put("randStr", randStr);
        map.put("sign", signature);
        String req = JsonUtils.toJson(map);
        // The JSON text is not sent as-is: requestString transforms it first, and the outer map
        // carries that result under "req".
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        // NetWork.getApi().codeGet(reqMap) is evaluated before callBack.getNetWorkSubscriber(). A
        // null callBack therefore throws NullPointerException before addObservable runs, so
        // nothing is subscribed.
        addObservable(NetWork.getApi().codeGet(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * Sends the same ccode and phone fields as codeGet plus code, but without time, randStr or
     * sign. Like the other calls made before login, it puts no CommonParams.userInfo() entries in
     * the outer map.
     */
    public static void codeValid(String phone, String code, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().codeValid(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * Logs in with phone and code; the body matches codeValid's field for field, and only the
     * endpoint, userLogin, differs.
     */
    public static void userLoginMsg(String phone, String code, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().userLogin(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * Adds only qq to the common fields and posts to the same userLogin endpoint as the phone,
     * Wechat and Oauth logins. The key present in the body (phone, qq, wechat or loginToken) is
     * what tells these login kinds apart.
     */
    public static void userLoginQQ(String qq, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("qq", qq);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().userLogin(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void userLoginWechat(String wechat, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("wechat", wechat);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().userLogin(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * loginToken is put as given, and sex is an int turned into its decimal string, so 2 becomes
     * "2".
     */
    public static void userLoginOauth(String loginToken, int sex, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("loginToken", loginToken);
        map.put("sex", "" + sex);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().userLogin(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * This overload sends userId, payType, itemId and type, plus sourceType fixed to "1". It
     * carries none of the mall item, norm, quantity, address or remark fields of the
     * seven-argument payOrder below, though both overloads post to the same payOrder endpoint.
     */
    public static void payOrder(long userId, int payType, long itemId, int type, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("payType", payType + "");
        map.put("itemId", itemId + "");
        map.put("type", type + "");
        map.put("sourceType", "1");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        // The userInfo() entries sit beside "req" in the outer map, not inside the transformed
        // JSON.
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().payOrder(reqMap), callBack.getNetWorkSubscriber());
    }


    /**
     * Registers with phone and code; the body is userLoginMsg's plus sex, and it goes to
     * userRegiste instead of userLogin.
     */
    public static void userRegMsg(String phone, String code, int sex, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        map.put("sex", sex + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().userRegiste(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * Follows the same pattern as userLoginQQ with sex added, posted to userRegiste.
     */
    public static void userRegQQ(String qq, int sex, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("qq", qq);
        map.put("sex", sex + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().userRegiste(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * Wechat counterpart of userRegQQ; only the identity key differs.
     */
    public static void userRegWechat(String wechat, int sex, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("wechat", wechat);
        map.put("sex", sex + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().userRegiste(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 修改用户照片
     */
    public static void updateUserPhoto(long userId, String base64String, int type, NetWorkCallBack callBack) {
        // photoStr carries base64String unchanged, so the whole image text passes through toJson
        // and requestString. photoOpType holds type as a decimal string, and the endpoint is the
        // same updateUser that both updateUser overloads use.
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("photoStr", base64String);
        map.put("photoOpType", type + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateUser(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * userId and toUserId are boxed Longs, so a null one becomes the text "null" through string
     * concatenation rather than throwing. This posts to getUser, while getUser(long, long) below
     * sends the same two fields to userGet.
     */
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getUser(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 添加评论
     */
    public static void addComment(long pid, int type, long toUserId, String content, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // The pid argument is sent under the key circleId.
        map.put("circleId", pid + "");
        map.put("type", type + "");
        map.put("toUserId", toUserId + "");
        map.put("content", content);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addComment(reqMap), callBack.getNetWorkSubscriber());
    }

    //动态
    public static void getCircleDetail(long relationId, NetWorkCallBack callBack) {
        // Only relationId is added to the common fields; everything else in the request comes from
        // userInfo() in the outer map.
        Map<String, String> map = CommonParams.commonParam();
        map.put("relationId", relationId + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getCircleDetail(reqMap), callBack.getNetWorkSubscriber());
    }

    // 请求参数不经 requestString 处理，直接以 JSON 发送
    public static void addBehavior(long userId, int behaviorType, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("behaviorType", behaviorType + "");
        // For example, userId 7 and behaviorType 2 add "userId":"7" and "behaviorType":"2" to the
        // common fields, and that JSON text is what ends up under "req".
        String req = JsonUtils.toJson(map);
        // The outer map here is the map returned by userInfo() rather than a new HashMap, with
        // "req" put into it afterward.
        Map<String, String> reqMap = CommonParams.userInfo();
        reqMap.put("req", req);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addBehavior(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * Posts to getComment with relationId as the only identifier besides the two paging values.
     */
    public static void getCommentList(int pageSize, int pageNum, long relationId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("page", pageSize + "");
        map.put("size", pageNum + "");
        map.put("relationId", relationId + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getComment(reqMap), callBack.getNetWorkSubscriber());
    }


    /**
     * 修改用户资料
     */
    public static void updateUser(Long userId, String userName, String face, Byte sex, Long birthTime,
                                  int provinceCode, int cityCode, String occupation, int height, int weight, String sign, String hobbys,
                                  NetWorkCallBack callBack) {
        // Every profile field is sent on each call. The boxed userId, sex and birthTime become the
        // text "null" when null, while the String fields are put as given. The int codes and
        // measures go out as decimal strings, so height 170 becomes "170".
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("userName", userName);
        map.put("face", face);
        map.put("sex", sex + "");
        map.put("birthTime", birthTime + "");
        map.put("proCode", provinceCode + "");
        map.put("cityCode", cityCode + "");
        map.put("occupation", occupation);
        map.put("height", height + "");
        map.put("weight", weight + "");
        map.put("sign", sign);
        map.put("hobbys", hobbys);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateUser(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 修改用户资料
     */
    public static void updateUser(Map<String, String> map, NetWorkCallBack callBack) {
        // The caller's entries are copied over the common fields, so a caller key equal to a
        // common key replaces the common value. putAll only reads the caller's map.
        Map<String, String> commonMap = CommonParams.commonParam();
        commonMap.putAll(map);
        String req = JsonUtils.toJson(commonMap);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateUser(reqMap), callBack.getNetWorkSubscriber());
    }

    //获取VIP套餐
    public static void getVipItem(NetWorkCallBack callBack) {
        // The body is the common fields alone, with userInfo() beside it in the outer map.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getVipItem(reqMap), callBack.getNetWorkSubscriber());
    }

    //点赞
    public static void laudCircle(long relationId, int function, int type, NetWorkCallBack callBack) {
        // function is sent as relationType and type as extendType.
        Map<String, String> map = CommonParams.commonParam();
        map.put("relationId", relationId + "");
        map.put("relationType", function + "");
        map.put("extendType", type + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().laudCircle(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void payOrder(long itemId, long normId, int itemNum, long addressId,
                                String remarkInfo, int payType, NetWorkCallBack callBack) {
        // This mall order sends itemId and normId as mallItemId and mallNormId. The body is
        // identical to payShop's, and only the endpoint differs.
        Map<String, String> map = CommonParams.commonParam();
        map.put("mallItemId", itemId + "");
        map.put("mallNormId", normId + "");
        map.put("itemNum", itemNum + "");
        map.put("addressId", addressId + "");
        map.put("remark", remarkInfo);
        map.put("payType", payType + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().payOrder(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void payShop(long itemId, long normId, int itemNum, long addressId,
                               String remarkInfo, int payType, NetWorkCallBack callBack) {
        // Same body as the seven-argument payOrder, but posted to payShop.
        Map<String, String> map = CommonParams.commonParam();
        map.put("mallItemId", itemId + "");
        map.put("mallNormId", normId + "");
        map.put("itemNum", itemNum + "");
        map.put("addressId", addressId + "");
        map.put("remark", remarkInfo);
        map.put("payType", payType + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().payShop(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void getUserList(Long relationId, int pageSize, int pageType, int pageNum, int fromType, NetWorkCallBack callBack) {
        // Parameter names do not match the keys here: pageType is sent as sex, fromType as type,
        // pageNum as page and pageSize as size. A null relationId becomes the text "null".
        Map<String, String> map = CommonParams.commonParam();
        map.put("relationId", relationId + "");
        map.put("size", pageSize + "");
        map.put("sex", pageType + "");
        map.put("page", pageNum + "");
        map.put("type", fromType + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getUserList(reqMap), callBack.getNetWorkSubscriber());
    }

    //获取Agreement
    public static void getProtocol(NetWorkCallBack callBack) {
        // The body holds only the common fields, posted to getProtocol.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getProtocol(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void feedback(String contact, String content, NetWorkCallBack callBack) {
        // Both strings go into the body unchanged, so an empty contact is sent as an empty value.
        Map<String, String> map = CommonParams.commonParam();
        map.put("content", content);
        map.put("contact", contact);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().feedBack(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void getAddress(NetWorkCallBack callBack) {
        // Common fields only, with userInfo() merged into the outer map.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getAddress(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * @param mallItemId 商品id
     * @param callBack
     */
    public static void getCommodity(String mallItemId, NetWorkCallBack callBack) {
        // mallItemId is already a String and is sent under extId.
        Map<String, String> map = CommonParams.commonParam();
        map.put("extId", mallItemId);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().commodityDtail(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void getHobbyList(int type, NetWorkCallBack callBack) {
        // type is sent under relationType.
        Map<String, String> map = CommonParams.commonParam();
        map.put("relationType", type + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getHobbyList(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void getOrderList(NetWorkCallBack callBack) {
        // Common fields only, posted to orderList.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().orderList(reqMap), callBack.getNetWorkSubscriber());
    }

    //获取视频列表
    public static void getVideo(int pageSize, int pageNum, NetWorkCallBack callBack) {
        // Here pageSize is sent as size and pageNum as page.
        Map<String, String> map = CommonParams.commonParam();
        map.put("size", pageSize + "");
        map.put("page", pageNum + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getVideo(reqMap), callBack.getNetWorkSubscriber());
    }

    //获取Banner图片
    public static void getBanner(int type, NetWorkCallBack callBack) {
        // type is the only field added before posting to getBanner.
        Map<String, String> map = CommonParams.commonParam();
        map.put("type", type + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getBanner(reqMap), callBack.getNetWorkSubscriber());
    }

    //获取其他人动态列表
    public static void getSomeoneCircle(int pageSize, int pageNum, long userId, NetWorkCallBack callBack) {
        // userId is sent under relationId, the same key getCircleDetail uses.
        Map<String, String> map = CommonParams.commonParam();
        map.put("page", pageSize + "");
        map.put("size", pageNum + "");
        map.put("relationId", userId + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getSomeoneCircle(reqMap), callBack.getNetWorkSubscriber());
    }

    //获取用户信息
    public static void getUser(long userId, long toUserId, NetWorkCallBack callBack) {
        // Same body as getUserInfo, but with primitive longs so no null can reach the map, and
        // posted to userGet instead of getUser.
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().userGet(reqMap), callBack.getNetWorkSubscriber());
    }

    //绑定手机号
    public static void inputPhone(long userId, String phone, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        // phone + "" turns a null phone into the text "null" instead of leaving a null value.
        map.put("phone", phone + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().inputPhone(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void dyReport(NetWorkCallBack callBack) {
        // Sends only the common fields to the addDownloadBehavior endpoint, the same one
        // addDownloadBehavior uses with userId and behaviorType added.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addDownloadBehavior(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void addDownloadBehavior(long userId, long behaviorType, NetWorkCallBack callBack) {
        // behaviorType is a long here, unlike the int in both addBehavior overloads; either way it
        // goes out as decimal text.
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("behaviorType", behaviorType + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addDownloadBehavior(reqMap), callBack.getNetWorkSubscriber());
    }

    //添加相册
    public static void addPhoto(Long userId, String base64String, NetWorkCallBack callBack) {
        // The base64 text is put under photoList as one string, and a null boxed userId becomes
        // "null".
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("photoList", base64String);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addPhoto(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void sayHello(NetWorkCallBack callBack) {
        // Common fields only, posted to sayHello.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().sayHello(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 修改地址，addressId 为 0 时不传该字段
     */
    public static void updateAddress(long addressId, String consigneeName, String phone, int proCode, int cityCode, int areaCode, String address, NetWorkCallBack callBack) {
        // consigneeName is sent as name, and proCode, cityCode and areaCode go out as decimal
        // strings, so areaCode 5 becomes "5".
        Map<String, String> map = CommonParams.commonParam();
        if (addressId != 0)
            map.put("addressId", addressId + "");
        map.put("name", consigneeName);
        map.put("phone", phone);
        map.put("proCode", proCode + "");
        map.put("cityCode", cityCode + "");
        map.put("areaCode", areaCode + "");
        map.put("address", address);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateAddress(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 注销账户
     *
     * @param callBack
     */
    public static void cancellation(NetWorkCallBack callBack) {
        // The body carries only the common fields; the userInfo() entries are the only other data
        // in the outer map.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().cancellation(reqMap), callBack.getNetWorkSubscriber());
    }

    //配置信息
    public static void loadConfigData(NetWorkCallBack callBack) {
        // Common fields only, posted to loadConfigData.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().loadConfigData(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void loginTokenSuccess(NetWorkCallBack callBack) {
        // Unlike loginTokenVerify below, the outer map here holds only "req", with no userInfo()
        // entries.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().loginTokenSuccess(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void loginTokenVerify(NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        // The outer map is the map userInfo() returns, with "req" added to it, so the same
        // userInfo() entries are sent without a separate HashMap.
        Map<String, String> reqMap = CommonParams.userInfo();
        reqMap.put("req", reqStr);
        addObservable(NetWork.getApi().loginTokenVerify(reqMap), callBack.getNetWorkSubscriber());
    }

    //自动登录
    public static void autoLogin(long userId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // userId is the only field added for autoLogin.
        map.put("userId", userId + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().autoLogin(reqMap), callBack.getNetWorkSubscriber());
    }

    //主题列表
    public static void topicList(int page, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("page", page + "");
        // Page size is fixed at six, so page 3 sends page "3" and size "6" along with the common
        // fields.
        map.put("size", "6");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().topicList(reqMap), callBack.getNetWorkSubscriber());
    }

    //添加主题
    public static void topicAdd(long userId, String topic, NetWorkCallBack callBack) {
        // userId and topic are added as given and posted to addTopic.
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("topic", topic);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addTopic(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 添加圈子
     *
     * @param desc
     * @param resourceType
     * @param resourceStr
     * @param callBack
     */
    public static void addCircle(String desc, byte resourceType, String resourceStr, NetWorkCallBack callBack) {
        // desc goes under content and resourceStr under resourceJsonStr. resourceType is a byte,
        // so a value such as 2 is sent as "2".
        Map<String, String> map = CommonParams.commonParam();
        map.put("content", desc);
        map.put("resourceType", resourceType + "");
        map.put("resourceJsonStr", resourceStr);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addCircle(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void getCircleV1List(int pageNum, int pageSize, int fromType, int shopType, int pageType, NetWorkCallBack callBack) {
        // fromType is sent as sex, shopType as resourceType and pageType as type.
        Map<String, String> map = CommonParams.commonParam();
        map.put("page", pageNum + "");
        map.put("size", pageSize + "");
        map.put("sex", fromType + "");
        map.put("resourceType", shopType + "");
        map.put("type", pageType + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getCircle(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 添加用户关系
     */
    public static void addUserRelation(long toUserId, int size, int type, int pageNum, NetWorkCallBack callBack) {
        // The arguments go out under other names: toUserId under toUserIds as a single number,
        // size as state, type as resourceType and pageNum as extendId.
        Map<String, String> map = CommonParams.commonParam();
        map.put("toUserIds", toUserId + "");
        map.put("state", size + "");
        map.put("resourceType", type + "");
        map.put("extendId", pageNum + "");
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addUserRelation(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 用户行为统计
     */
    public static void addBehavior(long toUserId, int type, long relationId, long relationType, String content, NetWorkCallBack callBack) {
        // toUserId goes under userId and relationType under extendId. Unlike the two-argument
        // overload, this body passes through requestString.
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", toUserId + "");
        map.put("behaviorType", type + "");
        map.put("relationId", relationId + "");
        map.put("extendId", relationType + "");
        map.put("content", content);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addBehavior(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void report(long toUserId, int type, String content, NetWorkCallBack callBack) {
        // toUserId, type and content are posted to reportUser.
        Map<String, String> map = CommonParams.commonParam();
        map.put("toUserId", toUserId + "");
        map.put("type", type + "");
        map.put("content", content);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().reportUser(reqMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 发送消息
     */
    public static void sendMessage(long userId, long toUserId, int type, String content, NetWorkCallBack callBack) {
        // type is sent as chatType, beside toUserId and content.
        Map<String, String> map = CommonParams.commonParam();
        map.put("toUserId", toUserId + "");
        map.put("chatType", type + "");
        map.put("content", content);
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().sendMessage(reqMap), callBack.getNetWorkSubscriber());
    }

    public static void getArticleData(NetWorkCallBack callBack) {
        // Common fields only, posted to getArticle.
        Map<String, String> map = CommonParams.commonParam();
        String req = JsonUtils.toJson(map);
        String reqStr = NetWorkStringUtil.requestString(req);
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("req", reqStr);
        reqMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getArticle(reqMap), callBack.getNetWorkSubscriber());
    }
}
