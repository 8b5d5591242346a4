/*
 * Packs a single file or a whole directory tree into a zip archive created in the parent
 * directory. zipFile and zipDirectory choose the archive name, open a ZipOutputStream and hand it
 * to the helpers. addDirToZip recurses and passes each regular file to addFileToZip, which writes
 * one entry named relative to a root directory. Helpers log and rethrow failures, so the public
 * methods log again and return null.
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {
    public static File zipFile(File file) {
        String name;
        if (!file.exists()) {
            return null;
        }
        File archive = null;
        try {
            File parentFile = file.getParentFile();
            String fileName = file.getName();
            Intrinsics.checkNotNullExpressionValue(fileName, "fileName");
            // Drop the extension, unless the dot is the first or last character
            int dotIndex = fileName.lastIndexOf(".");
            // "report.txt" has dotIndex 6, giving "report.zip"; ".env" (dotIndex 0) and "notes."
            // (dot last) keep the whole name, giving ".env.zip" and "notes..zip".
            if (dotIndex > 0 && dotIndex < fileName.length() - 1) {
                name = fileName.substring(0, dotIndex);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String…ing(startIndex, endIndex)");
            } else {
                name = fileName;
            }
            String zipName = name + ".zip";
            archive = new File(parentFile, zipName);
            if (archive.exists()) {
                archive.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(archive);
            ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
            // With the parent directory as root, the single entry name is just the file name, such
            // as "report.txt".
            Intrinsics.checkNotNullExpressionValue(parentFile, "parentDir");
            addFileToZip(parentFile, file, zipOutputStream);
            // Closing the zip stream first writes the archive's central directory and also closes
            // the file stream beneath it.
            zipOutputStream.close();
            fileOutputStream.close();
        } catch (Exception e) {
            final class ZipFileErrorParams extends HashMap<String, String> {
                public ZipFileErrorParams(File fileError) {
                    put("file", fileError.getAbsolutePath());
                }
            }
            // The failure is logged with the input's absolute path under the key "file".
            AppUtils.logErrorSimple("zip_file_err", e, new ZipFileErrorParams(file), 0);
            archive = null;
        }
        // null comes back for a missing input or when writing the archive failed.
        return archive;
    }

    public static File zipDirectory(File file) {
        if (!file.exists()) {
            return null;
        }
        File archive = null;
        try {
            // For /data/photos the archive is /data/photos.zip, beside the directory, so the walk
            // never lists the archive being written.
            archive = new File(file.getParentFile().getAbsolutePath() + File.separator + file.getName() + ".zip");
            if (archive.exists()) {
                archive.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(archive);
            ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
            // The directory is both root and start of the walk, so entries read like "a.jpg" or
            // "sub/b.jpg".
            addDirToZip(file, file, zipOutputStream);
            zipOutputStream.close();
            fileOutputStream.close();
        } catch (Exception e) {
            final class ZipDirErrorParams extends HashMap<String, String> {
                public ZipDirErrorParams(File fileError) {
                    put("file", fileError.getAbsolutePath());
                }
            }
            AppUtils.logErrorSimple("zip_dir_err", e, new ZipDirErrorParams(file), 0);
            archive = null;
        }
        return archive;
    }

    public static void addDirToZip(File rootDir, File dir, ZipOutputStream zipOutputStream) {
        try {
            File[] files = dir.listFiles();
            // listFiles gives null when dir is not a readable directory; this check then throws,
            // and the catch below logs and rethrows.
            Intrinsics.checkNotNullExpressionValue(files, "files");
            // A failure inside a subdirectory or file is logged by that call and ends the walk, so
            // zipDirectory returns null.
            for (File child : files) {
                // Only regular files become entries, so an empty subdirectory adds nothing.
                if (child.isDirectory()) {
                    addDirToZip(rootDir, child, zipOutputStream);
                } else {
                    addFileToZip(rootDir, child, zipOutputStream);
                }
            }
        } catch (Exception e) {
            final class ZipDirFilesErrorParams extends HashMap<String, String> {
                public ZipDirFilesErrorParams(File fileError) {
                    put("file", fileError.getAbsolutePath());
                }
            }
            AppUtils.logErrorSimple("zip_dir_get_files_err", e, new ZipDirFilesErrorParams(dir), 0);
            // Each enclosing addDirToZip call logs and wraps this again, so one failure is logged
            // at every directory level.
            throw new RuntimeException(e);
        }
    }

    public static void addFileToZip(File rootDir, File file, ZipOutputStream zipOutputStream) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            String canonicalPath = file.getCanonicalPath();
            Intrinsics.checkNotNullExpressionValue(canonicalPath, "file.canonicalPath");
            // Entry name is the path relative to the root directory
            String substring = canonicalPath.substring(rootDir.getCanonicalPath().length() + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            // Root /data and file /data/sub/a.txt give "sub/a.txt"; the extra one skips the
            // separator.
            zipOutputStream.putNextEntry(new ZipEntry(substring));
            byte[] buffer = new byte[2048];
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of file; otherwise up to 2048 bytes are copied per pass.
                if (read < 0) {
                    break;
                }
                zipOutputStream.write(buffer, 0, read);
            }
            zipOutputStream.closeEntry();
            fileInputStream.close();
        } catch (Exception e) {
            final class FileAddErrorParams extends HashMap<String, String> {
                public FileAddErrorParams(File fileError) {
                    put("file", fileError.getAbsolutePath());
                }
            }
            AppUtils.logErrorSimple("zip_dir_add_file_err", e, new FileAddErrorParams(file), 0);
            // Rethrowing lets zipFile or addDirToZip see the failure instead of returning the
            // archive as complete.
            throw new RuntimeException(e);
        }
    }
}
