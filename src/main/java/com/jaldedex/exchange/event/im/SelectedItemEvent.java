/*
 * Reports a selection as one ChatBean or as a list of them; the all-args constructor takes the
 * single bean first, then the list.
 */
package com.jaldedex.exchange.event.im;

import com.jaldedex.exchange.bean.my.message.im.ChatBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 选中一项（chatBean）或整个列表（chatBeanList）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SelectedItemEvent {
    private ChatBean chatBean;
    private List<ChatBean> chatBeanList;
}
