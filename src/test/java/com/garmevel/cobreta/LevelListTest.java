/*
 * Checks the level list on a new install: five seeded levels at 0 pts, and that tapping either the
 * level or the score label starts AndroidLauncher with that level number in the "level" extra.
 */
package com.garmevel.cobreta;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garmevel.cobreta.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class LevelListTest {

    @Before
    public void newInstall() throws Exception {
        Game.forgetDatabase();
    }

    @Test
    public void firstStartShowsTheSeededLevels() {
        assertEquals("Level 1 | 0 pts\nLevel 2 | 0 pts\nLevel 3 | 0 pts\nLevel 4 | 0 pts\nLevel 5 | 0 pts\n",
                Phone.rows(Phone.launch().get()));
    }

    @Test
    public void eitherLabelStartsItsLevel() {
        MainActivity main = Phone.launch().get();
        Intent byLevel = Phone.tap(main, "Level 2", R.id.text_level);
        assertEquals(AndroidLauncher.class.getName(), byLevel.getComponent().getClassName());
        // A missing extra reads as 0, so 2 proves the extra was set.
        assertEquals(2, byLevel.getIntExtra("level", 0));
        assertEquals(4, Phone.tap(main, "Level 4", R.id.text_score).getIntExtra("level", 0));
    }
}
