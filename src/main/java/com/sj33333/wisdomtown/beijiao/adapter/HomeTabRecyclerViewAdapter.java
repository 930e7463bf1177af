/*
 * Shows one row per channel tab and binds every row to the whole HomeTabBean plus its own
 * position. Clicks and long clicks go to the optional listener with the holder's adapter position
 * at that moment. Rows are bound immediately, so each one is up to date before it is drawn.
 */
package com.sj33333.wisdomtown.beijiao.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.bean.HomeTabBean;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomeTabBinding;

// The row of home channel tabs, each bound to its HomeTab.
public class HomeTabRecyclerViewAdapter extends RecyclerView.Adapter<HomeTabRecyclerViewAdapter.Holder> {
    private final HomeTabBean bean;
    private OnItemClickListener listener;

    public HomeTabRecyclerViewAdapter(HomeTabBean bean) {
        this.bean = bean;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFragmentHomeTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_fragment_home_tab, parent, false);
        Holder holder = new Holder(binding);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it follows later inserts and moves; it can be
            // RecyclerView.NO_POSITION while the row is being removed.
            if (listener != null) listener.onClick(holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.onLongClick(holder.getAdapterPosition());
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setTab(bean);
        holder.binding.setPostion(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null tab list shows no rows instead of failing.
        return bean.getHomeTabs() == null ? 0 : bean.getHomeTabs().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemFragmentHomeTabBinding binding;

        Holder(ItemFragmentHomeTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
