/*
 * Stand-in for the phone's part in starting the app (not part of the app): it launches MainActivity
 * as the launcher does and prints its rows; given -Dlevel=N it taps that row, launches AndroidLauncher
 * with the intent that MainActivity started and plays it on a Device with the -Dtouches given
 * ("seconds:x,y ..."), then resumes MainActivity and prints its rows again.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevel.cobreta.AndroidLauncher;
import com.garmevel.cobreta.R;
import com.garmevel.cobreta.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Phone {

    @Test
    public void start() {
        ActivityController<MainActivity> main = launch();
        System.out.println(rows(main.get()));
        String level = System.getProperty("level");
        if (level == null)
            return;
        Intent intent = tap(main.get(), "Level " + level, R.id.text_level);
        main.pause();
        Device device = play(intent);
        for (String touch : System.getProperty("touches", "").trim().split("\\s+")) {
            if (touch.isEmpty() || device.app().isFinishing())
                break;
            String[] parts = touch.split("[:,]");
            device.runUntil(Double.parseDouble(parts[0]));
            device.touch(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            device.frame();
        }
        System.out.println(device.app().isFinishing()
                ? "The game finished the level at " + device.seconds() + " s."
                : "The touches ran out at " + device.seconds() + " s.");
        main.resume();
        System.out.println(rows(main.get()));
    }

    public static ActivityController<MainActivity> launch() {
        // The intent has ACTION_MAIN but no launcher category, unlike the one Android's home
        // screen sends.
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /** What the list shows, a row a line. */
    public static String rows(MainActivity activity) {
        StringBuilder rows = new StringBuilder();
        RecyclerView list = activity.findViewById(R.id.recyclerLevels);
        list.measure(0, 0);
        list.layout(0, 0, Device.WIDTH, Device.HEIGHT);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(text(row, R.id.text_level)).append(" | ").append(text(row, R.id.text_score)).append('\n');
        }
        return rows.toString();
    }

    /** Taps the label viewId of the row whose level label reads level, and gives the intent that this started. */
    public static Intent tap(MainActivity activity, String level, int viewId) {
        RecyclerView list = activity.findViewById(R.id.recyclerLevels);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.text_level).equals(level))
                row.findViewById(viewId).performClick();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Device play(Intent intent) {
        return new Device(Robolectric.buildActivity(AndroidLauncher.class, intent).setup().get());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
