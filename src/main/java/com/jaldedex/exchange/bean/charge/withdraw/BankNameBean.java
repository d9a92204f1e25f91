/*
 * Withdraw bank entry that moves between screens as a Parcelable. bankId, bankName and locationId
 * are written and read back in that order, and the highlight text is left out.
 */
package com.jaldedex.exchange.bean.charge.withdraw;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 提现银行；passed between screens as a Parcelable list. spannableBankName is the search highlight only.
 */
@Data
@NoArgsConstructor
public class BankNameBean implements Parcelable {
    private String bankId;
    private String bankName;
    private String locationId;
    /**
     * Transient and not parcelled, so a bean rebuilt from a Parcel has no highlight until one is
     * set again.
     */
    private transient SpannableString spannableBankName;

    /**
     * Reads the strings in the same order writeToParcel writes them; changing one order without
     * the other swaps the fields.
     */
    protected BankNameBean(Parcel in) {
        bankId = in.readString();
        bankName = in.readString();
        locationId = in.readString();
    }

    /**
     * Parcelable needs this to rebuild single beans and arrays from a Parcel.
     */
    public static final Creator<BankNameBean> CREATOR = new Creator<BankNameBean>() {
        @Override
        public BankNameBean createFromParcel(Parcel in) {
            return new BankNameBean(in);
        }

        @Override
        public BankNameBean[] newArray(int size) {
            return new BankNameBean[size];
        }
    };

    /**
     * 0, because the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankId);
        dest.writeString(bankName);
        dest.writeString(locationId);
    }
}
