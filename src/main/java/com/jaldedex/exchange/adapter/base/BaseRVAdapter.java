/*
 * Keeps a LayoutInflater built from the constructor's context, a possibly null item list and an
 * item-click listener for RecyclerView subclasses. getItemCount and getItem both read the same
 * list, and setData swaps it.
 */
package com.jaldedex.exchange.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.widgets.recyclerview.clickable.OnItemClickListener;

import java.util.List;

/**
 * BaseRVAdapter 保存了 Context 的 LayoutInflater 以及对应的数据
 * 提供 get 方法，方便在子类方法使用
 *
 */

public abstract class BaseRVAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private LayoutInflater mInflater;
    /**
     * May be null; getItemCount treats null as an empty list.
     */
    private List<? extends T> mData;
    private OnItemClickListener mOnItemClickListener;

    public BaseRVAdapter(Context context) {
        this(context, null);
    }

    public BaseRVAdapter(Context context, List<? extends T> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    /**
     * Only replaces the reference; callers must notify the adapter themselves for the list to
     * redraw.
     */
    public void setData(List<? extends T> data) {
        mData = data;
    }

    public List<? extends T> getData() {
        return mData;
    }

    /**
     * Throws if the list is null or the position is out of range; callers rely on getItemCount for
     * bounds.
     */
    public T getItem(int position) {
        return mData.get(position);
    }


    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Stored only; subclasses must hand it to their view holders for clicks to reach it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
