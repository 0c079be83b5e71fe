package com.example.android.a.news;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The article pager. It keeps the number of pages its owner allows.
 */
public class ViewPagerParallax extends ViewPager {

    private int max_pages;

    public ViewPagerParallax(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void set_max_pages(int max_pages) {
        this.max_pages = max_pages;
    }
}
