/*
 * Base for list rows bound to one model of type T. setUpView gets the model, its index and the
 * adapter, so a row can reach back to its list.
 */
package com.dalnora.pack.video.itemholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A drama row of a list.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setUpView(T model, int position, RecyclerView.Adapter adapter);
}
