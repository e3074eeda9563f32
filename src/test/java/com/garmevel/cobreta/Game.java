/*
 * Shared test helpers that start a level the way a tap on the list starts it, reach into the
 * running game's private fields by reflection, and reset the cached database before each test so
 * every test starts as a new install.
 */
package com.garmevel.cobreta;

import com.garmevel.cobreta.repository.CobretaDatabase;
import com.garmevel.cobreta.ui.MainActivity;

import java.lang.reflect.Field;

import device.Device;
import device.Phone;

/** Test helpers: a level started as the list starts it, and the game's own state read back. */
class Game {

    /** Taps the level's row in MainActivity and plays the intent that it started; one frame is drawn. */
    static Device start(int level) {
        MainActivity main = Phone.launch().get();
        Device device = Phone.play(Phone.tap(main, "Level " + level, R.id.text_level));
        device.frame();
        return device;
    }

    static CobretaGame of(Device device) {
        // Holds only when the Device plays an AndroidLauncher; anything else throws
        // ClassCastException.
        return (CobretaGame) ((AndroidLauncher) device.app()).getApplicationListener();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            // Only the owner's own class is searched, so a field declared in a superclass fails
            // with an AssertionError that fails the test.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Robolectric keeps statics between tests but gives each test new app files: forget the open database. */
    static void forgetDatabase() throws Exception {
        Field instance = CobretaDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
