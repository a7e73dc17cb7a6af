package app.core;

public final class SettingsBuilder extends MessageBuilderBase<SettingsPayload, SettingsBuilder> implements MessageLiteOrBuilder
{
  public SettingsBuilder()
  {
    super(SettingsPayload.getDefaultInstance());
  }

}
