package app.core;

/** A sample pack as the server lists it; "1" in enabled marks a pack for paying users. */
public interface AudioSource {
    String getEnabled();
}
