/*
 * Backs a list of TwoSidesBean.ItemsBean as one row per day: the date in luckTime, then seven
 * counts. getView inflates item_two_sides only when there is no row to reuse, and keeps its eight
 * TextViews in a ViewHolder tag. Every bind rewrites all eight views, so a reused row keeps
 * nothing from the item it showed before.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.TwoSidesBean;

import java.util.List;

/**
 * One row per day: the date and how often 大, 小, 单, 双, 龙, 虎 and 和 came up.
 */
public class TwoInfoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as given; null means zero rows.
     */
    private List<TwoSidesBean.ItemsBean> items;

    public TwoInfoAdapter(Context context, List<TwoSidesBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so an id follows the row only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // item_two_sides holds the date and seven count views, all looked up once per new row.
            convertView = View.inflate(mContext, R.layout.item_two_sides, null);
            holder = new ViewHolder();
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_big = convertView.findViewById(R.id.tv_big);
            holder.tv_low = convertView.findViewById(R.id.tv_low);
            holder.tv_dan = convertView.findViewById(R.id.tv_dan);
            holder.tv_shuang = convertView.findViewById(R.id.tv_shuang);
            holder.tv_long = convertView.findViewById(R.id.tv_long);
            holder.tv_hu = convertView.findViewById(R.id.tv_hu);
            holder.tv_ping = convertView.findViewById(R.id.tv_ping);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TwoSidesBean.ItemsBean itemsBean = items.get(position);
        // The date text is shown as it comes in the item.
        holder.tv_date.setText(itemsBean.luckTime);
        // Each count gets + "" so setText shows the number rather than reading an int as a string
        // resource id, e.g. bigNum 4 shows "4".
        holder.tv_big.setText(itemsBean.bigNum + "");
        holder.tv_low.setText(itemsBean.lowNum + "");
        holder.tv_dan.setText(itemsBean.danNum + "");
        // shaungNum feeds the shuang column.
        holder.tv_shuang.setText(itemsBean.shaungNum + "");
        holder.tv_long.setText(itemsBean.longNum + "");
        holder.tv_hu.setText(itemsBean.huNum + "");
        // pingNum goes into the last column, the one for 和.
        holder.tv_ping.setText(itemsBean.pingNum + "");
        return convertView;
    }

    /**
     * Caches the eight views so a reused row is filled without findViewById.
     */
    static class ViewHolder {
        private TextView tv_date, tv_big, tv_low, tv_dan, tv_shuang, tv_long, tv_hu, tv_ping;
    }
}
