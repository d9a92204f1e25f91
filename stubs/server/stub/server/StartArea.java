package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Backend stand-in: what the app asks at start-up and on its main screen: device start, version,
 * config and texts, menus, banners, support contacts, switches, region, FCM token, the welcome
 * bonus, the bottom bar's next step, the coupon pop-up, the quiz and the unread flag.
 */
public class StartArea implements Area {

    @Override
    public void register(Router r, StubState s) {
        r.put("front/common/start", q -> {
            String device = q.generalStr("deviceId", "");
            s.devices.putIfAbsent(device, System.currentTimeMillis());
            return device;
        });
        r.get("front/common/update", q -> {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("currentVersion", s.currentVersion);
            v.put("minVersion", s.minVersion);
            v.put("url", q.base() + "download/app.apk");
            v.put("info", s.releaseInfo);
            v.put("enforce", compare(q.generalStr("appVersion", "0"), s.minVersion) < 0);
            return v;
        });
        r.get("front/common/config", q -> {
            Map<String, Object> c = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : s.config.entrySet()) {
                if (!q.has("keys") || List.of(q.str("keys").split(",")).contains(e.getKey())) {
                    c.put(e.getKey(), Chinese.of(q, e.getValue()));
                }
            }
            return c;
        });
        r.get("front/common/text", q -> Chinese.of(q, s.texts));
        r.get("front/common/menu", q -> Chinese.menu(q, withBase(q, s.menus.get(q.need("type")), "icon")));
        r.get("front/common/mine/menu", q -> Chinese.menu(q, withBase(q, s.menus.get("MINE"), "icon")));
        r.get("front/common/banner", q -> {
            List<Map<String, Object>> banners = withBase(q, s.banners.get(q.need("type")), "img");
            banners.stream().filter(b -> String.valueOf(b.get("link")).startsWith("h5/")).forEach(b -> b.put("link", q.base() + b.get("link")));
            return banners;
        });
        r.get("front/common/support", q -> s.support);
        r.get("common/switch/getSwitch", q -> switchOf(s, q.userOrNull(), q.need("type")));
        r.get("common/switch/getSwitchList", q -> {
            User u = q.user();
            List<Object> list = new ArrayList<>();
            for (String type : q.need("types").split(",")) {
                list.add(switchOf(s, u, type.trim()));
            }
            return list;
        });
        r.put("common/switch/updateSwitch", q -> {
            User u = q.user();
            String status = q.need("status");
            if (!status.equals("ENABLE") && !status.equals("DISABLE")) {
                throw new ApiError(400, "Unknown status " + status);
            }
            u.switches.put(q.need("type"), status);
            return status;
        });
        r.get("user/region", q -> {
            User u = q.userOrNull();
            String code = u != null ? u.regionCode : q.generalStr("sysRegion", "US");
            code = code.isEmpty() ? "US" : code;
            Map<String, Object> region = new LinkedHashMap<>();
            region.put("code", code);
            region.put("desc", u != null ? u.regionDesc : new Locale("", code).getDisplayCountry(Locale.ENGLISH));
            return region;
        });
        r.put("front/common/fcmToken", q -> {
            User u = q.userOrNull();
            if (u != null) {
                u.fcmToken = q.need("token");
            }
            return null;
        });
        r.get("activity/welcome/bonusInfo", q -> {
            User u = q.user();
            Account live = u.account("LIVE");
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("status", s.stepOf(u));
            b.put("demoBonus", s.demoBonus);
            b.put("openAccountCashBonus", s.openAccountCashBonus);
            b.put("totalWelcomeBonus", s.openAccountCashBonus.add(s.firstDepositMaxCashBonus).add(s.limitedTimeDepositMaxCashBonus));
            b.put("liveOpenPosition", live != null && live.tradeCount > 0);
            b.put("finishFirstDeposit", live != null && live.depositTotal.signum() > 0);
            b.put("firstDepositMaxCashBonus", s.firstDepositMaxCashBonus);
            b.put("limitedTimeDepositMaxCashBonus", s.limitedTimeDepositMaxCashBonus);
            return b;
        });
        r.get("front/assemble/indexInfo", q -> {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("status", s.stepOf(q.userOrNull()));
            b.put("demoAccountMaxReward", s.demoBonus);
            b.put("firstDepositActivity", true);
            b.put("maxCashBonusReward", s.firstDepositMaxCashBonus);
            b.put("openAccountRewardCashBonus", s.openAccountCashBonus);
            b.put("limitTimeMaxCashBonus", s.limitedTimeDepositMaxCashBonus);
            return b;
        });
        r.get("redpackage/canReceive", q -> {
            User u = q.userOrNull();
            for (Map<String, Object> offer : s.couponOffers) {
                if (u != null && !u.receivedCoupons.contains(String.valueOf(offer.get("id")))) {
                    Map<String, Object> c = new LinkedHashMap<>(offer);
                    c.put("canReceive", true);
                    return c;
                }
            }
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("canReceive", false);
            return none;
        });
        r.get("activity/answer/answerStatus", q -> {
            User u = q.userOrNull();
            return s.answerActivity && (u == null || !u.answerDone);
        });
        r.get("front/message/unread", q -> {
            User u = q.userOrNull();
            return u != null && u.messages.stream().anyMatch(m -> !m.read);
        });
        r.post("user/vcode/send", q -> sent(s, q.need("type"), q.need("dest")));
        r.post("user/vcode/sendToCurrentUser", q -> {
            User u = q.user();
            String type = q.need("type");
            String dest = type.equals("EMAIL") ? u.email : u.mobile;
            if (dest == null || dest.isEmpty()) {
                throw new ApiError(400, "No " + type.toLowerCase() + " on this account");
            }
            return sent(s, type, dest);
        });
        r.put("user/vcode/verify", q -> {
            s.checkCode(q.need("dest"), q.need("verificationCode"), false);
            Map<String, Object> ok = new LinkedHashMap<>();
            ok.put("type", q.str("type"));
            ok.put("dest", q.str("dest"));
            ok.put("verified", true);
            return ok;
        });
    }

    private static Map<String, Object> sent(StubState s, String type, String dest) {
        s.sendCode(dest);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("dest", dest);
        m.put("expireSeconds", StubState.CODE_TTL_MS / 1000);
        return m;
    }

    private static Map<String, Object> switchOf(StubState s, User u, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("status", u != null && u.switches.containsKey(type) ? u.switches.get(type) : s.switchDefaults.getOrDefault(type, "DISABLE"));
        return m;
    }

    private static List<Map<String, Object>> withBase(Req q, List<Map<String, Object>> items, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : items == null ? new ArrayList<Map<String, Object>>() : items) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            copy.put(key, q.base() + item.get(key));
            out.add(copy);
        }
        return out;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D", "")) : 0,
                    i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D", "")) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
