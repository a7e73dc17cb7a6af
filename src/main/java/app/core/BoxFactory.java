package app.core;

public final class BoxFactory extends AbstractBoxFactory {
    public static final BoxFactory INSTANCE = new BoxFactory();

    @Override
    public final Box createBox(String typeFromString, byte[] userType, String parent) {
        if ("moov".equals(typeFromString)) {
            return new MovieBox();
        }
        if ("".equals(typeFromString)) {
            return new BlankTypeBox();
        }
        return new GenericBox(typeFromString);
    }
}
