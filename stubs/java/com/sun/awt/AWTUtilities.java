package com.sun.awt;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Shape;
import java.awt.Window;

/**
 * Stand-in for the JDK 8 class that Substance 7.3 calls and JDK 17 no longer has.
 * Only the members Substance calls; each hands on to GraphicsDevice or Window.
 */
public final class AWTUtilities {

    /**
     * One constant in this stub, unlike the JDK 8 class, which also had TRANSLUCENT and
     * PERPIXEL_TRANSLUCENT.
     */
    public enum Translucency {
        PERPIXEL_TRANSPARENT
    }

    public static boolean isTranslucencySupported(Translucency translucency) {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.valueOf(translucency.name()));
    }

    public static void setWindowShape(Window window, Shape shape) {
        window.setShape(shape);
    }
}
