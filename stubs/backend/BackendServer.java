// Stand-in for the app's own backend (the MainApi endpoints) and for Baidu's place-suggestion web API
// (the two BaiduApi paths): a localhost server speaking the app's signed, AES-wrapped protocol, with its
// catalogue in data/*.json and its state (users, SMS codes, terminals, orders) in JSON files.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.seltalia.street.BuildConfig;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    private static final Gson G = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final SecureRandom rnd = new SecureRandom();
    private final List<String> paths = new ArrayList<>();
    private final JsonObject cat = resource("catalogue"), places = resource("places");
    private final File dir;
    private final JsonArray users, terminals, orders;
    private final JsonObject codes;
    private boolean paid;

    private BackendServer(File dir) throws IOException {
        this.dir = dir;
        dir.mkdirs();
        users = load("users", new JsonArray()).getAsJsonArray();
        terminals = load("terminals", new JsonArray()).getAsJsonArray();
        orders = load("orders", new JsonArray()).getAsJsonArray();
        codes = load("codes", new JsonObject()).getAsJsonObject();
    }

    public static BackendServer start() throws IOException {
        return start(Files.createTempDirectory("backend").toFile());
    }

    public static BackendServer start(File stateDir) throws IOException {
        BackendServer b = new BackendServer(stateDir);
        b.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return b.handle(r);
            }
        });
        b.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return b;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public synchronized String lastSmsCode(String mobile) {
        return codes.has(mobile) ? codes.get(mobile).getAsString() : null;
    }

    public synchronized List<String> requestedPaths() {
        return new ArrayList<>(paths);
    }

    private synchronized MockResponse handle(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath().substring(1);
        paths.add(path);
        try {
            if (path.equals(cat.getAsJsonObject("update").get("path").getAsString())) {
                byte[] apk = new byte[22 + 8192];
                apk[0] = 'P'; apk[1] = 'K'; apk[2] = 5; apk[3] = 6; apk[21] = 32;
                return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                        .setBody(new Buffer().write(apk));
            }
            if (path.equals("place/v2/suggestion") || path.equals("place_abroad/v1/suggestion"))
                return suggest(path.startsWith("place_abroad"), url);
            return app(path, r);
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500);
        }
    }

    /**
     * Reads only query and region and checks no ak key, unlike Baidu's service, which rejects a
     * request without a valid ak.
     */
    private MockResponse suggest(boolean abroad, HttpUrl url) {
        JsonObject o = new JsonObject();
        String q = url.queryParameter("query"), region = url.queryParameter("region");
        if (q == null || q.isEmpty()) {
            o.addProperty("status", 2);
            o.addProperty("message", "Parameter Invalid");
            return json(o);
        }
        JsonArray list = places.getAsJsonArray(abroad ? "abroad" : "domestic"), out = new JsonArray();
        boolean regional = false;
        // Narrows the results to the region whenever any domestic place's city contains it,
        // whatever city_limit says, while Baidu restricts results to the region only when
        // city_limit is true.
        for (JsonElement e : list) regional |= !abroad && region != null && !region.isEmpty() && city(e).contains(region);
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "name").toLowerCase().contains(q.toLowerCase()) && (!regional || city(e).contains(region)))
                out.add(e);
        }
        o.addProperty("status", 0);
        o.addProperty("message", "ok");
        o.add("result", out);
        return json(o);
    }

    private MockResponse app(String path, RecordedRequest r) throws Exception {
        boolean plain = path.contains("common/");
        String token = r.getHeader("token");
        JsonObject p;
        try {
            String time = new String(Base64.getDecoder().decode(r.getHeader("last-session")), UTF_8);
            JsonObject req = G.fromJson(r.getBody().readUtf8(), JsonObject.class);
            String auth = token + ":" + str(req, "channelName") + ":" + time, data = str(req, "data");
            String text = plain || data.isEmpty() ? data : aes(data, false);
            if (!md5(time).equals(r.getHeader("new-session")) || !md5(auth).equals(str(req, "sign"))
                    || !md5(auth + ":" + text).equals(str(req, "check")))
                return env(401, "签名校验失败", null, plain);
            p = text.isEmpty() ? new JsonObject() : G.fromJson(text, JsonObject.class);
        } catch (Exception e) {
            return env(401, "请求格式错误", null, plain);
        }
        JsonObject user = token == null || token.isEmpty() ? null : find("token", token);
        boolean vip = user != null && user.get("vip").getAsBoolean();
        String mobile = str(p, "mobile");
        JsonObject res = new JsonObject();
        switch (path) {
            case "common/checkUpgrade.do": {
                JsonObject up = cat.getAsJsonObject("update").deepCopy();
                if (compare(str(up, "version"), str(p, "version")) <= 0) return env(200, "已是最新版本", null, true);
                up.addProperty("url", url() + up.remove("path").getAsString());
                JsonArray ups = new JsonArray();
                ups.add(up);
                res.addProperty("forceUpgrade", up.get("forceflag").getAsInt() == 1);
                res.add("upgrades", ups);
                return env(200, "发现新版本", res, true);
            }
            case "na/mpgah":
                return env(200, "成功", cat.getAsJsonObject("keys").get("anonymous"), false);
            case "api/mpgah":
                if (!vip) return env(400, "请先开通会员", null, false);
                res = cat.getAsJsonObject("keys").getAsJsonObject("vip").deepCopy();
                res.addProperty("u", str(user, "id"));
                return env(200, "成功", res, false);
            case "api/sendMobileCode":
            case "api/sendMobileBindingCode":
                if (!mobile.matches("\\d{11}")) return env(400, "请输入正确的手机号", null, false);
                codes.addProperty(mobile, String.format("%06d", rnd.nextInt(1000000)));
                save("codes", codes);
                return env(200, "验证码已发送", null, false);
            case "api/mobilelogin":
                if (!checkCode(mobile, str(p, "smsCode"))) return env(400, "验证码错误", null, false);
                return login(userByMobile(mobile));
            case "api/bindingMobile":
                if (user == null) return env(400, "请先登录", null, false);
                if (!checkCode(mobile, str(p, "smsCode"))) return env(400, "验证码错误", null, false);
                JsonObject other = find("mobile", mobile);
                if (other != null && other != user) return env(400, "该手机号已绑定其他账号", null, false);
                user.addProperty("mobile", mobile);
                save("users", users);
                return env(200, "绑定成功", bean(user), false);
            case "api/wechatlogin": {
                JsonObject wx = G.fromJson(str(p, "wxInfo"), JsonObject.class);
                String openid = wx == null ? "" : str(wx, "openid");
                if (openid.isEmpty() || openid.equals("null")) return env(400, "微信授权失败", null, false);
                JsonObject u = find("openid", openid);
                if (u == null) u = newUser();
                u.addProperty("openid", openid);
                u.addProperty("nickname", str(wx, "nickname"));
                u.addProperty("headimgurl", str(wx, "headimgurl"));
                return login(u);
            }
            case "api/baseMsg":
                if (user == null) return env(400, "登录已失效，请重新登录", null, false);
                return env(200, "成功", bean(user), false);
            case "common/getVipProductsByType": {
                JsonArray list = new JsonArray();
                for (JsonElement e : cat.getAsJsonArray("vipProducts"))
                    if (str(e.getAsJsonObject(), "type").equals(str(p, "type"))) list.add(e);
                res.add("list", list);
                return env(200, "成功", res, true);
            }
            case "common/getPayChannels": {
                JsonElement list = cat.getAsJsonObject("payChannels").get(str(p, "os"));
                res.add("list", list == null ? new JsonArray() : list);
                return env(200, "成功", res, true);
            }
            case "api/getVipPayParams": {
                if (user == null) return env(400, "请先登录", null, false);
                JsonObject prod = null;
                for (JsonElement e : cat.getAsJsonArray("vipProducts"))
                    if (str(e.getAsJsonObject(), "pid").equals(str(p, "pid"))) prod = e.getAsJsonObject();
                String channel = str(p, "payChannel");
                if (prod == null) return env(400, "套餐不存在", null, false);
                if (!cat.getAsJsonObject("payChannels").getAsJsonArray("android").contains(new JsonPrimitive(channel)))
                    return env(400, "不支持的支付方式", null, false);
                long tid = 1000 + orders.size();
                JsonObject order = new JsonObject();
                order.addProperty("tid", tid);
                order.addProperty("userId", str(user, "id"));
                order.addProperty("pid", str(prod, "pid"));
                order.addProperty("price", prod.get("price").getAsDouble());
                order.addProperty("payChannel", channel);
                order.addProperty("paid", false);
                orders.add(order);
                save("orders", orders);
                JsonObject pp = new JsonObject();
                String nonce = new BigInteger(64, rnd).toString(16), ts = String.valueOf(System.currentTimeMillis() / 1000);
                pp.addProperty("prepayid", "wx" + tid);
                pp.addProperty("noncestr", nonce);
                pp.addProperty("package", "Sign=WXPay");
                pp.addProperty("partnerid", "local");
                pp.addProperty("timestamp", ts);
                pp.addProperty("sign", md5("wx" + tid + nonce + ts));
                pp.addProperty("params", "out_trade_no=" + tid + "&total_amount=" + prod.get("price") + "&subject=" + str(prod, "title"));
                res.addProperty("tid", tid);
                res.add("params", pp);
                return env(200, "成功", res, false);
            }
            case "api/queryVipOrder": {
                JsonObject order = null;
                for (JsonElement e : orders)
                    if (str(e.getAsJsonObject(), "tid").equals(str(p, "tid"))) order = e.getAsJsonObject();
                if (user == null || order == null || !str(order, "userId").equals(str(user, "id")))
                    return env(400, "订单不存在", null, false);
                if (!paid) return env(400, "订单未支付", null, false);
                order.addProperty("paid", true);
                user.addProperty("vip", true);
                save("orders", orders);
                save("users", users);
                return env(200, "支付成功", null, false);
            }
            case "na/backVipDialogTip":
                res.addProperty("isPopup", vip ? 0 : 1);
                return env(200, "成功", res, false);
            case "na/saveTerminalInfo":
            case "api/saveTerminalInfo":
                if (path.startsWith("api/") && user == null) return env(400, "请先登录", null, false);
                p.addProperty("path", path);
                if (user != null) p.addProperty("userId", str(user, "id"));
                terminals.add(p);
                save("terminals", terminals);
                return env(200, "成功", null, false);
            case "na/getAttractionsList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : cat.getAsJsonArray("attractions"))
                    if (str(e.getAsJsonObject(), "type").equals(str(p, "type"))) list.add(e);
                res.add("list", list);
                return env(200, "成功", res, false);
            }
            case "na/vrPlaces":
                res.add("internal", cat.get("vrPlaces"));
                return env(200, "成功", res, false);
            case "na/getChooseExperienceHeadData": {
                JsonArray areas = cat.getAsJsonArray("areas"), list = new JsonArray();
                int size = p.get("pageSize").getAsInt(), from = (p.get("pageNum").getAsInt() - 1) * size;
                for (int i = Math.max(from, 0); i < Math.min(from + size, areas.size()); i++) {
                    JsonObject a = areas.get(i).getAsJsonObject(), o = new JsonObject();
                    o.add("activeNum", a.get("activeNum"));
                    o.add("area", a.get("area"));
                    o.add("url", a.get("url"));
                    list.add(o);
                }
                res.add("data", list);
                return env(200, "成功", res, false);
            }
            case "na/getChooseExperienceData":
                for (JsonElement e : cat.getAsJsonArray("areas")) {
                    JsonObject a = e.getAsJsonObject();
                    if (str(a, "area").equals(str(p, "area"))) {
                        res.add("desc", a.get("desc"));
                        res.add("list", a.get("list"));
                        return env(200, "成功", res, false);
                    }
                }
                return env(400, "地区不存在", null, false);
            case "na/getMapChargeConfig":
                return env(200, "成功", cat.get("mapStyles"), false);
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private boolean checkCode(String mobile, String code) throws IOException {
        if (code.isEmpty() || !code.equals(lastSmsCode(mobile))) return false;
        codes.remove(mobile);
        save("codes", codes);
        return true;
    }

    private MockResponse login(JsonObject u) throws Exception {
        u.addProperty("token", new BigInteger(128, rnd).toString(16));
        save("users", users);
        return env(200, "登录成功", bean(u), false);
    }

    private JsonObject bean(JsonObject u) {
        JsonObject b = new JsonObject();
        b.add("token", u.get("token"));
        b.add("codeId", u.get("id"));
        b.add("mobile", u.get("mobile"));
        b.add("nickname", u.get("nickname"));
        b.add("headimgurl", u.get("headimgurl"));
        b.add("isVip", u.get("vip"));
        return b;
    }

    private JsonObject userByMobile(String mobile) {
        JsonObject u = find("mobile", mobile);
        if (u == null) {
            u = newUser();
            u.addProperty("mobile", mobile);
        }
        return u;
    }

    private JsonObject newUser() {
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(10001 + users.size()));
        u.addProperty("token", "");
        u.addProperty("vip", false);
        users.add(u);
        return u;
    }

    private JsonObject find(String key, String value) {
        for (JsonElement e : users)
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private MockResponse env(int code, String message, JsonElement data, boolean plain) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : plain ? data : new JsonPrimitive(aes(data.toString(), true)));
        return json(o);
    }

    private static MockResponse json(JsonObject o) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(o.toString());
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(num(x, i), num(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String[] v, int i) {
        String d = i < v.length ? v[i].replaceAll("\\D", "") : "";
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static String city(JsonElement e) {
        return str(e.getAsJsonObject(), "city");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))));
    }

    private static String aes(String s, boolean encrypt) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                new SecretKeySpec(Arrays.copyOf(BuildConfig.AppKeyPre.getBytes(UTF_8), 16), "AES"));
        return encrypt ? Base64.getEncoder().encodeToString(c.doFinal(s.getBytes(UTF_8)))
                : new String(c.doFinal(Base64.getDecoder().decode(s)), UTF_8);
    }

    private static JsonObject resource(String name) {
        return G.fromJson(new InputStreamReader(BackendServer.class.getResourceAsStream("data/" + name + ".json"), UTF_8), JsonObject.class);
    }

    private JsonElement load(String name, JsonElement empty) throws IOException {
        File f = new File(dir, name + ".json");
        return f.exists() ? G.fromJson(new String(Files.readAllBytes(f.toPath()), UTF_8), JsonElement.class) : empty;
    }

    private void save(String name, JsonElement e) throws IOException {
        Files.write(new File(dir, name + ".json").toPath(), G.toJson(e).getBytes(UTF_8));
    }
}
