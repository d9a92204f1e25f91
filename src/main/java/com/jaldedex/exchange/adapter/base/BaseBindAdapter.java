/*
 * Base for BaseQuickAdapter lists whose rows use data binding. convert unwraps the holder's
 * generated binding and passes it with the row item to converts, so subclasses only fill in
 * binding fields.
 */
package com.jaldedex.exchange.adapter.base;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseBindAdapter<T, VB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<VB>> {

    public BaseBindAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<VB> helper, T item) {
        // A null binding means the row layout produced none; the row is then logged with its
        // adapter position and left unfilled.
        if (helper.getDataBinding() != null) {
            converts(helper.getDataBinding(), item);
        } else {
            LogUtils.e("测试", getClass().getSimpleName() + "的DataBinding: Position = " + helper.getBindingAdapterPosition() + "  为空");
        }
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract void converts(VB dataBinding, T item);
}
