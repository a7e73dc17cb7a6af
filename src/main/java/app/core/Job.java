/*
 * One-method task contract, plus NoOpJob whose execute does nothing.
 */
package app.core;

public interface Job {
  void execute();

  final class NoOpJob implements Job {
    @Override
    public void execute() {}
  }
}
