// Stand-in for the made-up name lang.Unit (kotlin.Unit, as the bank details tab's Java types the results of its
// functions.FunctionN lambdas): the one value, INSTANCE.
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
