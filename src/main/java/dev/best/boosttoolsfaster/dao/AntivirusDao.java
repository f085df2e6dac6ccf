/*
 * Accepts a Context in its constructor but keeps nothing and does nothing.
 */
package dev.best.boosttoolsfaster.dao;

import android.content.Context;

public class AntivirusDao {

    public AntivirusDao(Context context) {
    }
}
