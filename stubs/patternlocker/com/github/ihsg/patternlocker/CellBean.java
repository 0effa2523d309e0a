// Stand-in for PatternLocker 2.x com.github.ihsg.patternlocker.CellBean: one of the nine cells.
package com.github.ihsg.patternlocker;

public class CellBean {
    private final int id;
    private final float x;
    private final float y;
    private final float centerX;
    private final float centerY;
    private final float radius;
    private boolean isHit;

    public CellBean(int id, float x, float y, float centerX, float centerY, float radius) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public int getId() {
        return id;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getRadius() {
        return radius;
    }

    public boolean isHit() {
        return isHit;
    }

    public void setHit(boolean hit) {
        isHit = hit;
    }

    /** Whether (x, y) lies inside the cell's circle. */
    public boolean of(float x, float y) {
        float dx = this.centerX - x;
        float dy = this.centerY - y;
        return Math.sqrt(dx * dx + dy * dy) <= radius;
    }
}
