/*
 * Supports the login screens: it runs countdowns on verification-code buttons, filters and
 * highlights the area list, and keeps area and login details in SharedPreferences through SPUtils.
 * The full area list is parsed on every call from the JSON that JsonUtils.getJson returns for
 * "area", and the region code from MyUtils picks the default entry in it. Area history is a
 * fastjson array under KEY_AREA_HISTORY_LIST_DATA and the chosen area is a single object under
 * KEY_AREA_HISTORY_DATA. initAraeHistoryData seeds both when they are absent, and getAreaCode and
 * getAreaPhoneCode read the chosen area back as display strings. Search runs searchAreaData, which
 * hands its matches to setColorSearchList for highlighting.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.button.CountDownButtonHelper;
import com.baselibrary.json.JsonUtils;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.login.LoginBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description 用户登录相关
 */

public class LoginUtils {
    //读取手机号的历史数据
    public static final String KEY_AREA_HISTORY_LIST_DATA = "are_history_list_data";
    //读取选择的手机号的历史数据
    public static final String KEY_AREA_HISTORY_DATA = "are_history_data";
    //区域的静态对象
    public static LoginUtils utils;

    //实例对象
    public static LoginUtils getInstance() {
        // Lazy singleton: the second null check inside the lock stops a thread that waited on the
        // lock from creating a second instance.
        if (utils == null) {
            synchronized (LoginUtils.class) {
                if (utils == null) {
                    utils = new LoginUtils();
                }
            }
        }
        return utils;
    }
    //获取注销验证码
    public void getLogoffVerifyCode (Button button) {
        // Counts down with the logoff_s text and the values 60 and 1. When it ends, the listener
        // turns the button into a resend button in main_color.
        CountDownButtonHelper helper = new CountDownButtonHelper(button, R.string.logoff_s, 60, 1);
        helper.setOnFinishListener(() -> {
            // The listener runs after the countdown ends, so the button is checked before its text
            // and colour are reset.
            if (button != null) {
                button.setText(button.getContext().getString(R.string.Pwd_Forget_Btn_ReSend));
                button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.main_color));
            }
        });
        helper.start();
    }

    /**
     * @param button 点击按钮
     * @Description 设置手机验证码倒计时
     */
    public void getPhoneCode(final Button button) {
        // Uses main_color as the colour the button takes after the countdown.
        getPhoneCode(button, R.color.main_color);
    }
    public void getPhoneCode(final Button button, final int colorRes) {
        // Same countdown as the logoff one but with an empty text argument; colorRes only affects
        // the colour set when it finishes.
        CountDownButtonHelper helper = new CountDownButtonHelper(button, "", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                if (button != null) {
                    button.setText(button.getContext().getString(R.string.Pwd_Forget_Btn_ReSend));
                    button.setTextColor(ContextCompat.getColor(button.getContext(), colorRes));
                }
            }
        });
        helper.start();
    }
    //重置密码验证码倒计时
    public void getResetPhoneCode(final Button button) {
        // Differs from getPhoneCode only in the resend label, Btn_ReSend instead of
        // Pwd_Forget_Btn_ReSend, and a fixed main_color.
        CountDownButtonHelper helper = new CountDownButtonHelper(button, "", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                if (button != null) {
                    button.setText(button.getContext().getString(R.string.Btn_ReSend));
                    button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.main_color));
                }
            }
        });
        helper.start();
    }

    /**
     * @param areaList 区域列表数据
     * @param content  搜索关键字
     * @return
     * @Description 区域搜索
     */
    public List<LoginBean> searchAreaData(Context context, String content, List<LoginBean> areaList) {
        List<LoginBean> resultList = new ArrayList<>();
        //特殊字符的处理
        String strContent = DataUtils.getInstance().escapeExprSpecialWord(content);
        // The escaped keyword is compiled case-insensitively, so "cn" and "CN" select the same
        // entries.
        Pattern pattern = Pattern.compile(strContent, Pattern.CASE_INSENSITIVE);
        //区域
        for (LoginBean areaData : areaList) {
            // An entry is kept when its phone code or its description contains the keyword
            // anywhere, because find() looks for a match inside the text rather than across the
            // whole text.
            Matcher matcherAreaTitle = pattern.matcher(areaData.getPhoneCode());
            Matcher matcherAreaContent = pattern.matcher(areaData.getDesc());
            //对实体类相关联的字段进行搜索
            if (matcherAreaTitle.find() || matcherAreaContent.find()) {
                resultList.add(areaData);
            }
        }
        // Highlighting gets the raw keyword, not the escaped pattern, because it searches with
        // indexOf rather than a regex.
        return setColorSearchList(context, content, resultList);
    }

    /**
     * @param content              搜索关键字
     * @param searchRegionBeanList 搜索结果List
     * @return 高亮结果List
     */
    public List<LoginBean> setColorSearchList(Context context, String content, List<LoginBean> searchRegionBeanList) {
        // An empty result is returned unchanged, with no span work.
        if (searchRegionBeanList.size() == 0) {
            return searchRegionBeanList;
        }
        for (int i = 0; i < searchRegionBeanList.size(); i++) {
            setTitleColor(context, searchRegionBeanList, i, content);
            setDescriptionColor(context, searchRegionBeanList, i, content);
        }
        return searchRegionBeanList;
    }

    //设置区域的名字高亮
    public void setTitleColor(Context context, List<LoginBean> searchRegionBeanList, int i, String content) {
        // Both sides are upper-cased so matching ignores case. Each next search starts one past
        // the last hit, so overlapping hits are all coloured: code "11" with keyword "1" gets
        // spans at 0 and 1. The length check matters because indexOf with an empty keyword would
        // keep returning positions.
        int position_x = searchRegionBeanList.get(i).getPhoneCode().toUpperCase().indexOf(content.toUpperCase());
        SpannableString spannableString = new SpannableString(searchRegionBeanList.get(i).getPhoneCode());
        while (position_x >= 0 && content.length() > 0) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), position_x, position_x + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            position_x = searchRegionBeanList.get(i).getPhoneCode().toUpperCase().indexOf(content.toUpperCase(), position_x + 1);
        }
        // The phone-code highlight goes into title; the description highlight below goes into
        // content.
        searchRegionBeanList.get(i).setTitle(spannableString);
    }

    //设置区域的描述信息高亮
    public void setDescriptionColor(Context context, List<LoginBean> searchRegionBeanList, int i, String content) {
        // Same scan as setTitleColor, run on the description.
        int position_x = searchRegionBeanList.get(i).getDesc().toUpperCase().indexOf(content.toUpperCase());
        SpannableString spannableString = new SpannableString(searchRegionBeanList.get(i).getDesc());
        while (position_x >= 0 && content.length() > 0) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), position_x, position_x + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            position_x = searchRegionBeanList.get(i).getDesc().toUpperCase().indexOf(content.toUpperCase(), position_x + 1);
        }
        searchRegionBeanList.get(i).setContent(spannableString);
    }

    //保存区域本次登录保存区域信息
    public void saveAreaHistoryData(List<LoginBean> areaLoginBean) {
        // The whole list replaces the stored value; nothing is merged.
        String jsonString = JSONObject.toJSON(areaLoginBean).toString();
        SPUtils.getInstance().put(KEY_AREA_HISTORY_LIST_DATA, jsonString);
    }

    //将当前区域置顶并去重后保存
    public List<LoginBean> getAreaHistoryData() {
        // Puts the entry for the current region first and keeps every stored entry whose phone
        // code differs, then saves and returns that order. Example: stored [86, 1, 44] with region
        // phone code 1 gives [1, 86, 44]. When the region code is not in the area list, the first
        // entry is a blank LoginBean.
        List<LoginBean> areaLoginBean = gaveAreaHistoryData();
        LoginBean areaLoginBean1 = getAreaData(MyUtils.getInstance().getRegion().getCode());
        List<LoginBean> list = new ArrayList<>();
        list.add(areaLoginBean1);
        for (LoginBean areaLoginBean2 : areaLoginBean) {
            NLog.e(areaLoginBean1.toString());
            NLog.e(areaLoginBean2.toString());
            if (!areaLoginBean2.getPhoneCode().equals(areaLoginBean1.getPhoneCode())) {
                list.add(areaLoginBean2);
            }
        }
        saveAreaHistoryData(list);
        return list;
    }

    //获取区域本次登录保存区域信息数据
    public List<LoginBean> gaveAreaHistoryData() {
        List<LoginBean> areaLoginBean = new ArrayList<>();
        try {
            // A missing key yields an empty string, which leaves the empty list. A parse failure
            // is logged and also leaves the empty list.
            String areaLoginBeanStr = SPUtils.getInstance().getString(KEY_AREA_HISTORY_LIST_DATA);
            if (!areaLoginBeanStr.isEmpty()) {
                areaLoginBean = JSONObject.parseArray(areaLoginBeanStr, LoginBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败" + e.getMessage());
        }
        return areaLoginBean;
    }

    //添加区域本次登录保存区域信息数据
    public void addAreaHistoryData(LoginBean data) {
        // An entry whose phone code is already stored is ignored.
        List<LoginBean> areaLoginBean = gaveAreaHistoryData();
        boolean isAdd = true;
        for (LoginBean areaLoginBean2 : areaLoginBean) {
            if (areaLoginBean2.getPhoneCode().equals(data.getPhoneCode())) {
                isAdd = false;
            }
        }
        if (!isAdd) {
            return;
        }

        //判断数据大小不小于4
        if (areaLoginBean != null && areaLoginBean.size() >= 4) {
            // At four or more entries the one at index 1 is dropped before appending, so index 0,
            // the entry getAreaHistoryData puts first, survives. Example: [A, B, C, D] plus E
            // becomes [A, C, D, E].
            areaLoginBean.remove(1);
        }

        // Highlight spans from a search are cleared so they are not written into the stored JSON.
        data.setContent(null);
        data.setTitle(null);
        areaLoginBean.add(data);
        if (areaLoginBean != null && areaLoginBean.size() > 0) {
            saveAreaHistoryData(areaLoginBean);
        }
    }


    //保存区域本次登录保存区域信息
    public void saveSelectAreaData(LoginBean areaLoginBean) {
        // Clears search highlights before serialising, as in addAreaHistoryData.
        areaLoginBean.setContent(null);
        areaLoginBean.setTitle(null);
        String jsonString = JSONObject.toJSON(areaLoginBean).toString();
        SPUtils.getInstance().put(KEY_AREA_HISTORY_DATA, jsonString);
    }

    //获取区域本次登录保存区域信息数据
    public LoginBean getSelectAreaData() {
        LoginBean areaLoginBean = null;
        try {
            String areaLoginBeanStr = SPUtils.getInstance().getString(KEY_AREA_HISTORY_DATA);
            if (!areaLoginBeanStr.isEmpty()) {
                areaLoginBean = JSONObject.parseObject(areaLoginBeanStr, LoginBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败" + e.getMessage());
        }
        return areaLoginBean;
    }


    //初始化区域的信息数据
    public void initAraeHistoryData() {
        // History and chosen area are seeded independently, so either can be filled without
        // touching the other.
        if (gaveAreaHistoryData() == null || gaveAreaHistoryData().size() == 0) {
            List<LoginBean> loginBeanList = new ArrayList<>();
            loginBeanList.add(getAreaInitData());
            saveAreaHistoryData(loginBeanList);
        }
        if (getSelectAreaData() == null) {
            saveSelectAreaData(getAreaInitData());
        }
    }


    /**
     * 清除区域历史缓存数据
     *
     * @param context 上下文对象
     */

    public void clearAreaHistory(Context context) {
        // Resets both the chosen area and the history to the single default entry from
        // getAreaInitData.
        saveSelectAreaData(getAreaInitData());
        //本地数据
        NLog.e("本地" + getAreaInitData().toString());
        List<LoginBean> areaLoginBean = new ArrayList<>();
        areaLoginBean.add(getAreaInitData());
        saveAreaHistoryData(areaLoginBean);
    }


    //获取选择后的区域的信息
    public String getAreaCode() {
        if (getSelectAreaData() == null) {
            // With no stored choice the default phone code is used. That code is 0 when the region
            // is unknown, which gives "+0".
            return "+" + getAreaInitPhoneCode();
        }
        return "+" + getSelectAreaData().getPhoneCode();
    }

    //获取选中的区域
    public String getAreaPhoneCode() {
        if (getSelectAreaData() == null) {
            // Same fallback as getAreaCode but with a trailing dash, for example "86-".
            return getAreaInitPhoneCode() + "-";
        }
        return getSelectAreaData().getPhoneCode() + "-";
    }

    //获取区域数据
    public List<LoginBean> getAreaData() {
        // Parsing anew on each call gives fresh objects, so the field changes made in
        // getAreaInitData and getAreaData(String) do not carry into the next list.
        List<LoginBean> areaBeanList = JSONObject.parseArray(JsonUtils.getJson(App.getInstance(), "area"), LoginBean.class);
        return areaBeanList;
    }


    /**
     * @return 获取初始的区域号码
     */
    public int getAreaInitPhoneCode() {

        List<LoginBean> areaBeanList = getAreaData();
        String areaInit = MyUtils.getInstance().getRegion().getCode();
        // Returns 0 both for an empty region code and for a code with no match. A non-numeric
        // phone code would make Integer.valueOf throw.
        if (StringUtils.isEmpty(areaInit)) {
            return 0;

        } else {
            for (LoginBean areaBean : areaBeanList) {
                if (areaInit.equals(areaBean.getCode())) {
                    return Integer.valueOf(areaBean.getPhoneCode());
                }
            }
            return 0;
        }

    }

    /**
     * @return 获取初始的区域数据
     */
    public LoginBean getAreaInitData() {
        List<LoginBean> areaBeanList = getAreaData();
        String areaInit = MyUtils.getInstance().getRegion().getCode();
        // Returns an empty LoginBean instead of null when there is no region or no match. A found
        // entry has its description blanked.
        if (StringUtils.isEmpty(areaInit)) {
            return new LoginBean();
        } else {
            for (LoginBean areaBean : areaBeanList) {
                if (areaInit.equals(areaBean.getCode())) {
                    areaBean.setDesc("");
                    return areaBean;
                }
            }
            return new LoginBean();
        }
    }


    /**
     * @return 获取初始的区域数据 通过编号
     */
    public LoginBean getAreaData(String code) {
        // code must not be null. A matched entry comes back with description, title and content
        // cleared, and no match gives an empty LoginBean.
        List<LoginBean> areaBeanList = getAreaData();
        for (LoginBean areaBean : areaBeanList) {
            if (code.equals(areaBean.getCode())) {
                areaBean.setDesc("");
                areaBean.setContent(null);
                areaBean.setTitle(null);
                return areaBean;
            }
        }
        return new LoginBean();
    }

    //保存登录的用户信息
    public void saveLoginEmail(String email) {
        // Stored under a fixed key; getLoginEmail reads it back with "" as the default.
        SPUtils.getInstance().put("key_login_email", email);
    }

    /**
     * 保存登录信息
     *
     * @apiNote 使用 SP 保存
     */
    public void saveLoginPhone(String phone) {
        SPUtils.getInstance().put("key_login_phone", phone);
    }

    public String getLoginPhone() {
        // Returns "" when no phone has been saved.
        return SPUtils.getInstance().getString("key_login_phone", "");
    }

    //获取登录的邮箱
    public String getLoginEmail() {
        return SPUtils.getInstance().getString("key_login_email", "");
    }
}
