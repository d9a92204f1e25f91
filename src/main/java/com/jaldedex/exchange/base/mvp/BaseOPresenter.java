/*
 * Base presenter that also implements BaseOView, so callers can ask the presenter itself for
 * loading, waiting, lifecycle binding, context and fragment managers. getOInstance resolves the
 * host from the view: a BaseActivity, BaseFragment or BaseDialogFragment is returned as is, and
 * anything else is replaced by ActivityUtils' top activity. Each helper then calls getOInstance
 * again and dispatches on the host's type.
 */
package com.jaldedex.exchange.base.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.app.BaseFragment;
import com.trello.rxlifecycle4.LifecycleTransformer;

public abstract class BaseOPresenter<T,V extends BaseOView> extends BasePresenter<T, V> implements BaseOView<T> {

    public BaseOPresenter(V baseView) {
        super(baseView);
    }

    @Override
    public Object getOInstance() {
        // Any other object, null included, falls through to the current top activity.
        if(view.getOInstance()instanceof BaseActivity){
            return view.getOInstance();
        }
        if(view.getOInstance()instanceof BaseFragment){
            return view.getOInstance();
        }
        if(view.getOInstance()instanceof BaseDialogFragment){
            return view.getOInstance();
        }

        return ActivityUtils.getTopActivity();
    }

    @Override
    public void showLoading() {
        // When the fallback top activity is a BaseActivity it takes the first branch; a host of
        // none of the three types makes these helpers do nothing.
        if(getOInstance() instanceof BaseActivity){
            ((BaseActivity)getOInstance()).showLoading();
            return;
        }
        if(getOInstance() instanceof BaseFragment){
            ((BaseFragment)getOInstance()).showLoading();
            return;
        }
        if(getOInstance() instanceof BaseDialogFragment){
            ((BaseDialogFragment)getOInstance()).showLoading();
            return;
        }
    }

    @Override
    public void hideLoading() {
        if(getOInstance() instanceof BaseActivity){
            ((BaseActivity)getOInstance()).hideLoading();
            return;
        }
        if(getOInstance() instanceof BaseFragment){
            ((BaseFragment)getOInstance()).hideLoading();
            return;
        }
        if(getOInstance() instanceof BaseDialogFragment){
            ((BaseDialogFragment)getOInstance()).hideLoading();
            return;
        }
    }

    /**
     * Fragments hand out their child manager, so dialogs shown through it follow that fragment;
     * the final fallback casts the top activity to BaseActivity.
     */
    public FragmentManager getFragmentManager(){
        if(getOInstance() instanceof BaseActivity){
            BaseActivity activity = (BaseActivity)getOInstance();
            return activity.getSupportFragmentManager();
        }
        if(getOInstance() instanceof BaseFragment){
            BaseFragment fragment =(BaseFragment) getOInstance();
            return fragment.getChildFragmentManager();
        }
        if(getOInstance() instanceof BaseDialogFragment){
            BaseDialogFragment fragment =(BaseDialogFragment) getOInstance();
            return fragment.getChildFragmentManager();
        }

        BaseActivity activity = (BaseActivity)ActivityUtils.getTopActivity();
        return activity.getSupportFragmentManager();
    }


    @Override
    public <B> LifecycleTransformer<B> bindToLifeData() {
        // Any exception, including a failed cast of the top activity, ends in null, so callers
        // must accept a null transformer.
        try {
            if(getOInstance() instanceof BaseActivity){
                return ((BaseActivity)getOInstance()).bindToLife();
            }
            if(getOInstance() instanceof BaseFragment){
                return ((BaseFragment)getOInstance()).bindToLife();
            }
            if(getOInstance() instanceof BaseDialogFragment){
                return ((BaseDialogFragment)getOInstance()).bindToLife();
            }
            return ((BaseActivity)ActivityUtils.getTopActivity()).bindToLife();
        }catch (Exception e){
        }
        return null;
    }

    @Override
    public void showWaiting() {
        showWaiting(true);
    }

    /**
     * Waiting is shown with empty text, and the no-argument form passes cancelable true; unlike
     * the other helpers, these checks do not return after a match.
     */
    public void showWaiting(boolean cancelable) {
        if(getOInstance() instanceof BaseActivity){
            ((BaseActivity)getOInstance()).showWaiting("",cancelable);
        }
        if(getOInstance() instanceof BaseFragment){
            ((BaseFragment)getOInstance()).showWaiting("",cancelable);
        }
        if(getOInstance() instanceof BaseDialogFragment){
            ((BaseDialogFragment)getOInstance()).showWaiting("",cancelable);
        }
    }

    @Override
    public void stopWaiting() {
        if(getOInstance() instanceof BaseActivity){
            ((BaseActivity)getOInstance()).stopWaiting();
            return;
        }
        if(getOInstance() instanceof BaseFragment){
            ((BaseFragment)getOInstance()).stopWaiting();
            return;
        }
        if(getOInstance() instanceof BaseDialogFragment){
            ((BaseDialogFragment)getOInstance()).stopWaiting();
            return;
        }
    }

    @Override
    public Context getContext() {
        // An activity is its own Context; a fragment's getContext can be null while it is
        // detached.
        if(getOInstance() instanceof BaseActivity){
            return (BaseActivity)getOInstance();
        }
        if(getOInstance() instanceof BaseFragment){
            return ((BaseFragment)getOInstance()).getContext();
        }
        if(getOInstance() instanceof BaseDialogFragment){
            return ((BaseDialogFragment)getOInstance()).getContext();
        }
        return ActivityUtils.getTopActivity();
    }

    @Override
    public Activity getActivity() {
        if(getOInstance() instanceof BaseActivity){
            return (BaseActivity)getOInstance();
        }
        if(getOInstance() instanceof BaseFragment){
            return ((BaseFragment)getOInstance()).getActivity();
        }
        if(getOInstance() instanceof BaseDialogFragment){
            return ((BaseDialogFragment)getOInstance()).getActivity();
        }
        return ActivityUtils.getTopActivity();
    }
}
