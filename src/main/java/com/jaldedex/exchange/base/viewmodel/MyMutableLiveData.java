package com.jaldedex.exchange.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that drops updates equal (by equals) to the current value, so observers are not
 * notified twice for the same data.
 */
public class MyMutableLiveData<T> extends MutableLiveData<T> {
    public MyMutableLiveData(T value) {
        super(value);
    }

    public MyMutableLiveData() {

    }

    @Override
    public void postValue(T value) {
        // Compares against the current value, not a post still pending. Example: with "A" current,
        // postValue("A") is dropped. A null current value never blocks an update.
        if (getValue() != null && getValue().equals(value)) {
        } else {
            super.postValue(value);
        }
    }

    @Override
    public void setValue(T value) {
        if (getValue() != null && getValue().equals(value)) {
        } else {
            super.setValue(value);
        }
    }
}
