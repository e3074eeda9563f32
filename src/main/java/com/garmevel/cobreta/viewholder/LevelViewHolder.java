/*
 * Fills one list row with a level's number and score, and sends a tap on either text to the shared
 * listener with that level's id. The listener comes in through the constructor, while the shown
 * entity changes on each bindData call as rows are recycled.
 */
package com.garmevel.cobreta.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevel.cobreta.R;
import com.garmevel.cobreta.entity.LevelEntity;
import com.garmevel.cobreta.listener.OnCobretaListener;

import java.util.Locale;

public class LevelViewHolder extends RecyclerView.ViewHolder {

    private TextView mTextLevel;
    private TextView mTextScore;
    private OnCobretaListener mOnCobretaListener;

    public LevelViewHolder(View itemView, OnCobretaListener onCobretaListener) {
        super(itemView);
        this.mOnCobretaListener = onCobretaListener;
        this.mTextLevel = itemView.findViewById(R.id.text_level);
        this.mTextScore = itemView.findViewById(R.id.text_score);
    }

    public void bindData(final LevelEntity entity) {
        // Locale.ENGLISH keeps the digits Western on any device, so an id of 3 always reads "Level
        // 3" and a score of 120 reads "120 pts".
        this.mTextLevel.setText(String.format(Locale.ENGLISH, "Level %d", entity.getId()));
        this.mTextScore.setText(String.format(Locale.ENGLISH, "%d pts", entity.getScore()));
        // The click listeners are replaced on every bind, so a recycled row reports the id of the
        // entity it now shows, not the one it showed before.
        this.mTextLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCobretaListener.levelSelected(entity.getId());
            }
        });
        this.mTextScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCobretaListener.levelSelected(entity.getId());
            }
        });
    }

}
