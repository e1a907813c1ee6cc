/*
 * Shows BigHistoryBean.ItemsBean records as table rows of item_long_h. getView caches the date
 * cell, the row layout and twenty text cells in a ViewHolder. setInfo then splits each of the ten
 * dot strings into a left and a right cell. Rows alternate between the _F5 colour and white by
 * position.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.BigHistoryBean;

import java.util.List;

/**
 * Rows of the 龙虎 history table: a date cell plus ten pairs of text cells, one pair for each of
 * the ten fields dotOne to dotTen, split at the comma as in BigHistoryAdapter.
 */
public class LongHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<BigHistoryBean.ItemsBean> items;

    public LongHistoryAdapter(Context context, List<BigHistoryBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Null means no rows.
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
            // The twenty cells are looked up by id once per inflated row. Each name gives the
            // field number, then 1 or 2 for the part before or after the comma.
            convertView = View.inflate(mContext, R.layout.item_long_h, null);
            holder = new ViewHolder();
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.rootview = convertView.findViewById(R.id.rootview);
            holder.tv_1_1 = convertView.findViewById(R.id.tv_1_1);
            holder.tv_2_1 = convertView.findViewById(R.id.tv_2_1);
            holder.tv_3_1 = convertView.findViewById(R.id.tv_3_1);
            holder.tv_4_1 = convertView.findViewById(R.id.tv_4_1);
            holder.tv_5_1 = convertView.findViewById(R.id.tv_5_1);
            holder.tv_6_1 = convertView.findViewById(R.id.tv_6_1);
            holder.tv_7_1 = convertView.findViewById(R.id.tv_7_1);
            holder.tv_8_1 = convertView.findViewById(R.id.tv_8_1);
            holder.tv_9_1 = convertView.findViewById(R.id.tv_9_1);
            holder.tv_10_1 = convertView.findViewById(R.id.tv_10_1);
            holder.tv_1_2 = convertView.findViewById(R.id.tv_1_2);
            holder.tv_2_2 = convertView.findViewById(R.id.tv_2_2);
            holder.tv_3_2 = convertView.findViewById(R.id.tv_3_2);
            holder.tv_4_2 = convertView.findViewById(R.id.tv_4_2);
            holder.tv_5_2 = convertView.findViewById(R.id.tv_5_2);
            holder.tv_6_2 = convertView.findViewById(R.id.tv_6_2);
            holder.tv_7_2 = convertView.findViewById(R.id.tv_7_2);
            holder.tv_8_2 = convertView.findViewById(R.id.tv_8_2);
            holder.tv_9_2 = convertView.findViewById(R.id.tv_9_2);
            holder.tv_10_2 = convertView.findViewById(R.id.tv_10_2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BigHistoryBean.ItemsBean itemsBean = items.get(position);
        // daytime must have at least ten characters, or substring throws. Only the first ten are
        // kept, so a day part followed by a time keeps just the ten-character day.
        holder.tv_date.setText(itemsBean.daytime.substring(0, 10));
        setInfo(itemsBean.dotOne, holder.tv_1_1, holder.tv_1_2);
        setInfo(itemsBean.dotTwo, holder.tv_2_1, holder.tv_2_2);
        setInfo(itemsBean.dotThree, holder.tv_3_1, holder.tv_3_2);
        setInfo(itemsBean.dotFour, holder.tv_4_1, holder.tv_4_2);
        setInfo(itemsBean.dotFive, holder.tv_5_1, holder.tv_5_2);
        setInfo(itemsBean.dotSix, holder.tv_6_1, holder.tv_6_2);
        setInfo(itemsBean.dotSeven, holder.tv_7_1, holder.tv_7_2);
        setInfo(itemsBean.dotEight, holder.tv_8_1, holder.tv_8_2);
        setInfo(itemsBean.dotNine, holder.tv_9_1, holder.tv_9_2);
        setInfo(itemsBean.dotTen, holder.tv_10_1, holder.tv_10_2);
        // The background is set on every bind, not only when the row is inflated, because a
        // recycled row may come from a position of the other parity. Even positions get _F5 and
        // odd ones white.
        if (position % 2 == 0) {
            holder.rootview.setBackgroundColor(mContext.getResources().getColor(R.color._F5));
        } else {
            holder.rootview.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    /**
     * Each dot must contain a comma with text after it. For "A,B" the first cell gets A and the
     * second gets B, and anything after a second comma is ignored. A value with no comma, or one
     * like "A," (split drops trailing empty strings), gives a single element, so split[1] throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setInfo(String dot, TextView tv_1, TextView tv_2) {
        String[] split = dot.split(",");
        tv_1.setText(split[0]);
        tv_2.setText(split[1]);
    }

    /**
     * Its fields are read only inside this adapter; the holder lives in each row's tag.
     */
    static class ViewHolder {
        private TextView tv_date;
        private LinearLayout rootview;
        private TextView tv_1_1, tv_2_1, tv_3_1, tv_4_1, tv_5_1, tv_6_1, tv_7_1, tv_8_1, tv_9_1, tv_10_1;
        private TextView tv_1_2, tv_2_2, tv_3_2, tv_4_2, tv_5_2, tv_6_2, tv_7_2, tv_8_2, tv_9_2, tv_10_2;
    }
}
