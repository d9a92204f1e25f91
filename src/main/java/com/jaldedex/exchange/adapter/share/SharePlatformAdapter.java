/*
 * Lists share platforms with BaseQuickAdapter. Each SharePlatform row uses the item_share_platform
 * layout, and convert fills in its icon and name.
 */
package com.jaldedex.exchange.adapter.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.enums.SharePlatform;

import java.util.List;

public class SharePlatformAdapter  extends BaseQuickAdapter<SharePlatform, BaseViewHolder> {

    public SharePlatformAdapter(List<SharePlatform> data) {
        super(R.layout.item_share_platform, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SharePlatform item) {
        // The icon comes straight from the iconRes field and the label from getName.
        holder.setImageResource(R.id.iv_platform, item.iconRes);
        holder.setText(R.id.tv_platform, item.getName());
    }

}
