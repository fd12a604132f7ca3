package app.lang;

/** Base of compiled lambdas: keeps the number of arguments the function takes. */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
