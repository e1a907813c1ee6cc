package com.torrivel.plugin.nosdklib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.ImageGetter for the recipe text: each img starts empty, Glide loads its source, and the
 * text is set again so the loaded picture is drawn (scaled down to the text's width if wider).
 */
public class MImageGetter implements Html.ImageGetter {

    private TextView mTextView;
    private Context mContext;

    public MImageGetter(TextView textView, Context context) {
        mTextView = textView;
        mContext = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(mContext).load(source).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int max = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                drawable.addLevel(1, 1, resource);
                drawable.setLevel(1);
                drawable.setBounds(0, 0, width, height);
                mTextView.setText(mTextView.getText());
            }
        });
        return drawable;
    }
}
