/*
 * Backs a list of TodayInfoBean.ItemsBean. Each row shows the item's number, then a horizontal
 * strip in ll with one cell per entry of the item's data list. Rows are reused through a
 * ViewHolder tag, but the cells are rebuilt on every bind because items can carry different
 * numbers of entries.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.TodayInfoBean;

import java.util.List;

/**
 * A row per number: the number, then for each position its not-drawn and total counts as
 * "didNotNum/totalNum", one cell per data entry.
 */
public class TodayInfoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as given; a null list gives zero rows.
     */
    private List<TodayInfoBean.ItemsBean> items;

    public TodayInfoAdapter(Context context, List<TodayInfoBean.ItemsBean> items) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // item_num_cells supplies the number view and the empty strip that the cells are added
            // to.
            convertView = View.inflate(mContext, R.layout.item_num_cells, null);
            holder = new ViewHolder();
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TodayInfoBean.ItemsBean itemsBean = items.get(position);
        // The + "" turns the number into text, so setText shows the value itself rather than
        // picking the overload that reads an int as a string resource id.
        holder.tv_num.setText(itemsBean.number + "");

        // A recycled row still holds the cells of its last use.
        holder.ll.removeAllViews();
        // An empty data list leaves the strip empty and shows only the number.
        for (TodayInfoBean.ItemsBean.DataBean dataBean : itemsBean.data) {
            TextView tv = new TextView(mContext);
            // Each cell reads as didNotNum/totalNum, e.g. 3 and 10 show "3/10".
            tv.setText(dataBean.didNotNum + "/" + dataBean.totalNum);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(mContext.getResources().getColor(R.color.text_main_black));
            // Width 0 with weight 1 splits the strip evenly: with five entries each cell gets a
            // fifth of the width.
            holder.ll.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_num;
        private LinearLayout ll;
    }
}
