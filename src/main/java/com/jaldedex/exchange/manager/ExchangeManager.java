/*
 * Tracks which of two exchanges the app talks to: member id 6 is the default and 2 is the old one.
 * The choice is persisted in SPUtils under exchange_member_id. The in-memory current exchange and
 * the persisted member id are kept apart. changeExchange writes only the stored id and posts
 * ExchangeChangeEvent, while setCurrentExchange only updates the field.
 */
package com.jaldedex.exchange.manager;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.bean.ExchangeInfo;
import com.jaldedex.exchange.event.ExchangeChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class ExchangeManager {
    public static final int MEMBER_ID = 6;

    public static final int MEMBER_ID_OLD = 2;

    private static ExchangeManager instance;

    // 当前交易所
    private ExchangeInfo currentExchange;

    private ExchangeInfo defaultExchange;

    private ExchangeInfo unDefaultExchange;

    public static ExchangeManager getInstance() {
        if (instance == null) {
            synchronized (ExchangeManager.class) {
                instance = new ExchangeManager();
            }
        }
        return instance;
    }

    /**
     * Built on the first call and reused afterwards, so later calls return the same object.
     */
    public ExchangeInfo getDefaultExchange() {
        if (defaultExchange == null) {
            defaultExchange = new ExchangeInfo();
            defaultExchange.setMemberId(MEMBER_ID);
            defaultExchange.setName("New Exchange");
        }
        return defaultExchange;
    }

    public ExchangeInfo getUnDefaultExchange() {
        if (unDefaultExchange == null) {
            unDefaultExchange = new ExchangeInfo();
            unDefaultExchange.setMemberId(MEMBER_ID_OLD);
            unDefaultExchange.setName("Old Exchange");
        }
        return unDefaultExchange;
    }

    /**
     * SPUtils returns -1 for a missing key, so before any switch the member id is reported as 6.
     * The result is always a string.
     */
    public static String getMemberId() {
        if (SPUtils.getInstance().getInt("exchange_member_id") == -1) {
            return MEMBER_ID + "";
        }
        return SPUtils.getInstance().getInt("exchange_member_id") + "";
    }

    public ExchangeInfo getCurrentExchange() {
        return currentExchange;
    }

    public void setCurrentExchange(ExchangeInfo currentExchange) {
        // A null argument falls back to the default exchange, so getCurrentExchange is null only
        // until this is first called.
        if (currentExchange == null) {
            currentExchange = getDefaultExchange();
        }
        this.currentExchange = currentExchange;
    }

    public void changeExchange(boolean isOld) {
        ExchangeInfo exchangeInfo;
        if (isOld) {
            exchangeInfo = getUnDefaultExchange();
        } else {
            exchangeInfo = getDefaultExchange();
        }
        if (exchangeInfo != null) {
            // Switching to the exchange already stored does nothing and posts no event. For
            // example, with nothing stored (-1), the first changeExchange(false) writes 6 and
            // posts, and a second identical call returns here.
            if (SPUtils.getInstance().getInt("exchange_member_id") == exchangeInfo.getMemberId()) {
                return;
            }
            SPUtils.getInstance().put("exchange_member_id", exchangeInfo.getMemberId());
            EventBus.getDefault().post(new ExchangeChangeEvent());
        }
    }
}
