/*
 * Shows one row per NumBean.ItemsBean, built from a comma-separated result of at least five
 * numbers. The first two numbers are summed into a total, which is classed 大 or 小 and 双 or 单. Each
 * of the five numbers is separately classed 龙 or 虎 by setViewInfo. The row layout is inflated only
 * for a new row, and its views are kept in a ViewHolder stored as the view's tag.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.NumBean;

import java.util.List;

public class LongAdapter extends BaseAdapter {

    private Context mContext;
    private List<NumBean.ItemsBean> items;

    public LongAdapter(Context context, List<NumBean.ItemsBean> items) {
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
            convertView = View.inflate(mContext, R.layout.item_long, null);
            holder = new ViewHolder();
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_1 = convertView.findViewById(R.id.tv_1);
            holder.tv_2 = convertView.findViewById(R.id.tv_2);
            holder.tv_3 = convertView.findViewById(R.id.tv_3);
            holder.tv_11 = convertView.findViewById(R.id.tv_11);
            holder.tv_22 = convertView.findViewById(R.id.tv_22);
            holder.tv_33 = convertView.findViewById(R.id.tv_33);
            holder.tv_44 = convertView.findViewById(R.id.tv_44);
            holder.tv_55 = convertView.findViewById(R.id.tv_55);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NumBean.ItemsBean itemsBean = items.get(position);
        // Shows only the last five characters of date. A string shorter than five gives a negative
        // index and throws StringIndexOutOfBoundsException.
        holder.tv_date.setText(itemsBean.date.substring(itemsBean.date.length() - 5));
        holder.tv_num.setText(itemsBean.period);
        // With a result of "3,9,1,6,4", the total is 3 + 9 = 12, so tv_2 shows 大 and tv_3 shows 双.
        // The five labels read 虎, 龙, 虎, 龙, 虎.
        String[] keyNum = itemsBean.result.split(",");
        Integer integer1 = Integer.valueOf(keyNum[0]);
        Integer integer2 = Integer.valueOf(keyNum[1]);
        int total = integer1 + integer2;
        holder.tv_1.setText(total + "");
        // Totals of 12 and above count as big, while 11 itself falls to 小.
        if (total > 11) {
            holder.tv_2.setText("大");
            holder.tv_2.setTextColor(mContext.getResources().getColor(R.color.money_col));
        } else {
            holder.tv_2.setText("小");
            holder.tv_2.setTextColor(mContext.getResources().getColor(R.color.blue2));
        }

        // Each branch sets both text and color, so a recycled row never keeps the previous row's
        // color.
        if (total % 2 == 0) {
            holder.tv_3.setText("双");
            holder.tv_3.setTextColor(mContext.getResources().getColor(R.color.blue2));
        } else {
            holder.tv_3.setText("单");
            holder.tv_3.setTextColor(mContext.getResources().getColor(R.color.money_col));
        }

        setViewInfo(holder.tv_11, Integer.valueOf(keyNum[0]));
        setViewInfo(holder.tv_22, Integer.valueOf(keyNum[1]));
        setViewInfo(holder.tv_33, Integer.valueOf(keyNum[2]));
        setViewInfo(holder.tv_44, Integer.valueOf(keyNum[3]));
        setViewInfo(holder.tv_55, Integer.valueOf(keyNum[4]));
        return convertView;
    }

    /**
     * Numbers above 5 give 龙 on money_col, and 5 or less give 虎 on blue2. Text and background are
     * both set on every call, so a reused label is fully replaced.
     */
    private void setViewInfo(TextView tv_11, int num) {
        if (num > 5) {
            tv_11.setText("龙");
            tv_11.setBackgroundColor(mContext.getResources().getColor(R.color.money_col));
        } else {
            tv_11.setText("虎");
            tv_11.setBackgroundColor(mContext.getResources().getColor(R.color.blue2));
        }
    }

    static class ViewHolder {
        private TextView tv_num, tv_date, tv_1, tv_2, tv_3;
        private TextView tv_11, tv_22, tv_33, tv_44, tv_55;
    }
}
