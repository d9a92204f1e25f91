/*
 * Pairs a reminder time from the calendar reminder dialog with the selection flag kept by
 * CheckBoxBean.
 */
package com.jaldedex.exchange.bean.home.community;

import com.baselibrary.language.CheckBoxBean;
import com.jaldedex.exchange.ui.dialog.community.CalendarRemindDialog;

import lombok.Data;

@Data
public class RemindTimeBean extends CheckBoxBean {

    private CalendarRemindDialog.RemindTime time;

    public RemindTimeBean(CalendarRemindDialog.RemindTime time) {

        this.time = time;
    }

    /**
     * Leaves time null.
     */
    public RemindTimeBean() {
    }

    public RemindTimeBean(CalendarRemindDialog.RemindTime time, Boolean select) {
        // Hands the selection flag to CheckBoxBean before time is stored.
        super(select);
        this.time = time;
    }
}
