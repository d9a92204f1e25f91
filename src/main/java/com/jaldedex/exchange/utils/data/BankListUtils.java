/*
 * Filters a bank list by a typed keyword, highlights each occurrence of the keyword in every
 * matching name, and keeps a short history of chosen banks. searchAreaData filters the list, then
 * setColorSearchList runs setTitleColor on each row to attach a spannable name. The history is a
 * JSON array kept by SPUtils under KEY_BANK_HISTORY_LIST_DATA. addBankHistoryData reads it through
 * gaveBankHistoryData, appends a bank whose name is not yet present and writes the list back
 * through saveBankHistoryData.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.withdraw.BankNameBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 银行卡列表界面工具
 */

public class BankListUtils {

    public static final String KEY_BANK_HISTORY_LIST_DATA = "bank_history_list_data";
    public static BankListUtils utils;

    public static BankListUtils getInstance() {
        if (utils == null) {
            synchronized (LoginUtils.class) {
                if (utils == null) {
                    utils = new BankListUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 搜索银行，处理颜色改变
     *
     * @param context
     * @param keyword
     * @param data
     * @return
     */
    public List<BankNameBean> searchAreaData(Context context, String keyword, List<BankNameBean> data) {
        // The keyword passes through DataUtils.escapeExprSpecialWord before compiling. find() then
        // accepts any case-insensitive occurrence inside the name, so "bank" matches "First BANK".
        List<BankNameBean> mEntAreaCodeList = new ArrayList<>();
        //模糊查询
        Pattern p = Pattern.compile(DataUtils.getInstance().escapeExprSpecialWord(keyword), Pattern.CASE_INSENSITIVE);
        for (BankNameBean bankNameBean : data) {
            Matcher m = p.matcher(bankNameBean.getBankName());
            boolean b = m.find();
            if (b) {
                mEntAreaCodeList.add(bankNameBean);
            }
        }
        return setColorSearchList(context, keyword, mEntAreaCodeList);
    }

    /**
     * 设置搜索列表标题的颜色
     *
     * @param context
     * @param titleKeyword
     * @param searchList
     */
    public List<BankNameBean> setColorSearchList(Context context, String titleKeyword, List<BankNameBean> searchList) {
        // An empty result comes back as the same list, with no rows touched.
        if (searchList.size() == 0) {
            return searchList;
        }
        for (int i = 0; i < searchList.size(); i++) {
            setTitleColor(context, searchList, i, titleKeyword);
        }
        return searchList;
    }

    /**
     * Upper-cases both strings so positions match case-insensitively, then colors every
     * occurrence. Each new search starts one character past the last start, so overlapping hits
     * count too. Example: keyword "aa" in "AAA" colors 0–2 and 1–3.
     */
    public void setTitleColor(Context context, List<BankNameBean> searchList, int i, String titleKeyword) {
        int index = searchList.get(i).getBankName().toUpperCase().indexOf(titleKeyword.toUpperCase());
        SpannableString spannedText = new SpannableString(searchList.get(i).getBankName());
        while (index >= 0) {
            spannedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)),
                    index,
                    index + titleKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = searchList.get(i).getBankName().toUpperCase().indexOf(titleKeyword.toUpperCase(), index + 1);
        }
        // The highlighted copy is stored on the bean, and the plain bank name stays as it was.
        searchList.get(i).setSpannableBankName(spannedText);
    }

    /**
     * 添加历史数据，排重，满三条时移除第二条后再保存当前一条
     *
     * @param newBankInfo
     */
    public void addBankHistoryData(BankNameBean newBankInfo) {
        boolean needSave = true;
        List<BankNameBean> accountInfoList = gaveBankHistoryData();
        for (BankNameBean accountData : accountInfoList) {
            // Duplicates are judged by exact bank name; a repeat returns before anything is
            // written, so the stored order stays the same.
            if (accountData.getBankName().equals(newBankInfo.getBankName())) {
                needSave = false;
            }
        }
        if (!needSave) {
            return;
        }
        // With three or more entries, index 1 is dropped before appending; for example [A,B,C]
        // plus D becomes [A,C,D], so the first entry stays.
        if (accountInfoList != null && accountInfoList.size() >= 3) {
            accountInfoList.remove(1);
        }
        // The highlight span is cleared so it is not serialized with the stored entry.
        newBankInfo.setSpannableBankName(null);
        accountInfoList.add(newBankInfo);
        if (accountInfoList != null && accountInfoList.size() > 0) {
            saveBankHistoryData(accountInfoList);
        }
    }

    /**
     * 保存历史数据
     *
     * @param accountInfoList
     */
    public void saveBankHistoryData(List<BankNameBean> accountInfoList) {
        String accountInfoData = JSONObject.toJSON(accountInfoList).toString();
        SPUtils.getInstance().put(KEY_BANK_HISTORY_LIST_DATA, accountInfoData);
    }

    /**
     * 获取历史数据
     *
     * @return
     */
    public List<BankNameBean> gaveBankHistoryData() {
        // Starts from an empty list, so a missing key or a parse that throws yields an empty list
        // rather than null.
        List<BankNameBean> accountInfoList = new ArrayList<>();
        try {
            String accountInfo = SPUtils.getInstance().getString(KEY_BANK_HISTORY_LIST_DATA);
            if (!accountInfo.isEmpty()) {
                accountInfoList = JSONObject.parseArray(accountInfo, BankNameBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("解析数据失败" + e.getMessage());
        }
        return accountInfoList;
    }
}
