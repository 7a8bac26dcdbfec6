package org.alroza.tools.example;

import java.time.OffsetDateTime;
import java.util.TimeZone;

import org.alroza.tools.exception.AlrozaException;
import org.alroza.tools.exception.UtilsErrorCode;
import org.alroza.tools.jackson.converter.OffsetDateTimeConverter;
import org.alroza.tools.utc.JVMUtcTimeZoneSetter;
import org.alroza.tools.validation.Validator;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The library as a caller uses it: each argument is checked, then taken as a port when it is a
 * whole number, else converted to an OffsetDateTime.
 */
public class Example {

  /**
   * Run on the date-times and ports given as arguments.
   */
  public static void main(String[] args) {

    new JVMUtcTimeZoneSetter().setUtcTimeZoneAsDefault();
    System.out.println("Default time zone: " + TimeZone.getDefault().getID());

    try (AnnotationConfigApplicationContext context =
             new AnnotationConfigApplicationContext("org.alroza.tools")) {
      OffsetDateTimeConverter converter = context.getBean(OffsetDateTimeConverter.class);
      Validator validator = new Validator();
      for (String arg : args) {
        try {
          validator.throwIfInstanceBlank(arg, "an argument cannot be blank",
                                         UtilsErrorCode.INPUT_ERROR);
          if (StringUtils.isNumeric(arg)) {
            validator.throwIfInvalidPortValue(Integer.valueOf(arg), UtilsErrorCode.INPUT_ERROR);
            System.out.println("'" + arg + "': port accepted");
          } else {
            OffsetDateTime dateTime = converter.convert(arg);
            System.out.println("'" + arg + "': date-time " + dateTime);
          }
        } catch (AlrozaException e) {
          System.out.println("'" + arg + "': " + e.getMessage() + " [" + e.getErrorCode() + ", HTTP "
                             + e.getErrorCode().getHttpStatus().getCode() + "]");
        }
      }
    }
  }
}
