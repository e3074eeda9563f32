/*
 * Room database holding the Level table, reached through one lazily built instance per process.
 * The first getDatabase call builds it with the name cobreta, allows queries on the main thread,
 * and seeds five level rows when the file is first created. Later calls return the same instance
 * and ignore their context argument.
 */
package com.garmevel.cobreta.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class CobretaDatabase extends RoomDatabase {

    /**
     * volatile, so a thread that sees a non-null value also sees the fully built database.
     */
    private static volatile CobretaDatabase INSTANCE;

    public abstract LevelDAO levelDAO();

    /**
     * Esse método retorna a instância para ser utilizada, ele precisa do
     * contexto
     */
    public static CobretaDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (CobretaDatabase.class) {
                // The second null check, inside the lock, stops two threads that both passed the
                // first check from building two instances.
                if (INSTANCE == null) {
                    // The application context is stored instead of the caller's context, so the
                    // singleton does not hold on to an activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), CobretaDatabase.class, "cobreta")
                            .allowMainThreadQueries()
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // Runs only when the database file is created, not on every
                                    // open, so restarts do not insert the seed rows again. Each
                                    // seeded level starts at score 0 with thresholds of 10, 50 and
                                    // 100.
                                    super.onCreate(db);
                                    // Quando banco se cria já cria 5 levels
                                    //level, score, lowscore, midscore, highscore
                                    db.execSQL("INSERT INTO Level VALUES (1, 0, 10, 50, 100)");
                                    db.execSQL("INSERT INTO Level VALUES (2, 0, 10, 50, 100)");
                                    db.execSQL("INSERT INTO Level VALUES (3, 0, 10, 50, 100)");
                                    db.execSQL("INSERT INTO Level VALUES (4, 0, 10, 50, 100)");
                                    db.execSQL("INSERT INTO Level VALUES (5, 0, 10, 50, 100)");
                                }
                            })
                            .build();
                }
            }

        }
        return INSTANCE;
    }

}
