package app.core;

import java.util.Map;

public final class UrlResolver implements Timer2 {
    public final ParamResolver resolver;
    public final HeaderProcessor headerProcessor;

    public UrlResolver(ParamResolver resolver, HeaderProcessor headerProcessor) {
        this.resolver = resolver;
        this.headerProcessor = headerProcessor;
    }

    @Override
    public final String resolve(ResolveInput input) {
        // The header processor works on the input's parameter map before resolution, so its
        // changes to the map shape the result.
        ParamResolver resolver = this.resolver;
        Map<String, String> map = input.getParams();
        headerProcessor.process(map);
        return resolver.resolve(map);
    }

    /**
     * Completion needs no handling here.
     */
    @Override
    public final void onComplete(ResolveInput input) {
    }
}
