/*
 * A star power-up that expires on its own. Each iteraction call adds the frame's raw delta time to
 * a timer, and each time the timer passes one period, one step is taken off a seven-step lifetime.
 * When the lifetime reaches zero the power is marked invalid and iteraction returns false. Picking
 * it up gives 80 points and leaves the snake unchanged.
 */
package com.garmevel.cobreta.power;

import com.badlogic.gdx.Gdx;
import com.garmevel.cobreta.Snake;

public class Star extends Power {

    private float timeSeconds = 0;
    private float period = 1f;
    private int mActiveInterval = 7;

    public Star(float x, float y) {
        super(x, y, "itemStar.png");
    }

    @Override
    public boolean iteraction() {
        timeSeconds += Gdx.graphics.getRawDeltaTime();
        // Only one period is removed per call. A 2.5 s delta therefore costs a single step: the
        // timer goes from 2.5 to 1.5 and the interval from 7 to 6.
        if (timeSeconds > period) {
            timeSeconds -= period;
            mActiveInterval--;
        }

        if (mActiveInterval <= 0)
            super.setValid(false);

        return mActiveInterval > 0;
    }

    @Override
    public void action(Snake snake) {
    }

    @Override
    public int reward() {
        return 80;
    }
}
