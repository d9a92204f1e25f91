/*
 * Renders the invited-friends list with cashback data. Each row shows the friend's masked
 * identity, registration days, traded lots and bonus, on alternating background colours. It also
 * shows a rank marker that depends on the sort type and total record count held in this adapter.
 * Callers set those two values through the setters before the list is bound, because convert reads
 * them for every row. Rank markers are an icon for the five top positions and a zero-padded number
 * for the rest.
 */
package com.jaldedex.exchange.adapter.my.invitation.FriendCashbackAdapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.invitation.InvitationFriendBean;
import com.jaldedex.exchange.ui.person.invitation.presenter.FriendCashbackPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class FriendCashbackAdapter extends BaseQuickAdapter<InvitationFriendBean, BaseViewHolder> {
    /**
     * Read during each bind, so a change only affects rows bound after it; DEFAULT and LOST_DESC
     * count ranks from the top, LOST_ASC counts from the end.
     */
    FriendCashbackPresenter.SortType sortType = FriendCashbackPresenter.SortType.DEFAULT;
    /**
     * Total number of records, used to count ascending ranks from the end; zero hides all rank
     * markers.
     */
    int totalRecords;

    public FriendCashbackAdapter(List<InvitationFriendBean> data) {
        super(R.layout.item_invitation_friend, data);
    }

    public void setSortType(FriendCashbackPresenter.SortType sortType) {
        this.sortType = sortType;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    @Override
    protected void convert(BaseViewHolder holder, InvitationFriendBean item) {
        // Zebra striping by position: even rows use color_fa and odd rows use white.
        holder.setBackgroundColor(R.id.cl_item_root, ContextCompat.getColor(getContext(), getItemPosition(item) % 2 == 0 ? R.color.color_fa : R.color.white));
        // With no real name only the nickname is shown; otherwise the name is masked through
        // DataUtils and appended in parentheses.
        holder.setText(R.id.tv_friend_name, StringUtils.isEmpty(item.getName()) ? item.getNickname() : (item.getNickname() + "("+DataUtils.getInstance().encryptName(item.getName())+")"));
        holder.setText(R.id.tv_friend_num,"("+ DataUtils.getInstance().encryptNumber(item.getMobile())+")");
        holder.setText(R.id.tv_days_num, getContext().getString(R.string.days,""+item.getRegisterDays()));
        holder.setGone(R.id.iv_cash,!item.isDoubleFlag());
        GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), (ImageView) holder.getView(R.id.iv_friend_icon));
        // Trailing zeros are stripped and plain notation is kept, so a volume of 3.500 shows as
        // "3.5" followed by the lots label.
        holder.setText(R.id.tv_trade_lots, item.getVolume().stripTrailingZeros().toPlainString() + " " + getContext().getString(R.string.Transcation_Message_Lots));
        holder.setTextColor(R.id.tv_trade_lots, ContextCompat.getColor(getContext(), item.getVolume().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_1337f3 : R.color.tab_text_color));
        // Only a positive inviter cash gets a formatted amount and the highlight colour below;
        // zero or negative shows "--".
        holder.setText(R.id.tv_cash_bonus, item.getInviterCash().compareTo(BigDecimal.ZERO) > 0 ? getCashStr(item) : "--");
        holder.setTextColor(R.id.tv_cash_bonus, ContextCompat.getColor(getContext(), item.getInviterCash().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_ff8900 : R.color.tab_text_selected_color));
        if (totalRecords != 0) {
            if (sortType == FriendCashbackPresenter.SortType.LOST_DESC || sortType == FriendCashbackPresenter.SortType.DEFAULT) {
                // Positions 0 to 4 map to icons ic_sort_1 through ic_sort_5 via setSortImage.
                if (getItemPosition(item) <5) {//前五名
                    holder.setGone(R.id.iv_sort_img, false);
                    holder.setGone(R.id.tv_sort, true);
                    setSortImage((ImageView) holder.getView(R.id.iv_sort_img), getItemPosition(item));
                } else {
                    holder.setGone(R.id.iv_sort_img, true);
                    holder.setGone(R.id.tv_sort, false);
                    // Rank is position plus one, padded to two digits, so position 7 shows "08".
                    holder.setText(R.id.tv_sort, String.format("%02d", getItemPosition(item) +1));
                }
            } else if (sortType == FriendCashbackPresenter.SortType.LOST_ASC) {
                // Ranks count from the end. With 20 records, position 17 leaves 3, which is within
                // the last five, so it gets an icon.
                if (totalRecords-getItemPosition(item)<=5 ) {//后五名
                    holder.setGone(R.id.iv_sort_img, false);
                    holder.setGone(R.id.tv_sort, true);
                    // Continuing the example, 20 minus 17 minus 1 gives index 2, which is
                    // ic_sort_3. The last row, position 19, gets index 0, which is ic_sort_1.
                    setSortImage((ImageView) holder.getView(R.id.iv_sort_img), totalRecords-getItemPosition(item)-1);
                } else {
                    holder.setGone(R.id.iv_sort_img, true);
                    holder.setGone(R.id.tv_sort, false);
                    // Below the last five the number is the distance from the end: with 20
                    // records, position 10 shows "10".
                    holder.setText(R.id.tv_sort, String.format("%02d", totalRecords-getItemPosition(item)));
                }
            }
        } else {
            holder.setGone(R.id.iv_sort_img, true);
            holder.setGone(R.id.tv_sort, true);
        }
    }

    /**
     * Only indexes 0 to 4 set an image; any other index leaves the view's current image unchanged.
     */
    private void setSortImage(ImageView view, int itemPosition) {
        switch (itemPosition) {
            case 0:
                view.setImageResource(R.mipmap.ic_sort_1);
                break;
            case 1:
                view.setImageResource(R.mipmap.ic_sort_2);
                break;
            case 2:
                view.setImageResource(R.mipmap.ic_sort_3);
                break;
            case 3:
                view.setImageResource(R.mipmap.ic_sort_4);
                break;
            case 4:
                view.setImageResource(R.mipmap.ic_sort_5);
                break;
        }
    }

    private String getCashStr(InvitationFriendBean item) {
        if (item.getInviterCash().compareTo(BigDecimal.ZERO) == 0) {
            return "--";
        } else if (item.getExtraCash().compareTo(BigDecimal.ZERO) > 0) {
            // When an extra part exists, the base amount is inviter cash minus extra cash, with
            // the extra shown in parentheses. For example, 12.5 and 2.5 give a base of 10 plus
            // "(2.5)", each formatted by Price.amountHandle.
            return Price.amountHandle(item.getInviterCash().subtract(item.getExtraCash()).stripTrailingZeros()) +
                    "(" + Price.amountHandle(item.getExtraCash().stripTrailingZeros()) + ")";
        } else {
            return Price.amountHandle(item.getInviterCash().stripTrailingZeros());
        }
    }
}
