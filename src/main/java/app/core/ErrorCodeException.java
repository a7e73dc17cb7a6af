/*
 * A checked exception that carries a message and an integer error code.
 */
package app.core;

public final class ErrorCodeException extends Exception {
  public final int errorCode;

  public ErrorCodeException(String msg, int errorCode) {
    super(msg);
    this.errorCode = errorCode;
  }

}
