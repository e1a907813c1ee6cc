/*
 * Lists MissNumBean.ItemsBean entries in rows of item_miss_num, showing rankType and the two
 * counts type1Num and type2Num as text. Row views are inflated once and reused through a
 * ViewHolder in the tag.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.MissNumBean;

import java.util.List;

/**
 * A row per item: its rankType and its two counts.
 */
public class MissNumAdapter extends BaseAdapter {

    private Context mContext;
    private List<MissNumBean.ItemsBean> items;

    public MissNumAdapter(Context context, List<MissNumBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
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
            // Views are found only here, when there is no recycled row.
            convertView = View.inflate(mContext, R.layout.item_miss_num, null);
            holder = new ViewHolder();
            holder.tv_type = convertView.findViewById(R.id.tv_type);
            holder.tv_1 = convertView.findViewById(R.id.tv_1);
            holder.tv_2 = convertView.findViewById(R.id.tv_2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MissNumBean.ItemsBean itemsBean = items.get(position);
        // Concatenating with an empty string turns each value into text. A bare int passed to
        // setText would be read as a string resource id instead.
        holder.tv_type.setText(itemsBean.rankType + "");
        holder.tv_1.setText(itemsBean.type1Num + "");
        holder.tv_2.setText(itemsBean.type2Num + "");
        return convertView;
    }

    /**
     * Holds only view references; it is stored as the row's tag.
     */
    static class ViewHolder {
        private TextView tv_type, tv_1, tv_2;
    }
}
