/*
 * Immutable snapshot of seven option values copied from a mutable Builder, whose field
 * initializers supply the defaults, such as -1 for optionB and 1 for optionE.
 */
package app.core;

@Deprecated
public final class LegacyOptions {

  public final boolean optionA;
  public final int optionB;
  public final int optionC;
  public final boolean optionD;
  public final int optionE;
  public final MediaSettings optionF;
  public final boolean optionG;

  /**
   * Later builder changes do not affect a built instance, but optionF is copied by reference.
   */
  public LegacyOptions(Builder builder) {
    this.optionA = builder.optionA;
    optionB = builder.optionB;
    optionC = builder.optionC;
    optionD = builder.optionD;
    optionE = builder.optionE;
    optionF = builder.optionF;
    optionG = builder.optionG;
  }

  /**
   * Builder for {@link LegacyOptions} class.
   */
  public static final class Builder {
    public boolean optionA = false;
    public int optionB = -1;
    public int optionC = 0;
    public boolean optionD = false;
    public int optionE = 1;
    public MediaSettings optionF;
    public boolean optionG = false;

  }
}
