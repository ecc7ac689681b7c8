// Stand-in (host side): the app's backend server, both APIs and the file upload, on 127.0.0.1.
// State in memory, seeded from backend.json; every answer is computed from that state and the decrypted request.
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.TIMManager;
import com.yy.base.aes.AESStringUtil;

import app.util.DateUtils;
import app.util.Md5Utils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Backend {
    public static final int OK = 1000;
    private static Backend instance;
    private final HttpServer server;
    private final Map<String, byte[]> files = new HashMap<>();
    /** the whole state: users, circles, goods, orders, messages ... (see backend.json) */
    public JsonObject db;
    private long resetTime;
    /** while set, the file store is full and uploads are answered 507 */
    public boolean storageFull;

    /** A wrong request: answered with this code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static synchronized Backend start() throws IOException {
        if (instance == null) {
            instance = new Backend();
        }
        instance.reset();
        return instance;
    }

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void reset() {
        db = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("/backend.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        files.clear();
        storageFull = false;
        resetTime = System.currentTimeMillis();
        TIMManager.getInstance().reset();
        for (JsonElement e : list("users")) {
            derive(e.getAsJsonObject());
        }
        for (JsonElement e : list("messages")) {
            deliver(e.getAsJsonObject());
        }
    }

    /** The IM cloud delivers a stored message to both parties (user 0 is the system account "admin"). */
    public void deliver(JsonObject message) {
        String[] imIds = new String[2];
        for (int i = 0; i < 2; i++) {
            JsonObject user = user(message.get(i == 0 ? "fromUserId" : "toUserId").getAsLong());
            imIds[i] = user == null ? "admin" : user.get("imId").getAsString();
        }
        TIMManager.getInstance().deliver(imIds[0], imIds[1], message.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- state helpers ----

    public JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    public JsonObject user(long userId) {
        return find("users", "userId", userId);
    }

    public JsonObject find(String list, String key, long id) {
        for (JsonElement e : list(list)) {
            if (e.getAsJsonObject().get(key).getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findText(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** the items of a list whose key has this value */
    private JsonArray where(String list, String key, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject goods(String mallItemId) {
        for (JsonElement e : list("goods")) {
            if (e.getAsJsonObject().getAsJsonObject("mallItemVo").get("mallItemId").getAsString().equals(mallItemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private long nextId(String list, String key) {
        long max = 0;
        for (JsonElement e : list(list)) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsLong());
        }
        return max + 1;
    }

    private static String need(JsonObject req, String key) {
        JsonElement v = req.get(key);
        if (v == null || v.getAsString().isEmpty()) {
            throw new Fail(10001, "缺少参数" + key);
        }
        return v.getAsString();
    }

    private static String opt(JsonObject req, String key, String def) {
        JsonElement v = req.get(key);
        return v == null ? def : v.getAsString();
    }

    private static int num(JsonObject req, String key, int def) {
        return Integer.parseInt(opt(req, key, def + ""));
    }

    private JsonObject known(long userId) {
        JsonObject user = user(userId);
        if (user == null) {
            throw new Fail(10002, "用户不存在");
        }
        return user;
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && out.size() < size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** an endless feed: the pages after the last one start again from the first */
    private static JsonArray cycle(JsonArray all, JsonObject req) {
        int size = num(req, "size", 10);
        int pages = Math.max(1, (all.size() + size - 1) / size);
        return page(all, (num(req, "page", 1) - 1) % pages + 1, size);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private JsonObject login(JsonObject user) {
        user.addProperty("loginTime", System.currentTimeMillis());
        return obj("userVo", user, "switchVo", db.get("switchVo"), "freeze", user.get("freeze"));
    }

    private JsonObject withUser(JsonObject item, String key) {
        JsonObject copy = item.deepCopy();
        copy.add("userVo", user(item.get(key).getAsLong()));
        return copy;
    }

    /** what the server derives from what the app sends: the region names from their codes, age and constellation from the birthday */
    private void derive(JsonObject user) {
        for (String k : new String[]{"pro", "city"}) {
            JsonElement name = regionName(user.get(k + "Code"));
            if (name == null) {
                user.remove(k);
            } else {
                user.add(k, name);
            }
        }
        long birth = user.has("birth") ? user.get("birth").getAsLong() : 0;
        if (birth != 0) {
            user.addProperty("age", DateUtils.getAgeFromMillis(birth));
            user.addProperty("constellation", DateUtils.getZodiacByDate(DateUtils.formatMillisAt(birth, "yyyy-MM-dd")));
        }
    }

    /** the name of a province, city or area code in the regions table, null when it has none */
    private JsonElement regionName(JsonElement code) {
        return code == null ? null : db.getAsJsonObject("regions").get(code.getAsString());
    }

    private JsonObject region(JsonObject address) {
        for (String k : new String[]{"pro", "city", "area"}) {
            JsonElement name = regionName(address.get(k + "Code"));
            address.addProperty(k + "Str", name == null ? "" : name.getAsString());
        }
        return address;
    }

    /** An order waits for payment; the answer is what the pay SDK needs (0 Alipay order string, 1 WeChat prepay, other H5 cashier url). */
    private JsonElement order(JsonObject order, int payType) {
        order.addProperty("orderId", nextId("orders", "orderId"));
        order.addProperty("payType", payType);
        order.addProperty("state", "unpaid");
        list("orders").add(order);
        String no = "T" + resetTime + order.get("orderId");
        return payType == 1 ? obj("weprepay", obj("appid", db.getAsJsonObject("config").get("wechatAppId"), "partnerid", "1900000109",
                "prepayid", "wx" + no, "package", "Sign=WXPay", "noncestr", no, "timestamp", System.currentTimeMillis() / 1000, "sign", no))
                : new JsonPrimitive((payType == 0 ? "" : url() + "cashier?") + "out_trade_no=" + no + "&total_amount=" + order.get("orderPrice"));
    }

    // ---- the old API (com.yy.base.net.NetWorkApi): result is JSON text ----

    private JsonElement oldApi(String path, JsonObject req) {
        switch (path) {
            case "/api/v1/svc/pack/protocol/get":
                return db.get("protocol");
            case "/v1/svc/dy/user/check":
            case "/v1/svc/v1/loadData":
                return obj("packName", need(req, "packName"), "appVersion", opt(req, "appVersion", ""));
            case "/v1/svc/circle":
                return circles(req, 0);
            case "/v1/svc/circle/comments":
                return page(circle(Long.parseLong(need(req, "relationId"))).getAsJsonArray("comments"), num(req, "page", 1), 10);
            case "/v1/svc/user": {
                JsonArray all = new JsonArray();
                int sex = num(req, "sex", 0);
                for (JsonElement e : list("users")) {
                    if (sex == 0 || e.getAsJsonObject().get("sex").getAsInt() == sex) {
                        all.add(e);
                    }
                }
                return cycle(all, req);
            }
            default:
                return null;
        }
    }

    private JsonObject circle(long circleId) {
        JsonObject circle = find("circles", "circleId", circleId);
        if (circle == null) {
            throw new Fail(10404, "动态不存在");
        }
        return circle;
    }

    /** circles by sex (0 all) and resource type (0 all), of one user when userId != 0 */
    private JsonArray circles(JsonObject req, long userId) {
        JsonArray all = new JsonArray();
        int sex = num(req, "sex", 0);
        int type = num(req, "resourceType", 0);
        for (JsonElement e : list("circles")) {
            JsonObject c = withUser(e.getAsJsonObject(), "userId");
            if ((sex == 0 || c.getAsJsonObject("userVo").get("sex").getAsInt() == sex)
                    && (type == 0 || c.get("resourceType").getAsInt() == type)
                    && (userId == 0 || c.get("userId").getAsLong() == userId)) {
                all.add(c);
            }
        }
        return page(all, num(req, "page", 1), num(req, "size", 10));
    }

    // ---- the new API (ApiService, path api/<method>): data is JSON ----

    private JsonElement newApi(String method, JsonObject req, Map<String, String> form) {
        JsonObject me = form.containsKey("userId") ? user(Long.parseLong(form.get("userId"))) : null;
        switch (method) {
            case "codeGet": {
                String phone = need(req, "phone");
                String sign = Md5Utils.md5Hex(Md5Utils.buildSignString(phone, need(req, "randStr"), Long.parseLong(need(req, "time")),
                        Integer.parseInt(need(req, "ccode"))).getBytes()).toUpperCase();
                if (!sign.equals(need(req, "sign"))) {
                    throw new Fail(11003, "签名错误");
                }
                db.getAsJsonObject("codes").addProperty(phone, String.format("%04d", new Random().nextInt(10000)));
                return null;
            }
            case "codeValid":
                checkCode(req);
                return obj("phone", req.get("phone"));
            case "userLogin": {
                JsonObject user;
                if (req.has("phone")) {
                    checkCode(req);
                    user = findText("users", "phone", req.get("phone").getAsString());
                } else if (req.has("qq") || req.has("wechat")) {
                    String key = req.has("qq") ? "qq" : "wechat";
                    user = findText("users", key, need(req, key));
                } else {
                    user = findText("users", "loginToken", need(req, "loginToken"));
                }
                if (user == null) {
                    throw new Fail(11004, "账号未注册");
                }
                return login(user);
            }
            case "userRegiste": {
                String key = req.has("phone") ? "phone" : req.has("qq") ? "qq" : "wechat";
                String account = need(req, key);
                if (key.equals("phone")) {
                    checkCode(req);
                }
                if (findText("users", key, account) != null) {
                    throw new Fail(11005, "账号已注册");
                }
                long userId = nextId("users", "userId");
                JsonObject user = obj("userId", userId, "imId", "im" + userId, key, account, "nick", "用户" + userId,
                        "sex", num(req, "sex", 0), "sign", "", "vip", 0, "photoList", new JsonArray());
                list("users").add(user);
                return login(user);
            }
            case "autoLogin":
                return login(known(Long.parseLong(need(req, "userId"))));
            case "loginTokenSuccess":
                return null;
            case "getUser":
            case "userGet": {
                JsonObject user = known(Long.parseLong(need(req, "toUserId")));
                return obj("userVo", user, "freeze", user.get("freeze"));
            }
            case "loadConfigData":
                return obj("configVo", db.get("config"));
            case "getProtocol":
            case "getArticle":
                return db.get("protocol");
            case "getBanner":
                return where("banners", "type", num(req, "type", 0));
            case "getVideo":
                return cycle(list("videos"), req);
            case "getVipItem":
                return obj("data", list("vipItems"));
            case "commodityDtail": {
                JsonObject goods = goods(need(req, "extId"));
                if (goods == null) {
                    throw new Fail(10404, "商品不存在");
                }
                return goods;
            }
            case "getHobbyList":
                return where("hobbies", "relationType", num(req, "relationType", 0));
            case "getCircle":
                return circles(req, 0);
            case "getSomeoneCircle":
                return circles(req, Long.parseLong(need(req, "relationId")));
            case "getCircleDetail":
                return withUser(circle(Long.parseLong(need(req, "relationId"))), "userId");
            case "getComment":
                return page(circle(Long.parseLong(need(req, "relationId"))).getAsJsonArray("comments"), num(req, "page", 1), num(req, "size", 10));
            default:
                return loggedIn(method, req, me);
        }
    }

    private void checkCode(JsonObject req) {
        JsonElement sent = db.getAsJsonObject("codes").get(need(req, "phone"));
        if (sent == null || !sent.getAsString().equals(need(req, "code"))) {
            throw new Fail(11002, "验证码错误");
        }
    }

    /** the calls of a logged-in user (identified by the userInfo fields) */
    private JsonElement loggedIn(String method, JsonObject req, JsonObject me) {
        if (me == null) {
            throw new Fail(10002, "用户不存在");
        }
        long myId = me.get("userId").getAsLong();
        switch (method) {
            case "loginTokenVerify":
                return login(me);
            case "updateUser":
                if (req.has("photoStr")) {
                    me.getAsJsonArray("photoList").add(req.get("photoStr"));
                    return me;
                }
                known(Long.parseLong(need(req, "userId")));
                String[][] fields = {{"userName", "nick"}, {"face", "face"}, {"sex", "sex"}, {"birthTime", "birth"}, {"proCode", "proCode"},
                        {"cityCode", "cityCode"}, {"occupation", "occupation"}, {"height", "height"}, {"weight", "weight"}, {"sign", "sign"}, {"hobbys", "hobby"}};
                for (String[] f : fields) {
                    if (req.has(f[0]) && !req.get(f[0]).getAsString().equals("null")) {
                        me.add(f[1], req.get(f[0]));
                    }
                }
                derive(me);
                return me;
            case "addPhoto": {
                JsonArray photos = new JsonArray();
                for (String url : opt(req, "photoList", "").split(",")) {
                    if (!url.isEmpty()) {
                        photos.add(url);
                    }
                }
                me.add("photoList", photos);
                return me;
            }
            case "inputPhone":
                me.addProperty("phone", need(req, "phone"));
                return me;
            case "cancellation":
                list("users").remove(me);
                return null;
            case "feedBack":
                list("feedback").add(obj("userId", myId, "content", need(req, "content"), "contact", need(req, "contact")));
                return null;
            case "getAddress": {
                JsonObject address = find("addresses", "userId", myId);
                return address == null ? null : region(address);
            }
            case "updateAddress": {
                JsonObject address = req.has("addressId") ? find("addresses", "addressId", Long.parseLong(req.get("addressId").getAsString())) : null;
                if (address == null) {
                    address = obj("addressId", nextId("addresses", "addressId"), "userId", myId);
                    list("addresses").add(address);
                }
                for (String k : new String[]{"name", "phone", "proCode", "cityCode", "areaCode", "address"}) {
                    address.addProperty(k, need(req, k));
                }
                return region(address);
            }
            case "payOrder":
                if (!req.has("mallItemId")) {
                    JsonObject item = find("vipItems", "itemId", Long.parseLong(need(req, "itemId")));
                    if (item == null) {
                        throw new Fail(10404, "套餐不存在");
                    }
                    return order(obj("userId", myId, "itemId", item.get("itemId"), "orderPrice", item.get("rmb")), num(req, "payType", 0));
                }
                // the mall form of payOrder is payShop
            case "payShop": {
                JsonObject goods = goods(need(req, "mallItemId"));
                JsonObject norm = null;
                for (JsonElement e : goods == null ? new JsonArray() : goods.getAsJsonArray("mallNormVos")) {
                    if (e.getAsJsonObject().get("mallNormId").getAsString().equals(need(req, "mallNormId"))) {
                        norm = e.getAsJsonObject();
                    }
                }
                if (norm == null || find("addresses", "addressId", Long.parseLong(need(req, "addressId"))) == null) {
                    throw new Fail(10404, norm == null ? "商品不存在" : "收货地址不存在");
                }
                int num = Integer.parseInt(need(req, "itemNum"));
                return order(obj("userId", myId, "mallItemVo", goods.get("mallItemVo"), "mallNormVo", norm, "price", norm.get("price"), "itemNum", num,
                        "orderPrice", norm.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(num)), "addressId", req.get("addressId"),
                        "remark", opt(req, "remark", "")), num(req, "payType", 0));
            }
            case "orderList": {
                JsonArray out = new JsonArray();
                for (JsonElement e : list("orders")) {
                    if (e.getAsJsonObject().get("userId").getAsLong() == myId && e.getAsJsonObject().has("mallItemVo")) {
                        out.add(e);
                    }
                }
                return out;
            }
            case "topicList": {
                JsonArray out = new JsonArray();
                for (JsonElement e : list("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (u.get("userId").getAsLong() != myId && u.has("online")) {
                        long minutes = (System.currentTimeMillis() - (u.has("loginTime") ? u.get("loginTime").getAsLong() : resetTime)) / 60000;
                        out.add(obj("dataType", 1, "onlineUserVo", obj("userId", u.get("userId"), "userName", u.get("nick"), "address", u.get("city"),
                                "sex", u.get("sex"), "loginTimeDesc", minutes < 1 ? "刚刚在线" : minutes + "分钟前在线")));
                    }
                }
                for (JsonElement e : list("topics")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("state").getAsInt() == 1 && user(t.get("userId").getAsLong()) != null) {
                        out.add(obj("dataType", 2, "matchUserVo", obj("userId", t.get("userId"), "sex", user(t.get("userId").getAsLong()).get("sex"), "topic", t.get("topic"))));
                    }
                }
                return page(out, num(req, "page", 1), num(req, "size", 6));
            }
            case "addTopic":
                list("topics").add(obj("topicId", nextId("topics", "topicId"), "userId", myId, "topic", need(req, "topic"), "state", 0));
                return null;
            case "addCircle":
                list("circles").add(obj("circleId", nextId("circles", "circleId"), "userId", myId, "content", need(req, "content"),
                        "resourceType", num(req, "resourceType", 0), "resources", JsonParser.parseString(opt(req, "resourceJsonStr", "[]")),
                        "laud", 0, "comments", new JsonArray()));
                return null;
            case "laudCircle": {
                JsonObject circle = circle(Long.parseLong(need(req, "relationId")));
                circle.addProperty("laud", circle.get("laud").getAsInt() + 1);
                return circle;
            }
            case "addComment": {
                JsonObject comment = obj("commentId", System.nanoTime(), "userId", myId, "toUserId", req.get("toUserId"),
                        "type", req.get("type"), "content", need(req, "content"));
                circle(Long.parseLong(need(req, "circleId"))).getAsJsonArray("comments").add(comment);
                return comment;
            }
            case "getUserList": {
                JsonArray out = new JsonArray();
                for (JsonElement e : list("users")) {
                    int sex = num(req, "sex", 0);
                    if (e.getAsJsonObject().get("userId").getAsLong() != myId && (sex == 0 || e.getAsJsonObject().get("sex").getAsInt() == sex)) {
                        out.add(e);
                    }
                }
                return page(out, num(req, "page", 1), num(req, "size", 10));
            }
            case "addBehavior":
            case "addDownloadBehavior":
            case "addUserRelation":
            case "reportUser":
            case "sayHello":
                req.addProperty("method", method);
                req.addProperty("fromUserId", myId);
                list("records").add(req);
                return null;
            case "sendMessage":
                return sendMessage(me, known(Long.parseLong(need(req, "toUserId"))), num(req, "chatType", 0), need(req, "content"));
            default:
                throw new Fail(10404, "接口不存在");
        }
    }

    /** A user who is not VIP may send the peer only chatLimit messages; the IM cloud delivers each message. */
    private JsonElement sendMessage(JsonObject from, JsonObject to, int type, String content) {
        int sent = 0;
        for (JsonElement e : list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("fromUserId").equals(from.get("userId")) && m.get("toUserId").equals(to.get("userId"))) {
                sent++;
            }
        }
        if (from.get("vip").getAsInt() == 0 && sent >= db.get("chatLimit").getAsInt()) {
            throw new Fail(110001, "开通会员后才能继续聊天");
        }
        JsonObject message = obj("msgId", list("messages").size() + 1, "fromUserId", from.get("userId"), "toUserId", to.get("userId"),
                "messageType", 0, "contentType", type, "content", content,
                "chatUser", obj("userId", from.get("userId"), "nick", from.get("nick"), "face", from.get("face")),
                "toUser", obj("userId", to.get("userId"), "nick", to.get("nick"), "face", to.get("face")));
        list("messages").add(message);
        deliver(message);
        return message;
    }

    // ---- HTTP ----

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** multipart upload (field "file"): kept in memory, served back under /files/ */
    private JsonObject upload(HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int name = part.indexOf("filename=\"");
            if (name >= 0) {
                String fileName = files.size() + 1 + "_" + part.substring(name + 10, part.indexOf('"', name + 10));
                String content = part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2);
                files.put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
                return obj("code", OK, "message", "success", "data", url() + "files/" + fileName);
            }
        }
        return obj("code", 10001, "message", "缺少文件");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        synchronized (this) {
            if (path.startsWith("/files/")) {
                byte[] file = files.get(path.substring(7));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
                return;
            }
            if (path.equals("/api/file/upload")) {
                send(exchange, storageFull ? 507 : 200, storageFull ? new byte[0] : upload(exchange, body).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
            fields.putAll(form(new String(body, StandardCharsets.UTF_8)));
            String raw = fields.remove("req");
            JsonObject req = raw == null ? new JsonObject()
                    : JsonParser.parseString(raw.startsWith("{") ? raw : AESStringUtil.responseString(raw)).getAsJsonObject();
            boolean isNew = path.startsWith("/api/") && !path.startsWith("/api/v1/");
            JsonObject answer = obj("code", OK, "message", "success");
            try {
                JsonElement data = isNew ? newApi(path.substring(5), req, fields) : oldApi(path, req);
                if (data == null && !isNew) {
                    send(exchange, 404, new byte[0]);
                    return;
                }
                if (isNew) {
                    answer.add("data", data);
                } else {
                    answer.addProperty("result", data.toString());
                }
            } catch (Fail fail) {
                answer = obj("code", fail.code, "message", fail.getMessage());
            }
            send(exchange, 200, AESStringUtil.requestString(answer.toString()).getBytes(StandardCharsets.UTF_8));
        }
    }
}
