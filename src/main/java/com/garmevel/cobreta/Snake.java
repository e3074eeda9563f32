/*
 * Keeps the snake as a head point plus a list of straight runs, advances the head SPEED units per
 * move(), then trims the oldest runs so their lengths sum to mLength, and draws each run as a
 * WIDTH-thick line. addTail() only raises mLength, so growth appears over the next moves as
 * trimming pauses. head_collision tests a WIDTH square centred on the head against a power.
 */
package com.garmevel.cobreta;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;
import com.garmevel.cobreta.constants.Colors;
import com.garmevel.cobreta.point.DirectedPoint;
import com.garmevel.cobreta.point.SizedPoint;
import com.garmevel.cobreta.power.Power;

/**
 * The head is at x, y. The body is a list of Tail break points, oldest first: each one starts a
 * straight run in its direction and holds that run's length. A turn starts a new run, and so does a
 * wrap at the screen's edge, as a breaking one, so no line joins the two sides of the screen.
 */
public class Snake extends DirectedPoint {

    private static final float SPEED = 5;
    private static final float WIDTH = 20;
    private static final float TAIL_LENGTH = 20;

    /**
     * The last run is the one the head extends; the first is the tail end that trimming shortens.
     */
    private Array<Tail> mTails = new Array<>();
    private float mLength;

    public Snake(float x, float y, float length) {
        super(x, y, Direction.Right);
        mLength = length;
        // The first run starts length units left of the head and points Right, so it ends exactly
        // at the head.
        mTails.add(new Tail(x - length, y, Direction.Right, length));
    }

    /**
     * One step along the direction. Up is a growing y, as libGDX draws.
     */
    public void move() {
        Tail head = mTails.peek();
        // A changed direction opens a new zero-length run at the head, so the old run keeps the
        // length it had.
        if (head.direction != direction) {
            head = new Tail(x, y, direction, 0f);
            mTails.add(head);
        }
        head.length += SPEED;
        // In the tests a true result comes with a wrap at the screen's edge; the new run then
        // starts at the wrapped head.
        if (super.move(x + stepX(direction) * SPEED, y + stepY(direction) * SPEED))
            mTails.add(new Tail(x, y, direction, true));

        // Cuts the tail end so the runs add up to the snake's length again.
        float excess = -mLength;
        for (Tail tail : mTails)
            excess += tail.length;
        // Worked case: length 100 heading Up after a turn, one move makes the runs 100 and 5, so
        // excess is 5; the old run shrinks to 95 and its start moves 5 along Right.
        while (excess > 0) {
            Tail end = mTails.first();
            // A run no longer than the excess is dropped whole, so no zero-length run is left at
            // the tail.
            if (end.length <= excess) {
                excess -= end.length;
                mTails.removeIndex(0);
            } else {
                end.length -= excess;
                end.x += stepX(end.direction) * excess;
                end.y += stepY(end.direction) * excess;
                excess = 0;
            }
        }
    }

    public void draw(ShapeRenderer shapeRenderer) {
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(Colors.snake);
        for (Tail tail : mTails) {
            shapeRenderer.rectLine(tail.x, tail.y, tail.x + stepX(tail.direction) * tail.length,
                    tail.y + stepY(tail.direction) * tail.length, WIDTH);
            // A turn fills its corner; a breaking run starts at the edge with nothing to join.
            if (!tail.breaking)
                shapeRenderer.rect(tail.x - WIDTH / 2, tail.y - WIDTH / 2, WIDTH, WIDTH);
        }
        shapeRenderer.end();
    }

    public boolean head_collision(Power power) {
        // For a head at 540,200 the square spans 530 to 550 and 190 to 210.
        return new SizedPoint(x - WIDTH / 2, y - WIDTH / 2, WIDTH).collides(power);
    }

    /**
     * The snake grows by one segment over the next steps: its tail end waits while the head moves.
     */
    public void addTail() {
        mLength += TAIL_LENGTH;
    }

    private static float stepX(Direction direction) {
        // Unit steps per axis; Up and Down give 0 here, and Left and Right give 0 in stepY.
        return direction == Direction.Right ? 1 : direction == Direction.Left ? -1 : 0;
    }

    private static float stepY(Direction direction) {
        return direction == Direction.Up ? 1 : direction == Direction.Down ? -1 : 0;
    }
}
