/*
 * Pairs a chatCategoryId with a name, extending MainBean.
 */
package com.jaldedex.exchange.bean.my.message.im;

import com.jaldedex.exchange.bean.MainBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The generated equals and hashCode compare only these two fields, not inherited state.
 */
@Data
@AllArgsConstructor
@Getter
@NoArgsConstructor
public class GroupListBean extends MainBean {
    private String chatCategoryId;
    private String name;
}
