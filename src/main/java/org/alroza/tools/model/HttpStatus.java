package org.alroza.tools.model;

/**
 * The HTTP statuses that an {@link org.alroza.tools.exception.ErrorCode} can report.
 */
public enum HttpStatus {

  BAD_REQUEST(400),
  INTERNAL_SERVER_ERROR(500),
  ;

  private final int code;


  HttpStatus(int code) {

    this.code = code;
  }


  /**
   * The numeric HTTP status, such as 400.
   */
  public int getCode() {

    return code;
  }
}
