/*
 * Holds a typed reference to each view of layout activity_quotes_update_warning, plus the two
 * values the layout's expressions read: an int type and a QuotesAllBean. Callers get an instance
 * from inflate or bind, which ask the data binding library to build the concrete binding for that
 * layout. They then call setType and setItemBean. In the implementation, these setters store the
 * value and mark it dirty, so the views change on the next binding pass. The getters return the
 * last stored value, not anything read back from the views.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;

public abstract class ActivityQuotesUpdateWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteWarn;

  @NonNull
  public final Button btnSaveWarn;

  @NonNull
  public final EditText editWarnPrice;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final RadioButton rbtnWarnBuy;

  @NonNull
  public final RadioButton rbtnWarnGreaterThan;

  @NonNull
  public final RadioButton rbtnWarnLessThan;

  @NonNull
  public final RadioButton rbtnWarnSell;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgThan;

  @NonNull
  public final RadioGroup rgpWarnBuySell;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskHint;

  @NonNull
  public final TextView tvAskSign;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvBidHint;

  @NonNull
  public final TextView tvBidSign;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for the type variable. The implementation compares it with 1 to choose the save
   * button text and whether the delete button is shown.
   */
  @Bindable
  protected int mType;

  /**
   * Source of the title, bid and ask text through its baseInfo. It may be null; the implementation
   * then passes null values on to those views.
   */
  @Bindable
  protected QuotesAllBean mItemBean;

  /**
   * Stores the views the subclass looked up. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the binding tracks.
   */
  protected ActivityQuotesUpdateWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDeleteWarn, Button btnSaveWarn, EditText editWarnPrice,
      ImageView imgAdd, ImageView imgSub, RadioButton rbtnWarnBuy, RadioButton rbtnWarnGreaterThan,
      RadioButton rbtnWarnLessThan, RadioButton rbtnWarnSell, RecyclerView recyclerView,
      RadioGroup rgThan, RadioGroup rgpWarnBuySell, View rlTitle, TextView tvAsk, TextView tvAskHint,
      TextView tvAskSign, TextView tvBid, TextView tvBidHint, TextView tvBidSign, TextView tvHint,
      TextView tvHint2, TextView tvHint3, TextView tvHint4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteWarn = btnDeleteWarn;
    this.btnSaveWarn = btnSaveWarn;
    this.editWarnPrice = editWarnPrice;
    this.imgAdd = imgAdd;
    this.imgSub = imgSub;
    this.rbtnWarnBuy = rbtnWarnBuy;
    this.rbtnWarnGreaterThan = rbtnWarnGreaterThan;
    this.rbtnWarnLessThan = rbtnWarnLessThan;
    this.rbtnWarnSell = rbtnWarnSell;
    this.recyclerView = recyclerView;
    this.rgThan = rgThan;
    this.rgpWarnBuySell = rgpWarnBuySell;
    this.rlTitle = rlTitle;
    this.tvAsk = tvAsk;
    this.tvAskHint = tvAskHint;
    this.tvAskSign = tvAskSign;
    this.tvBid = tvBid;
    this.tvBidHint = tvBidHint;
    this.tvBidSign = tvBidSign;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value and requests a rebind, so the views update on a later
   * binding pass rather than during this call.
   */
  public abstract void setType(int type);

  /**
   * Returns 0 until setType is called, since an int field defaults to zero.
   */
  public int getType() {
    return mType;
  }

  /**
   * Same contract as setType, for the item whose baseInfo fills the price and title views.
   */
  public abstract void setItemBean(QuotesAllBean itemBean);

  public QuotesAllBean getItemBean() {
    return mItemBean;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityQuotesUpdateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesUpdateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesUpdateWarningBinding>inflateInternal(inflater, R.layout.activity_quotes_update_warning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityQuotesUpdateWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesUpdateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesUpdateWarningBinding>inflateInternal(inflater, R.layout.activity_quotes_update_warning, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_quotes_update_warning, using the default
   * component, rather than inflating a new one.
   */
  public static ActivityQuotesUpdateWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesUpdateWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuotesUpdateWarningBinding)bind(component, view, R.layout.activity_quotes_update_warning);
  }
}
