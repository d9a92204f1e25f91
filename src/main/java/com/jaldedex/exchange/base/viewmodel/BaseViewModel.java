package com.jaldedex.exchange.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the screens' view models; the host sets application and adds it as a lifecycle observer.
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {

    public Application application;

    /**
     * A factory that hands out the given instance, so the provider keeps the one the screen built.
     */
    public static ViewModelProvider.Factory createViewModelFactory(BaseViewModel instance) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) instance;
            }
        };
    }
}
