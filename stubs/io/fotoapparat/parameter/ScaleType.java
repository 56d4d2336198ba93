/*
 * Stand-in for Fotoapparat's ScaleType (io.fotoapparat.parameter), not served by any registry: how
 * the preview fills its view. The code names it both as ScaleType.CenterCrop and as
 * ScaleType.CenterCrop.INSTANCE, so each kind is a nested class with an INSTANCE and also a field of
 * the same name (Java reads a field first). The fields are read through the classes' own
 * instance() methods, qualified, so both names give the same object.
 */
package io.fotoapparat.parameter;

public abstract class ScaleType {

    public static final CenterCrop CenterCrop = ScaleType.CenterCrop.instance();
    public static final CenterInside CenterInside = ScaleType.CenterInside.instance();

    private ScaleType() {
    }

    public static final class CenterCrop extends ScaleType {
        public static final CenterCrop INSTANCE = new CenterCrop();

        private static CenterCrop instance() {
            return INSTANCE;
        }
    }

    public static final class CenterInside extends ScaleType {
        public static final CenterInside INSTANCE = new CenterInside();

        private static CenterInside instance() {
            return INSTANCE;
        }
    }
}
