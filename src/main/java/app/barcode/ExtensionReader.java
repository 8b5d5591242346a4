/*
 * A stateless pass-through to ZXing's extension decoding.
 */
package app.barcode;

import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UpcEanSupport;

/**
 * Reads the 2- or 5-digit UPC/EAN extension printed after a barcode's end guard (ZXing's
 * UPCEANExtensionSupport).
 */
public final class ExtensionReader {

    /** The extension starting at rowOffset; NotFoundException when the row holds none. */
    public Result decodeRow(int rowNumber, int rowOffset, BitArray row) throws NotFoundException {
        // The argument order changes: the row comes before rowOffset in the delegated call.
        return UpcEanSupport.decodeExtension(rowNumber, row, rowOffset);
    }
}
