/*
 * Message type on GeneratedMessageLite whose dynamicMethod returns, by numeric code, a new
 * message, a new builder, the shared default instance or field info; codes it does not handle give
 * null. The default instance is created and registered in the static block when the class loads.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoBuilder> implements MessageLiteOrBuilder {
	private ProtoPayload zzf;
	private int zzb;
	private static final ProtoMessage DEFAULT_INSTANCE;
	private int zze;

	@Override
	public final Object dynamicMethod(int method, Object arg0, Object arg1) {
		switch (method) {
			case 1: {
				return (byte)1;
			}
			case 3: {
				Object[] objArr = new Object[]{"", "", ProtoFieldTypes.fieldType, ""};
				return new RawProtoInfo(DEFAULT_INSTANCE, "", objArr);
			}
			case 4: {
				return new ProtoMessage();
			}
			case 5:{
				return new ProtoBuilder();
			}
			case 6: {
				return ProtoMessage.DEFAULT_INSTANCE;
			}
		}
		return null;
	}

	public static ProtoMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		DEFAULT_INSTANCE = new ProtoMessage();
		GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, ProtoMessage.DEFAULT_INSTANCE);
	}
}
