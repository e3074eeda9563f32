/*
 * Callback that receives the id of the level the user picked.
 */
package com.garmevel.cobreta.listener;

public interface OnCobretaListener {
    void levelSelected(int id);
}
