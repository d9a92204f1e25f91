/*
 * Backs the withdrawal bank screens: it filters a bank list by name with case-insensitive
 * highlighting and keeps a short history of picked banks as fastjson in SharedPreferences under
 * KEY_NEW_BANK_HISTORY_LIST_DATA. It also parses bank and account-type lists from JSON strings.
 * For account types it marks the chosen entry and opens WithdrawAccountTypeDialog with the raw
 * JSON and the selected id as arguments. Search runs searchAreaData, which passes its matches to
 * setColorSearchList.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.WithdrawAccountTypeBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawBankBean;
import com.jaldedex.exchange.ui.dialog.charge.WithdrawAccountTypeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description 新的银行数据筛选
 */

public class NewBankListUtils {
    //用于标记新的银行存储
    public static final String KEY_NEW_BANK_HISTORY_LIST_DATA = "new_bank_history_list_data";
    //创建实例对象
    public static NewBankListUtils utils;

    //实例对象
    public static NewBankListUtils getInstance() {
        if (utils == null) {
            // Locks on LoginUtils.class, the same monitor that LoginUtils.getInstance uses.
            synchronized (LoginUtils.class) {
                if (utils == null) {
                    utils = new NewBankListUtils();
                }
            }
        }
        return utils;
    }

    /**
     * @param areaList 银行列表数据
     * @param content  搜索关键字
     * @return
     * @Description 银行搜索
     */
    public List<WithdrawBankBean> searchAreaData(Context context, String content, List<WithdrawBankBean> areaList) {
        List<WithdrawBankBean> resultList = new ArrayList<>();
        //特殊字符的处理
        String strContent = DataUtils.getInstance().escapeExprSpecialWord(content);
        // Same literal, case-insensitive matching as the area search, but only on the bank name.
        Pattern pattern = Pattern.compile(strContent, Pattern.CASE_INSENSITIVE);
        //银行
        for (WithdrawBankBean areaData : areaList) {
            // find() keeps a bank whose name contains the keyword anywhere, not only at the start.
            Matcher matcherAreaTitle = pattern.matcher(areaData.getName());
            //对实体类相关联的字段进行搜索
            if (matcherAreaTitle.find() ) {
                resultList.add(areaData);
            }
        }
        // The raw keyword is used for highlighting, since that step searches with indexOf.
        return setColorSearchList(context, content, resultList);
    }

    /**
     * @param content              搜索关键字
     * @param searchRegionBeanList 搜索结果List
     * @return 高亮结果List
     */
    public List<WithdrawBankBean> setColorSearchList(Context context, String content, List<WithdrawBankBean> searchRegionBeanList) {
        // An empty result is returned unchanged.
        if (searchRegionBeanList.size() == 0) {
            return searchRegionBeanList;
        }
        for (int i = 0; i < searchRegionBeanList.size(); i++) {
            setTitleColor(context, searchRegionBeanList, i, content);
        }
        return searchRegionBeanList;
    }

    //设置银行的名字高亮
    public void setTitleColor(Context context, List<WithdrawBankBean> searchRegionBeanList, int i, String content) {
        // Upper-casing both sides makes the search ignore case. Each next search starts one past
        // the previous hit, so every occurrence, overlapping ones included, gets a span. Example:
        // name "Bank of Bangkok" with keyword "ban" gets spans at 0 and 8.
        int position_x = searchRegionBeanList.get(i).getName().toUpperCase().indexOf(content.toUpperCase());
        SpannableString spannableString = new SpannableString(searchRegionBeanList.get(i).getName());
        while (position_x >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), position_x, position_x + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            position_x = searchRegionBeanList.get(i).getName().toUpperCase().indexOf(content.toUpperCase(), position_x + 1);
        }
        // The result goes into the bank's spannable name field, which addBankHistoryData clears
        // before saving.
        searchRegionBeanList.get(i).setSpannableBankName(spannableString);
    }


    //添加银行历史数据
    public void addBankHistoryData(WithdrawBankBean data) {
        List<WithdrawBankBean> areaLoginBean = gaveBankHistoryData();
        boolean isAdd = true;
        for (WithdrawBankBean areaLoginBean2 : areaLoginBean) {
            // Banks count as duplicates by name, and a bank already stored is ignored.
            if (areaLoginBean2.getName().equals(data.getName())) {
                isAdd = false;
            }
        }
        if (!isAdd) {
            return;
        }
        //判断数据大小不小于3
        if (areaLoginBean != null && areaLoginBean.size() >= 3) {
            // At three or more entries index 1 is dropped before appending, so index 0 is kept and
            // the list stays at three. Example: [A, B, C] plus D becomes [A, C, D].
            areaLoginBean.remove(1);
        }

        // Clears the highlight so the span is not serialised.
        data.setSpannableBankName(null);
        areaLoginBean.add(data);
        if (areaLoginBean != null && areaLoginBean.size() > 0) {
            saveBankHistoryData(areaLoginBean);
        }
    }

    //存储历史数据
    public void saveBankHistoryData(List<WithdrawBankBean> bankData) {
        String jsonString = JSONObject.toJSON(bankData).toString();
        SPUtils.getInstance().put(KEY_NEW_BANK_HISTORY_LIST_DATA, jsonString);
    }

    //获取银行历史数据
    public List<WithdrawBankBean> gaveBankHistoryData() {
        List<WithdrawBankBean> areaLoginBean = new ArrayList<>();
        try {
            // A missing key or bad JSON leaves the empty list, and a parse error is logged.
            String areaLoginBeanStr = SPUtils.getInstance().getString(KEY_NEW_BANK_HISTORY_LIST_DATA);
            if (!areaLoginBeanStr.isEmpty()) {
                areaLoginBean = JSONObject.parseArray(areaLoginBeanStr, WithdrawBankBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败" + e.getMessage());
        }
        return areaLoginBean;
    }

    public List<WithdrawBankBean> initBankList(String bankList) {
        List<WithdrawBankBean> areaLoginBean = new ArrayList<>();
        try {
            // A null string throws inside the try and, like invalid JSON, yields an empty list.
            if (!bankList.isEmpty()) {
                areaLoginBean = JSONObject.parseArray(bankList, WithdrawBankBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败" + e.getMessage());
        }
        return areaLoginBean;
    }

    //标记选中的账户类型
    public List<WithdrawAccountTypeBean> getBankAccountSelectData(List<WithdrawAccountTypeBean> data, String accountType) {
        for (int i = 0; i < data.size(); i++) {
            // Exactly the entries whose account type equals accountType are checked and all others
            // are unchecked. The list is changed in place and returned.
            data.get(i).setCheck(data.get(i).getAccountType().equals(accountType));
        }
        return data;
    }

    /**
     * @param data                   银行账户类型数据
     * @param selectBankNumber       选中的银行账户类型
     * @param supportFragmentManager 管理
     * @Description 显示银行账户类型选择框
     */

    public void showBankAccountDialog(String data, String selectBankNumber, FragmentManager supportFragmentManager) {
        WithdrawAccountTypeDialog dialog = new WithdrawAccountTypeDialog();
        Bundle bundle = new Bundle();
        // The dialog receives the account-type JSON and the selected id as arguments, and is shown
        // with this class's name as its tag.
        bundle.putString("withdraw_account_type_data", data);
        //存储选中的ID
        bundle.putString("withdraw_account_type_id", selectBankNumber);
        dialog.setArguments(bundle);
        dialog.show(supportFragmentManager, getClass().getName());
    }

    /***
     * @param data
     * @Description 获取银行卡类型
     */
    public List<WithdrawAccountTypeBean> initBankAccountTypeData(String data) {
        List<WithdrawAccountTypeBean> list = new ArrayList<>();
        try {
            // Null or empty input and unparseable JSON all give an empty list.
            if (!StringUtils.isEmpty(data)) {
                list = JSONObject.parseArray(data, WithdrawAccountTypeBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }
}
