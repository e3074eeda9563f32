package com.garmevel.cobreta.point;

public class SizedPoint extends Point {

    public float size;

    public SizedPoint(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }

    /**
     * x and y mark a corner and the center is half a size away. For example, x 10 with size 45
     * gives 32.5.
     */
    public float centerX()
    {
        return this.x + this.size / 2f;
    }

    public float centerY()
    {
        return this.y + this.size / 2f;
    }

    // somando a distacia do centro de cada um dividido por 2 pra saber a distancia do colision
    public double distance(SizedPoint point)
    {
        return Math.sqrt(Math.pow(this.centerX() - point.centerX(), 2) + Math.pow(this.centerY() - point.centerY(), 2));
    }

    /**
     * The test is strictly less-than: two size-45 items whose centers are exactly 45 apart do not
     * collide.
     */
    public boolean collides(SizedPoint point)
    {
         return this.distance(point) < (this.size / 2f)+(point.size / 2f);
    }
}
