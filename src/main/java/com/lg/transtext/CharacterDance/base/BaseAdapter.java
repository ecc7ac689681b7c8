/*
 * Generic RecyclerView adapter that keeps the caller's item list, a context and a listener.
 * Subclasses supply a layout per view type and a holder factory; onCreateViewHolder inflates that
 * layout and onBindViewHolder passes the item at each position to the holder's bind. addData and
 * clearData change the list in place and refresh every row.
 */
package com.lg.transtext.CharacterDance.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dance.core.adapter.AdapterListener;

import java.util.List;

public abstract class BaseAdapter<T, D extends BaseViewHolder> extends RecyclerView.Adapter<D> {
    /**
     * Same list object the constructor received, so it must support addAll and clear.
     */
    public List<T> data;
    public Context context;
    public AdapterListener listener;

    // Layout resource to inflate for the given view type
    public abstract int getLayoutId(int viewType);

    // Wraps an inflated item view in a holder
    public abstract D createViewHolder(View rootView);

    public BaseAdapter(Context context, List<T> data, AdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    public AdapterListener getListener() {
        return listener;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void addData(List<T> data) {
        this.data.addAll(data);
        // Refreshes all rows, not only the appended range.
        notifyDataSetChanged();
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull D holder, int position) {
        holder.bind(data.get(position));
    }

    @NonNull
    @Override
    public D onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout's own root layout parameters are not applied
        // against the parent.
        return createViewHolder(View.inflate(parent.getContext(), getLayoutId(viewType), null));
    }
}
