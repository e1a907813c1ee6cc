/*
 * Binds Fc3dBean.DataBean entries to rows inflated from item_fc3d, reusing recycled rows through a
 * ViewHolder stored in each row's tag. Every bind sets the four texts from the entry. The picture
 * view is hidden or handed to Glide, depending on whether the entry's images field is empty.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.Fc3dBean;

import java.util.List;

/**
 * One picture riddle per row: title, issue, author, the riddle text and, where the entry has
 * one, its picture loaded through Glide.
 */
public class Fc3dAdapter extends BaseAdapter {

    private Context mContext;
    private List<Fc3dBean.DataBean> items;

    public Fc3dAdapter(Context context, List<Fc3dBean.DataBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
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
        // A new row is inflated and its views are looked up only here. Later binds take the holder
        // from the tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_fc3d, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_issue = convertView.findViewById(R.id.tv_issue);
            holder.tv_author = convertView.findViewById(R.id.tv_author);
            holder.tv_content = convertView.findViewById(R.id.tv_content);
            holder.iv_pic = convertView.findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Fc3dBean.DataBean dataBean = items.get(position);
        holder.tv_title.setText(dataBean.title);
        // The issue is wrapped between 第 and 期; for example, issue 123 shows 第123期.
        holder.tv_issue.setText("第" + dataBean.issue + "期");
        holder.tv_author.setText(dataBean.author);
        holder.tv_content.setText(dataBean.content);
        // A recycled row may still show the last entry's picture, so it is cleared first.
        Glide.with(mContext).clear(holder.iv_pic);
        // TextUtils.isEmpty is true both for null and for a zero-length string. In either case the
        // image view is set to GONE, so it takes no space and the row collapses around the text.
        if (TextUtils.isEmpty(dataBean.images)) {
            holder.iv_pic.setVisibility(View.GONE);
        } else {
            holder.iv_pic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataBean.images).into(holder.iv_pic);
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_title, tv_issue, tv_author, tv_content;
        private ImageView iv_pic;
    }
}
