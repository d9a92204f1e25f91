/*
 * Wraps the chosen IDTypeBean in one field, with Lombok-generated accessors, equality and
 * constructors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.my.IDTypeBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 选择了证件类型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NewIDTypeEvent {
    private IDTypeBean data;
}
