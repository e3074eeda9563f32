/*
 * Base class for positioned game objects on a screen that wraps around. move sets a new position
 * and, when that position falls outside the back buffer, shifts it by one screen width or height
 * and returns true. distance is the straight-line gap between the two stored x,y corners.
 */
package com.garmevel.cobreta.point;

import com.badlogic.gdx.Gdx;

public abstract class Point {

    /**
     * The screen size is read once per instance at construction. libGDX graphics must therefore be
     * ready before any Point is built, and later resizes are not picked up.
     */
    private int WIDTH = Gdx.graphics.getBackBufferWidth();
    private int HEIGHT = Gdx.graphics.getBackBufferHeight();

    public float x;
    public float y;

    public Point(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public boolean move(float incX, float incY)
    {
        this.x = incX;
        this.y = incY;

        // verificar se tá na tela
        if(this.x > WIDTH)
        {
            // With WIDTH 1080, x 1100 becomes 20 and the call returns true.
            this.x = this.x - WIDTH;
            return true;
        }
        if(this.y > HEIGHT)
        {
            this.y = this.y - HEIGHT;
            return true;
        }

        if(this.x < 0)
        {
            this.x = this.x + WIDTH;
            return true;
        }
        if(this.y< 0)
        {
            this.y = this.y + HEIGHT;
            return true;
        }

        // Reached when the point is on screen, edges included; for example, x equal to WIDTH
        // counts as inside.
        return false;
    }

    public double distance(Point point)
    {
        return Math.sqrt(Math.pow(this.x - point.x, 2) + Math.pow(this.y - point.y, 2));
    }
}
