package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for Banner 1.x's Transformer (com.youth.banner, not served): the page animations a
 * banner can be given, by name. Only Stack is used.
 */
public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> Stack = StackTransformer.class;

    /** The page coming in stays put under the page going out, which slides away over it. */
    public static class StackTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
        }
    }
}
