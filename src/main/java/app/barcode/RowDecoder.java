package app.barcode;

import com.google.zxing.oned.OneDReader;

/**
 * Base of the one-dimensional readers that decode a single image row: ZXing's OneDReader.
 */
public abstract class RowDecoder extends OneDReader {
}
