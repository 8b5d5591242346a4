package app.profile;

/**
 * Kinds of picture a profile holds, each a singleton so identity comparison is enough.
 */
public abstract class PictureType {
    public static final class DefaultType extends PictureType {
        public static final PictureType.DefaultType INSTANCE = new PictureType.DefaultType();
    }

    public static final class BannerType extends PictureType {
        public static final PictureType.BannerType INSTANCE = new PictureType.BannerType();
    }

    public static final class AvatarType extends PictureType {
        public static final PictureType.AvatarType INSTANCE = new PictureType.AvatarType();
    }
}
