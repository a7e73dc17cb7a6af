package app.core;

/** A function of two arguments, called as compiled code calls it: with plain objects. */
public interface BinaryFunction<A, B, R> {
    Object invoke(Object first, Object second);
}
