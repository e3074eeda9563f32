/*
 * Plays whole levels through the list and checks what the running game does: a level's interval
 * and powers, touches turning the snake, eaten powers adding score and length, stars expiring, and
 * time-up stopping the snake until a touch saves the score that the list then shows.
 */
package com.garmevel.cobreta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.garmevel.cobreta.power.Growth;
import com.garmevel.cobreta.power.Power;
import com.garmevel.cobreta.power.Star;
import com.garmevel.cobreta.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import device.Device;
import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void newInstall() throws Exception {
        Game.forgetDatabase();
    }

    @Test
    public void playsTheLevelItsSettingsAndTouchesSay() {
        Device device = Game.start(3);
        CobretaGame game = Game.of(device);
        // Level 3 starts with 45 in mGameInterval, 3 Growth and 2 Star powers.
        assertEquals(45, (int) Game.field(game, "mGameInterval"));
        Array<Power> powers = Game.field(game, "mListPowers");
        assertEquals(3, count(powers, Growth.class));
        assertEquals(2, count(powers, Star.class));

        Snake snake = Game.field(game, "mSnake");
        float x = snake.x;
        device.frame();
        assertTrue(snake.x > x);
        // 200 is the start row, and a move to the Right leaves y unchanged.
        assertEquals(200, snake.y, 0);
        // Which way a touch turns depends on where it lands: the same point 900,1500 gives Down
        // while moving Right, then Right while moving Down.
        turn(device, snake, 900, 1500, Direction.Down);
        turn(device, snake, 900, 1500, Direction.Right);
        turn(device, snake, 100, 100, Direction.Up);
        turn(device, snake, 100, 100, Direction.Left);
    }

    @Test
    public void powersScoreGrowTheSnakeAndStarsExpire() {
        Device device = Game.start(1);
        CobretaGame game = Game.of(device);
        Snake snake = Game.field(game, "mSnake");
        Array<Power> powers = Game.field(game, "mListPowers");
        // Managed textures beyond one per power are taken as the fonts', so the last assertion
        // shows removed powers free their textures.
        int fontTextures = Texture.getNumManagedTextures() - powers.size;
        // At y 1500 every power is far from the snake's row, so only the powers placed beside the
        // head get eaten.
        for (Power power : powers)
            power.y = 1500;
        Power growth = valid(powers, Growth.class).first();
        Array<Power> stars = valid(powers, Star.class);
        Power star = stars.get(0);
        Power lonelyStar = stars.get(1);
        int score = Game.field(game, "mScore");
        float length = Game.field(snake, "mLength");

        // 22 below and 17 left of the head keeps the power within the head square after the next
        // frame's move.
        growth.y = snake.y - 22;
        growth.x = snake.x - 17;
        device.frame();
        assertEquals(score + 10, (int) Game.field(game, "mScore"));
        assertEquals(length + 20, (float) Game.field(snake, "mLength"), 0);
        star.y = snake.y - 22;
        star.x = snake.x - 17;
        device.frame();
        // The star adds 80 on top of the growth's 10.
        assertEquals(score + 90, (int) Game.field(game, "mScore"));
        device.frame();
        // Eaten powers leave the list, and 5 growths remain afterwards.
        assertFalse(powers.contains(growth, true) || powers.contains(star, true));
        assertEquals(5, count(powers, Growth.class));

        // The untouched star is still present at 6.5 s and gone by 7.5 s, and Stars are back to 3.
        device.runUntil(6.5);
        assertTrue(powers.contains(lonelyStar, true));
        device.runUntil(7.5);
        assertFalse(powers.contains(lonelyStar, true));
        assertEquals(3, count(powers, Star.class));
        assertEquals(fontTextures + powers.size, Texture.getNumManagedTextures());
    }

    @Test
    public void timeUpStopsTheSnakeAndTheNextTouchSavesTheBest() {
        ActivityController<MainActivity> main = Phone.launch();
        Device device = Phone.play(Phone.tap(main.get(), "Level 5", R.id.text_level));
        // Pausing MainActivity lets resume() later show the saved score in its rows.
        main.pause();
        CobretaGame game = Game.of(device);
        // Level 5 counts down from 20, one unit per second of frames: still 20 at 0.9 s, 19 at 1.1
        // s.
        device.runUntil(0.9);
        assertEquals(20, (int) Game.field(game, "mGameInterval"));
        device.runUntil(1.1);
        assertEquals(19, (int) Game.field(game, "mGameInterval"));

        // Past 20 s the countdown is 0 and mGamePaused is set, so a frame leaves the snake where
        // it is.
        device.runUntil(20.5);
        assertEquals(0, (int) Game.field(game, "mGameInterval"));
        assertTrue(Game.field(game, "mGamePaused"));
        Snake snake = Game.field(game, "mSnake");
        float x = snake.x;
        device.frame();
        assertEquals(x, snake.x, 0);
        assertFalse(device.app().isFinishing());

        // After time-up a touch at the screen's centre finishes the activity and saves the score.
        device.touch(540, 960);
        device.frame();
        assertTrue(device.app().isFinishing());
        main.resume();
        assertTrue(Phone.rows(main.get()).contains("Level 5 | " + Game.field(game, "mScore") + " pts"));
    }

    private static void turn(Device device, Snake snake, int x, int y, Direction expected) {
        device.touch(x, y);
        device.frame();
        assertEquals(expected, snake.direction);
    }

    private static int count(Array<Power> powers, Class<?> type) {
        int count = 0;
        for (Power power : powers)
            if (type.isInstance(power))
                count++;
        return count;
    }

    /**
     * Only powers whose isValid() is true, so the test never places a power that is not in play.
     */
    private static Array<Power> valid(Array<Power> powers, Class<?> type) {
        Array<Power> valid = new Array<>();
        for (Power power : powers)
            if (type.isInstance(power) && power.isValid())
                valid.add(power);
        return valid;
    }
}
