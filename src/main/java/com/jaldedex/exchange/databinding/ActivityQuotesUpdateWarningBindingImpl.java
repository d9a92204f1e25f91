/*
 * Concrete binding for the quote warning layout. It finds the views once, records which bindable
 * inputs changed in a bit mask, and writes new values into the views in executeBindings. Each
 * setter stores its value, sets its bit (0x1 for type, 0x2 for itemBean) and requests a rebind.
 * The library later calls executeBindings, which snapshots and clears the mask under the lock and
 * updates only the views tied to the changed bits. invalidateAll sets 0x4, which every mask test
 * in executeBindings matches, so it forces a full pass.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class ActivityQuotesUpdateWarningBindingImpl extends ActivityQuotesUpdateWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of the views without expressions to slots 6 to 24 of the bindings array.
        // Slots 0 to 5 hold the root and the views tagged for binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.tv_bid_hint, 8);
        sViewsWithIds.put(R.id.tv_bid_sign, 9);
        sViewsWithIds.put(R.id.tv_ask_hint, 10);
        sViewsWithIds.put(R.id.tv_ask_sign, 11);
        sViewsWithIds.put(R.id.tv_hint2, 12);
        sViewsWithIds.put(R.id.rgp_warn_buy_sell, 13);
        sViewsWithIds.put(R.id.rbtn_warn_sell, 14);
        sViewsWithIds.put(R.id.rbtn_warn_buy, 15);
        sViewsWithIds.put(R.id.tv_hint3, 16);
        sViewsWithIds.put(R.id.rg_than, 17);
        sViewsWithIds.put(R.id.rbtn_warn_greater_than, 18);
        sViewsWithIds.put(R.id.rbtn_warn_less_than, 19);
        sViewsWithIds.put(R.id.img_sub, 20);
        sViewsWithIds.put(R.id.edit_warn_price, 21);
        sViewsWithIds.put(R.id.img_add, 22);
        sViewsWithIds.put(R.id.tv_hint4, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuotesUpdateWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots, covering every index used by the static map and by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityQuotesUpdateWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the expression views in slots 0 to 5, now
        // that those views are held in fields.
        this.btnDeleteWarn.setTag(null);
        this.btnSaveWarn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAsk.setTag(null);
        this.tvBid.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root so a later bind on the same view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of OR-ing into it, because 0x4 alone already makes every test
        // in executeBindings succeed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit 0x4, means a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 11 = type, 6 = itemBean
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so the caller can tell the variable is not part of this
        // layout. For id 11 the value is unboxed, so it must be a non-null Integer.
        boolean variableSet = true;
        if (11 == variableId) {
            setType((int) variable);
        }
        else if (6 == variableId) {
            setItemBean((com.jaldedex.exchange.bean.quotes.QuotesAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // The value is stored before the bit is set and the rebind requested, so the pass that
        // follows reads the new value. notifyPropertyChanged(11) tells observers of this binding
        // that the type property changed.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.jaldedex.exchange.bean.quotes.QuotesAllBean ItemBean) {
        // Same sequence as setType, using bit 0x2 and property id 6. A null item is accepted; the
        // title view then receives null text on the next pass.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because this binding observes no fields; the constructor
        // passes a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int java_lang_Integer_type = 0;
        java.lang.String tvBidandroid_textString = null;
        java.lang.String tvAskandroid_textString = null;
        com.jaldedex.exchange.bean.quotes.QuotesAllBean itemBean = null;
        java.lang.String btnSaveWarnandroid_textString = null;
        com.jaldedex.exchange.bean.quotes.QuotesListBean itemBeanBaseInfo = null;
        java.lang.String itemBeanBaseInfoSymbolCode = null;
        java.math.BigDecimal itemBeanBaseInfoBid = null;
        java.math.BigDecimal itemBeanBaseInfoAsk = null;
        int type = 0;
        boolean typeEquals1 = false;

        // Snapshotting and resetting under the lock means a setter that runs during the pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 matches a change to type or itemBean, or a full rebind. The type value read here is
        // only used inside the 0x5 branch.
        if ((dirtyFlags & 0x7L) != 0) {



                // read type
                type = this.mType;


                // 0x5 means type or a full rebind. Example: setType(1) leaves mask 0x1,
                // typeEquals1 is true, the delete button becomes GONE and the save button shows
                // Deal_Warning_New. Any other value shows the delete button with
                // Deal_Warning_Save.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read type == 1
                    typeEquals1 = (type) == (1);

                    if((dirtyFlags & 0x5L) != 0) {
                        if(typeEquals1) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read type == 1 ? View.GONE : View.VISIBLE
                    java_lang_Integer_type = ((typeEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read type == 1 ? @string/Deal_Warning_New : @string/Deal_Warning_Save
                    btnSaveWarnandroid_textString = ((typeEquals1) ? (btnSaveWarn.getResources().getString(R.string.Deal_Warning_New)) : (btnSaveWarn.getResources().getString(R.string.Deal_Warning_Save)));

                }

        }
        // 0x6 means itemBean or a full rebind. With mask 0x1 alone this block is skipped, and the
        // title, bid and ask views keep their text.
        if ((dirtyFlags & 0x6L) != 0) {



                // read itemBean
                itemBean = this.mItemBean;


                // read itemBean.baseInfo
                itemBeanBaseInfo = ((itemBean != null) ? itemBean.getBaseInfo() : null);


                // A null item or a null baseInfo leaves symbol, bid and ask as null, and they are
                // still passed on below.
                if (itemBeanBaseInfo != null) {
                    // read itemBean.baseInfo.getSymbolCode()
                    itemBeanBaseInfoSymbolCode = itemBeanBaseInfo.getSymbolCode();
                    // read itemBean.baseInfo.ask
                    itemBeanBaseInfoAsk = itemBeanBaseInfo.getAsk();
                    // read itemBean.baseInfo.bid
                    itemBeanBaseInfoBid = itemBeanBaseInfo.getBid();
                }
            // Price.priceHandle turns each BigDecimal into display text. It is called here even
            // when the value is null.
            tvBidandroid_textString = com.jaldedex.exchange.utils.data.Price.priceHandle(itemBeanBaseInfoBid);
            tvAskandroid_textString = com.jaldedex.exchange.utils.data.Price.priceHandle(itemBeanBaseInfoAsk);
        }
        // Views are written only under the same bit groups used to compute their values, so an
        // input that did not change leaves its views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDeleteWarn.setVisibility(java_lang_Integer_type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveWarn, btnSaveWarnandroid_textString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsk, tvAskandroid_textString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBid, tvBidandroid_textString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanBaseInfoSymbolCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: type
        0x2L: itemBean
        0x4L: rebind everything
    */
}
