/*
 * Feeds a RecyclerView one row per LevelEntity. Each row is inflated from row_level_list and
 * wrapped in a LevelViewHolder that receives the shared OnCobretaListener, and onBindViewHolder
 * then fills the holder with the entity at that position. The adapter keeps the caller's list by
 * reference, so changes to that list appear only after the adapter is notified.
 */
package com.garmevel.cobreta.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmevel.cobreta.R;
import com.garmevel.cobreta.entity.LevelEntity;
import com.garmevel.cobreta.listener.OnCobretaListener;
import com.garmevel.cobreta.viewholder.LevelViewHolder;

import java.util.List;

public class LevelListAdapter extends RecyclerView.Adapter<LevelViewHolder> {

    private List<LevelEntity> mLevelList;
    private OnCobretaListener mOnCobretaListener;

    public LevelListAdapter(List<LevelEntity> mLevelList, OnCobretaListener onCobretaListener) {
        this.mLevelList = mLevelList;
        this.mOnCobretaListener = onCobretaListener;
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View listView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_level_list, parent, false);
        // Every holder gets the same listener instance.
        return new LevelViewHolder(listView, mOnCobretaListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        // bind data
        holder.bindData(mLevelList.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count is read live from the held list.
        return mLevelList.size();
    }
}
