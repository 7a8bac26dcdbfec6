/*
 * Contract for error codes, each exposing the HTTP status it maps to.
 */
package org.alroza.tools.exception;

import org.alroza.tools.model.HttpStatus;

public interface ErrorCode {

  HttpStatus getHttpStatus();
}
