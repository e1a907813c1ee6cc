/*
 * Lists integer counts in rows of item_num_count. Each row's number is its position in the list,
 * and its value is the count at that index. Views are cached per row in a ViewHolder tag.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;

import java.util.List;

/**
 * A row per number 0 to 9: the number (its position in the list) and its count.
 */
public class NumCountAdapter extends BaseAdapter {

    private Context mContext;
    private List<Integer> items;

    public NumCountAdapter(Context context, List<Integer> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
            convertView = View.inflate(mContext, R.layout.item_num_count, null);
            holder = new ViewHolder();
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is written as the number, so the list must hold the count for 0 at index 0.
        // For example, if index 3 holds 12, the row shows 3 and 12.
        holder.tv_num.setText(position + "");
        // The + "" turns the Integer into text; a null element would show as the text null.
        holder.tv_count.setText(items.get(position) + "");
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_num, tv_count;
    }
}
