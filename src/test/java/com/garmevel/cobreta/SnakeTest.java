/*
 * Drives a Snake directly inside a started level and checks right-angle turns, wrapping at the
 * edges with a breaking run, growth by one segment, and head collision, summing run lengths read
 * from mTails.
 */
package com.garmevel.cobreta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.garmevel.cobreta.power.Growth;
import com.garmevel.cobreta.power.Star;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnakeTest {

    /** Points read the screen's size, and powers load their textures, from the running game. */
    @Before
    public void screenOn() throws Exception {
        Game.forgetDatabase();
        Game.start(1);
    }

    @Test
    public void turnsAtRightAnglesAndTheBodyFollows() {
        Snake snake = new Snake(540, 200, 100);
        snake.setDirection(Direction.Left);
        // A reversal is refused, and so is Down right after Up.
        assertEquals(Direction.Right, snake.direction);
        snake.setDirection(Direction.Up);
        snake.setDirection(Direction.Down);
        assertEquals(Direction.Up, snake.direction);
        for (int i = 0; i < 10; i++)
            snake.move();
        assertEquals(540, snake.x, 0);
        // 10 moves of 5 take the head from 200 to 250.
        assertEquals(250, snake.y, 0);
        Array<Tail> tails = Game.field(snake, "mTails");
        assertEquals(2, tails.size);
        // The old run's start moved 50 along Right, 440 + 50 = 490, keeping the total at 100.
        assertEquals(490, tails.first().x, 0);
        assertEquals(100, length(snake), 0);
    }

    @Test
    public void wrapsAtTheEdgesWithABreak() {
        Snake snake = new Snake(1078, 200, 100);
        snake.move();
        // 1078 + 5 passes the 1080 width and reappears at 3.
        assertEquals(3, snake.x, 0);
        Array<Tail> tails = Game.field(snake, "mTails");
        assertTrue(tails.peek().breaking);
        assertFalse(tails.first().breaking);

        snake.setDirection(Direction.Down);
        for (int i = 0; i < 41; i++)
            snake.move();
        // 41 steps of 5 from 200 reach -5, which wraps to 1920 - 5 = 1915.
        assertEquals(1915, snake.y, 0);
        assertTrue(tails.peek().breaking);
        assertEquals(Direction.Down, tails.peek().direction);
        assertEquals(100, length(snake), 0);
    }

    @Test
    public void growsByOneSegment() {
        Snake snake = new Snake(540, 200, 100);
        snake.addTail();
        for (int i = 0; i < 20; i++)
            snake.move();
        // The runs reach 120 after four moves and trimming holds them there.
        assertEquals(120, length(snake), 0);
    }

    @Test
    public void headCollidesOnlyWithPowersItTouches() {
        Snake snake = new Snake(540, 200, 100);
        // The Growth at 530,190 sits at the head square's corner; the Star at 580,200 is 40 right
        // of the head.
        assertTrue(snake.head_collision(new Growth(530, 190)));
        assertFalse(snake.head_collision(new Star(580, 200)));
    }

    private static float length(Snake snake) {
        float length = 0;
        for (Tail tail : Game.<Array<Tail>>field(snake, "mTails"))
            length += tail.length;
        return length;
    }
}
