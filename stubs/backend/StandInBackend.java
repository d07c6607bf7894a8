/*
 * Stand-in for the app's backend at ApiConfig's domain, which can't be had here: a small HTTP
 * server on 127.0.0.1 with in-memory state. It answers every path and method name of
 * unnamed.ApiConfig with {code, message, result} (code 1 success, 403 not signed in, 201 signed
 * in with no phone bound), computing each answer from the request and the state, and serves the
 * files it holds (uploaded head pictures, the latest APK, pages). Starting data goes in through
 * the Java API below.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class StandInBackend {

    public static final String CONTEXT = "/happy-go";
    public static final int OK = 1;
    public static final int FAIL = 0;
    public static final int NOT_SIGNED_IN = 403;
    public static final int NO_PHONE = 201;
    /** Steps that make one coin. */
    public static final int STEPS_PER_COIN = 100;
    /** Coins an inviter earns when the invited user binds a phone. */
    public static final int INVITE_COINS = 100;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> weChatCodes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, ServedFile> files = new HashMap<>();
    private final List<String> requests = new ArrayList<>();

    /** VIP levels, level 1 first. */
    public final List<Level> levels = new ArrayList<>(Arrays.asList(
            new Level(1, "青铜会员", 0, 20), new Level(2, "白银会员", 300, 50),
            new Level(3, "黄金会员", 600, 100), new Level(4, "钻石会员", 1000, 200)));
    public final List<Box> dayBoxes = new ArrayList<>(Arrays.asList(
            new Box(1, 20, 10), new Box(2, 50, 20), new Box(3, 80, 30), new Box(4, 120, 50)));
    public final List<Box> weekBoxes = new ArrayList<>(Arrays.asList(new Box(1, 300, 100), new Box(2, 600, 200)));
    public final List<Activity> activities = new ArrayList<>();
    private Version latest;

    public StandInBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(CONTEXT + "/", this::handle);
    }

    public StandInBackend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The domain the app is pointed at (ApiConfig's domain_key). */
    public String domain() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + CONTEXT;
    }

    // ---------------------------------------------------------------- Java API for starting data

    /** A signed-in user with a bound phone. */
    public synchronized User addUser(String phone) {
        User user = newUser();
        user.phone = phone;
        return user;
    }

    /** What WeChat does when the user authorises: a one-time code for this WeChat account. */
    public synchronized String weChatAuthorizes(String unionId) {
        String code = "wx" + Integer.toHexString(random.nextInt());
        weChatCodes.put(code, unionId);
        return code;
    }

    /** The SMS code last sent to the phone, as the user reads it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized User user(String token) {
        return users.get(token);
    }

    /** Publishes an app version whose APK the server serves; a null APK is missing from the server. */
    public synchronized void publishVersion(int versionCode, String versionName, boolean force, byte[] apk, String... descriptions) {
        String path = "/apk/app-" + versionName + ".apk";
        String url = apk == null ? domain() + path : addFile(path, "application/vnd.android.package-archive", apk);
        latest = new Version(versionCode, versionName, force, url, Arrays.asList(descriptions));
    }

    /** Serves data at CONTEXT + path; returns its url. */
    public synchronized String addFile(String path, String contentType, byte[] data) {
        files.put(CONTEXT + path, new ServedFile(contentType, data));
        return domain() + path;
    }

    /** "path+method" of every API request received, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            ServedFile file;
            synchronized (this) {
                file = files.get(path);
            }
            if (file != null) {
                exchange.getResponseHeaders().set("Content-Type", file.contentType);
                send(exchange, 200, file.data);
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> uploads = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), params, uploads);
            }
            JsonObject answer;
            synchronized (this) {
                answer = answer(path.substring(CONTEXT.length()), exchange.getRequestHeaders().getFirst("token"),
                        exchange.getRequestHeaders().getFirst("versionCode"), params, uploads);
            }
            if (answer == null) {
                send(exchange, 404, new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            send(exchange, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, new byte[0]);
        }
    }

    private JsonObject answer(String path, String token, String versionCode, Map<String, String> params, Map<String, byte[]> uploads) {
        int slash = path.lastIndexOf('/') + 1;
        String base = path.substring(0, slash);
        String method = path.substring(slash);
        requests.add(path);
        switch (base) {
            case "/api/notauth/":
                return "upgrade".equals(method) ? upgrade(versionCode) : null;
            case "/api/notauth/app/":
                return "accessUnionId".equals(method) ? accessUnionId(params.get("code")) : null;
            case "/api/customer/":
            case "/api/vitality/":
            case "/api/activity/":
                break;
            default:
                return null;
        }
        User user = token == null ? null : users.get(token);
        if (!isMethod(base, method)) {
            return null;
        }
        if (user == null) {
            return reply(NOT_SIGNED_IN, "登录已失效，请重新登录", "");
        }
        if (user.phone.isEmpty() && !method.startsWith("bindPhone")) {
            return reply(NO_PHONE, "请先绑定手机号", "");
        }
        settleMembership(user);
        try {
            return ok(call(user, method, params, uploads));
        } catch (Refusal refusal) {
            return reply(FAIL, refusal.getMessage(), "");
        }
    }

    private static final Map<String, Set<String>> METHODS = new HashMap<>();

    static {
        METHODS.put("/api/customer/", new HashSet<>(Arrays.asList("addCoins", "receiveMember", "getWalletInfo",
                "getMemberInfo", "getShowOffNewlyCustomerInfo", "getCustomerBasicInfo", "getDailyStep",
                "updateCustomerBasicInfo", "uploadHeadPicture", "getInviteFriends", "getCoins", "bindPhoneSendSms",
                "bindPhone", "getInvitationCard", "getCustomerCommonInfo", "realNameAuthentication")));
        METHODS.put("/api/vitality/", new HashSet<>(Arrays.asList("getTasks", "receiveDailyTreasures",
                "receiveWeekTreasures", "getDailyVitalitysAndTreasures", "getWeekVitalitysAndTreasures",
                "receiveDailyVitalitys", "receiveChallengeVitalitys")));
        METHODS.put("/api/activity/", new HashSet<>(Arrays.asList("getAllActivitys")));
    }

    private static boolean isMethod(String base, String method) {
        return METHODS.get(base).contains(method);
    }

    private Object call(User user, String method, Map<String, String> params, Map<String, byte[]> uploads) throws Refusal {
        LocalDate today = LocalDate.now();
        switch (method) {
            case "getCustomerBasicInfo": {
                JsonObject info = new JsonObject();
                info.addProperty("headPicture", user.headPicture);
                info.addProperty("nickname", user.nickname);
                info.addProperty("sex", user.sex);
                info.addProperty("isUnion", user.unionId == null ? 0 : 1);
                info.addProperty("phone", user.phone);
                info.addProperty("name", user.realName.isEmpty() ? "" : user.realName.charAt(0) + "**");
                return info;
            }
            case "getCustomerCommonInfo": {
                JsonObject info = new JsonObject();
                info.addProperty("membershipLevel", user.level);
                info.addProperty("coins", user.coins);
                info.addProperty("weekVitalitys", user.weekVitality(today));
                info.addProperty("steps", user.steps.values().stream().mapToInt(Integer::intValue).sum());
                return info;
            }
            case "getCoins": {
                JsonObject coins = new JsonObject();
                coins.addProperty("coins", user.coins);
                coins.addProperty("noReceiveCoins", unclaimedCoins(user, today));
                return coins;
            }
            case "addCoins": {
                double unclaimed = unclaimedCoins(user, today);
                if (unclaimed <= 0) {
                    throw new Refusal("暂无可领取的金币");
                }
                if (parseDouble(params.get("noReceiveCoins")) != unclaimed) {
                    throw new Refusal("领取数量有误，请刷新后重试");
                }
                user.claimed.merge(today, unclaimed, Double::sum);
                user.earn("步数兑换", unclaimed);
                return "";
            }
            case "getDailyStep": {
                JsonObject steps = new JsonObject();
                steps.addProperty("isLast", user.steps.isEmpty() ? 0 : 1);
                steps.addProperty("isToday", user.steps.containsKey(today) ? 1 : 0);
                steps.addProperty("steps", user.steps.getOrDefault(today, 0));
                steps.addProperty("lastDateTime", user.steps.isEmpty() ? "" : ((TreeMap<LocalDate, Integer>) user.steps).lastKey().format(DAY));
                return steps;
            }
            case "getShowOffNewlyCustomerInfo":
                return sportData(user, today);
            case "getWalletInfo":
                return wallet(user);
            case "getMemberInfo":
                return memberInfo(user);
            case "receiveMember":
                changeMembership(user, (int) parseDouble(params.get("membershipLevel")), today);
                return "";
            case "updateCustomerBasicInfo": {
                String nickname = params.get("nickname");
                String sex = params.get("sex");
                if (nickname == null && sex == null) {
                    throw new Refusal("没有要修改的内容");
                }
                if (sex != null && !"1".equals(sex) && !"2".equals(sex)) {
                    throw new Refusal("性别有误");
                }
                if (nickname != null) {
                    user.nickname = nickname;
                }
                if (sex != null) {
                    user.sex = Integer.parseInt(sex);
                }
                return "";
            }
            case "uploadHeadPicture": {
                byte[] picture = uploads.get("file");
                if (picture == null || picture.length == 0) {
                    throw new Refusal("请选择图片");
                }
                user.headPicture = addFile("/pictures/" + user.token + "/" + (++user.pictures) + ".png", "image/png", picture);
                JsonObject result = new JsonObject();
                result.addProperty("headPicture", user.headPicture);
                return result;
            }
            case "getInviteFriends": {
                JsonObject invite = new JsonObject();
                invite.addProperty("number", user.invitedCount);
                invite.addProperty("coins", user.inviteCoins);
                return invite;
            }
            case "getInvitationCard": {
                JsonObject card = new JsonObject();
                card.addProperty("invitationCode", user.invitationCode);
                card.addProperty("qrcodeUrl", domain() + "/share?code=" + user.invitationCode);
                return card;
            }
            case "bindPhoneSendSms": {
                String phone = String.valueOf(params.get("phone"));
                if (!phone.matches("1\\d{10}")) {
                    throw new Refusal("手机号码格式有误");
                }
                if (userByPhone(phone) != null && userByPhone(phone) != user) {
                    throw new Refusal("该手机号已绑定其他账号");
                }
                smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return "";
            }
            case "bindPhone":
                bindPhone(user, String.valueOf(params.get("phone")), params.get("code"), params.get("invitedCode"));
                return "";
            case "realNameAuthentication": {
                String name = String.valueOf(params.get("name"));
                String idCard = String.valueOf(params.get("identityCard"));
                if (!user.realName.isEmpty()) {
                    throw new Refusal("您已完成实名认证");
                }
                if (!idCard.matches("\\d{17}[\\dXx]")) {
                    throw new Refusal("身份证号码有误");
                }
                for (User other : users.values()) {
                    if (idCard.equalsIgnoreCase(other.idCard)) {
                        throw new Refusal("该身份证号已被认证");
                    }
                }
                if (name.trim().length() < 2) {
                    throw new Refusal("姓名有误");
                }
                user.realName = name.trim();
                user.idCard = idCard;
                return "";
            }
            case "getTasks": {
                JsonObject tasks = new JsonObject();
                tasks.add("dailyTasks", tasks(user.dailyTasks, 1));
                tasks.add("challengeTasks", tasks(user.challengeTasks, 2));
                return tasks;
            }
            case "receiveDailyVitalitys":
                receiveVitality(user, findTask(user.dailyTasks, params.get("id"), true), today);
                return "";
            case "receiveChallengeVitalitys":
                receiveVitality(user, findTask(user.challengeTasks, params.get("code"), false), today);
                return "";
            case "getDailyVitalitysAndTreasures":
                return boxes(user.dayVitality(today), dayBoxes, user.openedBoxes(today), 1);
            case "getWeekVitalitysAndTreasures":
                return boxes(user.weekVitality(today), weekBoxes, user.openedBoxes(weekStart(today)), 2);
            case "receiveDailyTreasures":
                openBox(user, dayBoxes, user.dayVitality(today), user.openedBoxes(today), params.get("treasureLevel"));
                return "";
            case "receiveWeekTreasures":
                openBox(user, weekBoxes, user.weekVitality(today), user.openedBoxes(weekStart(today)), params.get("treasureLevel"));
                return "";
            case "getAllActivitys":
                return gson.toJsonTree(activities);
            default:
                throw new IllegalStateException(method);
        }
    }

    // ---------------------------------------------------------------- rules

    /** Today's steps make coins up to the level's daily cap, less what was claimed today. */
    private double unclaimedCoins(User user, LocalDate today) {
        double made = Math.min(user.steps.getOrDefault(today, 0) / STEPS_PER_COIN, level(user.level).coins);
        return Math.max(0, made - user.claimed.getOrDefault(today, 0.0));
    }

    private JsonObject sportData(User user, LocalDate today) {
        JsonObject data = new JsonObject();
        Map.Entry<LocalDate, Integer> most = null;
        Map.Entry<LocalDate, Integer> least = null;
        int total = 0;
        for (Map.Entry<LocalDate, Integer> day : user.steps.entrySet()) {
            total += day.getValue();
            most = most == null || day.getValue() > most.getValue() ? day : most;
            least = least == null || day.getValue() < least.getValue() ? day : least;
        }
        data.addProperty("totalSteps", total);
        data.addProperty("averageSteps", user.steps.isEmpty() ? 0 : total / user.steps.size());
        data.addProperty("mostSteps", most == null ? 0 : most.getValue());
        data.addProperty("mostDate", most == null ? "" : most.getKey().format(DAY));
        data.addProperty("leastSteps", least == null ? 0 : least.getValue());
        data.addProperty("leastDate", least == null ? "" : least.getKey().format(DAY));
        data.addProperty("stepDate", today.format(DAY));
        return data;
    }

    /** Records by month, newest month first, each month's records newest first. */
    private JsonObject wallet(User user) {
        TreeMap<String, List<Record>> months = new TreeMap<>();
        for (Record record : user.wallet) {
            months.computeIfAbsent(record.time.format(MONTH), k -> new ArrayList<>()).add(0, record);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<Record>> month : months.descendingMap().entrySet()) {
            JsonObject info = new JsonObject();
            double income = 0;
            double expend = 0;
            JsonArray details = new JsonArray();
            for (Record record : month.getValue()) {
                if (record.walletType == Record.INCOME) {
                    income += record.coins;
                } else {
                    expend += record.coins;
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("walletType", record.walletType);
                detail.addProperty("coins", record.coins);
                detail.addProperty("usageTime", record.time.format(TIME));
                detail.addProperty("description", record.description);
                details.add(detail);
            }
            info.addProperty("data", month.getKey());
            info.addProperty("income", income);
            info.addProperty("expend", expend);
            info.add("details", details);
            list.add(info);
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("coins", user.coins);
        wallet.add("walletUsageRecordInfo", list);
        return wallet;
    }

    private JsonObject memberInfo(User user) {
        JsonObject current = new JsonObject();
        current.addProperty("membershipLevel", user.level);
        current.addProperty("afterMembershipLevel", user.afterLevel);
        current.addProperty("dueDate", user.dueDate == null ? "" : user.dueDate.format(DAY));
        JsonObject info = new JsonObject();
        info.add("memberInfo", current);
        info.add("memberConfigureList", gson.toJsonTree(levels));
        return info;
    }

    /**
     * From level 1 a change takes effect at once and an upgrade is paid now; from a higher level
     * it takes effect on the due date, when the new level is paid.
     */
    private void changeMembership(User user, int target, LocalDate today) throws Refusal {
        Level level = level(target);
        if (level == null) {
            throw new Refusal("会员等级不存在");
        }
        if (target == user.afterLevel) {
            throw new Refusal("您已订阅该等级");
        }
        if (user.coins < level.consumeCoins) {
            throw new Refusal("金币不足");
        }
        if (user.level == 1) {
            user.spend("开通" + level.description, level.consumeCoins);
            user.level = target;
            user.dueDate = today.plusMonths(1);
        }
        user.afterLevel = target;
    }

    /** On each due date the level taking effect is paid for another month, or drops to level 1. */
    private void settleMembership(User user) {
        LocalDate today = LocalDate.now();
        while (user.dueDate != null && !today.isBefore(user.dueDate)) {
            user.level = user.afterLevel;
            Level level = level(user.level);
            if (user.level > 1 && user.coins >= level.consumeCoins) {
                user.spend("续费" + level.description, level.consumeCoins);
                user.dueDate = user.dueDate.plusMonths(1);
            } else {
                user.level = user.afterLevel = 1;
                user.dueDate = null;
            }
        }
    }

    private void bindPhone(User user, String phone, String code, String invitedCode) throws Refusal {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Refusal("验证码错误");
        }
        User inviter = null;
        if (invitedCode != null) {
            for (User other : users.values()) {
                if (other != user && invitedCode.equalsIgnoreCase(other.invitationCode)) {
                    inviter = other;
                }
            }
            if (inviter == null) {
                throw new Refusal("邀请码不存在");
            }
        }
        if (userByPhone(phone) != null && userByPhone(phone) != user) {
            throw new Refusal("该手机号已绑定其他账号");
        }
        smsCodes.remove(phone);
        user.phone = phone;
        if (inviter != null) {
            inviter.invitedCount++;
            inviter.inviteCoins += INVITE_COINS;
            inviter.earn("邀请好友", INVITE_COINS);
        }
    }

    private JsonArray tasks(List<Task> tasks, int dailyType) {
        JsonArray list = new JsonArray();
        for (Task task : tasks) {
            JsonObject item = gson.toJsonTree(task).getAsJsonObject();
            item.addProperty("dailyType", dailyType);
            if (dailyType == 2) {
                item.remove("id");
            }
            list.add(item);
        }
        return list;
    }

    private Task findTask(List<Task> tasks, String key, boolean byId) throws Refusal {
        for (Task task : tasks) {
            if (byId ? String.valueOf(task.id).equals(key) : task.code.equals(key)) {
                return task;
            }
        }
        throw new Refusal("任务不存在");
    }

    private void receiveVitality(User user, Task task, LocalDate today) throws Refusal {
        if (task.state == Task.DONE) {
            throw new Refusal("已经领取过了");
        }
        if (task.state != Task.CLAIMABLE) {
            throw new Refusal("任务还未完成");
        }
        task.state = Task.DONE;
        user.vitality.merge(today, task.vitalitys, Integer::sum);
    }

    private JsonObject boxes(int vitality, List<Box> configs, Set<Integer> opened, int type) {
        JsonObject result = new JsonObject();
        JsonArray records = new JsonArray();
        for (int level : opened) {
            JsonObject record = new JsonObject();
            record.addProperty("treasureType", type);
            record.addProperty("treasureLevel", level);
            records.add(record);
        }
        JsonArray configures = new JsonArray();
        for (Box box : configs) {
            JsonObject configure = gson.toJsonTree(box).getAsJsonObject();
            configure.addProperty("treasureType", type);
            configures.add(configure);
        }
        result.addProperty("vitalitys", vitality);
        result.add("treasureVitalityRecordDtos", records);
        result.add("treasureConfigureInfoDtos", configures);
        return result;
    }

    private void openBox(User user, List<Box> configs, int vitality, Set<Integer> opened, String treasureLevel) throws Refusal {
        for (Box box : configs) {
            if (String.valueOf(box.treasureLevel).equals(treasureLevel)) {
                if (opened.contains(box.treasureLevel)) {
                    throw new Refusal("这个宝箱已经开过了");
                }
                if (vitality < box.vitalitys) {
                    throw new Refusal("活力值不足");
                }
                opened.add(box.treasureLevel);
                user.earn("开启宝箱", box.coins);
                return;
            }
        }
        throw new Refusal("宝箱不存在");
    }

    private JsonObject upgrade(String versionCode) {
        JsonObject result = new JsonObject();
        boolean newer = latest != null && latest.versionCode > (int) parseDouble(versionCode);
        result.addProperty("isUpgrade", newer ? "1" : "0");
        result.addProperty("isForce", newer && latest.force ? "1" : "0");
        if (latest != null) {
            result.addProperty("version", latest.versionCode);
            result.addProperty("versionName", latest.versionName);
            result.addProperty("versionUrl", latest.url);
            result.add("upgradeDescription", gson.toJsonTree(latest.descriptions));
        }
        return ok(result);
    }

    /** A first login makes the account; without a bound phone the token comes with 201. */
    private JsonObject accessUnionId(String code) {
        String unionId = code == null ? null : weChatCodes.remove(code);
        if (unionId == null) {
            return reply(FAIL, "微信授权失败，请重试", "");
        }
        User user = null;
        for (User other : users.values()) {
            if (unionId.equals(other.unionId)) {
                user = other;
            }
        }
        if (user == null) {
            user = newUser();
            user.unionId = unionId;
        }
        JsonObject token = new JsonObject();
        token.addProperty("token", user.token);
        return user.phone.isEmpty() ? reply(NO_PHONE, "请绑定手机号", token) : ok(token);
    }

    // ---------------------------------------------------------------- helpers

    private User newUser() {
        User user = new User("t" + Long.toHexString(random.nextLong()), "LX" + Integer.toString(100000 + users.size(), 36).toUpperCase());
        users.put(user.token, user);
        return user;
    }

    private User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private Level level(int membershipLevel) {
        for (Level level : levels) {
            if (level.membershipLevel == membershipLevel) {
                return level;
            }
        }
        return null;
    }

    private static LocalDate weekStart(LocalDate day) {
        return day.with(DayOfWeek.MONDAY);
    }

    private static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private JsonObject ok(Object result) {
        return reply(OK, "成功", result);
    }

    private JsonObject reply(int code, String message, Object result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("result", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        return reply;
    }

    private static void send(HttpExchange exchange, int status, byte[] data) throws IOException {
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts go to params, file parts (those with a filename) to uploads. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> uploads) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int end = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || end < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) {
                uploads.put(name, content);
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = end + 2;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- state

    private static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private static class ServedFile {
        final String contentType;
        final byte[] data;

        ServedFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static class Version {
        final int versionCode;
        final String versionName;
        final boolean force;
        final String url;
        final List<String> descriptions;

        Version(int versionCode, String versionName, boolean force, String url, List<String> descriptions) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.force = force;
            this.url = url;
            this.descriptions = descriptions;
        }
    }

    public static class User {
        public final String token;
        public final String invitationCode;
        public String unionId;
        public String phone = "";
        public String nickname = "";
        public String headPicture = "";
        public String realName = "";
        public String idCard = "";
        public int sex;
        public int level = 1;
        public int afterLevel = 1;
        public LocalDate dueDate;
        public double coins;
        public int invitedCount;
        public double inviteCoins;
        public final Map<LocalDate, Integer> steps = new TreeMap<>();
        public final List<Record> wallet = new ArrayList<>();
        public final List<Task> dailyTasks = new ArrayList<>();
        public final List<Task> challengeTasks = new ArrayList<>();
        /** Vitality claimed per day. */
        public final Map<LocalDate, Integer> vitality = new HashMap<>();
        final Map<LocalDate, Double> claimed = new HashMap<>();
        /** Opened box levels per day, and per week under its Monday. */
        final Map<LocalDate, Set<Integer>> opened = new HashMap<>();
        int pictures;

        User(String token, String invitationCode) {
            this.token = token;
            this.invitationCode = invitationCode;
        }

        public int dayVitality(LocalDate day) {
            return vitality.getOrDefault(day, 0);
        }

        public int weekVitality(LocalDate day) {
            int sum = 0;
            for (LocalDate d = weekStart(day); !d.isAfter(day); d = d.plusDays(1)) {
                sum += dayVitality(d);
            }
            return sum;
        }

        public Set<Integer> openedBoxes(LocalDate key) {
            return opened.computeIfAbsent(key, k -> new HashSet<>());
        }

        public void earn(String description, double coins) {
            this.coins += coins;
            wallet.add(new Record(LocalDateTime.now(), Record.INCOME, coins, description));
        }

        public void spend(String description, double coins) {
            this.coins -= coins;
            wallet.add(new Record(LocalDateTime.now(), Record.EXPENSE, coins, description));
        }
    }

    public static class Record {
        public static final int INCOME = 1;
        public static final int EXPENSE = 2;
        final LocalDateTime time;
        final int walletType;
        final double coins;
        final String description;

        public Record(LocalDateTime time, int walletType, double coins, String description) {
            this.time = time;
            this.walletType = walletType;
            this.coins = coins;
            this.description = description;
        }
    }

    public static class Task {
        public static final int TODO = 0;
        public static final int CLAIMABLE = 1;
        public static final int DONE = 2;
        final int id;
        final String code;
        final String title;
        final String description;
        final String taskUrl;
        final String url;
        final int vitalitys;
        public int state;

        /** taskUrl is the icon, url the page the task opens. */
        public Task(int id, String code, String title, String description, String taskUrl, String url, int vitalitys, int state) {
            this.id = id;
            this.code = code;
            this.title = title;
            this.description = description;
            this.taskUrl = taskUrl;
            this.url = url;
            this.vitalitys = vitalitys;
            this.state = state;
        }
    }

    public static class Level {
        final int membershipLevel;
        final String description;
        final int consumeCoins;
        /** Daily cap of coins from steps. */
        final int coins;

        public Level(int membershipLevel, String description, int consumeCoins, int coins) {
            this.membershipLevel = membershipLevel;
            this.description = description;
            this.consumeCoins = consumeCoins;
            this.coins = coins;
        }
    }

    public static class Box {
        final int treasureLevel;
        final int vitalitys;
        final int coins;

        public Box(int treasureLevel, int vitalitys, int coins) {
            this.treasureLevel = treasureLevel;
            this.vitalitys = vitalitys;
            this.coins = coins;
        }
    }

    public static class Activity {
        final String title;
        final String description;
        final String taskUrl;
        final String url;

        /** taskUrl is the card's picture, url the route or page it opens. */
        public Activity(String title, String description, String taskUrl, String url) {
            this.title = title;
            this.description = description;
            this.taskUrl = taskUrl;
            this.url = url;
        }
    }
}
