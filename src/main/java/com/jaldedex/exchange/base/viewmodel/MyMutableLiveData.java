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
        // A post is dropped when it lands: LiveData hands it to setValue below, which compares it
        // with the value current then. Comparing here would miss a post still pending: with "A"
        // current and "B" pending, postValue("A") would be dropped and "B" would stay.
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        if (getValue() != null && getValue().equals(value)) {
        } else {
            super.setValue(value);
        }
    }
}
