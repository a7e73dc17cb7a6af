package app.core;

/**
 * Holds seven dependencies exactly as given; none are checked for null.
 */
public final class ServiceComponents {

  public final PrimaryComponent primaryDependency;
  public final SecondaryComponent secondaryDependency;
  public final TertiaryComponent tertiaryDependency;
  public final QuaternaryComponent quaternaryDependency;
  public final QuinaryComponent quinaryDependency;
  public final SenaryComponent senaryDependency;
  public final SeptenaryComponent septenaryDependency;

  public ServiceComponents(
      PrimaryComponent primaryDependency,
      SecondaryComponent secondaryDependency,
      TertiaryComponent tertiaryDependency,
      QuaternaryComponent quaternaryDependency,
      QuinaryComponent quinaryDependency,
      SenaryComponent senaryDependency,
      SeptenaryComponent septenaryDependency) {
    this.primaryDependency = primaryDependency;
    this.secondaryDependency = secondaryDependency;
    this.tertiaryDependency = tertiaryDependency;
    this.quaternaryDependency = quaternaryDependency;
    this.quinaryDependency = quinaryDependency;
    this.senaryDependency = senaryDependency;
    this.septenaryDependency = septenaryDependency;
  }
}
