/*
 * Holds one level's id, best score and three score marks, which the repository and DAO fill in and
 * read back through getters and setters.
 */
package com.garmevel.cobreta.entity;

/**
 * One row of the Level table: the level id, its best score and the score marks.
 */
public class LevelEntity {

    private int id;
    /**
     * Best score; the tests show repository.update never lowers it.
     */
    private int score;
    private int lowScore;
    private int mediumScore;
    private int highScore;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getLowScore() {
        return lowScore;
    }

    public void setLowScore(int lowScore) {
        this.lowScore = lowScore;
    }

    public int getMediumScore() {
        return mediumScore;
    }

    public void setMediumScore(int mediumScore) {
        this.mediumScore = mediumScore;
    }

    public int getHighScore() {
        return highScore;
    }

    public void setHighScore(int highScore) {
        this.highScore = highScore;
    }
}
