/*
 * Shared helpers used across many screens: JSON conversion through fastjson, number and text
 * formatting, masking of phone numbers and names, input limits and click throttling, picking the
 * active trading account from an account list, and building the row lists that the menu, settings,
 * about, notification, MT5 and tab screens render. Objects are stored as JSON strings in SPUtils
 * under string keys, and getObject and saveObjectData are the read and write pair that the
 * quote-settings and push helpers build on. Settings rows carry integer codes that the screens'
 * click handlers switch on. Switch rows also carry a switch type, which settingList2SwitchArr
 * joins into one comma-separated string. The singleton holds the only mutable state: the last
 * accepted click time and the line chart size, which is also written to preferences and read back
 * lazily.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.language.AppLanguageUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.BuildConfig;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.my.MyGridBean;
import com.jaldedex.exchange.bean.my.MyMenuBean;
import com.jaldedex.exchange.bean.my.ServiceInfoBean;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.open.AccountInfoBean;
import com.jaldedex.exchange.bean.quotes.InfoTimeBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesSettingBean;
import com.jaldedex.exchange.bean.quotes.QuotesSettingListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.bean.set.MT5Bean;
import com.jaldedex.exchange.bean.set.PushBean;
import com.jaldedex.exchange.bean.set.QuotesStyleBean;
import com.jaldedex.exchange.bean.trade.ListCheckBoxBean;
import com.jaldedex.exchange.bean.trade.TradePlaceOrderInfoBean;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.dialog.ContentInfoDialog;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;
import com.jaldedex.exchange.utils.constant.SPKeys;
import com.jaldedex.exchange.utils.constant.SwitchType;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 通用数据工具：JSON 转换、格式化与脱敏、账户类型推导、各页面的菜单与设置列表、本地保存的设置
 */
public class DataUtils {
    /**
     * Created eagerly; the instance methods share the click time and chart size fields below, so
     * every caller going through getInstance sees one copy of that state.
     */
    private static final DataUtils INSTANCE = new DataUtils();
    /**
     * Preferences key under which the line chart size is stored as "width,height".
     */
    private static final String SP_LINE_CHART_SIZE = "sp_line_chart_size";
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    /**
     * Minimum gap in milliseconds between two clicks that isFastClick treats as separate clicks.
     */
    private static final long FAST_CLICK_TIME = 500;
    /**
     * Time of the last click that isFastClick accepted; rejected clicks leave it unchanged.
     */
    private long lastClickTime;
    /**
     * Cached chart size; zero means not yet loaded, so the getters read it back from preferences
     * on first use.
     */
    private float lineChartWidth;
    private float lineChartHeight;

    public static DataUtils getInstance() {
        return INSTANCE;
    }

    // ---------- JSON ----------

    public static String getToJson(Object object) {
        // Turning off circular reference detection makes fastjson write an object that appears
        // twice in the graph in full both times, instead of as a "$ref" pointer, so readers that
        // do not understand such references can parse the result.
        return JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect);
    }

    public static <T> T getObjectBean(String json, Class<T> clazz) {
        // Null or empty input and any parse failure all give null, so callers must check for null
        // rather than catch exceptions.
        if (StringUtils.isEmpty(json)) return null;
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> getObjectListBean(String json, Class<T> clazz) {
        // Same contract as getObjectBean: null for empty input or malformed JSON, never a thrown
        // exception.
        if (StringUtils.isEmpty(json)) return null;
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 读取以 key 保存的对象（saveObjectData 写入），没有则为 null
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        // A missing key reads as the empty string, which getObjectBean turns into null.
        return getObjectBean(SPUtils.getInstance().getString(key, ""), clazz);
    }

    public void saveObjectData(String key, Object object) {
        // Overwrites any earlier value under the key; the JSON written here is what getObject
        // parses back, so the reader must ask for a class compatible with the saved object.
        SPUtils.getInstance().put(key, getToJson(object));
    }

    // ---------- 格式化 ----------

    /**
     * 标签加冒号（已有冒号则不变）
     */
    public static String formatColon(String str) {
        // Both the ASCII colon and the full-width colon count as already present, so "Price：" is
        // returned unchanged while "Price" becomes "Price:"; null yields a bare colon.
        if (str == null) return ":";
        return str.endsWith(":") || str.endsWith("：") ? str : str + ":";
    }

    /**
     * 正数前加 "+"
     */
    public static String format2Add(BigDecimal value) {
        if (value == null) return "0";
        // Zero and negative values get no prefix, and negatives keep their own minus sign;
        // toPlainString avoids exponent notation, so 5 prints as "+5" and 1E+3 prints as "+1000".
        return (value.signum() > 0 ? "+" : "") + value.toPlainString();
    }

    /**
     * 小数转百分比，两位小数（0.0123 → 1.23%）
     */
    public String formatPercent(BigDecimal value) {
        // Null counts as zero, giving "0.00%"; rounding is half up, so 0.012345 becomes "1.23%"
        // and 0.012355 becomes "1.24%".
        BigDecimal percent = (value == null ? BigDecimal.ZERO : value).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP);
        return percent.toPlainString() + "%";
    }

    /**
     * 同 formatPercent，正数前加 "+"
     */
    public String formatPercentAdd(BigDecimal value) {
        String percent = formatPercent(value);
        // The sign is tested on the rounded value, so a tiny positive input such as 0.00004 rounds
        // to 0.00 and is shown as "0.00%" without a plus; null also gets no plus.
        return value != null && value.multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).signum() > 0 ? "+" + percent : percent;
    }

    /**
     * 大数缩写：K 千、M 百万、B 十亿（保留两位）
     */
    public String bigDecimal2Str(BigDecimal value) {
        if (value == null) return "0";
        // Thresholds are compared on the absolute value so negatives get the same unit as
        // positives, while the division keeps the sign: -2500 becomes "-2.5K".
        BigDecimal abs = value.abs();
        String[] units = {"B", "M", "K"};
        BigDecimal[] bases = {new BigDecimal("1000000000"), new BigDecimal("1000000"), new BigDecimal("1000")};
        // Units are checked from largest to smallest and the first base reached wins: 1234567 is
        // at least one million but below one billion, divides to 1.234567, rounds to 1.23 and
        // returns "1.23M".
        for (int i = 0; i < units.length; i++) {
            if (abs.compareTo(bases[i]) >= 0) {
                return value.divide(bases[i], 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[i];
            }
        }
        // Below one thousand the value is only rounded to two places; stripping zeros and then
        // calling toPlainString turns 100.00 into "100" and 12.50 into "12.5".
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 手机号脱敏：保留前 3 位与后 4 位（13812345678 → 138****5678）
     */
    public String encryptNumber(String number) {
        if (StringUtils.isEmpty(number)) return "";
        int n = number.length();
        // Up to four characters, only the first is kept: "1234" becomes "1***".
        if (n <= 4) return number.charAt(0) + stars(n - 1);
        // Seven or more characters keep three leading and four trailing characters; five or six
        // keep one leading and two trailing, so "12345" becomes "1**45".
        int keepStart = n >= 7 ? 3 : 1, keepEnd = n >= 7 ? 4 : 2;
        return number.substring(0, keepStart) + stars(n - keepStart - keepEnd) + number.substring(n - keepEnd);
    }

    /**
     * 姓名脱敏：只保留首字（两字以上时保留末字）
     */
    public String encryptName(String name) {
        if (StringUtils.isEmpty(name)) return "";
        int n = name.length();
        // One or two characters keep only the first, so "ab" becomes "a*" and a single character
        // comes back as it is.
        if (n <= 2) return name.charAt(0) + stars(n - 1);
        // Longer names keep the first and last characters with one star for each character
        // between: "abcd" becomes "a**d".
        return name.charAt(0) + stars(n - 2) + name.charAt(n - 1);
    }

    private static String stars(int count) {
        // A zero or negative count gives an empty string because the loop never runs.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append('*');
        return sb.toString();
    }

    /**
     * 转义正则特殊字符，用于按关键字匹配
     */
    public String escapeExprSpecialWord(String keyword) {
        // Null and empty input are returned unchanged.
        if (StringUtils.isEmpty(keyword)) return keyword;
        StringBuilder sb = new StringBuilder();
        for (char c : keyword.toCharArray()) {
            // Each regex metacharacter gets a backslash before it, so the keyword "a.b" becomes
            // "a\.b" and matches only a literal dot when compiled as a pattern.
            if ("\\$()*+.[]?^{}|".indexOf(c) >= 0) sb.append('\\');
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * 资源中以编码形式存放的文案原样返回（不在客户端解码）
     */
    public String base64DecodeSort(String str) {
        return str;
    }

    /**
     * Web 页传来的待加密参数：查询串（a=1&b=2）转为 JSON，已是 JSON 的原样返回
     */
    public String getEmcrytData(String params) {
        if (params == null) return "{}";
        String trimmed = params.trim();
        // Input that already looks like a JSON object or array is passed through after trimming,
        // without being validated.
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) return trimmed;
        // The ordered JSONObject keeps keys in the order they appear in the query string, so
        // "b=2&a=1" is serialised as {"b":"2","a":"1"}.
        JSONObject json = new JSONObject(true);
        for (String pair : trimmed.split("&")) {
            // Empty pieces, from leading, trailing or doubled ampersands, are skipped.
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            // A piece whose key or value cannot be decoded is dropped without affecting the other
            // pieces.
            try {
                // Both key and value are URL-decoded, so "name=x%20y" yields "x y"; a piece with
                // no '=' becomes a key with an empty value, and a later duplicate key overwrites
                // the earlier one.
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                json.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return json.toJSONString();
    }

    public static String getCouponStatus(String status) {
        // Exact codes are tested before the substring checks below, so "CAN_RECEIVE" and "TO_USE"
        // never reach them.
        if ("CAN_RECEIVE".equals(status)) return StringUtils.getString(R.string.Coupons_Status_Receive);
        if ("INIT".equals(status) || "TO_USE".equals(status)) return StringUtils.getString(R.string.Coupons_Status_Init);
        // Any status containing EXPIRE, TIMEOUT or INVALID, for example "COUPON_EXPIRED", is shown
        // as timed out.
        if (status != null && (status.contains("EXPIRE") || status.contains("TIMEOUT") || status.contains("INVALID"))) {
            return StringUtils.getString(R.string.Coupons_Status_Timeout);
        }
        // Every other status, including null, falls through to the received label.
        return StringUtils.getString(R.string.Coupons_Status_Received);
    }

    /**
     * 客服方式名称：有名称用名称，电话类型用“电话”，否则为类型编码
     */
    public static String getServiceTitle(Context context, ServiceInfoBean bean) {
        // A non-empty name from the server wins over the type; only the PHONE type maps to a
        // localized label, and a null type gives an empty string.
        if (!StringUtils.isEmpty(bean.getContactTypeName())) return bean.getContactTypeName();
        if ("PHONE".equals(bean.getContactType())) return context.getString(R.string.Service_Type_PHONE);
        return bean.getContactType() == null ? "" : bean.getContactType();
    }

    public static String getServiceContent(Context context, ServiceInfoBean bean) {
        // Null info becomes an empty string.
        return bean.getInfo() == null ? "" : bean.getInfo();
    }

    // ---------- 输入与交互 ----------

    /**
     * 限制输入的小数位数（scale 为 0 时不允许小数点）
     */
    public void inputDigitLimit(String text, EditText editText, int scale) {
        if (text == null) return;
        int dot = text.indexOf('.');
        // Without a decimal point there is nothing to limit, so integer text is left alone.
        if (dot < 0) return;
        // With scale 2, "12.345" has three digits after the dot and is cut to "12.34"; with scale
        // 0 everything from the dot on is dropped, so "12." becomes "12".
        String limited = scale <= 0 ? text.substring(0, dot) : text.length() - dot - 1 > scale ? text.substring(0, dot + scale + 1) : text;
        // Writing back only when the text changed means that a text-change listener which calls
        // this method runs once more with text that already fits, and then stops.
        if (!limited.equals(text)) {
            editText.setText(limited);
            Editable editable = editText.getText();
            // Puts the cursor after the last character of the shortened text so typing continues
            // at the end.
            editText.setSelection(editable == null ? 0 : editable.length());
        }
    }

    public boolean isEmailLegal(String email) {
        // Surrounding whitespace is ignored before matching; null is never legal.
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 500 毫秒内的重复点击返回 true
     */
    public synchronized boolean isFastClick() {
        // Synchronized on the single instance, so two callers cannot both pass the check against
        // the same stored time.
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_TIME;
        // With clicks at 0, 300 and 600 ms, the first is accepted, the second is fast, and the
        // third is accepted because it is measured from 0, not from the rejected click at 300.
        if (!fast) lastClickTime = now;
        return fast;
    }

    /**
     * 点击 view 时复制 text
     */
    public void copyText(View view, String text) {
        // Replaces any click listener the view already had; the text passed in now is what every
        // later click copies.
        view.setOnClickListener(v -> {
            // Null text copies an empty string.
            ClipboardUtils.copyText(text == null ? "" : text);
            ToastUtils.showShort(R.string.Msg_CopySuccess);
        });
    }

    public void showContentDialog(String content, FragmentManager fragmentManager) {
        // Passes an empty confirm label; what the dialog shows in that case is decided by
        // ContentInfoDialog.
        showContentDialog(content, "", fragmentManager);
    }

    public void showContentDialog(String content, String confirm, FragmentManager fragmentManager) {
        ContentInfoDialog dialog = new ContentInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ContentInfoDialog.DIALOG_CONTENT, content);
        bundle.putString(ContentInfoDialog.DIALOG_CONFIRM, confirm);
        dialog.setArguments(bundle);
        // The dialog's class name is used as the fragment tag.
        dialog.show(fragmentManager, ContentInfoDialog.class.getName());
    }

    public String getSocketUrl(String url) {
        if (url == null) return null;
        if (url.startsWith("https://")) return "wss://" + url.substring(8);
        if (url.startsWith("http://")) return "ws://" + url.substring(7);
        return url;
    }

    public String getSplashPicPath(Context context) {
        // Only builds the path inside the app's private files directory; nothing is created or
        // checked here.
        return new File(context.getFilesDir(), "splash_pic").getAbsolutePath();
    }

    public List<ChatBean> getSelectedList(List<ChatBean> list) {
        List<ChatBean> result = new ArrayList<>();
        if (list == null) return result;
        for (ChatBean bean : list) {
            // Boolean.TRUE.equals treats a null selection flag as not selected; the result is a
            // new list holding the same bean objects.
            if (Boolean.TRUE.equals(bean.getSelect())) result.add(bean);
        }
        return result;
    }

    // ---------- 账户 ----------

    private static AccountInfoBean find(List<AccountInfoBean> list, String type) {
        // A null list gives null, the same as no match.
        if (list == null) return null;
        for (AccountInfoBean bean : list) {
            // Account types match case-insensitively, and the first entry wins if several share a
            // type.
            if (type.equalsIgnoreCase(bean.getAccountType())) return bean;
        }
        return null;
    }

    /**
     * 由账户列表得出账户类型：0 无账户，1 仅模拟，2 实盘审核中，3 实盘，4 模拟且实盘审核中，5 实盘且有模拟
     */
    public int getAccountType(List<AccountInfoBean> list) {
        AccountInfoBean live = find(list, "LIVE");
        boolean demo = find(list, "DEMO") != null;
        if (live != null) {
            // Trace: a LIVE account under review plus a DEMO account gives 4; the same LIVE
            // account without DEMO gives 2.
            if (live.isUnderReview()) return demo ? 4 : 2;
            return demo ? 5 : 3;
        }
        // With no LIVE entry only DEMO matters, and an empty or null list gives 0.
        return demo ? 1 : 0;
    }

    /**
     * 当前交易的账户：已开通的实盘优先，其次模拟账户
     */
    public AccountInfoBean getAccountInfo(List<AccountInfoBean> list) {
        AccountInfoBean live = find(list, "LIVE");
        // A LIVE account under review is passed over, so the result falls back to DEMO, or to null
        // when there is no DEMO either.
        if (live != null && !live.isUnderReview()) return live;
        return find(list, "DEMO");
    }

    public String getAccountId(List<AccountInfoBean> list) {
        AccountInfoBean bean = getAccountInfo(list);
        // Returns the string "0" when no account is chosen.
        return bean == null ? "0" : bean.getAccountId();
    }

    public String getGroupId(List<AccountInfoBean> list) {
        AccountInfoBean bean = getAccountInfo(list);
        // Gives an empty string when there is no account or it has no group id.
        return bean == null || bean.getGroupId() == null ? "" : bean.getGroupId();
    }

    // ---------- 菜单 ----------

    private static List<MyMenuBean> menus(String key) {
        // A missing key or malformed JSON gives a new empty list, so callers can iterate without
        // null checks.
        List<MyMenuBean> list = getObjectListBean(SPUtils.getInstance().getString(key, ""), MyMenuBean.class);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * “我的”页服务端菜单（MINE）
     */
    public List<MyMenuBean> getMyMenuList() {
        return menus(SPKeys.MY_MENU_KEY);
    }

    private static MyGridBean grid(MyMenuBean bean, String[] codes) {
        // A menu key that is not in codes keeps -1; the loop does not break, so with duplicate
        // codes the last match would win.
        int code = -1;
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equalsIgnoreCase(bean.getMenu())) code = i;
        }
        // A null link becomes an empty string, and the raw menu key is kept so callers can still
        // tell apart items whose code is -1.
        return new MyGridBean(bean.getIcon(), bean.getName(), code, 0, bean.getLink() == null ? "" : bean.getLink(), bean.getMenu());
    }

    /**
     * “我的”第一排菜单（MINE_SERVICE）；菜单键对应的编码：0 红包、1 客服、2 我的账户、3 帮助中心；
     * 未下发时为本地默认菜单
     */
    public List<MyGridBean> initMyFunction1Data(Context context) {
        String[] codes = {"COUPON", "SERVICE", "ACCOUNT", "HELP"};
        List<MyGridBean> list = new ArrayList<>();
        for (MyMenuBean bean : menus(SPKeys.MY_MENU_KEY_MIDDLE)) list.add(grid(bean, codes));
        // Local defaults are used only when the cached server menu is empty or unparsable; their
        // codes 0 to 3 equal the positions in codes above, so clicks are handled the same either
        // way.
        if (list.isEmpty()) {
            list.add(new MyGridBean(R.mipmap.ic_home_coupon, context.getString(R.string.Me_Coupons), 0));
            list.add(new MyGridBean(R.mipmap.ic_home_message, context.getString(R.string.Setting_Service_Title), 1));
            list.add(new MyGridBean(R.mipmap.icon_personal, context.getString(R.string.Message_Manage_Account), 2));
            list.add(new MyGridBean(R.mipmap.icon_details, context.getString(R.string.Me_Help_Center), 3));
        }
        return list;
    }

    /**
     * “我的”第二排菜单（MINE）；菜单键对应的编码：0 红包、1 帮助、2 客服、3 意见反馈、4 好友助力、6 问答、7 课程、8 如何入金；
     * 调试包追加 H5 测试（5）
     */
    public List<MyGridBean> initMyFunction2Data(Context context) {
        String[] codes = {"COUPON", "HELP", "SERVICE", "FEEDBACK", "FRIEND_HELP", "H5_TEST", "QUIZ", "LESSON", "DEPOSIT_GUIDE"};
        List<MyGridBean> list = new ArrayList<>();
        for (MyMenuBean bean : getMyMenuList()) list.add(grid(bean, codes));
        // The debug item uses code 5, the position of H5_TEST in codes; it is added only when the
        // server list is non-empty, and unlike the first row there are no local defaults, so an
        // empty menu stays empty.
        if (BuildConfig.DEBUG && !list.isEmpty()) list.add(new MyGridBean(R.mipmap.icon_details, "H5 Test", 5));
        return list;
    }

    /**
     * 首页功能菜单（INDEX）；直播开关关闭时去掉直播入口
     */
    public List<MyGridBean> initHomeFunctionData(Context context) {
        List<MyGridBean> list = new ArrayList<>();
        // Read once before the loop, so the whole list reflects a single switch value.
        boolean live = ConfigManager.getInstance().getLiveDisplaySwitch();
        for (MyMenuBean bean : menus(SPKeys.HOME_MENU_KEY)) {
            // The match ignores case, so "live" and "LIVE" are both dropped while the switch is
            // off.
            if (!live && "LIVE".equalsIgnoreCase(bean.getMenu())) continue;
            // The empty codes array gives every home item code -1; items are told apart by menu
            // key and link, as isHomeMenuCharge does.
            list.add(grid(bean, new String[0]));
        }
        return list;
    }

    /**
     * 首页菜单中的充值入口（菜单键 DEPOSIT 或链接为充值页）
     */
    public boolean isHomeMenuCharge(List<MyGridBean> list, int position) {
        // A null list or an out-of-range position returns false instead of throwing.
        if (list == null || position < 0 || position >= list.size()) return false;
        MyGridBean bean = list.get(position);
        // An item counts as a charge entry by its DEPOSIT key in any case, or by a link containing
        // the payment route code, so a server item with another key but that link still matches.
        return "DEPOSIT".equalsIgnoreCase(bean.getMenu()) || (bean.getLink() != null && bean.getLink().contains(RoutePaths.PAYMENT_TYPE_CODE));
    }

    // ---------- 设置列表 ----------

    private static SettingBean arrow(int code, String title, String content) {
        // Arrow rows show the content as trailing text; null content becomes empty.
        return new SettingBean(SettingBean.ARROW, code, title, content == null ? "" : content);
    }

    private static SettingBean switchRow(int code, String title) {
        return new SettingBean(SettingBean.SWITCH, code, title);
    }

    private static String version() {
        // Prefixes "V" to the installed app's version name.
        return "V" + AppUtils.getAppVersionName();
    }

    /**
     * 已登录设置页；编码见 SettingActivity.itemClickListener（9 自动跟单、14 屏幕常亮为开关）
     */
    public List<SettingBean> initSettingData(SettingActivity context) {
        List<SettingBean> list = new ArrayList<>();
        // Codes are not in display order because the click handler keys on the code, not the
        // position; rows can be reordered here freely, but a code must not be reused for another
        // row.
        list.add(arrow(0, context.getString(R.string.Setting_User_Info), ""));
        list.add(arrow(1, context.getString(R.string.Setting_Change_Pwd), ""));
        list.add(arrow(11, context.getString(R.string.Setting_Trade), ""));
        list.add(arrow(12, context.getString(R.string.Setting_Quotation), ""));
        list.add(arrow(13, context.getString(R.string.Setting_Notify), ""));
        list.add(arrow(4, context.getString(R.string.Setting_Language), AppLanguageUtils.getLanguageName(context)));
        list.add(arrow(5, context.getString(R.string.Deal_Setting_RiseFall), ""));
        // The MT5 row appears only for real accounts, so the positions of later rows shift by one
        // for other users, another reason the handler goes by code.
        if (AccountManager.getInstance().getUser().isRealAccount()) list.add(arrow(6, context.getString(R.string.Setting_MT5), ""));
        list.add(switchRow(14, context.getString(R.string.Setting_Screen_On)));
        list.add(arrow(15, context.getString(R.string.Me_FeedBack), ""));
        list.add(arrow(7, context.getString(R.string.Setting_Version), version()));
        list.add(arrow(8, context.getString(R.string.Setting_About), ""));
        return list;
    }

    /**
     * 未登录设置页；编码见 SettingActivity.notLoginItemClickListener
     */
    public List<SettingBean> initSettingNoLoginData(SettingActivity context) {
        List<SettingBean> list = new ArrayList<>();
        // These codes are numbered 0 to 3 apart from the logged-in list, so the same code means
        // different rows on the two pages.
        list.add(arrow(0, context.getString(R.string.Setting_Language), AppLanguageUtils.getLanguageName(context)));
        list.add(arrow(3, context.getString(R.string.Deal_Setting_RiseFall), ""));
        list.add(arrow(1, context.getString(R.string.Setting_Version), version()));
        list.add(arrow(2, context.getString(R.string.Setting_About), ""));
        return list;
    }

    /**
     * 关于页：0 版本更新、1 APP 指引、2 用户协议、3 隐私政策、4 关于我们、5 访问官网、6 下载
     */
    public List<SettingBean> initAboutData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        // Codes here equal list positions.
        list.add(arrow(0, context.getString(R.string.Setting_Version), version()));
        list.add(arrow(1, context.getString(R.string.About_App_Guide), ""));
        list.add(arrow(2, context.getString(R.string.About_Client_Agreement), ""));
        list.add(arrow(3, context.getString(R.string.About_Privacy_Policy), ""));
        list.add(arrow(4, context.getString(R.string.About_Us), ""));
        list.add(arrow(5, context.getString(R.string.About_Visit_Website), ""));
        list.add(arrow(6, context.getString(R.string.About_Download), ""));
        return list;
    }

    /**
     * 交易设置开关：快速下单、快速平仓
     */
    public List<SettingBean> initTradeSettingData1(Context context) {
        List<SettingBean> list = new ArrayList<>();
        // Both rows start unchecked; the last argument is the switch type that identifies each
        // row's setting.
        list.add(new SettingBean(0, context.getString(R.string.Deal_Confirm_QuickOpen), "", false, SwitchType.OPEN_QUICK_ORDER));
        list.add(new SettingBean(1, context.getString(R.string.Position_Close_QuickClose), "", false, SwitchType.OPEN_QUICK_CLOSE));
        return list;
    }

    /**
     * 交易设置其他项：高手自动跟单（9，仅高手）、屏幕常亮（14）、交易指引（10）
     */
    public List<SettingBean> initTradeSettingData2(Context context) {
        List<SettingBean> list = new ArrayList<>();
        // The auto-follow row exists only for master users, so this list has two or three rows.
        if (AccountManager.getInstance().getUser().isMaster()) list.add(switchRow(9, context.getString(R.string.Setting_Auto_Follow)));
        list.add(switchRow(14, context.getString(R.string.Setting_Screen_On)));
        list.add(arrow(10, context.getString(R.string.Setting_Trade_Guide), ""));
        return list;
    }

    /**
     * 通知管理：0 推送通知、1 邮件通知
     */
    public List<SettingBean> initNotificationManagerData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        list.add(arrow(0, context.getString(R.string.Setting_Notify_Notification), ""));
        // The email row shows the user's email as trailing text, or nothing when it is null.
        list.add(arrow(1, context.getString(R.string.Setting_Notify_Email), AccountManager.getInstance().getUserEmail()));
        return list;
    }

    /**
     * 推送开关（switchTypeName 为服务端开关类型）
     */
    public List<SettingBean> initPushSwitchData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(0, context.getString(R.string.Market_Fluctuation), "", false, SwitchType.MARKET_FLUCTUATION_PUSH_MESSAGE));
        list.add(new SettingBean(1, context.getString(R.string.Home_Market_Analysize), "", false, SwitchType.NEWS_ANALYSIS_PUSH_MESSAGE));
        list.add(new SettingBean(2, context.getString(R.string.Living_Live_Stream), "", false, SwitchType.LIVING_PUSH_MESSAGE));
        list.add(new SettingBean(3, context.getString(R.string.Me_Coupons), "", false, SwitchType.RED_PACKAGE_REMIND_PUSH_MESSAGE));
        list.add(new SettingBean(4, context.getString(R.string.Bonus_Available_Title), "", false, SwitchType.NOT_RECEIVE_BONUS_REMIND_PUSH_MESSAGE));
        list.add(new SettingBean(5, context.getString(R.string.Genius_Followed_Order), "", false, SwitchType.AUTO_FOLLOW_ORDER));
        return list;
    }

    /**
     * 邮件通知开关
     */
    public List<SettingBean> initEmailNotificationData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(0, context.getString(R.string.Home_Market_Analysize), "", false, SwitchType.NEWS_ANALYSIS_SEND_EMAIL));
        list.add(new SettingBean(1, context.getString(R.string.Living_Live_Stream), "", false, SwitchType.LIVING_SEND_EMAIL));
        list.add(new SettingBean(2, context.getString(R.string.Me_Coupons), "", false, SwitchType.RED_PACKAGE_REMIND_EMAIL));
        list.add(new SettingBean(3, context.getString(R.string.Message_Type_Announcement), "", false, SwitchType.SYSTEM_NOTIFICATION_EMAIL));
        list.add(new SettingBean(4, context.getString(R.string.First_Deposit_Activity), "", false, SwitchType.ACTIVITY_REMIND_EMAIL));
        list.add(new SettingBean(5, context.getString(R.string.Invite_Friends_Cash_Invite_Progress), "", false, SwitchType.INVITE_PROGRESS_REMIND_EMAIL));
        return list;
    }

    /**
     * 全部通用开关（登录后一次查询状态）
     */
    public List<SettingBean> getAllSwitchData(Context context) {
        List<SettingBean> list = new ArrayList<>();
        // Codes 100 to 102 keep these three apart from the codes 0 to 5 that the push and email
        // rows appended below both use; since those repeat in the combined list, only the switch
        // type identifies a row.
        list.add(new SettingBean(100, "", "", false, SwitchType.MARKET_FLUCTUATION));
        list.add(new SettingBean(101, "", "", false, SwitchType.OPEN_QUICK_ORDER));
        list.add(new SettingBean(102, "", "", false, SwitchType.OPEN_QUICK_CLOSE));
        // The context is only needed for the titles of the appended rows.
        list.addAll(initPushSwitchData(context));
        list.addAll(initEmailNotificationData(context));
        return list;
    }

    /**
     * 开关类型，逗号分隔
     */
    public String settingList2SwitchArr(List<SettingBean> list) {
        List<String> types = new ArrayList<>();
        if (list != null) {
            for (SettingBean bean : list) {
                // Empty or null switch types are skipped and duplicates kept once, in first-seen
                // order: types A, B, A give "A,B".
                if (!StringUtils.isEmpty(bean.getSwitchTypeName()) && !types.contains(bean.getSwitchTypeName())) types.add(bean.getSwitchTypeName());
            }
        }
        // An empty or null list gives an empty string.
        return String.join(",", types);
    }

    /**
     * 开户前需阅读的协议（strContent 为链接）
     */
    public List<SettingBean> initOpenAcceptInfoData() {
        // Uses the application context from Utils, so callers need not pass one.
        Context context = com.blankj.utilcode.util.Utils.getApp();
        WebUtils web = WebUtils.getInstance();
        List<SettingBean> list = new ArrayList<>();
        // Each row pairs a title with a link read from a WebUtils field at the moment of the call.
        list.add(new SettingBean(context.getString(R.string.About_Client_Agreement), web.getOpenClientAgreement));
        list.add(new SettingBean(context.getString(R.string.About_Privacy_Policy), web.getOpenPrivacyPolicy));
        list.add(new SettingBean(context.getString(R.string.Open_Trading_Conditions), web.getOpenTradingConditions));
        list.add(new SettingBean(context.getString(R.string.Open_Order_Execution), web.getOpenOrderExecution));
        list.add(new SettingBean(context.getString(R.string.Open_Risk_Disclosure), web.getOpenRiskDisclosure));
        list.add(new SettingBean(context.getString(R.string.Open_Conflict_Policy), web.getOpenConflictPolicy));
        list.add(new SettingBean(context.getString(R.string.Open_Trading_Responsibly), web.getOpenTradingResponsibly));
        list.add(new SettingBean(context.getString(R.string.Open_Client_Declaration), web.getOpenDeclarationClient));
        return list;
    }

    /**
     * 开户资料确认：姓名、证件号、国家/地区
     */
    public List<SettingBean> initOpenInfoData() {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        UserInfoBean user = AccountManager.getInstance().getUser();
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(context.getString(R.string.Open_Data_RealName), text(user.getName())));
        // The opening document number is preferred; when it is empty the general document number
        // is shown, and a null value shows as empty.
        list.add(new SettingBean(context.getString(R.string.Open_Real_DocumentId), text(StringUtils.isEmpty(user.getOpenDocumentNo()) ? user.getDocumentNo() : user.getOpenDocumentNo())));
        list.add(new SettingBean(context.getString(R.string.Open_Real_Country), text(user.getRegionDesc())));
        return list;
    }

    /**
     * MT5：0 账号（无箭头）、1 获取密码、2 修改密码、3 下载 MT5
     */
    public List<MT5Bean> initMT5Data() {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        UserInfoBean user = AccountManager.getInstance().getUser();
        // Rows take their trailing icon as the string form of a resource id; the account row gets
        // "0" instead.
        String arrowRes = String.valueOf(R.mipmap.ic_user_arrow_right);
        // A non-zero MT id on the account info wins; otherwise the user's own MT id is used, empty
        // when null.
        String mtId = user.getAccountInfo() != null && user.getAccountInfo().getMtId() != 0 ? String.valueOf(user.getAccountInfo().getMtId()) : text(user.getMtId());
        List<MT5Bean> list = new ArrayList<>();
        list.add(new MT5Bean(0, context.getString(R.string.MT5_Account), mtId, "0"));
        list.add(new MT5Bean(1, context.getString(R.string.MT5_GetPwd), "", arrowRes));
        list.add(new MT5Bean(2, context.getString(R.string.MT5_Change_Pwd), "", arrowRes));
        list.add(new MT5Bean(3, context.getString(R.string.MT5_Download), "", arrowRes));
        return list;
    }

    /**
     * 下单成功信息
     */
    public List<SettingBean> initTradePlaceOKData(Context context, TradePlaceOrderInfoBean bean) {
        List<SettingBean> list = new ArrayList<>();
        // Null order info gives an empty list.
        if (bean == null) return list;
        list.add(new SettingBean(context.getString(R.string.Trade_Symbol), text(bean.getSymbolCode())));
        list.add(new SettingBean(context.getString(R.string.Deal_Lot), text(bean.getLots())));
        list.add(new SettingBean(context.getString(R.string.Deal_Price), text(bean.getPrice())));
        // The order id row appears only when an id is present, so the list has three or four rows.
        if (!StringUtils.isEmpty(bean.getOrderId())) list.add(new SettingBean(context.getString(R.string.Trade_Detail_Order_Id), bean.getOrderId()));
        return list;
    }

    private static String text(String s) {
        // Maps null to empty so the row builders never pass null content.
        return s == null ? "" : s;
    }

    // ---------- 标签页 ----------

    /**
     * 社区标签（标题即页面键，见 SPCommunityAdapter）；直播开关关闭时不含直播
     */
    public List<TableBean> getCommunityTabData() {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        List<Integer> titles = new ArrayList<>();
        titles.add(R.string.Home_Genius_Rank);
        if (ConfigManager.getInstance().getLiveDisplaySwitch()) titles.add(R.string.Living_Live_Stream);
        titles.add(R.string.Home_Market_Analysize);
        titles.add(R.string.Home_News);
        titles.add(R.string.Calendar_Financial_Calendar);
        List<TableBean> list = new ArrayList<>();
        // Indices are given after the live check, so they are positions, not fixed per tab: with
        // live shown, market analysis is 2 and news is 3; with live hidden they become 1 and 2.
        for (int i = 0; i < titles.size(); i++) list.add(new TableBean(context.getString(titles.get(i)), i, null, false));
        return list;
    }

    /**
     * 直播列表标签：预告、往期
     */
    public List<TableBean> getLiveListTabData() {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        List<TableBean> list = new ArrayList<>();
        list.add(new TableBean(context.getString(R.string.Living_Tab_Notice), 0, null, false));
        list.add(new TableBean(context.getString(R.string.Living_Tab_History), 1, null, false));
        return list;
    }

    /**
     * 缓存的行情分类（含各分类品种）
     */
    public List<QuotesTabBean> getTabData() {
        // Returns whatever the cache holds, which may be null; getTabListData checks for that.
        return CacheUtils.getQuoteMarketTabList();
    }

    /**
     * 缓存中某分类的品种，标出自选
     */
    public List<QuotesListBean> getTabListData(String categoryCode) {
        List<QuotesListBean> result = new ArrayList<>();
        List<QuotesTabBean> tabs = getTabData();
        if (tabs == null) return result;
        for (QuotesTabBean tab : tabs) {
            // Categories match by exact code, so a null categoryCode matches none, and several
            // categories with the same code have their symbols concatenated.
            if (tab.getCategoryCode() != null && tab.getCategoryCode().equals(categoryCode) && tab.getSymbolList() != null) {
                for (QuotesListBean bean : tab.getSymbolList()) {
                    // Sets the select flag on each bean taken from the cached category, true
                    // exactly when QuotesDataUtils.isSelfData reports its symbol code.
                    bean.setSelect(QuotesDataUtils.getInstance().isSelfData(bean.getSymbolCode()));
                    result.add(bean);
                }
            }
        }
        return result;
    }

    // ---------- 行情设置 ----------

    public QuotesSettingBean getQuotesSettingData() {
        QuotesSettingBean bean = getObject(SPKeys.QUOTES_SETTING_KEY, QuotesSettingBean.class);
        // When nothing is saved or the JSON cannot be parsed, a fresh default object is returned;
        // it is not stored until saveQuotesSettingData writes a change.
        return bean != null ? bean : new QuotesSettingBean(false, true, true, true, false);
    }

    /**
     * 保存行情列表显示开关（key 为 QuotesSettingActivity 的开关键）
     */
    public void saveQuotesSettingData(String key, boolean isChecked) {
        // Reads the current settings first, so one flag changes and the others keep their saved
        // values.
        QuotesSettingBean bean = getQuotesSettingData();
        switch (key) {
            case "key_quotation_spread_value":
                bean.setSpreadValue(isChecked);
                break;
            case "key_quotation_self_color":
                bean.setSelfColor(isChecked);
                break;
            case "key_quotation_top_bottom_price":
                bean.setTopBottomPrice(isChecked);
                break;
            case "key_quotation_rise_fall_value":
                bean.setRiseFall(isChecked);
                // Rise/fall and chart view are mutually exclusive: turning one on turns the other
                // off, while turning one off leaves the other as it was.
                if (isChecked) bean.setChartView(false);
                break;
            case "key_quotation_chart_view":
                bean.setChartView(isChecked);
                if (isChecked) bean.setRiseFall(false);
                break;
            default:
                // An unknown key returns before saving, so the stored settings stay untouched.
                return;
        }
        saveObjectData(SPKeys.QUOTES_SETTING_KEY, bean);
    }

    /**
     * 行情设置列表：-1 涨跌颜色（进入配色页），其余为显示开关
     */
    public List<QuotesSettingListBean> initQuotesSettingData(Context context) {
        QuotesSettingBean bean = getQuotesSettingData();
        // Compares the stored color scheme's code with RED_RISE; any other code is labelled as
        // green rising.
        boolean redRise = PriceColorUtil.getInstance().getRiseFallenColor().getCode() == PriceColorUtil.RED_RISE;
        List<QuotesSettingListBean> list = new ArrayList<>();
        list.add(new QuotesSettingListBean(-1, "", "", context.getString(R.string.Deal_Setting_RiseFall),
                context.getString(redRise ? R.string.Color_Red_Rise : R.string.Color_Green_Rise), false));
        // Each switch row carries the key that saveQuotesSettingData switches on, so the keys in
        // both methods must change together; the color row above has an empty key.
        list.add(new QuotesSettingListBean(0, "key_quotation_spread_value", "", context.getString(R.string.Quotes_Setting_Spread), "", bean.isSpreadValue()));
        list.add(new QuotesSettingListBean(1, "key_quotation_self_color", "", context.getString(R.string.Quotes_Setting_Self_Color), "", bean.isSelfColor()));
        list.add(new QuotesSettingListBean(2, "key_quotation_top_bottom_price", "", context.getString(R.string.Quotes_Setting_Top_Bottom), "", bean.isTopBottomPrice()));
        list.add(new QuotesSettingListBean(3, "key_quotation_rise_fall_value", "", context.getString(R.string.Quotes_Setting_Rise_Fall), "", bean.isRiseFall()));
        list.add(new QuotesSettingListBean(4, "key_quotation_chart_view", "", context.getString(R.string.Quotes_Setting_Chart), "", bean.isChartView()));
        return list;
    }

    /**
     * 报价列表样式 1–4，选中 selected
     */
    public List<QuotesStyleBean> getQuotesStyleListData(Context context, int selected) {
        List<QuotesStyleBean> list = new ArrayList<>();
        // Codes run from 1 to 4, so a selected value outside that range leaves every row
        // unchecked.
        for (int code = 1; code <= 4; code++) list.add(new QuotesStyleBean(code, code == selected));
        return list;
    }

    /**
     * 预警频率选项，选中当前预警的频率
     */
    public List<ListCheckBoxBean> getWarnTypeData(Context context, QuotesWarnBean bean) {
        // A null warning or an empty alarm type defaults to the only-once option, so exactly one
        // row is checked unless the saved type is none of the three.
        String type = bean == null || StringUtils.isEmpty(bean.getAlarmType()) ? QuotesDataUtils.ALARM_ONLY_ONCE : bean.getAlarmType();
        List<ListCheckBoxBean> list = new ArrayList<>();
        for (String alarm : new String[]{QuotesDataUtils.ALARM_ONLY_ONCE, QuotesDataUtils.ALARM_ONCE_A_DAY, QuotesDataUtils.ALARM_EVERY_TIME}) {
            // getWarnStatusName gives a string resource id, resolved here to the label; the alarm
            // code is the row's value, and the row is checked when it equals the current type.
            list.add(new ListCheckBoxBean(context.getString(QuotesDataUtils.getInstance().getWarnStatusName(context, alarm)), alarm, alarm.equals(type)));
        }
        return list;
    }

    // ---------- 推送提醒 ----------

    public PushBean getPushData() {
        // Null when nothing has been saved or the stored JSON cannot be parsed.
        return getObject(SPKeys.SP_PUSH_MESSAGE_KEY, PushBean.class);
    }

    public void savePushData(PushBean bean) {
        saveObjectData(SPKeys.SP_PUSH_MESSAGE_KEY, bean);
    }

    // ---------- 分时小图 ----------

    /**
     * 分时点：x 为序号，y 为收盘价（InfoTimeBean 或 SymbolDetailBean 列表）
     */
    public float[][] getFloatArr(String symbolCode, List<?> list) {
        // Null or empty input gives a zero-length array.
        if (list == null || list.isEmpty()) return new float[0][2];
        List<float[]> points = new ArrayList<>();
        for (Object item : list) {
            // Items of other types, and items with a null close, are skipped.
            BigDecimal close = item instanceof InfoTimeBean ? ((InfoTimeBean) item).getC() : item instanceof SymbolDetailBean ? ((SymbolDetailBean) item).getC() : null;
            // x is the number of points already added, not the item's index, so skipped items
            // leave no gap: closes 1.1, null, 1.3 give points (0, 1.1) and (1, 1.3).
            if (close != null) points.add(new float[]{points.size(), close.floatValue()});
        }
        return points.toArray(new float[0][]);
    }

    public void setLineChartWidthAndHeight(float width, float height) {
        lineChartWidth = width;
        lineChartHeight = height;
        // Also saved as "width,height", for example "320.0,80.0", so the size survives a restart;
        // the getters reload it only while the field is still zero.
        SPUtils.getInstance().put(SP_LINE_CHART_SIZE, width + "," + height);
    }

    public float getLineChartWidth() {
        // A zero field triggers a load of both dimensions; if the stored size is zero too, every
        // call reads preferences again.
        if (lineChartWidth == 0) loadLineChartSize();
        return lineChartWidth;
    }

    public float getLineChartHeight() {
        if (lineChartHeight == 0) loadLineChartSize();
        return lineChartHeight;
    }

    private void loadLineChartSize() {
        // Missing data reads as "0,0", which leaves both fields at zero.
        String[] size = SPUtils.getInstance().getString(SP_LINE_CHART_SIZE, "0,0").split(",");
        // A malformed or single-value string is ignored by the catch; if only the height fails to
        // parse, the width has already been updated.
        try {
            lineChartWidth = Float.parseFloat(size[0]);
            lineChartHeight = Float.parseFloat(size[1]);
        } catch (Exception ignored) {
        }
    }
}
