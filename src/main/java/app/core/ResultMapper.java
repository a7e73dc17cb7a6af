package app.core;

public final class ResultMapper implements ResultTransform {

  public final RequestConfig2 config;

  @Override
  public Object apply(Object session) {
      AnalyticsHolder track = (AnalyticsHolder) session;
    RequestConfig2 config1  = this.config;
      track.put("/result", config1.resultValue);
      HttpRequest request = track.getRequest();
      RequestBody body = config1.body;
      ((HttpClient) request).send(null, body, body, body, body, false, null, new RequestContext(config1.context, null), null, null, config1.responseHandler, config1.taskDispatcher, config1.logger, config1.timer, null);
      return track;
  }

  public ResultMapper(RequestConfig2 params) {
    this.config =params;
  }

}
