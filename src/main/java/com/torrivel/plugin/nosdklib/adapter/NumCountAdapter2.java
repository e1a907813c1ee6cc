/*
 * Binds NumCountBean.ItemsBean entries to rows of item_num_cells. Each bind writes luckTime into
 * the first text view and builds ten equal-width cells inside a LinearLayout. The cells are
 * rebuilt on every bind rather than cached, so the holder keeps only the time view and the
 * container.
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
import com.torrivel.plugin.nosdklib.bean.NumCountBean;

import java.util.List;

/**
 * A row per item: its luckTime, then the counts of the numbers 0 to 9 in that order.
 */
public class NumCountAdapter2 extends BaseAdapter {

    private Context mContext;
    private List<NumCountBean.ItemsBean> items;

    public NumCountAdapter2(Context context, List<NumCountBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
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
            convertView = View.inflate(mContext, R.layout.item_num_cells, null);
            holder = new ViewHolder();
            // The time goes into the view with id tv_num; the holder's field name and the layout
            // id differ.
            holder.tv_time = convertView.findViewById(R.id.tv_num);
            holder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NumCountBean.ItemsBean bean = items.get(position);
        holder.tv_time.setText(bean.luckTime);

        // The array order fixes the cell order, from dotZero at index 0 to dotNine at index 9.
        int[] counts = {bean.dotZero, bean.dotOne, bean.dotTwo, bean.dotThree, bean.dotFour,
                bean.dotFive, bean.dotSix, bean.dotSeven, bean.dotEight, bean.dotNine};
        // A recycled row still holds the cells of its last use.
        holder.ll.removeAllViews();
        for (int count : counts) {
            TextView tv = new TextView(mContext);
            // count + "" turns the int into text, so setText does not treat it as a resource id.
            tv.setText(count + "");
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(mContext.getResources().getColor(R.color.text_main_black));
            // Width 0 with weight 1 splits the row's spare width evenly across the ten cells; for
            // example, 500 px spare gives each cell 50 px.
            holder.ll.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_time;
        private LinearLayout ll;
    }
}
