package com.google.zxing.oned;

import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

/**
 * Holder: hands on to ZXing's package-private UPC/EAN helpers (the 2- and 5-digit extension reader
 * and the manufacturer country table), which app.barcode's UPC/EAN reader copy reads through.
 */
public final class UpcEanSupport {
    private static final EANManufacturerOrgSupport COUNTRIES = new EANManufacturerOrgSupport();

    private UpcEanSupport() {
    }

    /** UPCEANExtensionSupport.decodeRow: the extension that starts at rowOffset, after the end guard. */
    public static Result decodeExtension(int rowNumber, BitArray row, int rowOffset) throws NotFoundException {
        return new UPCEANExtensionSupport().decodeRow(rowNumber, row, rowOffset);
    }

    /** EANManufacturerOrgSupport.lookupCountryIdentifier: the country of a product code's 3-digit prefix, or null. */
    public static String lookupCountryIdentifier(String productCode) {
        return COUNTRIES.lookupCountryIdentifier(productCode);
    }
}
