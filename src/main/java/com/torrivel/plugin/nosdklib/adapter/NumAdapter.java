/*
 * Shows NumBean.ItemsBean draws as rows of item_num_pair: period, time, and a horizontal
 * LinearLayout of number squares built anew on each bind. The result string is split at commas,
 * and each piece becomes a square TextView with white text. The type given to the constructor
 * decides whether repeated numbers turn red.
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
import com.torrivel.plugin.nosdklib.bean.NumBean;

import java.util.List;

/**
 * A row per draw: period, time and the numbers of the comma-separated result. Type 4 (号码对子)
 * marks in red each number that comes up twice or more in the result; the others are blue.
 */
public class NumAdapter extends BaseAdapter {

    private Context mContext;
    private List<NumBean.ItemsBean> items;
    /**
     * The type is fixed for the adapter's life. Only the value 4 changes the colouring; any other
     * value draws every number blue.
     */
    private int type;

    public NumAdapter(Context context, List<NumBean.ItemsBean> items, int type) {
        mContext = context;
        this.items = items;
        this.type = type;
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
            convertView = View.inflate(mContext, R.layout.item_num_pair, null);
            holder = new ViewHolder();
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NumBean.ItemsBean itemsBean = items.get(position);
        holder.tv_num.setText(itemsBean.period);
        holder.tv_time.setText(itemsBean.time);

        // A recycled row still holds the numbers of its last use.
        holder.ll.removeAllViews();
        // Each number is counted against the whole split. For example, with the result 3,5,3 both
        // 3s count 2 and turn red under type 4, while 5 counts 1 and stays blue.
        String[] split = itemsBean.result.split(",");
        // density converts dp to pixels; at density 2.0 a square is 56 px wide and its left margin
        // is 8 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        for (String number : split) {
            int times = 0;
            // The inner loop also matches the number against itself, so times is at least 1, and a
            // value above 1 means a repeat.
            for (String other : split) {
                if (other.equals(number)) {
                    times++;
                }
            }
            TextView tv = new TextView(mContext);
            tv.setText(number);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
            if (type == 4 && times > 1) {
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.red_2));
            } else {
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.blue2));
            }
            // The cast truncates; for example, density 1.5 gives a 42 px square and a 6 px margin.
            int size = (int) (28 * density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins((int) (4 * density), 0, 0, 0);
            holder.ll.addView(tv, lp);
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_num, tv_time;
        private LinearLayout ll;
    }
}
