/*
 * Builds LoginViewChangeModel for a ViewModelProvider, supplying the LoginRepository its
 * constructor needs; any other requested class is rejected.
 */
package com.jaldedex.exchange.ui.person.login.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jaldedex.exchange.ui.person.login.data.LoginDataSource;
import com.jaldedex.exchange.ui.person.login.data.LoginRepository;

/**
 * ViewModel provider factory to instantiate LoginViewChangeModel.
 * Required given LoginViewChangeModel has a non-empty constructor
 */
public class LoginViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for ViewModel itself, which then receives a
        // LoginViewChangeModel.
        if (modelClass.isAssignableFrom(LoginViewChangeModel.class)) {
            return (T) new LoginViewChangeModel(
                    LoginRepository.getInstance(new LoginDataSource()));
        } else {
            // Thrown for any unrelated ViewModel class.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
