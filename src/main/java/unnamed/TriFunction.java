package unnamed;

/**
 * Three-argument form of the function types. Arguments and result are untyped, so callers cast.
 */
public interface TriFunction extends FunctionBase {
    Object invoke(Object firstValue, Object secondValue, Object thirdValue);
}
