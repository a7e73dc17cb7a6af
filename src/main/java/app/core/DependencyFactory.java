package app.core;

public final class DependencyFactory implements ObjectProvider {
  public final DaggerProvider<ConfigStore> primaryProvider;

  public final DaggerProvider<TimeSource> secondaryProvider;

  public DependencyFactory(DaggerProvider<ConfigStore> primaryProvider,
      DaggerProvider<TimeSource> secondaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public final Object get() {
    ConfigStore primary = primaryProvider.get();
    TimeSource secondary = secondaryProvider.get();
    return new DefaultDependencies(primary, secondary);
  }
}
