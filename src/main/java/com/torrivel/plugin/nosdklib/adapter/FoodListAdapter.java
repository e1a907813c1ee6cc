/*
 * Adapts FoodListBean.ItemsBean entries to vertical rows from item_food_list. Rows are reused
 * through a holder, as in FoodHListAdapter, with a third view for smalltext. Pictures come from
 * titlepic through Glide, and the text fields are set straight from the bean.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.FoodListBean;

import java.util.List;

/**
 * Recipe rows: the picture from titlepic, the title and the short text.
 */
public class FoodListAdapter extends BaseAdapter {

    private Context mContext;
    private List<FoodListBean.ItemsBean> items;

    public FoodListAdapter(Context context, List<FoodListBean.ItemsBean> items) {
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
        // Row views are looked up once here; later binds read them from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_food_list, null);
            holder = new ViewHolder();
            holder.iv_pic = convertView.findViewById(R.id.iv_pic);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FoodListBean.ItemsBean itemsBean = items.get(position);
        // Glide.with ties the request to mContext's lifecycle when that context is an activity. It
        // also replaces any pending load on the recycled ImageView.
        Glide.with(mContext).load(itemsBean.titlepic).into(holder.iv_pic);
        holder.tv_title.setText(itemsBean.title);
        // smalltext is shown as it is; a null value leaves the view empty.
        holder.tv_desc.setText(itemsBean.smalltext);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_pic;
        private TextView tv_title, tv_desc;
    }
}
