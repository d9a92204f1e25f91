/*
 * Uploads one image file as a multipart request that carries a plain-text type field, and reports
 * the result to the listener that the presenter passes in. The listener can expose two optional
 * hosts, through getInstance and getFInstance, and each one that is non-null gets the waiting
 * indicator. The request is tied to the lifecycle of the first host, or to the second one when the
 * first is null.
 */
package com.jaldedex.exchange.ui.person.set.model;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <p>图片 </p>
 */
public class PhotoModel implements SettingContract.PhotoInterface.PhotoModel {

    /**
     * Set once by the constructor, which takes the concrete PhotoPresenter and keeps it as the
     * listener interface.
     */
    SettingContract.PhotoInterface.PhotoListener listener;

    public PhotoModel(PhotoPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void upload(final String type, File file) {
        // The indicator is raised before the request is built, and both callbacks below clear it
        // again.
        showLoading();
        // The type value travels as its own text/plain part, next to the file part.
        RequestBody requestType = RequestBody.create(MediaType.parse("text/plain"), type);
        //根据文件创建二进制请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // 把请求体封装到表单字段 file 里，第二个参数为文件名，第三个为请求体
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        NetWorkRequest.uploadImage(new NetWorkSubscriber<List<String>>() {
            @Override
            public void onSuccess(List<String> s) {
                // Only the first entry of the returned list is passed on, so the response must
                // hold at least one item. The listener then hides the indicator.
                listener.onUploadSuc(type, s.get(0));
                hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onUploadFail(code, msg);
                hideLoading();
            }
        }, requestType, part, listener.getInstance() != null
                ? listener.getInstance().bindToLifecycle()
                : listener.getFInstance().bindToLifecycle());
    }

    /**
     * Both hosts are checked one after the other, so when both exist, both show the waiting
     * indicator.
     */
    public void showLoading() {
        if (listener.getInstance() != null) {
            listener.getInstance().showWaiting(R.string.upload_ing, true);
        }
        if (listener.getFInstance() != null) {
            listener.getFInstance().showWaiting(R.string.upload_ing, true);
        }

    }

    public void hideLoading() {
        if (listener.getInstance() != null) {
            listener.getInstance().stopWaiting();
        }
        if (listener.getFInstance() != null) {
            listener.getFInstance().stopWaiting();
        }
    }
}
