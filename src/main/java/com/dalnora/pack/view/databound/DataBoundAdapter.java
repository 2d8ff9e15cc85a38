/*
 * Inflates every row from the one layout id given at construction and wraps its binding in a
 * DataBoundViewHolder. Filling each row is left to bindItem.
 */
package com.dalnora.pack.view.databound;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows all use one data-binding layout; subclasses fill each row's binding.
 */
public abstract class DataBoundAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<T>> {
    private final int layoutId;

    public DataBoundAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void bindItem(DataBoundViewHolder<T> holder, int position);

    @NonNull
    @Override
    public DataBoundViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent's context lets the row pick up the list's theme.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<T> holder, int position) {
        bindItem(holder, position);
        // Applies the values bindItem set right away, so the row is measured with its new data
        // instead of waiting for the next frame.
        holder.binding.executePendingBindings();
    }
}
