/*
 * Holds a polynomial's field and its coefficient array. The array is normalised once in the
 * constructor, so its highest-degree entry is non-zero unless the polynomial is zero.
 */
package e1;

import math.galois.GaloisField;

/**
 * A polynomial over a GaloisField (the field's zero and one polynomials), coefficients from the
 * highest degree down. Leading zero coefficients are dropped, so zero is the single coefficient {0}.
 */
public final class n_2 {
    public final GaloisField field;
    public final int[] coefficients;

    public n_2(GaloisField field, int[] coefficients) {
        // An empty array is rejected; the zero polynomial must be given as at least one 0.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // For example, {0, 0, 3, 1} finds the first non-zero entry at index 2 and keeps {3, 1},
        // while {0, 0} becomes {0}.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // With no leading zero, the caller's own array is kept, so later writes to it change
            // this polynomial.
            this.coefficients = coefficients;
        }
    }
}
