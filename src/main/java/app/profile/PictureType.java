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

    // The two proofs under the names the profile's documents tab uses: the identity proof (the
    // view model's second document) and the address proof (third); the profile picture (first) is DefaultType, also named Default. Each is
    // declared as its kind's class, so that `PictureType.IdentityProof.INSTANCE` reads the same object.
    public static final DefaultType Default = DefaultType.INSTANCE;
    public static final AvatarType IdentityProof = AvatarType.INSTANCE;
    public static final BannerType AddressProof = BannerType.INSTANCE;
}
