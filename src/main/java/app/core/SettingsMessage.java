/*
 * Holds settings as a lite message: three integer limits defaulting to 1000, a name, and a list of
 * nested messages. One shared default instance is created and registered when the class loads. The
 * generated runtime calls dynamicMethod with an integer code to get that instance, a new instance,
 * a builder, or schema info.
 */
package app.core;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessageBuilder>
  implements MessageLiteOrBuilder
{
  private static final SettingsMessage DEFAULT_INSTANCE;
  private int bitField0;
  private int limitHigh_ = 1000;
  private int limitLow_ = 1000;
  private int limitMid_ = 1000;
  private String name_ = "";
  private ProtoList<ProtoMessage> items_ = (ProtoList<ProtoMessage>) (ProtoList) ProtoArrayList.EMPTY_LIST;
  
  static
  {
    SettingsMessage localSettingsMessage = new SettingsMessage();
    DEFAULT_INSTANCE = localSettingsMessage;
    GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, localSettingsMessage);
  }
  
  public static SettingsMessage getInstance()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1)
  {
    // Codes are shifted down by one: code 1 returns byte 1, code 3 returns schema info, code 4 a
    // new message, code 5 a builder, code 6 the default instance, and any other code returns null.
    switch (method - 1)
    {
    default: 
      return null;
    case 5: 
      return DEFAULT_INSTANCE;
    case 4: 
      return new SettingsMessageBuilder(null);
    case 3: 
      return new SettingsMessage();
    case 2: 
      return new RawProtoInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", ProtoMessage.class, "", LimitMode.VERIFIER, "", LimitMode.VERIFIER, "", LimitMode.VERIFIER });
    case 0: 
      break;
    }
    return (byte)1;
  }
  
  public static void setName(SettingsMessage message, String name)
  {
    // Throws NullPointerException for a null name before any field changes.
    name.getClass();
    // Bit 0 records that the name has been set explicitly.
    message.bitField0 |= 1;
    message.name_ = name;
  }

  public static SettingsMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

}
