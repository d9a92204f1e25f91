/*
 * Base class for the item_change_quotes_tab row binding, centred on one bindable
 * QuotesChangeTabBean. A caller sets the bean through the abstract setItemBean, which the
 * generated subclass implements, and reads it back through getItemBean. The static inflate and
 * bind overloads create that subclass from R.layout.item_change_quotes_tab through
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
import com.jaldedex.exchange.bean.quotes.QuotesChangeTabBean;

public abstract class ItemChangeQuotesTabBinding extends ViewDataBinding {
    /**
     * Written by the generated setItemBean and read when bindings run; getItemBean returns it
     * directly.
     */
    @Bindable
    protected QuotesChangeTabBean mItemBean;

    /**
     * No view fields are passed, since the layout exposes no views with ids.
     */
    protected ItemChangeQuotesTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation must store the bean and schedule a rebind; passing null is allowed.
     */
    public abstract void setItemBean(@Nullable QuotesChangeTabBean ItemBean);
    @Nullable
    public QuotesChangeTabBean getItemBean() {
        return mItemBean;
    }

    /**
     * Uses the default component; the row joins root only when attachToRoot is true.
     */
    @NonNull
    public static ItemChangeQuotesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant, marked deprecated.
     */
    @NonNull
    @Deprecated
    public static ItemChangeQuotesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChangeQuotesTabBinding>inflateInternal(inflater, R.layout.item_change_quotes_tab, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller adds the row itself.
     */
    @NonNull
    public static ItemChangeQuotesTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChangeQuotesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChangeQuotesTabBinding>inflateInternal(inflater, R.layout.item_change_quotes_tab, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_change_quotes_tab.
     */
    public static ItemChangeQuotesTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects the generated class, and the result is cast to this type.
     */
    @Deprecated
    public static ItemChangeQuotesTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChangeQuotesTabBinding)bind(component, view, R.layout.item_change_quotes_tab);
    }
}
