/*
 * Uploads an image and relays the outcome to the view. The upload overloads all end in the same
 * place: a path becomes a File, a Uri becomes its path, and an EUploadType becomes its constant
 * name. The final call goes to PhotoModel, whose results return through onUploadSuc and
 * onUploadFail.
 */
package com.jaldedex.exchange.ui.person.set.presenter;

import android.net.Uri;

import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.PhotoModel;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.io.File;

/**
 * Desc 修改图片
 */
public class PhotoPresenter implements SettingContract.PhotoInterface.PhotoPresenter, SettingContract.PhotoInterface.PhotoListener {
    private SettingContract.PhotoInterface.PhotoModel model;
    private SettingContract.PhotoInterface.PhotoView view;

    public PhotoPresenter(final SettingContract.PhotoInterface.PhotoView view) {
        this.view = view;
        // The model gets this presenter as its listener, so its results come back through
        // onUploadSuc and onUploadFail.
        model = new PhotoModel(this);
    }

    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }

    @Override
    public BaseFragment getFInstance() {
        return view.getFInstance();
    }

    @Override
    public void onUploadSuc(String type, String result) {
        // Both view overloads are called, the first without the type and the second with it.
        view.onUploadSuc(result);
        view.onUploadSuc(type, result);
    }

    @Override
    public void onUploadFail(int code, String msg) {
        view.onUploadFail(code, msg);
    }

    @Override
    public void upload(EUploadType type, String path) {
        upload(type, new File(path));
    }

    @Override
    public void upload(EUploadType type, Uri uri) {
        // getPath can return null, for example for an opaque Uri, and new File(null) then throws
        // NullPointerException.
        upload(type, uri.getPath());
    }

    @Override
    public void upload(EUploadType type, File file) {
        // The upload type is sent as the enum constant's name.
        upload(type.name(), file);
    }

    @Override
    public void upload(String type, File file) {
        model.upload(type, file);
    }

}
