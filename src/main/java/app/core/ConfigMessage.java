/*
 * Protobuf-lite message with a single description string, defaulting to empty. A shared default
 * instance is created and registered when the class loads, and dynamicMethod answers the runtime's
 * numbered requests from it.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> implements MessageLiteOrBuilder {
  private static final ConfigMessage DEFAULT_INSTANCE;
  private int bitField0;
  private String description = "";

  static {
    // Registering here, during class loading, guarantees DEFAULT_INSTANCE exists before
    // getDefaultInstance or dynamicMethod read it.
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
  }

  @Override
  public final Object dynamicMethod(int op, Object arg1, Object arg2) {
    // Shifted by one, so op 1 returns byte 1, op 3 the schema info, op 4 a new message, op 5 a
    // builder and op 6 the default instance; op 2 or any other value returns null.
    switch(op - 1) {
      case 0: {
        return Byte.valueOf(((byte)1));
      }
      case 2: {
        return new RawProtoInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
      }
      case 3: {
        return new ConfigMessage();
      }
      case 4: {
        return new ConfigMessageBuilder();
      }
      case 5: {
        return ConfigMessage.DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public static ConfigMessage getDefaultInstance() {
    return ConfigMessage.DEFAULT_INSTANCE;
  }
}
