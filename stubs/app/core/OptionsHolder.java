// Stand-in for the ads SDK's options view: holds its enabled and selected state.
package app.core;

public class OptionsHolder {
    public final OptionsState state = new OptionsState();
}
