/*
 * A point with a heading whose setDirection ignores any request that Direction.oppositeDirections
 * reports as a reversal of the current heading.
 */
package com.garmevel.cobreta.point;

import com.garmevel.cobreta.Direction;

public class DirectedPoint extends Point {

    /**
     * Public field: a direct assignment skips the reversal check done in setDirection.
     */
    public Direction direction;

    public DirectedPoint(float x, float y, Direction direction) {
        super(x, y);
        this.direction = direction;
    }

    public void setDirection(Direction mDirection) {
        // Não vira em sentido contrário ao atual
        if (Direction.oppositeDirections(this.direction, mDirection))
            return;
        this.direction = mDirection;
    }
}
