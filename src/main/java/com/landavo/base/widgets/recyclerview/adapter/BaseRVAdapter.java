/*
 * Subclass that exposes the exchange module's BaseRVAdapter under this package and passes both
 * constructors through unchanged.
 */
package com.landavo.base.widgets.recyclerview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器基类（LayoutInflater、数据、条目点击监听），实现见 com.jaldedex.exchange.adapter.base.BaseRVAdapter。
 */
public abstract class BaseRVAdapter<T, VH extends RecyclerView.ViewHolder>
        extends com.jaldedex.exchange.adapter.base.BaseRVAdapter<T, VH> {

    public BaseRVAdapter(Context context) {
        super(context);
    }

    public BaseRVAdapter(Context context, List<? extends T> data) {
        super(context, data);
    }
}
