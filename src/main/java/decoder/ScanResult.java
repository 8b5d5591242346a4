/*
 * A value holder for one ZXing decode. of copies the Result's text and barcode format, and getText
 * returns the text for callers that use a getter.
 */
package decoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/**
 * One decoded code from the scanner: its text and its format.
 */
public final class ScanResult {
    public final String text;
    public final BarcodeFormat format;

    public ScanResult(String text, BarcodeFormat format) {
        this.text = text;
        this.format = format;
    }

    public static ScanResult of(Result result) {
        return new ScanResult(result.getText(), result.getBarcodeFormat());
    }

    public String getText() {
        return text;
    }
}
