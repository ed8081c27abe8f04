// Stand-in for the maker's RecyclerView helpers (outside code, com.yy.common.recyle): a
// LinearLayoutManager that logs instead of crashing when the adapter changed under a layout pass.
package com.yy.common.recyle;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeLinearLayoutManager extends LinearLayoutManager {
    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("SafeLinearLayoutManager", "onLayoutChildren", e);
        }
    }
}
