/*
 * Shows the saved levels in a vertical list and opens the game screen for the level the user taps.
 * onCreate builds the repository, a click listener and the RecyclerView's layout. onResume then
 * reads the levels and attaches a fresh adapter that shares that listener, so the list is rebuilt
 * each time the screen comes back.
 */
package com.garmevel.cobreta.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmevel.cobreta.AndroidLauncher;
import com.garmevel.cobreta.R;
import com.garmevel.cobreta.adapter.LevelListAdapter;
import com.garmevel.cobreta.entity.LevelEntity;
import com.garmevel.cobreta.listener.OnCobretaListener;
import com.garmevel.cobreta.repository.CobretaRepository;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private ViewHolder mViewHolder = new ViewHolder();
    private CobretaRepository mCobretaRepository;
    private OnCobretaListener mOnCobretaListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mCobretaRepository = new CobretaRepository(getApplication());

        // This listener must exist before onResume, where it is handed to every new adapter. The
        // tapped level id travels to AndroidLauncher under the extra key "level".
        mOnCobretaListener = new OnCobretaListener() {
            @Override
            public void levelSelected(int id) {
                Intent intent = new Intent(getApplicationContext(), AndroidLauncher.class);
                Bundle bundle = new Bundle();
                bundle.putInt("level", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        };

        //Remove ActionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        //References
        mViewHolder.recyclerLevels = findViewById(R.id.recyclerLevels);
        // The layout manager is set here once, but the adapter is attached only in loadLevels, so
        // the list stays empty until onResume runs.
        mViewHolder.recyclerLevels.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate re-reads the repository whenever the activity
        // returns to the foreground, such as after the launched level closes.
        loadLevels();
    }

    private void loadLevels() {
        List<LevelEntity> levels = mCobretaRepository.getList();
        // Each call builds a new adapter from the current list and replaces the previous one.
        LevelListAdapter adapter = new LevelListAdapter(levels, mOnCobretaListener);
        mViewHolder.recyclerLevels.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public static class ViewHolder {
        RecyclerView recyclerLevels;
    }

}
