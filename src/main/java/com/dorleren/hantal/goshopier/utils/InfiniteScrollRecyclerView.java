package com.dorleren.hantal.goshopier.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list behind one wheel of DateWheelPicker. The picker pads its items and snaps them itself,
 * so this is a plain RecyclerView.
 */
public class InfiniteScrollRecyclerView extends RecyclerView {
    public InfiniteScrollRecyclerView(Context context) { super(context); }

    public InfiniteScrollRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public InfiniteScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
