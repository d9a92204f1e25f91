/*
 * Wraps the GroupListBean of the message group being removed, with Lombok-generated accessors and
 * both constructors.
 */
package com.jaldedex.exchange.event.im;

import com.jaldedex.exchange.bean.my.message.im.GroupListBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 删除消息分组
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeleteGroupEvent {
    private GroupListBean itemBean;
}
