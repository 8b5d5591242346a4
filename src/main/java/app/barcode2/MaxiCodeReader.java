/*
 * Decodes a MaxiCode from an image that holds only the symbol. It finds the bounding box of dark
 * pixels, samples a fixed grid of 33 rows by 30 columns with odd rows offset by half a module, and
 * packs the sampled modules into 144 six-bit codewords using a per-position bit table. Error
 * correction first runs on the leading codewords, whose low nibble gives the mode, and then on the
 * rest with counts that depend on the mode. The corrected data codewords are parsed into text,
 * with a postcode, country and service header for modes 2 and 3. The text is returned with the
 * mode recorded as the error-correction level.
 */
package app.barcode2;

import androidx.fragment.app.z0_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.BarcodeReader;
import barcode.ChecksumException;
import barcode.DecodeHint;
import barcode.DecodeResult;
import barcode.FormatException;
import barcode.MetadataType;
import barcode.NotFoundException;
import barcode.ResultPoint;

import bitmap.BinaryBitmap;

import bitstream.BitStreamParser;

import codec.ReedSolomonCorrector;

import common.BitMatrix;

/**
 * Decodes MaxiCode symbols. Only pure barcode images are supported.
 */
public final class MaxiCodeReader implements BarcodeReader {

  /**
   * Shared empty array, because a decoded symbol reports no corner or finder positions.
   */
  public static final ResultPoint[] NO_RESULT_POINTS = new ResultPoint[]{};

  /**
   * Built once per reader and reused by every decode call, so decode keeps no other state in
   * fields.
   */
  public final ReedSolomonCorrector reedSolomonDecoder;

  public MaxiCodeReader() {
    reedSolomonDecoder = new ReedSolomonCorrector(3);
  }

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the decoded content, raw codewords and error correction mode
   * @throws NotFoundException if the pure barcode hint is missing or no dark module is found
   * @throws FormatException if the mode is not supported
   * @throws ChecksumException if error correction fails
   */
  @Override
  public DecodeResult decode(BinaryBitmap image, Map<DecodeHint,?> hints) throws ChecksumException, FormatException, NotFoundException {
    // Without the pure-barcode hint, including when hints is null, decoding stops at once with
    // NotFoundException.
    if (hints == null || !hints.containsKey(DecodeHint.PURE_BARCODE)) {
      throw NotFoundException.INSTANCE;
    }
    BitMatrix matrix = image.getBlackMatrix();

    // Bounding box of all dark modules
    int minX = matrix.width;
    int minY = matrix.height;
    int maxX = -1;
    int maxY = -1;
    for (int y = 0; y < matrix.height; y++) {
      for (int x32 = 0; x32 < matrix.rowSize; x32++) {
        // Each int holds 32 horizontal pixels, and a zero word has no dark pixel, so it is
        // skipped.
        int theBits = matrix.bits[matrix.rowSize * y + x32];
        if (theBits != 0) {
          if (y < minY) {
            minY = y;
          }
          if (y > maxY) {
            maxY = y;
          }
          int wordStart = x32 << 5;
          // The lowest set bit is only searched when the word starts left of the current minimum;
          // for example, word 1 starts at x 32, and a lowest set bit of 3 gives firstX 35.
          if (wordStart < minX) {
            int bit;
            // lowest set bit of the word
            for (bit = 0; theBits << 31 - bit == 0; bit++) { }
            int firstX = bit + wordStart;
            if (firstX < minX) {
              minX = firstX;
            }
          }
          // The right edge is likewise refined only when the word could reach past maxX, using the
          // highest set bit of the word.
          if (wordStart + 31 > maxX) {
            int bit;
            // highest set bit of the word
            for (bit = 31; theBits >>> bit == 0; bit--) { }
            int lastX = wordStart + bit;
            if (lastX > maxX) {
              maxX = lastX;
            }
          }
        }
      }
    }
    int[] enclosingRectangle;
    if (maxX >= minX && maxY >= minY) {
      // Stored as left, top, width and height with inclusive extents, so a single dark pixel gives
      // a width and height of 1.
      enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
    } else {
      enclosingRectangle = null;
    }
    if (enclosingRectangle == null) {
      throw NotFoundException.INSTANCE;
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Sample 33 rows of 30 modules; odd rows are shifted by half a module
    int[] circleBits = new int[33];
    for (int y=0;y<33;y++){
      // Each sample lands mid-cell: with height 99, row 0 samples top + 49/33 = top + 1 and row 1
      // samples top + (99+49)/33 = top + 4.
      int iy = top + (y * height + height / 2) / 33;
      for (int x=0;x<30;x++){
        // Odd rows add half a column: with width 90, column 0 of row 0 samples left + 45/30 = left
        // + 1, and column 0 of row 1 samples left + 90/30 = left + 3.
        int ix = left + (x * width + width / 2 + (y & 1) * width / 2) / 30;

        if (matrix.get(ix, iy)){
          // With 30 columns every row fits in one int, so x/32 is always 0 and bit x marks column
          // x of row y.
          circleBits[x/32+y*1] |= 1 << (x&0x1f);
        }
      }
    }

    ReedSolomonCorrector corrector = reedSolomonDecoder;
    // Separate into bytes (codewords)
    byte[] codewords = new byte[144];
    for (int y = 0; y < 33; y++) {
      // For each grid position, the row entry gives a bit number in the codeword stream; a
      // negative entry means that position carries no data.
      int[] bitnrRow = z0_2.T[y];
      for (int x = 0; x < 30; x++) {
        int bit = bitnrRow[x];
        if (bit >= 0 && (circleBits[x/32+y*1] >>> (x&0x1f) & 1) != 0) {
          // Six bits go to each codeword, most significant first: bit 7 sets bit 5-1=4 of
          // codewords[1], which adds the value 16.
          codewords[bit/6] |= (byte)(1 << 5-bit%6);
        }
      }
    }

    // The leading codewords must be corrected before the mode is read, because the mode comes from
    // the low four bits of codewords[0].
    corrector.correctErrors(codewords, 0, 10, 10, 0);
    int mode = codewords[0] & 0x0F;
    byte[] datawords;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        corrector.correctErrors(codewords, 20, 84, 40, 1);
        corrector.correctErrors(codewords, 20, 84, 40, 2);
        datawords = new byte[94];
        break;
      case 5:
        corrector.correctErrors(codewords, 20, 68, 56, 1);
        corrector.correctErrors(codewords, 20, 68, 56, 2);
        datawords = new byte[78];
        break;
      // Any mode other than 2 to 5 is rejected after only the first correction pass.
      default:
        throw FormatException.getFormatInstance();
    }
    // Datawords are codewords 0 to 9 followed by the data from index 20 onward, and codewords 10
    // to 19 are left out. This gives 10+84=94 datawords for modes 2 to 4 and 10+68=78 for mode 5.
    System.arraycopy(codewords, 0, datawords, 0, 10);
    System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

    // Decode the contents of that stream of bytes
    StringBuilder result = new StringBuilder(144);
    switch (mode) {
      case 2:
      case 3: {
        String postcode;
        if (mode == 2) {
          int postcodeValue = BitStreamParser.getInt(datawords,
                  new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
                  18, 7, 8, 9, 10, 11, 12, 1, 2});
          // The second bit group sets how many digits the numeric postcode is padded to: a length
          // of 5 with a value of 1234 gives 01234.
          postcode = new DecimalFormat("0000000000".substring(0,
                  BitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32}))).format(postcodeValue);
        } else {
          char[] postcodeChars = new char[6];
          String[] sets = BitStreamParser.CHARACTER_SETS;
          // Each six-bit value indexes the first character set, so the alphanumeric postcode is
          // always six characters long.
          postcodeChars[0] = sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32}));
          postcodeChars[1] = sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26}));
          postcodeChars[2] = sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{27, 28, 29, 30, 19, 20}));
          postcodeChars[3] = sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{21, 22, 23, 24, 13, 14}));
          postcodeChars[4] = sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{15, 16, 17, 18, 7, 8}));
          postcodeChars[5] = sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{9, 10, 11, 12, 1, 2}));
          postcode = String.valueOf(postcodeChars);
        }
        NumberFormat threeDigits = new DecimalFormat("000");
        // Country and service are zero-padded to three digits, so 1 becomes 001.
        String country = threeDigits.format(BitStreamParser.getInt(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
        String service = threeDigits.format(BitStreamParser.getInt(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
        result.append(BitStreamParser.getMessage(datawords, 10, 84));
        // When the message starts with this seven-character header, the postcode, country and
        // service fields are inserted at index 9, after the header and the two characters that
        // follow it; otherwise they are put in front.
        if (result.toString().startsWith("[)>\u001e01\u001d")) {
          result.insert(9, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
        } else {
          result.insert(0, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
        }
        break;
      }
      case 4:
        result.append(BitStreamParser.getMessage(datawords, 1, 93));
        break;
      case 5:
        result.append(BitStreamParser.getMessage(datawords, 1, 77));
        break;
    }
    String text = result.toString();
    // The mode number doubles as the error-correction level stored in the metadata.
    String ecLevel = String.valueOf(mode);
    DecodeResult decodeResult = new DecodeResult(
            text,
            datawords,
            NO_RESULT_POINTS,
            BarcodeFormat.MAXICODE);
    if (ecLevel != null) {
      decodeResult.putMetadata(MetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return decodeResult;
  }

  /**
   * There is nothing to clear, because the corrector is the only field and decode keeps its
   * working data in locals.
   */
  @Override
  public void reset() {
    // do nothing
  }

}
