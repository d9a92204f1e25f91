/*
 * Each row builds itself in the constructor: init inflates the subclass layout into this view and
 * binds its fields, so getLayoutResId must not depend on subclass fields. bindData stores the
 * bean, and optionally the position, before handing the bean to the subclass's setView. EventBus
 * registration follows the window: it is added on attach and removed on detach.
 */
package com.jaldedex.exchange.adapter.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.landavo.base.utils.view.ViewUtil;
import com.landavo.investment.quotation.event.BaseChangeEvent;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A list row or block view: inflates getLayoutResId() into itself, binds its ButterKnife fields,
 * keeps the bound bean and receives EventBus events while attached.
 */
public abstract class BaseItemView<T> extends ConstraintLayout {

    private FragmentManager fragmentManager;
    public T mInfoBean;
    public int position;

    public BaseItemView(Context context) {
        this(context, null);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check lets a row be attached again without registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the registration on detach stops events from reaching rows that are no longer
        // on screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs from the constructor, before the subclass fields are set.
     */
    protected void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this, true);
        ButterKnife.bind(this);
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager mFragmentManager) {
        this.fragmentManager = mFragmentManager;
    }

    public void bindData(T infoBean) {
        mInfoBean = infoBean;
        setView(infoBean);
    }

    public void bindData(T infoBean, int position) {
        // The position is stored before setView runs, so setView can read the new value.
        this.position = position;
        bindData(infoBean);
    }

    protected abstract void setView(T infoBean);

    protected abstract int getLayoutResId();

    /**
     * Gives every row a subscriber method, so registering one without its own handlers works.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(BaseChangeEvent changeEvent) {
    }

    public void showProgressBar() {
        // The context must be an Activity, because it is cast here. The target is
        // getSendCodeButton, which is null unless a subclass overrides it.
        ViewUtil.addProgressBar((Activity) getContext(), getSendCodeButton(), View.INVISIBLE);
    }

    public void hideProgressBar() {
        ViewUtil.hideProgressBar((Activity) getContext(), getSendCodeButton(), View.VISIBLE);
    }

    protected View getSendCodeButton() {
        return null;
    }
}
