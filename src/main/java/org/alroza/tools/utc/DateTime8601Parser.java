package org.alroza.tools.utc;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import org.alroza.tools.exception.AlrozaException;
import org.alroza.tools.exception.UtilsErrorCode;
import org.springframework.stereotype.Component;

/**
 * Parses ISO-8601 date-times that carry an offset, such as 2026-12-17T10:15:30+01:00.
 */
@Component
public class DateTime8601Parser {

  /**
   * Parse an ISO-8601 date-time with its offset, keeping the offset the text gives.
   *
   * @param text - an ISO-8601 date-time with an offset
   * @throws AlrozaException with {@link UtilsErrorCode#INPUT_ERROR} if the text is no such
   *                         date-time
   */
  public OffsetDateTime parseToOffsetDateTime(String text) {

    try {
      return OffsetDateTime.parse(text);
    } catch (DateTimeParseException e) {
      throw new AlrozaException(UtilsErrorCode.INPUT_ERROR,
                                 String.format("This date-time '%s' is not ISO-8601.", text));
    }
  }
}
