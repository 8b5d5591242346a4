/*
 * Exponent and logarithm tables for multiplication modulo DATA_MODULE using powers of PRIMITIVE,
 * shared through the static instance and used to build the constant polynomials zero and one.
 */
package app.math;

import algebra.Polynomial;

public final class ExpLogTable {
    
    private static final int DATA_MODULE = 929;
    private static final int PRIMITIVE = 3;
    public static final ExpLogTable instance = new ExpLogTable();
    
    public final int[] expTable;
    public final int[] logTable;
    public final Polynomial zero;
    public final Polynomial one;

    public ExpLogTable() {
        expTable = new int[DATA_MODULE];
        logTable = new int[DATA_MODULE];
        int x = 1;
        for (int i = 0; i < DATA_MODULE; i++) {
            expTable[i] = x;
            // expTable[i] is 3 to the power i, reduced: 1, 3, 9, 27 and so on.
            x = (x * PRIMITIVE) % DATA_MODULE;
        }
        for (int i = 0; i < DATA_MODULE - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = 
            new Polynomial(this, new int[] {0});
        one = 
            new Polynomial(this, new int[] {1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds logs modulo DATA_MODULE - 1; for multiply(3, 9), the logs 1 and 2 sum to 3, giving
        // expTable[3] = 27.
        return expTable[(logTable[a] + logTable[b]) % (DATA_MODULE - 1)];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Example: inverse(3) is expTable[927], and multiply(3, that) adds logs 1 + 927 = 928,
        // which wraps to 0 and gives expTable[0] = 1.
        return expTable[DATA_MODULE - logTable[a] - 1];
    }
}
