/*
 * Starts the libGDX game for one level: reads the "level" extra, loads that level's settings, and
 * passes the game a callback that saves the score through the repository and then closes this
 * activity.
 */
package com.garmevel.cobreta;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.garmevel.cobreta.data.LevelData;
import com.garmevel.cobreta.entity.LevelInformationEntity;
import com.garmevel.cobreta.listener.LevelFinishedListener;
import com.garmevel.cobreta.repository.CobretaRepository;

public class AndroidLauncher extends AndroidApplication {

	private LevelInformationEntity mLevelInfo;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LevelFinishedListener levelFinished = new LevelFinishedListener() {
			@Override
			public void levelFinished(int levelId, int score) {
				// Runs when the game reports the level as finished; the score is stored under that
				// level id before the activity closes.
				CobretaRepository cobretaRepository = new CobretaRepository(getApplication());
				cobretaRepository.update(levelId, score);
				//Voltando a tela de nível.
				finish();
			}
		};

		Bundle extra = getIntent().getExtras();
		if(extra != null) {
			// Bundle.getInt returns 0 when the "level" key is absent.
			int levelId = extra.getInt("level");
			LevelData levelData = new LevelData();
			mLevelInfo = levelData.getLevelInfo(levelId);
		}

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new CobretaGame(mLevelInfo, levelFinished), config);
	}
}
