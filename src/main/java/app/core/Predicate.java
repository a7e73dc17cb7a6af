/*
 * A yes-or-no test over an untyped object, whose meaning each implementation chooses.
 */
package app.core;

public interface Predicate
{
  boolean test(Object obj);
}
