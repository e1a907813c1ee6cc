/*
 * Fills a list with one row per BigHistoryBean.ItemsBean: a date cut from daytime, then five pairs
 * of texts, each pair taken from one comma-separated dot field. getView inflates item_big_h only
 * for a new row and keeps its views in a ViewHolder stored as the view's tag. Every field is then
 * rebound on each call, so a reused row never shows stale text. Row backgrounds alternate between
 * two colors by position.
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

public class BigHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<BigHistoryBean.ItemsBean> items;

    public BigHistoryAdapter(Context context, List<BigHistoryBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown. getItem and getView still assume a
        // non-null list whenever getCount is above zero.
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
            convertView = View.inflate(mContext, R.layout.item_big_h, null);
            holder = new ViewHolder();
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.rootview = convertView.findViewById(R.id.rootview);
            holder.tv_1_1 = convertView.findViewById(R.id.tv_1_1);
            holder.tv_2_1 = convertView.findViewById(R.id.tv_2_1);
            holder.tv_3_1 = convertView.findViewById(R.id.tv_3_1);
            holder.tv_4_1 = convertView.findViewById(R.id.tv_4_1);
            holder.tv_5_1 = convertView.findViewById(R.id.tv_5_1);
            holder.tv_1_2 = convertView.findViewById(R.id.tv_1_2);
            holder.tv_2_2 = convertView.findViewById(R.id.tv_2_2);
            holder.tv_3_2 = convertView.findViewById(R.id.tv_3_2);
            holder.tv_4_2 = convertView.findViewById(R.id.tv_4_2);
            holder.tv_5_2 = convertView.findViewById(R.id.tv_5_2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BigHistoryBean.ItemsBean itemsBean = items.get(position);
        // Takes the first ten characters of daytime. A shorter string throws
        // StringIndexOutOfBoundsException.
        holder.tv_date.setText(itemsBean.daytime.substring(0, 10));
        setInfo(itemsBean.dotOne, holder.tv_1_1, holder.tv_1_2);
        setInfo(itemsBean.dotTwo, holder.tv_2_1, holder.tv_2_2);
        setInfo(itemsBean.dotThree, holder.tv_3_1, holder.tv_3_2);
        setInfo(itemsBean.dotFour, holder.tv_4_1, holder.tv_4_2);
        setInfo(itemsBean.dotFive, holder.tv_5_1, holder.tv_5_2);
        // Both branches set a color because a recycled row keeps its last one. Positions 0, 2 and
        // 4 get _F5, and 1, 3 and 5 get white.
        if (position % 2 == 0) {
            holder.rootview.setBackgroundColor(mContext.getResources().getColor(R.color._F5));
        } else {
            holder.rootview.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    /**
     * Splits one dot field at commas and shows the first part in the first view and the second
     * part in the other view. For "7,8,9" it shows 7 and 8 and ignores 9. A value with no comma
     * throws ArrayIndexOutOfBoundsException.
     */
    private void setInfo(String dotOne, TextView tv_1_1, TextView tv_1_2) {
        String[] split = dotOne.split(",");
        tv_1_1.setText(split[0]);
        tv_1_2.setText(split[1]);
    }

    static class ViewHolder {
        private TextView tv_date;
        private LinearLayout rootview;
        private TextView tv_1_1, tv_2_1, tv_3_1, tv_4_1, tv_5_1;
        private TextView tv_1_2, tv_2_2, tv_3_2, tv_4_2, tv_5_2;
    }
}
