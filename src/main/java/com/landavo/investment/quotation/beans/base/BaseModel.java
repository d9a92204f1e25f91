package com.landavo.investment.quotation.beans.base;

import lombok.Data;

/**
 * The envelope of every answer: errcode 200 is success, errmsg the server's text, data the value.
 */
@Data
public class BaseModel<T> {

    private int errcode;

    private String errmsg;

    private T data;

}
