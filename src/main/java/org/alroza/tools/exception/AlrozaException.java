package org.alroza.tools.exception;

/**
 * Thrown when a check fails; carries the {@link ErrorCode} that gives the HTTP status.
 */
public class AlrozaException extends RuntimeException {

  private final ErrorCode errorCode;


  /**
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   * @param message   - the message of the failure
   */
  public AlrozaException(ErrorCode errorCode, String message) {

    super(message);
    this.errorCode = errorCode;
  }


  /**
   * The {@link ErrorCode} given when the exception was thrown.
   */
  public ErrorCode getErrorCode() {

    return errorCode;
  }
}
