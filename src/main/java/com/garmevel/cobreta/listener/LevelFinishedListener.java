/*
 * Callback that reports a finished level by its id and the score reached.
 */
package com.garmevel.cobreta.listener;

public interface LevelFinishedListener {
    void levelFinished(int levelId, int score);
}
