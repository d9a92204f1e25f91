/*
 * Base class for the item_change_quotes_info row binding, built around one bindable
 * QuotesListBean. Callers set the bean through the abstract setItemBean, whose generated
 * implementation stores it in mItemBean and schedules a rebind. The static inflate and bind
 * methods create that implementation from R.layout.item_change_quotes_info through
 * ViewDataBinding.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;

public abstract class ItemChangeQuotesInfoBinding extends ViewDataBinding {
    /**
     * Read by the generated executeBindings when it fills the row's views. It is written only
     * through setItemBean, which also marks the binding dirty.
     */
    @Bindable
    protected QuotesListBean mItemBean;

    /**
     * The layout has no views with ids, so nothing beyond the base arguments is passed.
     */
    protected ItemChangeQuotesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the bean, mark it dirty and request a rebind; a null bean is
     * allowed.
     */
    public abstract void setItemBean(@Nullable QuotesListBean ItemBean);
    @Nullable
    public QuotesListBean getItemBean() {
        return mItemBean;
    }

    /**
     * Inflates a row with the default component; for list rows the parent is usually given with
     * attachToRoot false.
     */
    @NonNull
    public static ItemChangeQuotesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant, marked deprecated.
     */
    @NonNull
    @Deprecated
    public static ItemChangeQuotesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChangeQuotesInfoBinding>inflateInternal(inflater, R.layout.item_change_quotes_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row has no layout params from a container.
     */
    @NonNull
    public static ItemChangeQuotesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChangeQuotesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChangeQuotesInfoBinding>inflateInternal(inflater, R.layout.item_change_quotes_info, null, false, component);
    }
    /**
     * Binds a row view that was already inflated from item_change_quotes_info.
     */
    public static ItemChangeQuotesInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id chooses the generated class, and the result is cast to this type.
     */
    @Deprecated
    public static ItemChangeQuotesInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChangeQuotesInfoBinding)bind(component, view, R.layout.item_change_quotes_info);
    }
}
