package app.upload;

import android.os.Environment;

import in.droom.eco.model.DefaultDataEntity;
import in.droom.eco.model.InspectionMetaDataEntity;
import in.droom.eco.model.PushNotificationEntity;

import java.io.File;
import java.util.ArrayList;

/**
 * Process-wide mutable state shared through static fields. It is reset only when the class is
 * first loaded.
 */
public final class AppState {
    public static String lastError;
    public static String lastMessage;
    public static String lastPhotoPath;
    public static String savedText;
    public static String savedValue;
    public static boolean isSyncing;
    public static DefaultDataEntity defaultData;
    public static final String[] premiumPlanTypes;
    /**
     * Report types whose inspections end with the QR-code module (the germ-shield treatments, whose
     * treated surfaces get a QR sticker mapped to the order).
     */
    public static final java.util.List<String> QR_CODE_ENABLE_REPORTS =
            java.util.Arrays.asList("germ_shield", "germ_shield_silver", "germ_shield_mist");
    public static PushNotificationEntity pushNotification;
    public static int retryCount;
    public static String pendingMessage;
    public static ArrayList<String> pendingImagePaths;
    public static boolean isDownloading;
    public static ArrayList<InspectionMetaDataEntity> inspectionMetaDataList;
    public static String fcmToken;
    /**
     * The address prefix of the licence-reading service the brief's licence upload is sent to
     * ("license_auth" is appended); null while it is not configured, and the upload then fails
     * and is skipped.
     */
    public static String refreshToken;
    public static boolean isUploading;
    public static int unreadCount;
    /** The installed app's version, read once per process by ECOApplication. */
    public static String versionName;
    public static int versionCode;
    /** The app-info answer: 1 when this version must be updated, with the server's message. */
    public static int updateRequired;
    public static String updateMessage;
    /** Set by ECOApplication once crash reporting is switched on. */
    public static boolean crashlyticsEnabled;
    /** True once ECOApplication has reset the stored defaults in this process. */
    public static boolean defaultsSaved;

    static {
        pendingMessage = "";
        pendingImagePaths = new ArrayList<>();
        isUploading = false;
        isDownloading = false;
        pushNotification = null;
        fcmToken = null;
        unreadCount = 0;
        retryCount = 0;
        lastError = null;
        lastMessage = null;

        // These File objects are created and then discarded. No directory is made on disk here.
        String path = Environment.getExternalStorageDirectory() + "/ECO";
        new File(path + File.separator + "Downloads");
        new File(path + File.separator + "Upload");
        new File(path + File.separator + "Misc");
        // Plan type names that mark a premium plan.
        premiumPlanTypes = new String[]{"premium", "premium_plus"};
    }
}
