/*
 * Backs a grid of VideoBean.DataBean cells. Each cell shows a cover image, the issue as 第N期 and
 * the lottery name. The cover depends only on the type string given to the constructor, so every
 * cell of one adapter shows the same cover. Only the issue and the name vary by item. Cells are
 * reused through a ViewHolder tag that holds the image and the two TextViews.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.VideoBean;

import java.util.List;

/**
 * One draw video per grid cell: the cover of its lottery (type "1" 七乐彩, "2" 3D, "3" 双色球),
 * the issue and the lottery name.
 */
public class VideoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as given; null means zero cells.
     */
    private List<VideoBean.DataBean> items;
    /**
     * Picks the cover for every cell. Any value other than "1", "2" or "3" leaves the image as it
     * was: the layout's default on a fresh cell, or the last cover on a reused one.
     */
    private String type;

    public VideoAdapter(Context context, List<VideoBean.DataBean> items, String type) {
        mContext = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // item_video supplies the cover image and the two text views, looked up once per new
            // cell.
            convertView = View.inflate(mContext, R.layout.item_video, null);
            holder = new ViewHolder();
            holder.iv_pic = convertView.findViewById(R.id.iv_pic);
            holder.tv_issue = convertView.findViewById(R.id.tv_issue);
            holder.tv_lottery = convertView.findViewById(R.id.tv_lottery);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoBean.DataBean dataBean = items.get(position);
        // A switch on a String compares with equals, so the type must match "1", "2" or "3"
        // exactly.
        switch (type) {
            case "1":
                holder.iv_pic.setImageResource(R.drawable.ic_qlc);
                break;
            case "2":
                holder.iv_pic.setImageResource(R.drawable.ic_fc3d);
                break;
            case "3":
                holder.iv_pic.setImageResource(R.drawable.ic_ssq);
                break;
        }
        // The issue is wrapped as 第N期, e.g. issue 12 shows 第12期.
        holder.tv_issue.setText("第" + dataBean.issue + "期");
        holder.tv_lottery.setText(dataBean.lottery);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_pic;
        private TextView tv_issue, tv_lottery;
    }
}
