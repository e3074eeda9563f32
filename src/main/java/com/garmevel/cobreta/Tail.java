/*
 * A snake break point: a directed position that carries either a segment length or a breaking
 * flag. Each constructor sets one of them and leaves the other at its default, length 0 or
 * breaking false.
 */
package com.garmevel.cobreta;

import com.garmevel.cobreta.point.DirectedPoint;

/**
 * Tail: BreakPoint da cobra, direção e tamanho do movimento.
 */
public class Tail extends DirectedPoint {
	public float length = 0;
	public boolean breaking = false;

    public Tail(float x, float y, Direction direction, float length) {
		super(x, y, direction);
		this.length = length;
	}

	public Tail(float x, float y, Direction direction, boolean breaking) {
        super(x, y, direction);
		this.breaking = breaking;
	}
}
