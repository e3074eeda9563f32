/*
 * Stand-in for the phone's display (a plain stand-in, not a renderer): it hands libGDX's renderer
 * a phone-sized surface, draws a frame every FRAME_MILLIS of Robolectric's clock into nothing, and
 * sends touches to the GL view. It computes nothing of the game's.
 */
package device;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.shadows.ShadowLooper;

public class Device {
    public static final int WIDTH = 1080;
    public static final int HEIGHT = 1920;
    public static final int FRAME_MILLIS = 20;

    /**
     * Every GL10 call draws nothing and returns a version string for String results, null
     * otherwise, where a real GL10 draws and answers from the GPU.
     */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getReturnType() == String.class ? "OpenGL ES 2.0" : null);

    private final AndroidApplication mApp;
    private final AndroidGraphics mGraphics;
    private long mMillis;

    /** Turns the screen on: the game's create() runs here. */
    public Device(AndroidApplication app) {
        mApp = app;
        mGraphics = (AndroidGraphics) app.getGraphics();
        mGraphics.onSurfaceCreated(GL, new EGLConfig() { });
        mGraphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
    }

    public void frame() {
        ShadowLooper.idleMainLooper(FRAME_MILLIS, TimeUnit.MILLISECONDS);
        mMillis += FRAME_MILLIS;
        mGraphics.onDrawFrame(GL);
    }

    /** Draws frames until the given seconds since the screen came on, or until the game finishes the activity. */
    public void runUntil(double seconds) {
        while (mMillis < seconds * 1000 && !mApp.isFinishing())
            frame();
    }

    /** A tap at x, y in touch coordinates (y grows downward); the next frame sees it. */
    public void touch(int x, int y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            mGraphics.getView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    public AndroidApplication app() {
        return mApp;
    }

    public double seconds() {
        return mMillis / 1000.0;
    }
}
