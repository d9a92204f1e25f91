/*
 * Compound view that inflates a data-binding layout into itself and shows one item passed through
 * bindData, which stores the item and calls the subclass's setView. While attached to a window it
 * is registered with the default EventBus, so subclasses can override onPriceChange to react to
 * events. The progress methods wrap whatever view getSendCodeButton returns, and they require the
 * hosting context to be an Activity.
 */
package com.jaldedex.exchange.adapter.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.landavo.base.utils.view.ViewUtil;
import com.landavo.investment.quotation.event.BaseChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseVMItemView<T, B extends ViewDataBinding> extends ConstraintLayout {

    public B binding;
    private FragmentManager fragmentManager;
    public T mInfoBean;
    public int position;

    public BaseVMItemView(Context context) {
        this(context, null);
    }

    public BaseVMItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVMItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside the superclass constructor, before subclass fields are initialized, so
        // getLayoutResId must not depend on subclass fields.
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached; onDetachedFromWindow undoes it, so a view that
        // is off screen receives no events and is not held by the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 在构造函数中直接调用 init 是为了当在其他布局文件直接引用时方便使用
     * 而采用先 inflater 再 add 的方式在 xml 文件中不方便，特别需要注意
     */
    protected void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent is true, so the inflated layout becomes a child of this view and binding
        // refers to it.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), this, true);
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager mFragmentManager) {
        this.fragmentManager = mFragmentManager;
    }

    /**
     * 保存数据并通过 setView 刷新视图
     */
    public void bindData(T infoBean) {
        mInfoBean = infoBean;
        setView(infoBean);
    }

    /**
     * The position is stored before setView runs, so setView can read it.
     */
    public void bindData(T infoBean, int position) {
        this.mInfoBean = infoBean;
        this.position = position;
        setView(infoBean);
    }

    /**
     * 子类通过重写这个方法预先初始化数据
     */
    protected abstract void setView(T infoBean);

    protected abstract int getLayoutResId();

    /**
     * Empty on purpose so subclasses may override it; it also gives EventBus at least one
     * subscriber method, since register fails on a class without any.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(BaseChangeEvent changeEvent) {

    }

    /**
     * 禁用发送按钮 并显示loading
     */
    public void showProgressBar() {
        // The cast fails unless the view's context is an Activity; with the default null from
        // getSendCodeButton there is no button to wrap, so subclasses override it.
        ViewUtil.addProgressBar((Activity) getContext(), getSendCodeButton(), 4);
    }

    /**
     * 关闭发送按钮的loading 并且启用发送按钮
     */
    public void hideProgressBar() {
        ViewUtil.hideProgressBar((Activity) getContext(), getSendCodeButton(), 0);
    }

    /**
     * 获取发送验证码按钮的view
     */
    protected View getSendCodeButton() {
        return null;
    }
}
