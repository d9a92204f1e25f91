/*
 * Presenter for the older open-account form, combining field checks with request forwarding to
 * OpenAccountModel. Request methods build parameter maps and hand them to the model, which reports
 * back through the listener methods setIDCardVerify, setAreaList and setAdultAge; these relay to
 * the view. Each validator returns false and plays an error animation on the failing view, and
 * most also toast a hint. setAdultAge caches its result in adultAgeBean, and initDatePicker builds
 * the birthday picker from an adult age in years.
 */
package com.jaldedex.exchange.ui.person.open.presenter;

import android.text.Editable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baselibrary.date.CustomDatePicker;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.language.LanguageBean;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.config.AdultAgeBean;
import com.jaldedex.exchange.ui.person.open.contract.OpenAccountContract;
import com.jaldedex.exchange.ui.person.open.model.OpenAccountModel;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OpenAccountPresenter extends BasePresenter<UserInfoBean, OpenAccountContract.OpenAccountInterface.OpenAccountView> implements OpenAccountContract.OpenAccountInterface.OpenAccountPresenter, OpenAccountContract.OpenAccountInterface.OpenAccountListener {
    /**
     * Field initializers run after the super constructor, so the model exists once construction
     * finishes and reports to this presenter as its listener.
     */
    private OpenAccountContract.OpenAccountInterface.OpenAccountModel model = new OpenAccountModel(this);
    /**
     * Null until setAdultAge has run.
     */
    public AdultAgeBean adultAgeBean;
    /**
     * Null until initDatePicker has run; each call replaces it.
     */
    public CustomDatePicker mDatePicker;


    public OpenAccountPresenter(OpenAccountContract.OpenAccountInterface.OpenAccountView baseView) {
        super(baseView);
    }

    public boolean isBrithValid(TextView textView) {
        // A null view returns false with no animation. An empty one returns false with the
        // animation. Unlike the other validators, no toast is shown.
        if (textView == null || com.jaldedex.exchange.utils.data.TextUtils.isEmpty(textView)) {
            if (textView != null) {
                UIUtils.errorAnim(textView.getContext(), textView);
            }
            return false;
        } else {
            return true;
        }

    }

    public boolean isRealNameOrIdValid(boolean isName, TextView textView) {
        // Text is trimmed first, so whitespace-only input fails. isName picks the hint: name
        // placeholder when true, document id otherwise. textView must not be null.
        if (textView.getText().toString().trim() == null || textView.getText().toString().trim().trim().isEmpty()) {
            ToastUtils.showShort(isName ? R.string.Open_Real_Name_PlaceHolder : R.string.Open_Real_DocumentId);
            UIUtils.errorAnim(textView.getContext(), textView);
            return false;
        } else {
            return true;

        }

    }

    public boolean isRealPhotoValid(View textView, String photo) {
        // Only the photo string decides the result; the view is just the target of the animation,
        // and no toast is shown.
        if (StringUtils.isEmpty(photo)) {
            UIUtils.errorAnim(textView.getContext(), textView);
            return false;
        }
        return true;
    }

    public boolean isCountryValid(TextView btnVietnam) {
        // Trimmed text is checked, so a label of only spaces counts as empty.
        if (StringUtils.isEmpty(btnVietnam.getText().toString().trim())) {
            ToastUtils.showShort(R.string.Open_Real_Country);
            UIUtils.errorAnim(btnVietnam.getContext(), btnVietnam);
            return false;
        } else {
            return true;
        }
    }

    public boolean isIdTypeValid(String text, TextView textView) {
        // Fails if either the text view or the separate text string is empty, so both must be
        // filled.
        if (com.jaldedex.exchange.utils.data.TextUtils.isEmpty(textView) || StringUtils.isEmpty(text)) {
            UIUtils.errorAnim(textView.getContext(), textView);

            ToastUtils.showShort(R.string.Open_Real_Certificate_PlaceHolder);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }


    @Override
    public void requestIDCardVerify(String name, String documentNo, String documentType, String photos, String area, String birthday) {
        ArrayMap<String, String> map = new ArrayMap<>();

        map.put("name", name);
        map.put("documentNo", documentNo);
        map.put("documentType", documentType);
        map.put("photos", photos);
        map.put("region", area);
        map.put("birthday", birthday);
        model.requestIDCardVerify(map);

    }

    @Override
    public void requestOpenAccount(String strOpenAccountType) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountType", strOpenAccountType);
        model.requestOpenAccount(map);
    }

    @Override
    public void requestOpenAccountAreaList() {
        model.requestOpenAccountAreaList();
    }

    @Override
    public void requestAdultAge(String region) {
        model.requestAdultAge(region);
    }

    /**
     * Not an interface method, so it is reachable only through a reference of this concrete type.
     */
    public void requestOpenAccount(String strOpenAccountType, String leverage) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountType", strOpenAccountType);
        map.put("leverage", leverage);
        model.requestOpenAccount(map);
    }

    @Override
    public void setIDCardVerify() {
        view.getIDCardVerify();
    }

    @Override
    public void setAreaList(List<LanguageBean> result) {
        view.getAreaList(result);

    }

    @Override
    public void setAdultAge(AdultAgeBean result) {
        // Cached before the view is told, so the view callback can already read adultAgeBean.
        adultAgeBean = result;
        view.getAdultAge(result);
    }

    /**
     * The end date is today shifted back adultAge years, and the start is January 1 of the year
     * 100 before that; with adultAge 18 the range runs from January 1 of the year 118 years ago to
     * this month and day 18 years ago.
     */
    public void initDatePicker(CustomDatePicker.Callback callback, int adultAge) {
        Date date = TimeUtils.millis2Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - adultAge);
        long endDate = TimeUtils.date2Millis(cal.getTime());
        // Uses cal's year after the adult-age shift, so the 100 years count back from the end
        // year, not from the current year.
        long beginDate = DateFormatUtils.str2Long(cal.get(Calendar.YEAR) - 100 + "-01-01 00:00:00", false);
        mDatePicker = new CustomDatePicker(view.getInstance(), callback, beginDate, endDate);
        // Can be dismissed, shows date only without time, does not wrap while scrolling, and has
        // no animation.
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }


    public void setTextChanged(EditText et, TextView tv) {
        et.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The label is hidden while the field is empty and shown otherwise; it is only
                // updated after an edit, not when the listener is attached.
                tv.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }
}
