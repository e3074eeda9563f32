/*
 * Stand-in for the GPU's GLES20 answers (a plain stand-in, not a renderer): libGDX asks for the
 * IntBuffer forms, which Robolectric's ShadowGLES20 doesn't answer. Every shader compiles and links,
 * with nothing active in it; every other GL call draws nothing.
 */
package device;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowDeviceGLES20 extends ShadowGLES20 {

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // Compile status is always 1 and every other query 0, unlike real GLES20.
        params.put(0, pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(0, pname == GLES20.GL_LINK_STATUS ? 1 : 0);
    }

    @Implementation
    protected static String glGetString(int name) {
        return "OpenGL ES 2.0";
    }
}
