/*
 * Stand-in for the GPU's EGL context (a plain stand-in): pure Java in place of Android's native
 * one. It has no GL of its own.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        // Gives null, where Android's EGLContextImpl returns its GL object.
        return null;
    }
}
