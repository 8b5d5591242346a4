/*
 * Represents a finite field GF(size) defined by a primitive polynomial, with exponent and log
 * tables built once so that multiplication and inversion become table lookups. Shared fields are
 * created in the static block, some under two names. Each instance also holds zero and one
 * polynomials built with n_2, and stores generatorBase for callers.
 */
package math.galois;

import a2.i_2;

import e1.n_2;

public final class GaloisField {
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_64;
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_256_ZERO_BASE;
    public static final GaloisField FIELD_256_PRIMARY;
    public static final GaloisField FIELD_256_ALIAS;
    public static final GaloisField FIELD_64_PRIMARY;
    public final int[] expTable;
    public final int[] logTable;
    public final n_2 onePoly;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final n_2 zeroPoly;

    static {
        FIELD_4096 = new GaloisField(4201, 4096, 1);
        FIELD_1024 = new GaloisField(1033, 1024, 1);
        // The fields of size 256 differ in primitive polynomial and generator base, so they are
        // not interchangeable.
        FIELD_256_ZERO_BASE = new GaloisField(285, 256, 0);
        FIELD_256_PRIMARY = new GaloisField(301, 256, 1);
        FIELD_256_ALIAS = FIELD_256_PRIMARY;
        FIELD_64 = new GaloisField(67, 64, 1);
        FIELD_64_PRIMARY = FIELD_64;
        FIELD_16 = new GaloisField(19, 16, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Build the exponent table by repeated doubling reduced by the primitive polynomial, then its inverse log table.
        int value = 1;
        int index = 0;
        while (index < size) {
            this.expTable[index] = value;
            // Doubling multiplies by the generator; overflow past size is reduced by XOR with the
            // primitive. Example in FIELD_16 (primitive 19): 8 doubles to 16, which is at least
            // 16, so (16 ^ 19) & 15 gives 3.
            if ((value = value << 1) >= size) {
                value = (value ^ primitive) & size - 1;
            }
            ++index;
        }
        // Only size - 1 entries are written because the exponent sequence repeats after size - 1
        // steps; logTable[0] stays 0, so zero must be handled before any log lookup.
        for (index = 0; index < size - 1; ++index) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zeroPoly = new n_2(this, new int[]{0});
        this.onePoly = new n_2(this, new int[]{1});
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Uses a^(size - 1) = 1, so the inverse is the generator raised to size - 1 - log a; zero
        // has no inverse.
        return this.expTable[this.size - this.logTable[value] - 1];
    }

    public final int multiply(int left, int right) {
        int result = 0;
        if (left != 0) {
            if (right == 0) {
                return 0;
            }
            int[] exp = this.expTable;
            int[] log = this.logTable;
            // Exponents add modulo size - 1, the order of the multiplicative group; a zero operand
            // returns 0 first because zero has no logarithm.
            result = exp[(log[left] + log[right]) % (this.size - 1)];
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(',');
        return i_2.e(stringBuilder, this.size, ')');
    }
}
