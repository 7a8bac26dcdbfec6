package org.alroza.tools.exception;

import org.alroza.tools.model.HttpStatus;

/**
 * Only INPUT_ERROR maps to a client-side status (400). Every other code is reported as a server
 * failure (500).
 */
public enum UtilsErrorCode implements ErrorCode {

  INPUT_ERROR(HttpStatus.BAD_REQUEST),
  PARSING_ERROR(HttpStatus.INTERNAL_SERVER_ERROR),
  LOADING_RESOURCE(HttpStatus.INTERNAL_SERVER_ERROR),
  UNKNOWN_ERROR(HttpStatus.INTERNAL_SERVER_ERROR),
  IMPOSSIBLE_SERIALIZE_RESOURCE(HttpStatus.INTERNAL_SERVER_ERROR),
  ;

  /**
   * Usually, this field is used to compute the final code error returned to the client.
   */
  private final HttpStatus httpStatus;


  UtilsErrorCode(HttpStatus httpStatus) {

    this.httpStatus = httpStatus;
  }


  @Override
  public HttpStatus getHttpStatus() {

    return httpStatus;
  }
}
