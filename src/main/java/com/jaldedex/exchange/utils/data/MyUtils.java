/*
 * Stores and reads the current region as JSON in SPUtils and sets single-choice select flags on
 * lists of beans for pickers. The index-based setters select one position and clear the rest. The
 * init methods instead pick the item by matching desc, code, the account's leverage or a color
 * code, and they rewrite every flag in the list.
 */
package com.jaldedex.exchange.utils.data;

import com.baselibrary.language.CheckBoxBean;
import com.baselibrary.language.LanguageBean;
import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.bean.MainCheckBoxBean;
import com.jaldedex.exchange.bean.set.RiseFallenBean;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表单选状态与地区信息
 */
public class MyUtils {
    private static final String SP_REGION = "sp_region_info";
    private static final MyUtils INSTANCE = new MyUtils();

    public static MyUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 当前地区（IP 地区或用户所选），未保存时 code 与 desc 为 ""
     */
    public LanguageBean getRegion() {
        LanguageBean bean = null;
        try {
            // A missing key gives "", and any parse error is swallowed; either case falls through
            // to a fresh bean.
            bean = GsonUtil.getGson().fromJson(SPUtils.getInstance().getString(SP_REGION, ""), LanguageBean.class);
        } catch (Exception ignored) {
        }
        // The result is never null, and its code and desc are never null.
        if (bean == null) bean = new LanguageBean();
        if (bean.getCode() == null) bean.setCode("");
        if (bean.getDesc() == null) bean.setDesc("");
        return bean;
    }

    public void saveRegionData(LanguageBean bean) {
        // A null bean is ignored, so the previous region stays stored.
        if (bean != null) SPUtils.getInstance().put(SP_REGION, GsonUtil.getGson().toJson(bean));
    }

    /**
     * 只选中 position 一项
     */
    public void setSelectStatus(List<? extends CheckBoxBean> list, int position) {
        if (list == null) return;
        // A position outside the list, such as -1 from clearSelectStatus, clears every item.
        for (int i = 0; i < list.size(); i++) list.get(i).setSelect(i == position);
    }

    public void setMoneySelectStatus(List<RiseFallenBean> list, int position) {
        setSelectStatus(list, position);
    }

    /**
     * Same loop as setSelectStatus, for MainCheckBoxBean lists.
     */
    public void updateSelectStatus(List<? extends MainCheckBoxBean> list, int position) {
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) list.get(i).setSelect(i == position);
    }

    public void updateLeverSelectStatus(int position, List<TradeLeverageBean> list) {
        setSelectStatus(list, position);
    }

    public void clearSelectStatus(List<? extends CheckBoxBean> list) {
        setSelectStatus(list, -1);
    }

    /**
     * 按显示名选中（语言、地区）
     */
    public List<LanguageBean> initSelectStatus(List<LanguageBean> list, String desc) {
        List<LanguageBean> result = list == null ? new ArrayList<>() : list;
        // The match uses equals, so several items with the same desc are all selected; a null desc
        // never matches.
        for (LanguageBean bean : result) bean.setSelect(bean.getDesc() != null && bean.getDesc().equals(desc));
        return result;
    }

    /**
     * 按地区编码选中
     */
    public List<LanguageBean> initAreaListStatus(List<LanguageBean> list, String code) {
        List<LanguageBean> result = list == null ? new ArrayList<>() : list;
        // Same rule by code: duplicates all match, and a null code never matches.
        for (LanguageBean bean : result) bean.setSelect(bean.getCode() != null && bean.getCode().equals(code));
        return result;
    }

    /**
     * 编码为 code 的地区，没有则为 null
     */
    public LanguageBean getInitAreaStatus(List<LanguageBean> list, String code) {
        // This also rewrites the select flags of the whole list; the first matching item is
        // returned.
        for (LanguageBean bean : initAreaListStatus(list, code)) {
            if (bean.getSelect()) return bean;
        }
        return null;
    }

    /**
     * 选中当前账户的杠杆，返回其位置（找不到为 0）
     */
    public int initLeverSelectStatus(List<TradeLeverageBean> list) {
        UserInfoBean user = AccountManager.getInstance().getUser();
        // The values are compared by their String.valueOf text, so an int 100 and a double 100.0
        // would not match.
        String leverage = user.getAccountInfo() == null ? "" : String.valueOf(user.getAccountInfo().getLeverage());
        // It stays 0 on no match or a null list, so the first item ends up selected.
        int position = 0;
        for (int i = 0; list != null && i < list.size(); i++) {
            if (leverage.equals(String.valueOf(list.get(i).getProportion()))) {
                position = i;
                break;
            }
        }
        setSelectStatus(list, position);
        return position;
    }

    /**
     * 涨跌配色选项（绿涨红跌、红涨绿跌），选中 code 对应的一项
     */
    public List<RiseFallenBean> initColorSelectStatus(int code) {
        List<RiseFallenBean> list = new ArrayList<>();
        list.add(PriceColorUtil.createRiseFallen(PriceColorUtil.GREEN_RISE));
        list.add(PriceColorUtil.createRiseFallen(PriceColorUtil.RED_RISE));
        // Only the option whose code equals code is selected; an unknown code leaves both
        // unselected.
        for (RiseFallenBean bean : list) bean.setSelect(bean.getCode() == code);
        return list;
    }
}
