/*
 * Backs a list of riddle rows from a list of Fc3dBean.DataBean. getView inflates item_ssq only
 * when the list view hands in no row to reuse, and stores the row's four TextViews in a ViewHolder
 * kept as the row's tag. Later binds read them back from the tag instead of searching the layout
 * again. The list is kept by reference, so the rows follow whatever the caller puts into it.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.Fc3dBean;

import java.util.List;

/**
 * One poem riddle per row: title, issue, author and the riddle text.
 */
public class SSQAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as given, not copied; it may be null, which getCount treats as no rows.
     */
    private List<Fc3dBean.DataBean> items;

    public SSQAdapter(Context context, List<Fc3dBean.DataBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view draws nothing instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id stays tied to a row only while the list keeps
        // its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated and its views are looked up once; a recycled row brings its
        // holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_ssq, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_issue = convertView.findViewById(R.id.tv_issue);
            holder.tv_author = convertView.findViewById(R.id.tv_author);
            holder.tv_content = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Fc3dBean.DataBean dataBean = items.get(position);
        holder.tv_title.setText(dataBean.title);
        // The issue is wrapped as 第N期, e.g. issue 123 shows 第123期.
        holder.tv_issue.setText("第" + dataBean.issue + "期");
        holder.tv_author.setText(dataBean.author);
        holder.tv_content.setText(dataBean.content);
        return convertView;
    }

    /**
     * Caches the row's views, so binding does no findViewById after the row is first built.
     */
    static class ViewHolder {
        private TextView tv_title, tv_issue, tv_author, tv_content;
    }
}
