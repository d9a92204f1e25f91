/*
 * Adds a totalRecords count to the list data inherited from BaseListBean; Lombok supplies
 * accessors and both constructors.
 */
package com.jaldedex.exchange.bean.my.invitation;

import com.jaldedex.exchange.bean.base.BaseListBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class InviteListBean<T> extends BaseListBean<T> {

    /**
     * totalRecords : 2
     */

    private int totalRecords;

}
